/*
 * Holder for a received image message row, created from its own layout by newInstance. It extends
 * MessageBaseViewHolder, and MessageAdapter creates it for TypeReceiveImage.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrefen.hbdj.R

import kotlin.jvm.JvmStatic

class MessageReceiveImageViewHolder(itemView: View) : MessageBaseViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MessageReceiveImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_receive_image, parent, false)
            return MessageReceiveImageViewHolder(view)
        }
    }

}
