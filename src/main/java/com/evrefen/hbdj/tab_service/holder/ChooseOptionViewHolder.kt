/*
 * Shows one CommonOptionBean as a tappable row, using the item_choose_area layout and its
 * area_title_tv text view. Taps go to the onClickArea method of a
 * ChooseOptionAdapter.OnClickOptionListener.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.CommonOptionBean
import com.evrefen.hbdj.tab_service.adapter.ChooseOptionAdapter

class ChooseOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): ChooseOptionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_area, parent, false)
            return ChooseOptionViewHolder(view)
        }
    }

    var onClickAreaListener:ChooseOptionAdapter.OnClickOptionListener?=null

    fun bindData(itemData:CommonOptionBean){
        itemView.findViewById<TextView>(R.id.area_title_tv).text = itemData.name
        // The lambda captures itemData, so each rebind replaces the listener with one that reports
        // the new option.
        itemView.setOnClickListener {
            onClickAreaListener?.onClickArea(itemData)
        }
    }

}
