/*
 * Makes the holder for a received voice message row, with a static factory so Java code can call
 * newInstance without the Companion qualifier.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageReceiveVoiceViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageReceiveVoiceViewHolder {
            // Inflated against parent but not attached, because the list adds each row itself when
            // it lays it out.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_receive_voice,parent,false)
            return MessageReceiveVoiceViewHolder(v)
        }
    }
}
