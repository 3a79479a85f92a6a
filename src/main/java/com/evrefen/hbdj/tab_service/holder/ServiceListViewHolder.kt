/*
 * Shows one volunteer-service entry with its index, title, publishing unit and time span.
 * newInstance inflates item_service_list, and bindData fills the row and makes it open
 * VolunteerServiceDetailActivity for that entry.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.tab_service.VolunteerServiceDetailActivity

class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): ServiceListViewHolder {
            return ServiceListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_service_list, parent, false)
            )
        }
    }

    fun bindData(position: Int,  itemData: ServiceListItemBean) {
        // The index comes from the position the caller passes, not from layoutPosition, so
        // position 0 is shown as "1".
        itemView.findViewById<TextView>(R.id.service_list_index_tv).text = (position + 1).toString()
        itemView.findViewById<TextView>(R.id.service_list_title).text = itemData.title
        itemView.findViewById<TextView>(R.id.service_list_unit_tv).text = itemData.publishUnit
        // Begin and end times are joined as "begin ~ end", e.g. "09:00 ~ 11:00".
        val time = itemData.beginTime+" ~ "+itemData.endTime

        itemView.findViewById<TextView>(R.id.service_list_date_tv).text = time
        // The listener is replaced on every bind, so a recycled row always opens the listId of the
        // item it currently shows.
        itemView.setOnClickListener {
            VolunteerServiceDetailActivity.start(itemView.context, itemData.listId)
        }
    }
}
