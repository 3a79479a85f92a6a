/*
 * Supplies the holder for a sent image message row; the factory inflates the layout with the
 * parent list's params and returns it wrapped.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageSendImageViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageSendImageViewHolder {
            // Attaching now would give the row a parent before RecyclerView adds it, so false is
            // passed.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_send_image,parent,false)
            return MessageSendImageViewHolder(v)
        }
    }
}
