/*
 * Fills one warning-statistics row with an organization name and its yellow and red counts; the
 * companion factory inflates the row layout without attaching it to the parent.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.WarningCountBean

class WarningRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = WarningRankViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_stastic_warn, parent, false)
        )
    }
    fun bindData( itemData: WarningCountBean) {
        itemView.run {
            findViewById<TextView>(R.id.statistics_warn_country).text = itemData.orgName
            // toString is required because setText with an Int would be treated as a string
            // resource id.
            findViewById<TextView>(R.id.statistics_warn_yellow).text = itemData.yellow.toString()
            findViewById<TextView>(R.id.statistics_warn_red).text = itemData.red.toString()
        }

    }
}
