/*
 * Creates the holder for a received video message row; the companion factory inflates the row
 * layout and wraps the resulting view.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

class MessageReceiveVideoViewHolder(itemView : View) : MessageBaseViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : MessageReceiveVideoViewHolder {
            // The parent supplies layout params, and attachToRoot false stops the inflater adding
            // the row, since RecyclerView attaches it later.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_message_receive_video,parent,false)
            return MessageReceiveVideoViewHolder(v)
        }
    }
}
