/*
 * Shows a grid of image paths in which any entry equal to the literal "ADD" renders as an add
 * button instead of an image. getItemViewType maps each entry to a type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder gives every holder the shared
 * OnImageItemClickListener. Image holders receive their position, the whole list and showDelete,
 * so one listener handles opening, deleting and adding.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.tab_service.holder.CircleAddViewHolder
import com.evrefen.hbdj.tab_service.holder.CircleImageViewHolder

class CircleAddImageAdapter(private val mDataList: ArrayList<String>, val showDelete: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnImageItemClickListener? = null
    override fun getItemViewType(position: Int): Int {
        // A position past the end gives null, which is treated as an image row.
        return if (mDataList.getOrNull(position) == "ADD") CircleAddImageAdapter.Companion.ITEM_TYPE_ADD else CircleAddImageAdapter.Companion.ITEM_TYPE_IMAGE
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CircleAddViewHolder) {
            holder.itemClickListener = itemClickListener
            holder.bindData()
        } else if (holder is CircleImageViewHolder) {
            mDataList.getOrNull(position)?.let {
                holder.itemClickListener = itemClickListener
                // Passing the whole list rather than one path lets the holder hand all images,
                // with its index, to onClickImage.
                holder.bindData(position, mDataList, showDelete)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CircleAddImageAdapter.Companion.ITEM_TYPE_ADD) CircleAddViewHolder.newInstance(parent) else CircleImageViewHolder.newInstance(parent)
    }

    companion object {
        const val ITEM_TYPE_IMAGE = 0
        const val ITEM_TYPE_ADD = 1
    }

    interface OnImageItemClickListener {
        fun onClickImage(position: Int, images: ArrayList<String>)
        fun onClickDeleteImage(path: String)
        fun onClickAddImage()
    }
}
