/*
 * Builds the holder for a sent voice message row and exposes its factory statically for Java
 * callers.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageSendVoiceViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageSendVoiceViewHolder {
            // Uses parent for layout params only and leaves attachment to the RecyclerView.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_send_voice,parent,false)
            return MessageSendVoiceViewHolder(v)
        }
    }
}
