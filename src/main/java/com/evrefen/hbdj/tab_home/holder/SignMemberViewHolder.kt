/*
 * Binds one meeting member row: avatar, name, one-based index, and a sign button plus check box
 * shown only when signing is enabled. The adapter builds holders with newInstance, sets
 * onItemViewListener and calls bindData; check, uncheck and sign taps go back through that
 * listener with the bound item. The checked state is supplied by the caller on every bind.
 */
package com.evrefen.hbdj.tab_home.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.tab_home.adapter.SignMemberAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class SignMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set by the adapter; while it is null, taps and check changes are dropped.
     */
    var onItemViewListener : SignMemberAdapter.OnItemViewListener ?= null

    fun bindData(position: Int, itemData: MemberSignBean,
                 enableSign : Boolean, checked : Boolean) {
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            // Keeps the last two characters, so ABC gives BC; a one-character name is used whole.
            val shortName = itemData.name.takeLast(2)
            val drawable = TextDrawable.builder().beginConfig()
                .fontSize(36)
                .endConfig().buildRound(shortName, Color.parseColor("#0091FF"))
            // Cancels any Glide request still attached to this recycled view, so an older avatar
            // load cannot finish later and overwrite the badge.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.sign_member_avatar_iv))
            itemView.findViewById<ImageView>(R.id.sign_member_avatar_iv).setImageDrawable(drawable)
        } else {
            Glide.with(itemView.context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.sign_member_avatar_iv))
        }
        itemView.findViewById<TextView>(R.id.sign_member_name_tv).text = itemData.name
        // Position 0 shows 1; the string template keeps the Int from being read as a resource id
        // by setText.
        itemView.findViewById<TextView>(R.id.sign_member_index_tv).text = "${(position + 1)}"
        // Disabled signing uses GONE, so the hidden controls take no space in the row.
        if (enableSign) {
            itemView.findViewById<TextView>(R.id.sign_member_sign_tv).visibility = View.VISIBLE
            itemView.findViewById<CheckBox>(R.id.sign_member_check_box).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.sign_member_sign_tv).visibility = View.GONE
            itemView.findViewById<CheckBox>(R.id.sign_member_check_box).visibility = View.GONE
        }
        itemView.findViewById<CheckBox>(R.id.sign_member_check_box).tag = itemData.userId
        // Detach the old listener so restoring the checked state doesn't fire callbacks
        itemView.findViewById<CheckBox>(R.id.sign_member_check_box).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.sign_member_check_box).apply {
            this.isChecked = checked
        }
        itemView.findViewById<CheckBox>(R.id.sign_member_check_box).setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                onItemViewListener?.onCheckMember(itemData)
            } else {
                onItemViewListener?.onUnCheckMember(itemData)
            }
        }
        itemView.findViewById<TextView>(R.id.sign_member_sign_tv).setOnClickListener {
            // Sends the position captured at bind time.
            onItemViewListener?.onClickSign(position, itemData)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup) : SignMemberViewHolder {
            // attachToRoot is false so RecyclerView adds the view itself, while the parent still
            // supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sign_meeting_member, parent, false)
            return SignMemberViewHolder(view)
        }
    }

}
