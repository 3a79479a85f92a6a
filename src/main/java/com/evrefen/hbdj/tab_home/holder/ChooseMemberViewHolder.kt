/*
 * Binds one meeting member to a selectable row showing an avatar, name, unit and a check box whose
 * state comes from the caller. Changes to the box are reported to itemListener as check or uncheck
 * events carrying the bound item. A tap anywhere on the row toggles the box, so it goes through
 * the same path. The listener is detached while the box state is restored, so only user actions
 * raise events.
 */
package com.evrefen.hbdj.tab_home.holder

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
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_home.adapter.ChooseMemberAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ChooseMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemListener: ChooseMemberAdapter.OnSubjectClickListener? = null

    public fun bindData(itemData: MeetingMembersBean, checked: Boolean) {
        // With no avatar URL but a name, the avatar is a round text badge of the name's last two
        // characters. For example, a three-character name shows its final two, and a one-character
        // name shows that single character.
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            val drawable = TextDrawable.builder().beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(itemData.name?.takeLast(2) ?: "", Color.parseColor("#0091FF"))
            // Clears any Glide request left on this recycled view, so a late image load cannot
            // replace the badge.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.choose_member_avatar_iv))
            itemView.findViewById<ImageView>(R.id.choose_member_avatar_iv)
                .setImageDrawable(drawable)

        } else {
            Glide.with(itemView.context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.choose_member_avatar_iv))
        }

        itemView.findViewById<TextView>(R.id.choose_member_name_tv).text = itemData.name
        itemView.findViewById<TextView>(R.id.choose_member_honor_tv).text = itemData.unit
        // The box carries the member's userId as its tag.
        itemView.findViewById<CheckBox>(R.id.choose_member_cb).tag = itemData.userId

        // Removing the old listener first keeps the isChecked write below from sending a check or
        // uncheck event for this item or a previously bound one.
        itemView.findViewById<CheckBox>(R.id.choose_member_cb).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.choose_member_cb).isChecked = checked


        itemView.findViewById<CheckBox>(R.id.choose_member_cb)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        itemListener?.onCheckMember(itemData)
                    } else {
                        itemListener?.onUnCheckMember(itemData)
                    }
                }

            })
        // Tapping the row toggles the box, which fires the change listener above.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                itemView.findViewById<CheckBox>(R.id.choose_member_cb).toggle()
            }

        })

    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): ChooseMemberViewHolder {
            return ChooseMemberViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_choose_meeting_member, parent, false)
            )
        }
    }
}
