/*
 * Renders one place result as a list row and forwards taps on it. The adapter builds holders
 * through newInstance, copies its listener into poiClickListener, then calls bindData with the
 * row's selection flag, the item and the search-mode flag. The click handler reads
 * poiClickListener only when the tap happens, so whichever listener is set at that moment receives
 * it.
 */
package com.evrefen.hbdj.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.evrefen.hbdj.R

class PoiItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): PoiItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_poi_item, parent, false)
            return PoiItemViewHolder(view)
        }
    }

    var poiClickListener: PoiItemAdapter.PoiClickListener? = null

    @SuppressLint("SetTextI18n")
    fun bindData(selected: Boolean, itemData: PoiItem, fromSearch: Boolean) {
        // The address joins city, district and title with no separator; a null city or district is
        // dropped rather than printed.
        itemView.findViewById<TextView>(R.id.poi_item_address_tv).text =
            (itemData.cityName ?: "") + (itemData.adName ?: "") + itemData.title
        itemView.findViewById<TextView>(R.id.poi_item_distance_tv).text =
            itemData.snippet ?: ""

        // In search mode the tag marks only the selected row; outside search mode it is shown on
        // every row.
        if (fromSearch) {
            if (selected) {
                itemView.findViewById<ImageView>(R.id.poi_item_selected_tag).apply {
                    visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.poi_item_selected_tag).apply {
                    visibility = View.GONE
                }
            }
        } else {
            itemView.findViewById<ImageView>(R.id.poi_item_selected_tag).apply {
                visibility = View.VISIBLE
            }
        }

        // adapterPosition is read at tap time, so the reported position is the row's current place
        // in the adapter, not the one it had when bound.
        itemView.setOnClickListener {
            poiClickListener?.onPoiItemClick(adapterPosition, itemData)
        }
    }
}
