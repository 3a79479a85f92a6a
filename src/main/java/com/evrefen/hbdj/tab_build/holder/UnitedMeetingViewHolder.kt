/*
 * Binds one united meeting row, showing its title and begin time. A tap opens the meeting url in
 * WebViewActivity with the title as the page title. The companion factory inflates
 * item_build_meeting without attaching it to the parent.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.UnitedMeetingBean
import kotlinx.android.synthetic.main.item_build_meeting.view.*

class UnitedMeetingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): UnitedMeetingViewHolder {
            val vh = UnitedMeetingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_build_meeting,
                    parent,
                    false
                )
            )
            return vh
        }
    }

    // The click handler is replaced on each bind, so a tap always uses the current item.
    fun bindData(itemData: UnitedMeetingBean) {
        itemView.meet_name.text = itemData.title
        itemView.meet_time.text = itemData.beginTime
        itemView.setOnClickListener {
            // When url is null the tap does nothing, with no message shown.
            itemData.url?.let { it1 -> WebViewActivity.start(itemView.context, it1, itemData.title) }
        }
    }
}
