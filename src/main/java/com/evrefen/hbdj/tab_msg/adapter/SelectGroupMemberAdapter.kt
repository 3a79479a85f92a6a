/*
 * Lists contacts with a checkbox each for choosing group members. Selection lives in
 * selectedIdList, matched by contact id. Each bind passes the adapter's listener to
 * CreateGroupMemberViewHolder, which reports check and uncheck events back to the caller. The
 * adapter never edits selectedIdList itself.
 */
package com.evrefen.hbdj.tab_msg.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_msg.holder.CreateGroupMemberViewHolder

class SelectGroupMemberAdapter(
    var mDataList: ArrayList<ContactBean>,
    var selectedIdList: ArrayList<String>
) : RecyclerView.Adapter<CreateGroupMemberViewHolder>() {

    var onItemCheckedListener: OnItemCheckedChangedListener? = null

    /**
     * The data is swapped and fully redrawn while selectedIdList is left alone, so ids picked
     * before a new result set stay checked if they show up again.
     */
    fun setResultData(data: ArrayList<ContactBean>) {
        this.mDataList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateGroupMemberViewHolder {
        return CreateGroupMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: CreateGroupMemberViewHolder, position: Int) {
        mDataList.getOrNull(position)?.apply {
            holder.onItemCheckedListener = onItemCheckedListener
            // Ids are compared with contains, which scans the list. For example, with selected ids
            // "a" and "c", a contact with id "c" binds checked and one with id "b" binds
            // unchecked.
            if (selectedIdList.contains(this.id)){
                holder.bindData(this,true)
            } else{
                holder.bindData(this, false)
            }
        }
    }


    interface OnItemCheckedChangedListener {
        fun onCheckMember(userId: String)

        fun onUnCheckMember(userId: String)
    }

}
