/*
 * Holds one conversation session row; unlike the message holders, it extends
 * RecyclerView.ViewHolder directly and carries an optional listener slot.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_msg.adapter.ConversationAdapter

class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until something assigns it; nothing in this class reads or sets it.
     */
    var messageListener: ConversationAdapter.OnMessageListener ? = null

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : SessionViewHolder {
            // Inflated detached, with parent's layout params, for RecyclerView to attach.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_msg_session,parent,false)
            return SessionViewHolder(v)
        }
    }
}
