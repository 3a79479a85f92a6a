package com.evrefen.hbdj.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem

class PoiItemAdapter(dataList: List<PoiItem>) :
    RecyclerView.Adapter<PoiItemViewHolder>() {

    var poiClickListener: PoiClickListener? = null

    var mDataList = dataList
    var selectedPosition = -1

    var fromSearch = false;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiItemViewHolder {
        return PoiItemViewHolder.newInstance(parent)
    }

    /**
     * Outside search mode at most one row is shown, even when mDataList holds more items; none when it is empty.
     */
    override fun getItemCount(): Int {
        return if (fromSearch) {
            mDataList.size
        } else {
            minOf(1, mDataList.size)
        }
    }

    override fun onBindViewHolder(holder: PoiItemViewHolder, position: Int) {
        // getOrNull leaves the row unbound when the position is past the list.
        mDataList.getOrNull(position)?.let {
            holder.poiClickListener = poiClickListener
            holder.bindData(selectedPosition == position, it, fromSearch)
        }
    }

    interface PoiClickListener {
        fun onPoiItemClick(position: Int, item: PoiItem)
    }
}
