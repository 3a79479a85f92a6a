/*
 * Grid cell that shows a text label over one of two mipmap backgrounds; isGrid picks area_building
 * when true and build when false. newInstance inflates the cell layout without attaching it to the
 * parent.
 */
package com.evrefen.hbdj.tab_mine.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import kotlinx.android.synthetic.main.item_mine_org_grid_info.view.*

class MineOrgGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MineOrgGridHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_org_grid_info, parent, false)
            return MineOrgGridHolder(view)
        }
    }

    fun bindData(isGrid: Boolean, itemData: String) {
        // Both branches set the background, so a recycled cell never keeps the other icon.
        if (isGrid) {
            itemView.mine_org_grid_iv.setBackgroundResource(R.mipmap.area_building)
        } else {
            itemView.mine_org_grid_iv.setBackgroundResource(R.mipmap.build)
        }
        itemView.mine_org_grid_tv.text = itemData
    }
}
