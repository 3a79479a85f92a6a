/*
 * Binds one member row of a transfer list (an avatar, the name and a one-based index) and forwards
 * row clicks to a listener that the adapter assigns. The avatar comes from one of two paths: a
 * network image loaded by Glide, or a round text badge built from the name. Both paths replace
 * whatever a recycled row showed before. The click lambda reads onItemViewListener when the click
 * happens, so a listener set after binding still receives it.
 */
package com.evrefen.hbdj.tab_home.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.tab_home.adapter.TransferMemberAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_transfer_member.view.*

class TransferMemberViewHolder(itemView: View) :
  RecyclerView.ViewHolder(itemView) {
  companion object {
    @JvmStatic
    fun newInstance(parent: ViewGroup): TransferMemberViewHolder {
      val itemView = LayoutInflater.from((parent.context))
        .inflate(R.layout.item_transfer_member, parent, false)
      return TransferMemberViewHolder(itemView)
    }
  }

  // Null makes row clicks do nothing. The field is read on each click, not copied at bind time.
  var onItemViewListener: TransferMemberAdapter.OnItemViewListener? = null

  fun bindData(position: Int, itemData: MemberSignBean, enableSign: Boolean) {
    // The badge needs a nonempty name. An empty avatar with an empty name falls through to the
    // Glide branch, which loads the empty value.
    if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
      // No avatar: show the last two characters of the name in a round badge
      val name = itemData.name.takeLast(2)
      // This cancels any pending Glide load on this recycled view. Without it, a late load could
      // overwrite the badge.
      Glide.with(itemView.context).clear(itemView.transfer_member_avatar_iv)
      itemView.transfer_member_avatar_iv.setImageDrawable(
        TextDrawable.builder().beginConfig().fontSize(36).endConfig()
        .buildRound(name, Color.parseColor("#0091FF")))
    } else {
      Glide.with(itemView.context)
        .load(itemData.avatar)
        .apply(GlideUtils.getCircleRequestOptions(itemView.context))
        .into(itemView.transfer_member_avatar_iv)
    }
    itemView.transfer_member_name_tv.text = itemData.name
    // position is zero-based, so position 0 shows "1".
    itemView.transfer_member_index_tv.text = "${position + 1}"

    itemView.setOnClickListener {
      // The lambda captures this bind's position and itemData. Rebinding replaces the listener, so
      // a recycled row reports the item it currently shows.
      onItemViewListener?.onClickUser(position, itemData)
    }
  }
}
