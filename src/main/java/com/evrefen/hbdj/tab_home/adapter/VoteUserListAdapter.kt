/*
 * Shows vote users in two layouts: an entry whose isCard is true gets type 0 and a
 * VoteUserCardViewHolder, any other gets type 1 and a VoteUserViewHolder. Binding checks the
 * holder's class, and only the plain row also receives its position.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.VoteUserBean
import com.evrefen.hbdj.tab_home.holder.VoteUserCardViewHolder
import com.evrefen.hbdj.tab_home.holder.VoteUserViewHolder

class VoteUserListAdapter(private val mDataList: ArrayList<VoteUserBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
        return if (viewType==0) VoteUserCardViewHolder.newInstance(parent) else VoteUserViewHolder.newInstance(parent)
    }
    override fun getItemViewType(position: Int):Int {
        // These codes must match the check in onCreateViewHolder; changing one side alone would
        // build the other holder for these entries.
        return if (mDataList[position].isCard) 0 else 1
    }

    override fun getItemCount():Int  = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:Int) {
        val data = mDataList.getOrNull(position)
        if (data!=null)
            if (holder is VoteUserViewHolder) {
                    holder.bindData(position,data)
            }else{
                if (holder is VoteUserCardViewHolder) {
                    holder.bindData(data)
                }
            }
    }
}
