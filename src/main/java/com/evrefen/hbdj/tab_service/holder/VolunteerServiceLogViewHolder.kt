/*
 * Binds one volunteer service log entry into a row view inflated from the log item layout. The
 * companion factory inflates the row against its parent without attaching it. bindData then fills
 * a thumbnail, the date, title and content text, and sets a click handler that opens the log
 * detail screen. The thumbnail comes from the first image URL or, when there are no images, the
 * first video URL. The image view is hidden when neither exists.
 */
package com.evrefen.hbdj.tab_service.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.tab_service.VolunteerLogDetailActivity
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide

class VolunteerServiceLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = VolunteerServiceLogViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_volunteer_service_log, parent, false)
        )
    }

    /**
     * isCheck is not used for display here; it is only passed on to the detail screen when the row
     * is clicked.
     */
    fun bindData(itemData: VolunteerLogBean, isCheck: Int = 0) {
        // Show the first image if any, otherwise fall back to the first video
        val hasItem =
            if (!itemData.images.isNullOrEmpty() || !itemData.video.isNullOrEmpty()) {
                val url = if(itemData.images.isNullOrEmpty()) {
                    null
                } else {
                    // split always returns at least one element, so a non-empty images string
                    // always yields a URL here, and the short-circuiting || below then skips the
                    // video branch.
                    itemData.images.split("|").firstOrNull()
                }

                url?.let {
                    Glide.with(itemView.context).load(it)
                        .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 0))
                        .into(itemView.findViewById<ImageView>(R.id.log_image_iv))

                    // Elvis binds tighter than ||, so this whole let-or-false expression is the
                    // left operand of the disjunction, and the video check runs only when it is
                    // false.
                    true
                } ?: false ||
                if (itemData.video.isNullOrEmpty()) {
                    false
                } else {
                    itemData.video.split("|").firstOrNull()?.let {
                        Glide.with(itemView.context).load(it)
                            .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 0))
                            .into(itemView.findViewById<ImageView>(R.id.log_image_iv))
                        true
                    } ?: false
                }
            } else {
                false
            }

        if (hasItem) {
            itemView.findViewById<ImageView>(R.id.log_image_iv).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.log_image_iv).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.log_date_time_tv).text = itemData.createTime
        itemView.findViewById<TextView>(R.id.log_title_tv).text = itemData.recordTitle
        itemView.findViewById<TextView>(R.id.log_address_tv).text = itemData.content

        //点击item进入日志详情
        itemView.setOnClickListener {
            if(TextUtils.isEmpty(itemData.recordId)){
                ToastUtil.showCenterToast(itemView.context, "日志数据错误，无法查看")
            }else{
                VolunteerLogDetailActivity.start(itemView.context, itemData.recordId?:"", itemData.title?:"", isCheck)
            }
        }
    }
}
