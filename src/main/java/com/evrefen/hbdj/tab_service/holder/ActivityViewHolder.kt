/*
 * Fills one activity row in item_event. Glide loads the cover with rounded corners, the status
 * code picks a label and background, and expected headcount, title and time span are shown. The
 * review cause appears only for check status 3, and a tap opens ActivityDetailActivity.
 * newInstance inflates the layout whose ids bindData looks up.
 */
package com.evrefen.hbdj.tab_service.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.tab_service.ActivityDetailActivity
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: ActivityBean) {
        Glide.with(itemView.context).load(itemData.coverImage).apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 4)).into(itemView.findViewById<ImageView>(R.id.event_img))
        // Status 0, 1 and 2 pick the not-started, in-progress and ended labels with matching
        // backgrounds. Any other value sets neither, so a recycled row keeps the label from its
        // previous item.
        if (itemData.status == 0) {
            itemView.findViewById<TextView>(R.id.event_status).text = "未开始"
            itemView.findViewById<TextView>(R.id.event_status).setBackgroundResource(R.drawable.bg_06b975_size_4)
        } else if (itemData.status == 1) {
            itemView.findViewById<TextView>(R.id.event_status).text = "进行中"
            itemView.findViewById<TextView>(R.id.event_status).setBackgroundResource(R.drawable.bg_b72d2d_size_4)
        } else if (itemData.status == 2) {
            itemView.findViewById<TextView>(R.id.event_status).text = "已结束"
            itemView.findViewById<TextView>(R.id.event_status).setBackgroundResource(R.drawable.bg_666666_size_4)
        }
        // With expectCount 20 this reads "20人".
        itemView.findViewById<TextView>(R.id.event_count).text = "${itemData.expectCount}人"
        itemView.findViewById<TextView>(R.id.event_title).text = itemData.title
        itemView.findViewById<TextView>(R.id.event_time).text = "${itemData.beginTime} ~ ${itemData.endTime}"

        // The warning line shows only when check status is 3 and cause is non-empty. The else
        // branch hides it so a recycled row does not carry over another item's reason.
        if (itemData.checkStatus == 3 && !TextUtils.isEmpty(itemData.cause)) {
            itemView.findViewById<TextView>(R.id.event_warn_tv).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.event_warn_tv).text = "审核结果：${itemData.cause}"
        } else {
            itemView.findViewById<TextView>(R.id.event_warn_tv).visibility = View.GONE
        }
        // The listener is replaced on each bind and captures this item's id and title.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ActivityDetailActivity.start(itemView.context, itemData.id, itemData.title)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): ActivityViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
            return ActivityViewHolder(view)
        }
    }
}
