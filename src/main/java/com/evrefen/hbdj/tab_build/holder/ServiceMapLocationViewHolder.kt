/*
 * Builds one card row for a member organization in the service map list. The companion factory
 * inflates item_map_location without attaching it, and bindData then fills the row and hooks up
 * its clicks. bindData puts a shadowed, rounded background behind the navigation container and
 * shows the address, the decrypted mobile and the name. Taps are sent to onItemListener, which the
 * adapter assigns after construction.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.adapter.ServiceMapLocationAdapter
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.widget.ShadowDrawable
import kotlinx.android.synthetic.main.item_map_location.view.*

class ServiceMapLocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): ServiceMapLocationViewHolder {
            return ServiceMapLocationViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_map_location,
                    parent,
                    false
                )
            )
        }
    }

    // Nullable and set from outside; every click goes through a safe call, so clicks that come
    // while it is still null do nothing.
    var onItemListener: ServiceMapLocationAdapter.OnMapItemClickListener? = null

    fun bindData(itemData: MemberOrgBean) {
        // The drawable and both click handlers are rebuilt on every bind, so a recycled holder
        // never keeps the previous item's data.
        val builder = ShadowDrawable.Builder(itemView.context)
            .setBackgroundColor(R.color.color_ffffff)
            .setShadowColor(R.color.color_1a000000)
            .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
            .setShadowRadius(8)
            .offsetY(2)
        builder.into(itemView.map_navi_container_fl)
        itemView.map_location.text = itemData.address
        itemView.map_location_phone.text = CommonUtil.getDecryptMobile(itemData.mobile)
        itemView.map_location_name.text = itemData.name
        itemView.setOnClickListener {
            // A tap on the row body reports the whole bean, not only its coordinates.
            onItemListener?.onClickAddress(itemData)
        }
        itemView.map_navi_ll.setOnClickListener {
            // A null longitude or latitude reaches the listener as null.
            onItemListener?.onClickNavigation(
                itemData.longitude?.toDouble(),
                itemData.latitude?.toDouble()
            )
        }
    }
}
