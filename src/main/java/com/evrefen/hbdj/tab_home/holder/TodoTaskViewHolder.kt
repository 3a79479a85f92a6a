/*
 * Binds one to-do task row; the creation time is always shown, and the task type picks the
 * heading, the two detail lines and which detail screen a tap opens. Types 1, 2 and 3 open
 * MeetingDetailActivity, PeopleMsgDetailActivity and WarningDetailActivity respectively.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgDetailActivity
import com.evrefen.hbdj.tab_home.MeetingDetailActivity
import com.evrefen.hbdj.tab_home.WarningDetailActivity

class TodoTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: TodoTaskBean) {
        itemView.findViewById<TextView>(R.id.todo_task_create_time_tv).text = itemData.createTime
        // Each of the three branches writes all three text views and replaces the click listener,
        // so a recycled row moving between these types keeps nothing from its old task.
        when (itemData.type) {
            1 -> {
                itemView.findViewById<TextView>(R.id.todo_task_name).text = itemData.title
                itemView.findViewById<TextView>(R.id.todo_task_time_tv).text = "会议时间：${itemData.taskTime}"
                itemView.findViewById<TextView>(R.id.todo_task_location_tv).text = "会议地点：${itemData.address}"
                itemView.setOnClickListener {
                    // Meeting tasks open by relationId.
                    MeetingDetailActivity.start(itemView.context, itemData.relationId)
                }
            }
            2 -> {
                // The heading is a fixed label here rather than the task title.
                itemView.findViewById<TextView>(R.id.todo_task_name).text = "民情处理"
                itemView.findViewById<TextView>(R.id.todo_task_time_tv).text = "反馈时间：${itemData.taskTime}"
                itemView.findViewById<TextView>(R.id.todo_task_location_tv).text = "反馈地点：${itemData.address}"
                itemView.setOnClickListener {
                    PeopleMsgDetailActivity.start(itemView.context, itemData.relationId)
                }
            }

            3 -> {
                itemView.findViewById<TextView>(R.id.todo_task_name).text = "组织生活预警"
                itemView.findViewById<TextView>(R.id.todo_task_time_tv).text = "通知时间：${itemData.taskTime}"
                // For warnings the title goes into the second detail line, while the heading is a
                // fixed label.
                itemView.findViewById<TextView>(R.id.todo_task_location_tv).text = "预警信息：${itemData.title}"
                itemView.setOnClickListener {
                    // Type 3 opens by taskId instead of relationId, unlike the other two types.
                    WarningDetailActivity.start(itemView.context, itemData.taskId)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup) : TodoTaskViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_todo_task, parent, false)
            return TodoTaskViewHolder(view)
        }
    }
}
