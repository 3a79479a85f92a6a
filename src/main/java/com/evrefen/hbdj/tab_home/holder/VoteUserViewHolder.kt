/*
 * Binds one row of a vote ranking: rank number, avatar, vote count with a unit suffix, name and
 * user number. The rank color comes from the position argument, while the rank text comes from the
 * holder's own layoutPosition. It sets no click listener.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VoteUserBean
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_vote_user.view.*

class VoteUserViewHolder(itemView: View) :
  RecyclerView.ViewHolder(itemView) {
  companion object {
    @JvmStatic
    fun newInstance(parent: ViewGroup): VoteUserViewHolder {
      val itemView = LayoutInflater.from((parent.context))
          .inflate(R.layout.item_vote_user, parent, false)
      return VoteUserViewHolder(itemView)
    }
  }

  fun bindData(position: Int, itemData: VoteUserBean) {
    // The first three ranks are highlighted
    if (position < 3) {
      itemView.vote_index_tv.setTextColor(
          ContextCompat.getColor(itemView.context, R.color.colorPrimary))
    } else {
      itemView.vote_index_tv.setTextColor(
          ContextCompat.getColor(itemView.context, R.color.color_111111))
    }
    Glide.with(itemView.context).load(itemData.userAvatar)
        .into(itemView.vote_user_img)
    // layoutPosition is zero-based, so layoutPosition 4 shows "5".
    itemView.vote_index_tv.text = "${layoutPosition + 1}"
    itemView.vote_count.text = "${itemData.voteCount}票"
    itemView.vote_user_name.text = itemData.userName
    itemView.vote_user_number.text = itemData.userNumber
  }
}
