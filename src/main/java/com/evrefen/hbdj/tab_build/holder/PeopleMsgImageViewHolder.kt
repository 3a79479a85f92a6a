/*
 * Shows one media entry of a people-message list: a path ending in .mp4 gets a first-frame
 * thumbnail and a play icon, and any other path loads as a plain image. Clicks go to a
 * PeopleMsgImageAdapter.OnItemClickListener with the bound position and path.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgImageAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class PeopleMsgImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: PeopleMsgImageAdapter.OnItemClickListener? = null

    fun bindData(position: Int, itemData: String) {
        // The suffix check is case-sensitive, so a path ending in .MP4 takes the image branch and
        // shows no play icon.
        if (itemData.endsWith(".mp4")) {
            Glide.with(itemView.context).load(itemData)
                    .apply(GlideUtils.getVideoFirstFrameRequestOptions(itemView.context, 2, true))
                    .into(itemView.findViewById<ImageView>(R.id.people_img_iv))
            // Both branches set the play icon's visibility because holders are recycled, so a row
            // that last showed a video must hide the icon again.
            itemView.findViewById<ImageView>(R.id.people_video_play_iv).visibility = View.VISIBLE

        } else {
            Glide.with(itemView.context).load(itemData)
                    .into(itemView.findViewById<ImageView>(R.id.people_img_iv))
            itemView.findViewById<ImageView>(R.id.people_video_play_iv).visibility = View.GONE
        }

        // The lambda captures the position passed at bind time; it is not looked up again when the
        // click happens.
        itemView.setOnClickListener {
            itemClickListener?.onItemImageClick(position, itemData)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): PeopleMsgImageViewHolder {
            return PeopleMsgImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_people_msg_image, parent, false))
        }
    }
}
