/*
 * Lists members for signing, showing a row as checked when its userId is in selectedIdList and
 * passing the enableSign flag to every holder. Clicks and check changes reach the outside through
 * onItemViewListener, which is copied into each holder at bind time. deleteItem and addItem change
 * the very list the caller passed in, because dataList and mDataList are the same reference, and
 * then notify the RecyclerView.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.tab_home.holder.SignMemberViewHolder

class SignMemberAdapter(val mDataList: ArrayList<MemberSignBean>,
                        val enableSign: Boolean,
                        var selectedIdList: List<String>)
    : RecyclerView.Adapter<SignMemberViewHolder>() {

    interface OnItemViewListener {
        fun onClickSign(position: Int, member: MemberSignBean)
        fun onCheckMember(member: MemberSignBean)
        fun onUnCheckMember(member: MemberSignBean)
    }

    var onItemViewListener: OnItemViewListener? = null

    //实际上是有记录数据的数据集
    val dataList = mDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignMemberViewHolder {
        return SignMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SignMemberViewHolder, position: Int) {
        dataList.getOrNull(position)?.run {
            holder.onItemViewListener = onItemViewListener
            // contains is checked at every bind, so a reassigned selectedIdList shows only on rows
            // bound after the change.
            if (this@SignMemberAdapter.selectedIdList.contains(this.userId)) {
                holder.bindData(position, this, enableSign, true)
            } else {
                holder.bindData(position, this, enableSign, false)
            }
        }
    }

    fun deleteItem(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one move up by one, so the range from position to the new end is
        // rebound; for example, removing position 2 from 5 rows rebinds positions 2 and 3, which
        // keeps the position given to bindData current.
        notifyItemRangeChanged(position, dataList.size - position)
    }

    fun addItem(member: MemberSignBean) {
        // New members go to the top, which moves every existing row down by one position.
        dataList.add(0, member)
        notifyItemInserted(0)
        notifyDataSetChanged()
    }
}
