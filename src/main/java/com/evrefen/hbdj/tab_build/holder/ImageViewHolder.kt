/*
 * Shows one picked media path in a grid cell, with an optional delete badge, and reports taps to
 * AddImageAdapter.OnImageItemClickListener. bindData takes the path at position from the shared
 * list, loads it through Glide with either video-frame or rounded-corner options, then reinstalls
 * both click handlers so a recycled cell acts for its current item. The listener is read at tap
 * time.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: AddImageAdapter.OnImageItemClickListener? = null

    fun bindData(position: Int, images: ArrayList<String>, showDelete: Boolean) {
        val itemData = images[position]
        // Only a lowercase .mp4 suffix counts as video: "a/clip.mp4" shows the play overlay and
        // loads a first frame, while "a/clip.MP4" takes the image branch.
        if (itemData.endsWith(".mp4")) {
            itemView.findViewById<ImageView>(R.id.video_player_iv).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(itemData)
                .apply(GlideUtils.getVideoFirstFrameRequestOptions(itemView.context, 2, true))
                .into(itemView.findViewById(R.id.image_iv))
        } else {
            itemView.findViewById<ImageView>(R.id.video_player_iv).visibility = View.GONE
            Glide.with(itemView.context).load(itemData)
                .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 2, true))
                .into(itemView.findViewById(R.id.image_iv))
        }
        if (showDelete) {
            itemView.findViewById<ImageView>(R.id.image_delete_iv).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.image_delete_iv).visibility = View.GONE
        }
        itemView.findViewById<ImageView>(R.id.image_delete_iv).setOnClickListener {
            // The delete callback gets the path string itself, so the receiver must find the entry
            // by value.
            itemClickListener?.onClickDeleteImage(itemData)
        }
        itemView.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
            // The position captured at bind time and the whole list are passed, so the receiver
            // can open the full set starting at this item.
            itemClickListener?.onClickImage(position, images)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): ImageViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_added_image, parent, false)
            return ImageViewHolder(itemView)
        }
    }
}
