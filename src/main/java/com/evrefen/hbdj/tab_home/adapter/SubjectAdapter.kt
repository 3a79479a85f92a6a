/*
 * Lists subject entries, one SubjectViewHolder per item, and passes the adapter's click listener
 * down to each holder as it is bound.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.SubjectBean
import com.evrefen.hbdj.tab_home.holder.SubjectViewHolder

class SubjectAdapter(dataList:ArrayList<SubjectBean>):RecyclerView.Adapter<SubjectViewHolder>() {
    private val mDataList = dataList

    interface OnSubjectClickListener{
        fun onCLick(subjectTitle:Int)
    }

    /**
     * Copied into holders at bind time, so it must be set before rows are bound; if it is null,
     * holders get null too.
     */
    var itemListener:OnSubjectClickListener? = null

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):SubjectViewHolder {
        return SubjectViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int =mDataList.size

    override fun onBindViewHolder(holder:SubjectViewHolder, position:Int) {
        val data = mDataList.getOrNull(position)
        if (data!=null){
            holder.itemListener = itemListener
            holder.bindData(data)
        }
    }


}
