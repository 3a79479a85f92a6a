/*
 * Backs a RecyclerView of conversation rows by handing each SessionViewHolder the adapter's
 * message listener, while the list of strings only sets the row count.
 */
package com.evrefen.hbdj.tab_msg.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.tab_msg.holder.SessionViewHolder

class ConversationAdapter(private val mDataList: List<String>) : RecyclerView.Adapter<SessionViewHolder>() {

    var messageListener: OnMessageListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder.newInstance(parent)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        // A null from getOrNull (position past the end) skips the bind, and because String has no
        // messageListener member, the name inside apply resolves to the adapter's property.
        mDataList.getOrNull(position)?.apply {

            holder.messageListener = messageListener

        }
    }

    interface OnMessageListener {

    }

}
