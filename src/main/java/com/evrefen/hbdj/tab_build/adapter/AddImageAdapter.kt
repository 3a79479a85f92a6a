/*
 * Shows a list of image path strings in a RecyclerView, where any entry equal to "ADD" is drawn as
 * an add button instead of an image. getItemViewType picks the type from the entry,
 * onCreateViewHolder turns that type into an AddViewHolder or an ImageViewHolder, and
 * onBindViewHolder gives each holder the current itemClickListener. The adapter keeps the caller's
 * list, so changes to it appear once the adapter is notified.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.tab_build.holder.AddViewHolder
import com.evrefen.hbdj.tab_build.holder.ImageViewHolder

  /**
   * 添加图片到布局中显示
   *
   * 注意：
   * mDataList 中值为 “ADD” 的项显示为添加按钮
   */
  class AddImageAdapter(private val mDataList: ArrayList<String>, val showDelete: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
      const val ITEM_TYPE_IMAGE = 0
      const val ITEM_TYPE_ADD = 1
    }

    var itemClickListener: OnImageItemClickListener? = null

    interface OnImageItemClickListener {
      fun onClickImage(position: Int, images: ArrayList<String>)
      fun onClickAddImage()
      fun onClickDeleteImage(path: String)
    }

    /**
     * An index past the end gives null from getOrNull, which is not "ADD", so it falls back to the
     * image type.
     */
    override fun getItemViewType(position: Int): Int {
      return if (mDataList.getOrNull(position) == "ADD") {
        ITEM_TYPE_ADD
      } else {
        ITEM_TYPE_IMAGE
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return if (viewType == ITEM_TYPE_ADD) {
        AddViewHolder.newInstance(parent)
      } else {
        ImageViewHolder.newInstance(parent)
      }
    }

    override fun getItemCount(): Int {
      return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (holder) {
        is AddViewHolder -> {
          // The listener is copied at bind time, so a listener set later reaches a holder only
          // when it is bound again.
          holder.itemClickListener = itemClickListener
          holder.bindData()
        }
        is ImageViewHolder -> {
          mDataList.getOrNull(position)?.let {
            holder.itemClickListener = itemClickListener
            // The holder gets the whole list and the position, not just the single path.
            holder.bindData(position, mDataList, showDelete)
          }
        }
      }
    }

  }
