/*
 * Shows TaskBean entries in a RecyclerView. Each holder is bound with both the adapter position
 * and its item, and the adapter reads the caller's list live through getItemCount.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.tab_build.holder.TaskViewHolder

/**
 * 工作任务列表
 */
class TaskAdapter(private val mDataList: List<TaskBean>
) : RecyclerView.Adapter<TaskViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
    return TaskViewHolder.newInstance(parent)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
    mDataList.getOrNull(position)?.let {
      // The position is passed too, so the holder can show content that depends on the row's index
      // as well as on the task.
      holder.bindData(position, it)
    }
  }
}
