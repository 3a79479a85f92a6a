/*
 * Fills one member row with address, decrypted mobile and name, and forwards taps to a
 * DWMemberAdapter.MemberClickListener. newInstance inflates item_dadangwei_layout, and bindData
 * shows the overflow icon and wires three handlers: the address sends coordinates, the phone sends
 * the bean's phone value, and the row sends the name plus the grid id as text. Each handler reads
 * the listener when tapped, so it may be assigned any time before a tap.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.tab_build.adapter.DWMemberAdapter
import com.evrefen.hbdj.utils.CommonUtil

class DWMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mMemberClickListener: DWMemberAdapter.MemberClickListener? = null

    fun bindData(itemData: GridChildBean) {

        itemView.findViewById<TextView>(R.id.member_location).text = itemData.address
        itemView.findViewById<TextView>(R.id.member_phone).text = CommonUtil.getDecryptMobile(itemData.mobile)
        itemView.findViewById<TextView>(R.id.member_name).text = itemData.name
        // The overflow icon is set visible on every bind, so a recycled view never keeps a hidden
        // state.
        itemView.findViewById<ImageView>(R.id.member_more_iv).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.member_location).setOnClickListener {
            // Coordinates are converted only when present; a null longitude or latitude reaches
            // onClickAddress as null.
            mMemberClickListener?.onClickAddress(
                    itemData.longitude?.toDouble(), itemData.latitude?.toDouble())
        }

        // 拨打电话
        itemView.findViewById<TextView>(R.id.member_phone).setOnClickListener {
            mMemberClickListener?.onClickPhone(itemData.phone)
        }

        itemView.setOnClickListener {
            mMemberClickListener?.onClickMember(itemData.name, itemData.gridId.toString())
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup, showLeftIcon: Boolean): DWMemberViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_dadangwei_layout, parent, false)
            return DWMemberViewHolder(itemView)
        }
    }
}
