/*
 * Binds each post in the list to a VideoViewHolder, with a single row type for all items.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.tab_home.holder.VideoViewHolder

class VideoAdapter(private val mDataList:ArrayList<PostBean>):RecyclerView.Adapter<VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int):VideoViewHolder {
        return VideoViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int = mDataList.size

    override fun onBindViewHolder(holder:VideoViewHolder, position:Int) {
        // A position beyond the list gives null, so the holder is left unbound rather than
        // throwing.
        val data = mDataList.getOrNull(position)
        data?.let { holder.bindData(it) }
    }


}
