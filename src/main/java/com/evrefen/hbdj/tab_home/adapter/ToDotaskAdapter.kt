package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.tab_home.holder.TodoTaskViewHolder

class ToDotaskAdapter ( private val mDataList:List<TodoTaskBean>):RecyclerView.Adapter<TodoTaskViewHolder>() {

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):TodoTaskViewHolder {
        return TodoTaskViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int =mDataList.size

    override fun onBindViewHolder(holder:TodoTaskViewHolder, position:Int) {
        // An out-of-range position yields null, and the holder keeps whatever it showed before.
        val item = mDataList.getOrNull(position)
        item?.let {
            holder.bindData(it)
        }
    }


}
