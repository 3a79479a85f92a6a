/*
 * Binds one contact row for member selection: an avatar, the name, the role and a checkbox.
 * Checkbox changes go to the listener that the adapter sets before each bindData. A tap on the row
 * toggles the checkbox, so it reports the same way as a direct tap.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_msg.adapter.SelectGroupMemberAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic

class CreateGroupMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The adapter reassigns this on every bind, and the checkbox callback reads it when it fires,
     * not when it is created.
     */
    var onItemCheckedListener: SelectGroupMemberAdapter.OnItemCheckedChangedListener? = null

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): CreateGroupMemberViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_group_member, parent, false)
            return CreateGroupMemberViewHolder(view)
        }
    }

    fun bindData(itemData: ContactBean, checked: Boolean) {

        //头像
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            // A round text avatar is drawn from the last two characters of the name, so a name of
            // "张小明" shows "小明" on a blue circle.
            val textDrawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(itemData.name.takeLast(2) ?: "", Color.parseColor("#0091FF"))
            // Any pending Glide request on this view is cancelled first. Otherwise a load started
            // for the row's previous contact could finish later and replace the text avatar.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.choose_group_member_avatar))
            itemView.findViewById<ImageView>(R.id.choose_group_member_avatar).setImageDrawable(textDrawable)
        } else {
            // This branch also runs when both avatar and name are empty, and Glide then receives
            // the empty avatar value.
            Glide.with(itemView.context)
                .load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.choose_group_member_avatar))
        }

        itemView.findViewById<CheckBox>(R.id.choose_group_member_cb).tag = itemData.id
        // The old listener has to come off before isChecked is set. Otherwise setting the checked
        // state on a reused view would fire the previous callback and report a check or uncheck
        // nobody made.
        itemView.findViewById<CheckBox>(R.id.choose_group_member_cb).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.choose_group_member_cb).isChecked = checked
        // The callback captures this bind's itemData, so it reports the id of the contact now
        // shown in the row.
        itemView.findViewById<CheckBox>(R.id.choose_group_member_cb).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    onItemCheckedListener?.onCheckMember(itemData.id)
                } else {
                    onItemCheckedListener?.onUnCheckMember(itemData.id)
                }
            }
        })


        itemView.findViewById<TextView>(R.id.choose_group_member_name).text = itemData.name
        if (TextUtils.isEmpty(itemData.role)) {
            // An empty or null role shows a fixed placeholder text.
            itemView.findViewById<TextView>(R.id.contact_from_group).text = "未知"
        } else {
            itemView.findViewById<TextView>(R.id.contact_from_group).text = itemData.role
        }

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // toggle flips the checkbox, which fires the listener set above, so row taps
                // report through onCheckMember and onUnCheckMember.
                itemView.findViewById<CheckBox>(R.id.choose_group_member_cb).toggle()
            }
        })
    }

}
