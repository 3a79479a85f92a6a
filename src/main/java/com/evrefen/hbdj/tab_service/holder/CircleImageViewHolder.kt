/*
 * Binds one entry from a list of picked image or video paths. The entry at position is loaded with
 * Glide into image_iv, using request options from GlideUtils. A delete icon is shown on request,
 * and taps are forwarded to an OnImageItemClickListener.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_service.adapter.CircleAddImageAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class CircleImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): CircleImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_circle_added_image, parent, false)
            return CircleImageViewHolder(view)
        }
    }

    var itemClickListener:CircleAddImageAdapter.OnImageItemClickListener?=null


    /**
     * position must be a valid index into images, or images[position] throws. The whole list is
     * passed along with taps on the image.
     */
    fun bindData(position: Int,images:ArrayList<String>,showDelete:Boolean){
        val itemData = images[position]
        // Videos show their first frame with a play mark
        if(itemData.endsWith(".mp4")){
            // Only a path ending in lower-case ".mp4" counts as a video; for example, "clip.MP4"
            // takes the image branch.
            itemView.findViewById<ImageView>(R.id.video_player_mark_iv).visibility = View.VISIBLE
            Glide.with(itemView.context).load(itemData).apply(GlideUtils.getVideoFirstFrameRequestOptions(itemView.context,2,true)).into(itemView.findViewById(R.id.image_iv))
        }
        else{
            itemView.findViewById<ImageView>(R.id.video_player_mark_iv).visibility = View.GONE
            Glide.with(itemView.context).load(itemData).apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context,2,true)).into(itemView.findViewById(R.id.image_iv))
        }
        if(showDelete){
            itemView.findViewById<ImageView>(R.id.image_delete_iv).visibility = View.VISIBLE
        }
        else{
            itemView.findViewById<ImageView>(R.id.image_delete_iv).visibility = View.GONE
        }
        // A delete tap reports the path string rather than the position, while an image tap
        // reports both the position and the list.
        itemView.findViewById<ImageView>(R.id.image_delete_iv).setOnClickListener {
            itemClickListener?.onClickDeleteImage(itemData)
        }
        itemView.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
            itemClickListener?.onClickImage(position,images)
        }
    }

}
