/*
 * Renders one row of the build task list. It shows a type-colored strip, a 1-based index, a status
 * label with a clock icon, the title, the publishing unit and a date line. Tapping the row opens
 * the item's url in WebViewActivity. Neither the type branch nor the status branch has a fallback,
 * so an unknown value leaves whatever the recycled view showed last.
 */
package com.evrefen.hbdj.tab_build.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.utils.ToastUtil
import kotlinx.android.synthetic.main.item_build_task.view.*

class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): TaskViewHolder {
            val vh = TaskViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_build_task,
                    parent,
                    false
                )
            )
            return vh
        }
    }

    // position is only used for display: position 0 shows "1" and position 4 shows "5".
    fun bindData(position: Int, itemData: TaskBean) {
        // Only the three type strings "task", "service" and "require" change the strip background,
        // and each has its own color.
        when (itemData.type) {
            "task" -> {
                itemView.task_state_view.setBackgroundResource(R.color.color_E52417)
            }
            "service" -> {
                itemView.task_state_view.setBackgroundResource(R.color.color_66BB6A)
            }
            "require" -> {
                itemView.task_state_view.setBackgroundResource(R.color.color_0091FF)
            }
        }
        itemView.task_index_tv.text = (position + 1).toString()
        // Status 0, 1 and 2 pick a label together with the clock_red, clock_blue or clock_green
        // icon. Any other value leaves the label and icon untouched.
        if (itemData.status == 0) {
            itemView.task_state_tv.text = "【待处理】"
            itemView.task_state_iv.setImageResource(R.mipmap.clock_red)
        } else if (itemData.status == 1) {
            itemView.task_state_tv.text = "【处理中】"
            itemView.task_state_iv.setImageResource(R.mipmap.clock_blue)
        } else if (itemData.status == 2) {
            itemView.task_state_tv.text = "【已完成】"
            itemView.task_state_iv.setImageResource(R.mipmap.clock_green)
        }
        itemView.task_title.text = itemData.title
        itemView.task_address_tv.text = itemData.publishUnit
        // The range appears only when both ends are non-empty, as in "08:00 ~ 10:00". If either
        // end is missing, createTime is shown instead.
        if (!TextUtils.isEmpty(itemData.beginTime) && !TextUtils.isEmpty(itemData.endTime)) {
            itemView.task_date_tv.text = itemData.beginTime + " ~ " + itemData.endTime
        } else {
            itemView.task_date_tv.text = itemData.createTime
        }
        itemView.setOnClickListener {
            // A null or empty url shows a centered toast instead of opening the page.
            if (TextUtils.isEmpty(itemData.url)) {
                ToastUtil.showCenterToast(itemView.context, "清单地址错误")
            } else {
                WebViewActivity.start(itemView.context, itemData.url, "清单详情")
            }
        }
    }
}
