/*
 * Shows one home-feed post. The cover image loads through Glide with a placeholder, and the title
 * and creation time are shown as given. The source label is hidden, and tapping the row opens the
 * post's url in WebViewActivity with the title passed along.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.PostBean
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_home_post.view.*

class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): PostViewHolder {
            // Inflated without attaching, which leaves attachment to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_post, parent, false)
            return PostViewHolder(view)
        }
    }

    fun bindData(itemData: PostBean) {
        Glide.with(itemView.context)
            .load(itemData.coverImage)
            .placeholder(R.mipmap.news_placehold)
            .into(itemView.post_image)
        itemView.post_title_tv.text = itemData.title
        itemView.post_date_tv.text = itemData.createTime
        // Hidden on every bind, so this row never shows a source.
        itemView.post_from_tv.visibility = View.GONE
        itemView.setOnClickListener {
            // If the url is null, the tap does nothing.
            itemData.url?.let { it1 -> WebViewActivity.start(itemView.context, it1,itemData.title) }
        }
    }
}
