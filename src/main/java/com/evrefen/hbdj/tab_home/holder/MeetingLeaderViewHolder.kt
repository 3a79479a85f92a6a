/*
 * Builds and fills one row of a meeting leader list. The adapter calls newInstance to inflate the
 * item_meeting_member row, then calls bindData for each position. bindData shows either a
 * generated name badge or a Glide-loaded circular image as the avatar, then copies the name, unit
 * and job title into the row's text views.
 */
package com.evrefen.hbdj.tab_home.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class MeetingLeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingLeaderViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_meeting_member, parent, false)
            return MeetingLeaderViewHolder(view)
        }
    }

    fun bindData(itemData: MeetingLeaderBean) {
        val context = itemView.context
        // The badge needs an empty avatar and a non-empty name; every other case goes to Glide,
        // even when both are empty. Example: the name "ABCD" gives the badge "CD".
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            // No avatar: show a round badge with the last two characters of the name
            val textDrawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(
                    itemData.name?.takeLast(2) ?: "",
                    Color.parseColor("#0091FF")
                )
            val avatarView = itemView.findViewById<ImageView>(R.id.meeting_member_avatar)
            // A recycled row may still have a Glide load pending from an earlier item; clearing it
            // stops that load from later replacing the badge.
            Glide.with(context).clear(avatarView)
            avatarView.setImageDrawable(textDrawable)
        } else {
            Glide.with(context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(context))
                .into(itemView.findViewById(R.id.meeting_member_avatar))
        }
        itemView.findViewById<TextView>(R.id.meeting_member_name).text = itemData.name
        // The department slot shows the unit alone here.
        itemView.findViewById<TextView>(R.id.meeting_member_department).text = itemData.unit
        itemView.findViewById<TextView>(R.id.meeting_member_role).text = itemData.jobTitle
        itemView.setOnClickListener {

        }
    }
}
