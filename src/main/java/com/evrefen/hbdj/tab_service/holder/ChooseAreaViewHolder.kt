/*
 * Shows one MemberGridBean as a tappable row. newInstance inflates item_choose_area, and bindData
 * writes the name and forwards taps to onClickAreaListener.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.tab_service.adapter.ChooseAreaAdapter

class ChooseAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): ChooseAreaViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_area, parent, false)
            return ChooseAreaViewHolder(view)
        }
    }

    /**
     * While this is null, taps on the row are ignored. It is read at click time, so it can be set
     * before or after bindData.
     */
    var onClickAreaListener:ChooseAreaAdapter.OnClickAreaListener?=null

    fun bindData(itemData:MemberGridBean){
        itemView.findViewById<TextView>(R.id.area_title_tv).text = itemData.name
        itemView.setOnClickListener {
            onClickAreaListener?.onClickArea(itemData)
        }
    }

}
