/*
 * Shows one row of a points leaderboard. newInstance inflates item_score_rank, and bindData fills
 * the avatar, name, points and 1-based rank for the row's layout position. When there is no avatar
 * URL but there is a name, bindData draws a round text badge instead of loading an image through
 * Glide. Every call to bindData sets both the avatar and the text colours, so a recycled holder
 * never keeps the look of the row it showed before.
 */
package com.evrefen.hbdj.tab_service.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ScoreRankItemBean
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ScoreRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): ScoreRankViewHolder {
            return ScoreRankViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_score_rank, parent, false)
            )
        }
    }

    fun bindData(itemData: ScoreRankItemBean) {
        // No avatar: show the last two characters of the name in a round badge
        if (itemData.avatar.isNullOrEmpty() && !itemData.name.isNullOrEmpty()) {
            // Only the last two characters are kept: a five-character name gives its final two,
            // and a one-character name gives just that character.
            val text = itemData.name.takeLast(2)
            val color = Color.parseColor("#0091FF")
            val drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(36)
                .endConfig()
                .buildRound(text, color)
            // Any Glide request still pending for this ImageView is cancelled first, so an earlier
            // load on a recycled holder cannot later replace the badge.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.score_user_avatar_tv))
            itemView.findViewById<ImageView>(R.id.score_user_avatar_tv).setImageDrawable(drawable)
        } else {
            // This branch is also taken when both the avatar and the name are empty, so Glide is
            // then asked to load the empty avatar value.
            Glide.with(itemView.context)
                .load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById<ImageView>(R.id.score_user_avatar_tv))
        }
        itemView.findViewById<TextView>(R.id.score_user_name_tv).text = itemData.name
        itemView.findViewById<TextView>(R.id.score_tv).text = itemData.totalPoint.toString()
        // layoutPosition counts from zero, so the first row shows "1". The shown rank comes only
        // from list order, so the data must already be sorted by points.
        itemView.findViewById<TextView>(R.id.score_index_tv).text = "${layoutPosition + 1}"
        // The top three ranks are highlighted
        if (arrayOf(0, 1, 2).contains(layoutPosition)) {
            itemView.findViewById<TextView>(R.id.score_index_tv)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_E52417
                    )
                )
            itemView.findViewById<TextView>(R.id.score_tv)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_E52417))
        } else {
            // Resetting to the default colour matters because holders are reused: without this
            // branch, a row scrolled in after a top-three row would keep the red text.
            itemView.findViewById<TextView>(R.id.score_index_tv)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_111111
                    )
                )
            itemView.findViewById<TextView>(R.id.score_tv)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_111111))
        }
    }
}
