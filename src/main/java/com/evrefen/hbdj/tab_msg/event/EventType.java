/*
 * Lists five event kinds, including creating, deleting and clearing conversations.
 */
package com.evrefen.hbdj.tab_msg.event;

public enum EventType {
    createConversation,
    deleteConversation,
    draft,
    addFriend,
    cleanConversationMessage
}
