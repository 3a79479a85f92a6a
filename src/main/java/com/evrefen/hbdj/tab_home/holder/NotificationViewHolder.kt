/*
 * Binds one notification row in a RecyclerView. newInstance inflates the row layout, and bindData
 * fills the text fields, chooses which action area is visible from the notice status, and wires
 * the clicks. Pass and refuse taps are forwarded to onNoticeListener, which must be assigned for
 * those taps to reach anyone. A tap anywhere else on the row opens NotificationDetailActivity.
 */
package com.evrefen.hbdj.tab_home.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.tab_home.NotificationDetailActivity
import com.evrefen.hbdj.tab_home.adapter.NotificationListAdapter

class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This stays null unless it is assigned, and while it is null the pass and refuse taps are
     * ignored through the safe call.
     */
    var onNoticeListener: NotificationListAdapter.OnMyNoticeClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): NotificationViewHolder {
            // attachToRoot is false, so the inflated view gets the parent's layout params but is
            // not added to it, because RecyclerView attaches rows itself.
            return NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
        }
    }

    fun bindData(itemData: NotificationItemBean) {
        itemView.findViewById<TextView>(R.id.notification_title_tv).text = itemData.title

        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the fixed
        // fallback unit name.
        if (TextUtils.isEmpty(itemData.unitName)) {
            itemView.findViewById<TextView>(R.id.notification_unit_tv).text = "相山区区委"
        } else {
            itemView.findViewById<TextView>(R.id.notification_unit_tv).text = itemData.unitName
        }

        itemView.findViewById<TextView>(R.id.notification_author_tv).text = itemData.userName
        itemView.findViewById<TextView>(R.id.notification_create_time_tv).text = itemData.createTime

        // Status "0" shows the pass/refuse buttons, any other status shows the preview area
        if (itemData.noticeStatus.equals("0")) {
            itemView.findViewById<RelativeLayout>(R.id.notification_operate_rl).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.notification_preview_rl).visibility = View.GONE
        } else {
            itemView.findViewById<RelativeLayout>(R.id.notification_operate_rl).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(R.id.notification_preview_rl).visibility = View.VISIBLE
        }


        // The listeners are replaced on every bind, so a recycled holder reports the item it
        // currently shows rather than one captured by an earlier bind.
        itemView.findViewById<TextView>(R.id.notice_pass_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNoticeListener?.noticePassClick(itemData)
            }
        })

        itemView.findViewById<TextView>(R.id.notice_refuse_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNoticeListener?.noticeRefuseClick(itemData)
            }
        })

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only noticeId is handed to the detail screen, and the rest of itemData is not
                // passed on.
                NotificationDetailActivity.start(itemView.context, itemData.noticeId)
            }
        })

    }

}
