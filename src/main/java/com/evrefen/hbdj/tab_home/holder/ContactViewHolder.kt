/*
 * Binds one contact to a row showing an avatar, the name and a role line. Tapping the row opens
 * that contact's profile screen. The avatar follows the same rule as the member rows: a round text
 * badge when there is no avatar URL, otherwise a circular Glide load.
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
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_msg.UserProfileActivity
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    public fun bindData(itemData: ContactBean) {
        // The badge uses the last two characters of the name. When both name and avatar are empty,
        // the code takes the Glide branch instead.
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            val drawable = TextDrawable.builder().beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(itemData.name?.takeLast(2) ?: "", Color.parseColor("#0091FF"))
            // Clears any pending Glide load on this recycled view so it cannot overwrite the
            // badge.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.contact_avatar))
            itemView.findViewById<ImageView>(R.id.contact_avatar).setImageDrawable(drawable)

        } else {
            Glide.with(itemView.context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.contact_avatar))
        }

        itemView.findViewById<TextView>(R.id.contact_name).text = itemData.name

        // An empty or null role shows a fixed placeholder label instead of a blank line.
        if (TextUtils.isEmpty(itemData.role)) {
            itemView.findViewById<TextView>(R.id.contact_from_group).text = "未知"
        } else {
            itemView.findViewById<TextView>(R.id.contact_from_group).text = itemData.role
        }


        // Each bind replaces the click listener, so the profile opened is always that of the
        // contact bound last.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                UserProfileActivity.start(itemView.context, itemData)
            }

        })

    }



    companion object {
        @JvmStatic
        public fun newInstance(parent: ViewGroup): ContactViewHolder {
            return ContactViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact,
                parent,
                false))
        }
    }

}
