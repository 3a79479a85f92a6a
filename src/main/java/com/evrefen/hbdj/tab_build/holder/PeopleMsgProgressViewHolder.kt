/*
 * Renders one step of a people-message progress timeline: a dot marker, content and time, an
 * optional person line, and an optional three-column grid of attached images. The caller's isLast
 * picks the person label, while the dot colour comes from the holder's own layoutPosition. Image
 * clicks reach itemClickListener through a new AddImageAdapter built on each bind.
 */
package com.evrefen.hbdj.tab_build.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ProgressPoint
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter

class PeopleMsgProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: AddImageAdapter.OnImageItemClickListener? = null

    fun bindData(isLast: Boolean, itemData: ProgressPoint) {
        // Only the row at layout position 0 gets the bg_e52417 dot, and every other row gets
        // bg_d8d8d8, so the first step stands out.
        if (layoutPosition == 0) {
            itemView.findViewById<ImageView>(R.id.people_msg_index_iv).setBackgroundResource(R.drawable.bg_e52417_size_5)
        } else {
            itemView.findViewById<ImageView>(R.id.people_msg_index_iv).setBackgroundResource(R.drawable.bg_d8d8d8_size_5)
        }

        itemView.findViewById<TextView>(R.id.people_msg_content_tv).text = itemData.content
        itemView.findViewById<TextView>(R.id.people_msg_time_tv).text = itemData.time

        // The last row is labelled as the person who gave feedback, and every other row as the
        // handler.
        val tip = if (isLast) {
            "反馈人："
        } else {
            "处理人："
        }

        // An empty userName hides the line even when gridName is set. With gridName "A" and
        // userName "B", the text is the label followed by "A  B", with two spaces.
        if (TextUtils.isEmpty(itemData.userName)) {
            itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(itemData.gridName)) {
                itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).text = tip + (itemData.userName ?: "")
                itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).text = tip + (itemData.gridName ?: "") + "  " + (itemData.userName ?: "")
                itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).visibility = View.VISIBLE
            }
        }

        if (itemData.image.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.people_msg_progress_image_rv).visibility = View.GONE

        } else {
            // image paths are joined with "|"
            val imageList = itemData.image?.split("|")
            itemView.findViewById<RecyclerView>(R.id.people_msg_progress_image_rv).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.people_msg_progress_image_rv).layoutManager = GridLayoutManager(itemView.context, 3)
            // The listener is copied into the adapter at this point, so itemClickListener must be
            // set before bindData for image clicks to arrive. For example, "a.jpg|b.jpg" gives two
            // cells in the first row of the grid.
            val mImageAdapter = AddImageAdapter(ArrayList(imageList), false)
            mImageAdapter.itemClickListener = itemClickListener
            itemView.findViewById<RecyclerView>(R.id.people_msg_progress_image_rv).adapter = mImageAdapter
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): PeopleMsgProgressViewHolder {
            return PeopleMsgProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_people_msg_progress, parent, false))
        }
    }
}
