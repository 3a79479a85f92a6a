/*
 * Renders one member row with cover image, address, decrypted mobile and name, and routes taps to
 * a MemberAdapter.MemberClickListener. newInstance inflates item_build_member and shows or hides
 * the avatar once, at creation; bindData then loads the image and sets the text and handlers for
 * the given MemberOrgBean. mEnableNavigation is read when the address is tapped, so changing it
 * affects rows already bound.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.adapter.MemberAdapter
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mMemberClickListener: MemberAdapter.MemberClickListener? = null

    // 点击位置时间是否响应
    var mEnableNavigation: Boolean = true
    // 是否展示左侧头像
    var mShowLeftIcon = true

    fun bindData(itemData: MemberOrgBean) {

        // The same banner drawable serves while loading, after a failed load and when coverImage
        // is null, so the avatar is never left empty.
        Glide.with(itemView.context)
            .load(itemData.coverImage)
            .placeholder(R.drawable.banner_four)
            .error(R.drawable.banner_four)
            .fallback(R.drawable.banner_four)
            .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 2, true))
            .into(itemView.findViewById<ImageView>(R.id.member_avatar))

        itemView.findViewById<TextView>(R.id.member_location).text = itemData.address
        itemView.findViewById<TextView>(R.id.member_phone).text = CommonUtil.getDecryptMobile(itemData.mobile)
        itemView.findViewById<TextView>(R.id.member_name).text = itemData.name

        itemView.findViewById<TextView>(R.id.member_location).setOnClickListener {
            // With navigation off, an address tap acts like a tap on the row and passes the whole
            // bean.
            if (mEnableNavigation) {
                mMemberClickListener?.onClickAddress(
                    itemData.longitude?.toDouble(), itemData.latitude?.toDouble())
            } else {
                mMemberClickListener?.onClickMember(itemData)
            }
        }

        // 拨打电话
        itemView.findViewById<TextView>(R.id.member_phone).setOnClickListener {
            // The mobile is decrypted again here, so the listener gets the same number the row
            // displays.
            mMemberClickListener?.onClickPhone(CommonUtil.getDecryptMobile(itemData.mobile))
        }

        itemView.setOnClickListener {
            mMemberClickListener?.onClickMember(itemData)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup, showLeftIcon: Boolean): MemberViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_build_member, parent, false)
            // Avatar visibility is set only here, once per created view, so it holds for every
            // later bind; the null check skips the toggle if the layout has no member_avatar.
            if (itemView.findViewById<ImageView>(R.id.member_avatar) != null) {
                if (showLeftIcon) {
                    itemView.findViewById<ImageView>(R.id.member_avatar).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.member_avatar).visibility = View.GONE
                }
            }
            return MemberViewHolder(itemView)
        }
    }
}
