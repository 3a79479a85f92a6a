/*
 * Fills one grid cell with a meeting's title, address, date and start–end time, and opens that
 * meeting's detail screen when the cell is tapped. An adapter gets a holder from newInstance,
 * which inflates the cell layout against the parent without attaching it, and then calls bindData
 * for each position it shows.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.tab_home.MeetingDetailActivity
import com.evrefen.hbdj.utils.TimeUtils

class GridMeetingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindData(itemData: MeetingDetailBean) {
        itemView.findViewById<TextView>(R.id.grid_meet_title).text = itemData.title
        itemView.findViewById<TextView>(R.id.grid_meet_address).text = itemData.address
        // Both time strings go through millis and are formatted again, so 09:30 to 11:00 shows as
        // "09:30-11:00", and the date comes only from the start time.
        val startTimeMillis = TimeUtils.string2Millis(itemData.beginTime)
        val endTimeMillis = TimeUtils.string2Millis(itemData.endTime)
        val startTime = TimeUtils.millis2Str(startTimeMillis, "HH:mm")
        val endTime = TimeUtils.millis2Str(endTimeMillis, "HH:mm")
        itemView.findViewById<TextView>(R.id.grid_meet_date).text = TimeUtils.millis2Str(startTimeMillis, "yyyy-MM-dd")
        itemView.findViewById<TextView>(R.id.grid_meet_time).text = "$startTime-$endTime"
        // The listener is set again on every bind and captures this itemData, so a recycled cell
        // opens the meeting it currently shows.
        itemView.setOnClickListener {
            MeetingDetailActivity.start(itemView.context,itemData.meetingId)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): GridMeetingViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_grid_meeting, parent, false)
            return GridMeetingViewHolder(itemView)
        }
    }
}
