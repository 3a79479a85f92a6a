/*
 * Builds the holder for a received text message row, inflating its layout against the list parent
 * through a static factory that Java callers can also reach.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageReceiveTextViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageReceiveTextViewHolder {
            // Passing parent supplies its layout params, and false leaves attaching to
            // RecyclerView, which adds the row itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_receive_text,parent,false)
            return MessageReceiveTextViewHolder(v)
        }
    }
}
