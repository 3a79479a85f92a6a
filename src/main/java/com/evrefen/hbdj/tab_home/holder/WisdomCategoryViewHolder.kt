/*
 * Inflates and fills one list row for a party-work category. The companion builds the holder from
 * the row layout, and bindData loads the category image with Glide, sets the name and intro text,
 * and sets a row click that opens WisdomPartyWorkListActivity for that category. Each call to
 * bindData replaces the click listener, so a recycled row always opens the item it was last bound
 * to.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.PartyWorkCategory
import com.evrefen.hbdj.tab_home.WisdomPartyWorkListActivity
import com.bumptech.glide.Glide

/**
 * 智慧党建class
 */
class WisdomCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = WisdomCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wisdom_category, parent, false)
        )
    }

    /**
     * Shows banner_four when the image fails to load; a null name is passed on as an empty title
     * when the row is clicked.
     */
    fun bindData(itemData: PartyWorkCategory) {
        Glide
            .with(itemView.context)
            .load(itemData.image)
            .centerCrop()
            .error(R.drawable.banner_four)
            .into(itemView.findViewById<ImageView>(R.id.wisdom_category_img))
        itemView.findViewById<TextView>(R.id.wisdom_category_name).setText(itemData.name)
        itemView.findViewById<TextView>(R.id.wisdom_category_desc).setText(itemData.intro)
        itemView.setOnClickListener {
            WisdomPartyWorkListActivity.start(itemView.context, itemData.id, itemData.name ?: "")
        }
    }

}
