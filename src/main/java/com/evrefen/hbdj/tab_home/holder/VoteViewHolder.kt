/*
 * Binds a vote entry card: cover image, title, total count with a unit suffix, participant count
 * and view count. A click opens the vote detail screen, and only the title is passed to it.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VoteItemBean
import com.evrefen.hbdj.tab_home.VoteDetailActivity
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_vote.view.*

class VoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): VoteViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vote, parent, false)
            return VoteViewHolder(itemView)
        }
    }

    fun bindData(itemData: VoteItemBean) {
        Glide.with(itemView.context).load(itemData.img)
                .into(itemView.vote_img)
        itemView.vote_title.text = itemData.title
        // count is shown as stored with the suffix appended, and no scaling happens here. A count
        // of 12 shows "12" followed by the suffix.
        itemView.vote_count.text = "${itemData.count}万"
        itemView.vote_user_count.text = "${itemData.userCount}"
        itemView.vote_view_count.text = "${itemData.viewCount}"

        itemView.setOnClickListener {
            // The listener captures this bind's itemData. Rebinding replaces it, so a recycled
            // card opens the entry it currently shows.
            VoteDetailActivity.start(itemView.context, itemData.title)
        }
    }
}
