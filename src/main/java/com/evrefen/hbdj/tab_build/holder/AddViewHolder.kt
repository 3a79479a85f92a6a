/*
 * Binds the tile that reports a tap to the image-item listener as a request to add an image.
 * newInstance inflates item_add without attaching it, and bindData installs a click handler that
 * reads itemClickListener only at tap time, so while it is null taps are ignored.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter

class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: AddImageAdapter.OnImageItemClickListener? = null

    fun bindData() {
        itemView.setOnClickListener {
            itemClickListener?.onClickAddImage()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup): AddViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_add, parent, false)
            return AddViewHolder(itemView)
        }
    }
}
