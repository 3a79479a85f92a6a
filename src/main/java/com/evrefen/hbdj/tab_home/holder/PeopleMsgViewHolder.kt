/*
 * Shows a post in a list row: the cover image loaded through Glide, the title, the creation time,
 * and a source label that is always hidden. Tapping the row opens the post's URL in
 * WebViewActivity. The companion factory inflates the row layout, and bindData fills it for each
 * item.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.PostBean
import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic

class PeopleMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: PostBean){

        Glide.with(itemView.context).load(itemData.coverImage).into(itemView.findViewById<ImageView>(R.id.post_image))

        val titleTv: TextView = itemView.findViewById<TextView>(R.id.post_title_tv)
        titleTv.text = itemData.title

        val dateTv: TextView = itemView.findViewById<TextView>(R.id.post_date_tv)
        dateTv.text = itemData.createTime

        val fromTv: TextView = itemView.findViewById<TextView>(R.id.post_from_tv)
        fromTv.visibility = View.GONE

        // The listener is replaced on every bind and captures that bind's itemData, so a recycled
        // row opens the post it currently shows.
        itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val url = itemData.url
                // A post without a URL leaves the tap with no effect.
                if(url != null){
                    WebViewActivity.start(itemView.context, url, itemData.title)
                }
            }
        })
    }

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): PeopleMsgViewHolder{
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_home_post, parent, false)
            return PeopleMsgViewHolder(itemView)
        }
    }
}
