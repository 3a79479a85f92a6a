/*
 * Shows a member list with a checked or unchecked state per row. The rows come from showDataList,
 * which is empty until setShowData is called. The checked state is decided by looking up each
 * row's userId in selectedIdList.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_home.holder.ChooseMemberViewHolder

class ChooseMemberAdapter(
    var dataList: List<MeetingMembersBean>,
    var selectedIdList: List<String>,
) : RecyclerView.Adapter<ChooseMemberViewHolder>() {

    interface OnSubjectClickListener{
        fun onCheckMember(member: MeetingMembersBean)

        fun onUnCheckMember(member: MeetingMembersBean)
    }

    private val mDataList = dataList

    private var showDataList = ArrayList<MeetingMembersBean>()

    /**
     * Keeps the given list by reference and redraws every row.
     */
    fun setShowData(data:ArrayList<MeetingMembersBean>){
        showDataList = data
        notifyDataSetChanged()
    }

    var itemListener: OnSubjectClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseMemberViewHolder {
        return ChooseMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return showDataList.size
    }

    override fun onBindViewHolder(holder: ChooseMemberViewHolder, position: Int) {
        showDataList.getOrNull(position)?.let {
            holder.itemListener = itemListener
            // selectedIdList is read at bind time, so assigning a new list affects only rows that
            // are bound afterwards.
            if(selectedIdList.contains(it.userId)){
                holder.bindData(it,true)
            }else{
                holder.bindData(it,false)
            }
        }
    }
}
