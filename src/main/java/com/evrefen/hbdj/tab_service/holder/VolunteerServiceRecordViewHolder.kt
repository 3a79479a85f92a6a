/*
 * Binds one volunteer ranking row: avatar, name, status, a count, and a click that opens that
 * user's detail screen. The companion factory inflates the record item layout. bindData takes the
 * row's adapter position, which decides whether the count is highlighted.
 */
package com.evrefen.hbdj.tab_service.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.tab_service.VolunteerUserDetailActivity
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class VolunteerServiceRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = VolunteerServiceRecordViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_volunteer_service_record, parent, false)
        )
    }

    fun bindData(position: Int, itemData: VolunteerRecordBean, isCheck: Int = 0) {
        // Without an avatar, draw the last two characters of the name instead
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            // The !! holds because the condition above already checked that name is not empty. For
            // a three-character name only its last two characters are drawn, and a one-character
            // name is drawn whole.
            val textName = itemData.name!!.takeLast(2)
            val textDrawable: TextDrawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(textName, Color.parseColor("#0091FF"))
            // Clearing first cancels any Glide request left on this recycled view, which could
            // otherwise finish later and replace the text drawable.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.record_user_avatar_tv))
            itemView.findViewById<ImageView>(R.id.record_user_avatar_tv).setImageDrawable(textDrawable)
        } else {
            // Also reached when both avatar and name are empty, so Glide is then handed an empty
            // avatar value.
            Glide.with(itemView.context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.record_user_avatar_tv))
        }

        // Positions 0, 1 and 2 get the highlight color, and every later row is reset to the normal
        // color so a recycled view does not keep the highlight.
        if(position < 3){
            itemView.findViewById<TextView>(R.id.record_count_tv).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_E52417))
        }else{
            itemView.findViewById<TextView>(R.id.record_count_tv).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
        }
        itemView.findViewById<TextView>(R.id.record_user_name_tv).text = itemData.name

        if(itemData.statusTitle.isNullOrEmpty()){
            itemView.findViewById<TextView>(R.id.record_user_status_tv).text = "无"
        }else{
            itemView.findViewById<TextView>(R.id.record_user_status_tv).text = itemData.statusTitle ?: ""
        }

        itemView.findViewById<TextView>(R.id.record_count_tv).text = itemData.count.toString()

        itemView.setOnClickListener {
            VolunteerUserDetailActivity.start(itemView.context, itemData.userId?:"", isCheck)
        }
    }
}
