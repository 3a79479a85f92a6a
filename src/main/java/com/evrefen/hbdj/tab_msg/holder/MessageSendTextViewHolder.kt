/*
 * Produces the holder for a sent text message row by inflating its layout into a new view in the
 * static factory.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageSendTextViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageSendTextViewHolder {
            // The parent only lends layout params here, and RecyclerView owns attaching the row.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_send_text,parent,false)
            return MessageSendTextViewHolder(v)
        }
    }
}
