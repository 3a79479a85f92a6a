/*
 * Binds a home-feed video post. It sets up the player view with the post URL, shows the post's
 * cover image (or a flat color when there is none) and sets the title. Row clicks are consumed
 * with no action.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.PostBean
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_home_video.view.*

class VideoViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): VideoViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_video, parent, false)
            return VideoViewHolder(itemView)
        }
    }

    fun bindData(itemData: PostBean) {
        // Player setup and the cover are skipped when the player view is absent. The title below
        // is still set.
        itemView.video_player?.let {
            it.setUp(itemData.url, 1)
            it.showCoverImage(true)
            if (itemData.coverImage.isNullOrEmpty()) {
                // Clearing first stops an earlier Glide load on this recycled view from replacing
                // the placeholder color.
                Glide.with(itemView.context).clear(it.thumbImageView)
                it.thumbImageView.setImageResource(R.color.color_888888)
            } else {
                Glide.with(itemView.context).load(itemData.coverImage).into(it.thumbImageView)
            }
        }
        itemView.video_title_tv.text = itemData.title
        // Consumes item clicks without any action
        itemView.setOnClickListener {

        }
    }
}
