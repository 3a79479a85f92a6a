/*
 * Inflates and fills one list row for a party-work topic, loading its cover with Glide and setting
 * the title and description. A row click opens WebViewActivity with the topic title and a web
 * address taken from the item: link when it is non-empty, otherwise url.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.PartyWorkBean
import com.bumptech.glide.Glide

/**
 * 智慧党建专题ViewHolder
 */
class WisdomTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = WisdomTopicViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wisdom_topic, parent, false)
        )
    }

    fun bindData(itemData: PartyWorkBean) {
        Glide
            .with(itemView.context)
            .load(itemData.coverImage)
            .error(R.drawable.bg_d8d8d8_size_5)
            .into(itemView.findViewById<ImageView>(R.id.wisdom_topic_img))
        itemView.findViewById<TextView>(R.id.wisdom_topic_name).setText(itemData.title)
        itemView.findViewById<TextView>(R.id.wisdom_topic_desc).setText(itemData.desc)
        // Link is used only when it has at least one character, so an empty link falls through to
        // url.
        itemView.setOnClickListener {
            if (!itemData.link.isNullOrEmpty()) {
                itemData.link?.let { it1 ->
                    WebViewActivity.start(
                        itemView.context,
                        it1,
                        itemData.title
                    )
                }
            } else {
                // When url is null as well, the click does nothing; an empty url is still passed
                // on to the web screen.
                itemData.url?.let { it1 ->
                    WebViewActivity.start(
                        itemView.context,
                        it1,
                        itemData.title
                    )
                }
            }
        }
    }
}
