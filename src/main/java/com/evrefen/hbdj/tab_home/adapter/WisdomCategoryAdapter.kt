/*
 * Binds each PartyWorkCategory in the list to a WisdomCategoryViewHolder, using one layout for
 * every row and the list's size as the item count.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.PartyWorkCategory
import com.evrefen.hbdj.tab_home.holder.WisdomCategoryViewHolder

class WisdomCategoryAdapter(private val mDataList:ArrayList<PartyWorkCategory>):RecyclerView.Adapter<WisdomCategoryViewHolder>(){

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):WisdomCategoryViewHolder {
        return WisdomCategoryViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int = mDataList.size

    override fun onBindViewHolder(holder:WisdomCategoryViewHolder, position:Int) {
        val data = mDataList.getOrNull(position)
        // Null here means the position is past the list, so binding is skipped.
        if (data!=null) {
            holder.bindData(data)
        }
    }
}
