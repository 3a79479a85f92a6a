/*
 * Fills one row of a meeting member list. After newInstance inflates the row, bindData chooses a
 * generated two-character badge or a Glide-loaded circular image for the avatar. It then writes
 * the name and a combined unit-and-department line. The role text view is never written, so it
 * keeps its layout default.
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
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class MeetingMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingMemberViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_meeting_member, parent, false)
            return MeetingMemberViewHolder(view)
        }
    }

    fun bindData(itemData: MeetingMembersBean) {
        val context = itemView.context
        // The badge appears only when the avatar is empty and the name is not; otherwise Glide
        // loads the avatar, even an empty one.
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
            // Cancels any Glide request left on this recycled view so it cannot overwrite the
            // badge when it finishes.
            Glide.with(context).clear(itemView.findViewById<ImageView>(R.id.meeting_member_avatar))
            itemView.findViewById<ImageView>(R.id.meeting_member_avatar)
                .setImageDrawable(textDrawable)
        } else {
            Glide.with(context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(context))
                .into(itemView.findViewById(R.id.meeting_member_avatar))
        }
        itemView.findViewById<TextView>(R.id.meeting_member_name).text = itemData.name
        // Joins unit and department with no separator and treats each null as empty, so unit "A"
        // with a null department gives "A".
        itemView.findViewById<TextView>(R.id.meeting_member_department).text =
            "${itemData.unit ?: ""}${itemData.department ?: ""}"
        itemView.setOnClickListener {

        }
    }
}
