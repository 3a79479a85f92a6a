/*
 * Holds a sent video message row; the factory inflates the row layout with the list's layout
 * params and wraps the detached view.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageSendVideoViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageSendVideoViewHolder {
            // False keeps the inflated view detached until RecyclerView places it.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_send_video,parent,false)
            return MessageSendVideoViewHolder(v)
        }
    }
}
