package com.evrefen.hbdj.tab_msg.event

/**
 * 消息页的事件，带一个EventType
 */
class Event(val type: EventType)
