/*
 * Binds a compact card for one voted user: a Glide-loaded avatar, the name, and the vote count as
 * plain number text. Unlike the ranked row holder, it has no rank, no highlight and no click
 * handling.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VoteUserBean
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_vote_user_card.view.*

class VoteUserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): VoteUserCardViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vote_user_card, parent, false)
            return VoteUserCardViewHolder(itemView)
        }
    }

    fun bindData(itemData: VoteUserBean) {
        // The avatar is loaded as is, with no crop, placeholder or prior clear.
        Glide.with(itemView.context).load(itemData.userAvatar)
            .into(itemView.vote_user_img)
        itemView.vote_user_name.text = itemData.userName
        itemView.vote_count.text = "${itemData.voteCount}"
    }
}
