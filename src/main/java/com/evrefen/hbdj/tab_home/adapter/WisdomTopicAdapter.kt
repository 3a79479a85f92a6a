/*
 * Binds each PartyWorkBean in the list to a WisdomTopicViewHolder, with one layout for every row
 * and the list's size as the row count.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.PartyWorkBean
import com.evrefen.hbdj.tab_home.holder.WisdomTopicViewHolder

class WisdomTopicAdapter(private val mDataList:ArrayList<PartyWorkBean>):RecyclerView.Adapter<WisdomTopicViewHolder>() {

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):WisdomTopicViewHolder {
        return WisdomTopicViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int =mDataList.size

    override fun onBindViewHolder(holder:WisdomTopicViewHolder, position:Int) {
        val data = mDataList.getOrNull(position)
        // A position past the list gives null, and binding is skipped.
        if (data!=null) {
            holder.bindData(data)
        }
    }
}
