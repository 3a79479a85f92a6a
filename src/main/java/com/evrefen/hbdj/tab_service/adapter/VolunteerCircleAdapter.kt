/*
 * Lists circle posts in a RecyclerView and routes row actions to one listener set by the caller.
 * onBindViewHolder gives each holder the adapter's current listener before binding it. The nested
 * interface declares the callbacks for images, support, delete and manager handling, each keyed by
 * row position.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.tab_service.holder.VolunteerCircleViewHolder

class VolunteerCircleAdapter(val mDataList: ArrayList<CircleBean>) : RecyclerView.Adapter<VolunteerCircleViewHolder>() {

    var onCircleClickListener: OnCircleItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolunteerCircleViewHolder {
        return VolunteerCircleViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: VolunteerCircleViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            // The listener is copied on every bind, so one assigned after rows are shown reaches a
            // row only when that row is rebound.
            holder.onCircleClickListener = onCircleClickListener
            holder.bindData(position, it)
        }
    }

    interface OnCircleItemClickListener {
        fun onClickCircleImage(position: Int, images: ArrayList<String>)
        fun onClickSupportCircle(position: Int, circleId: Int)
        fun onClickDeleteCircle(position: Int, circleId: Int)
        fun onClickManagerHandle(position: Int, circleId: Int)
    }
}
