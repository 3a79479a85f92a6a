/*
 * Shows one statistics row for a RateRankBean. The companion's newInstance inflates
 * item_stastic_row without attaching it to the parent, so RecyclerView can add the view itself.
 * bindData then writes the organisation name and the rate.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.RateRankBean

class RateRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): RateRankViewHolder {
            return RateRankViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stastic_row, parent, false)
            )
        }
    }

    fun bindData(itemData: RateRankBean) {
        itemView.findViewById<TextView>(R.id.statistics_row_country).text = itemData.orgName
        // The rate is printed exactly as its toString gives it, followed by a percent sign, so a
        // rate of 12 shows as "12%".
        itemView.findViewById<TextView>(R.id.statistics_row_percent_tv).text =
            itemData.rate.toString() + "%"
    }
}
