/*
 * Lists members, passing each holder the click listener, its position and the fixed enableSign
 * flag, and lets callers remove a row by position or put a new member at the top; both edits
 * change the list first, then notify the RecyclerView.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.tab_home.holder.TransferMemberViewHolder

class TransferMemberAdapter(val mDataList: ArrayList<MemberSignBean>,val enableSign: Boolean): RecyclerView.Adapter<TransferMemberViewHolder>() {

    interface OnItemViewListener{
        fun onClickUser(position: Int, member: MemberSignBean)
    }

    var onItemViewListener: OnItemViewListener? = null

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):TransferMemberViewHolder {
        return TransferMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int  = mDataList.size

    override fun onBindViewHolder(holder: TransferMemberViewHolder, position: Int) {
        val item = mDataList.getOrNull(position)
        item?.let {
            holder.onItemViewListener = onItemViewListener
            holder.bindData(position,it,enableSign)
        }
    }

    /**
     * removeAt throws on a bad position; the range change rebinds the rows after it so their
     * stored positions shift, e.g. deleting 2 of 5 refreshes the 2 rows now at positions 2 and 3.
     */
    fun deleteItem(position: Int) {
        mDataList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, mDataList.size-position)
    }

    fun addItem(member: MemberSignBean) {
        // Inserting at index 0 moves every existing member down by one.
        mDataList.add(0, member)
        notifyItemInserted(0)
        notifyDataSetChanged()
    }


}
