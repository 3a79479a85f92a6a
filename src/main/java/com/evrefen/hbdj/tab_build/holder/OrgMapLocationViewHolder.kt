/*
 * Binds one MemberGridBean into the item_map_location row: address, phone and name text, a
 * shadowed navigation container, and two click targets. Clicks go to an
 * OrgMapLocationAdapter.OnMapItemClickListener held on the holder, so the adapter decides what
 * each click does and this class only wires the views.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.tab_build.adapter.OrgMapLocationAdapter
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.widget.ShadowDrawable

class OrgMapLocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read when a click happens, not when bindData runs, so it may be set before or after binding;
     * while it is null, both clicks do nothing.
     */
    var onItemListener: OrgMapLocationAdapter.OnMapItemClickListener? = null

    fun bindData(itemData: MemberGridBean) {
        // Only the corner radius goes through dp2px, so 4 dp scales with screen density while the
        // shadow radius 8 and offset 2 are passed as given.
        ShadowDrawable.Builder(itemView.context)
                .setBackgroundColor(R.color.color_ffffff)
                .setShadowColor(R.color.color_1a000000)
                .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                .setShadowRadius(8)
                .offsetY(2)
                .into(itemView.findViewById<FrameLayout>(R.id.map_navi_container_fl))

        itemView.findViewById<TextView>(R.id.map_location).text = itemData.address
        itemView.findViewById<TextView>(R.id.map_location_phone).text = CommonUtil.getDecryptMobile(itemData.mobile)
        itemView.findViewById<TextView>(R.id.map_location_name).text = itemData.name

        // The whole row reports the full bean.
        itemView.setOnClickListener {
            onItemListener?.onClickAddress(itemData)
        }

        // The navigation area reports only the coordinates, longitude first; a null coordinate is
        // passed on as null.
        itemView.findViewById<LinearLayout>(R.id.map_navi_ll).setOnClickListener {
            onItemListener?.onClickNavigation(itemData.longitude?.toDouble(), itemData.latitude?.toDouble())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): OrgMapLocationViewHolder {
            // Inflating with attachToRoot false gives the row the parent's layout params but
            // leaves attaching to RecyclerView.
            return OrgMapLocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_map_location, parent, false))
        }
    }
}
