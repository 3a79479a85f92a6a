/*
 * Binds one people-message topic row with its content, address and creation time. It shows at most
 * one thumbnail, taken from the first "|"-separated entry of images or, when there is no image, of
 * video. When neither field has an entry the thumbnail view is hidden. Row taps pass ncId to
 * itemListener, which the adapter assigns after construction.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_people_topic.view.*

class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): TopicViewHolder {
            return TopicViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_people_topic,
                    parent,
                    false
                )
            )
        }
    }

    var itemListener: PeopleMsgAdapter.OnPeopleMsgItemClickListener? = null

    fun bindData(itemData: ConditionDetailBean) {
        itemView.topic_title_tv.text = itemData.content
        itemView.topic_address_tv.text = itemData.address
        itemView.topic_date_time_tv.text = itemData.createTime
        // Records whether either source loaded a thumbnail, and that decides visibility at the
        // end.
        var needShowImage = false
        // For non-empty input, split always yields at least one element. For example,
        // "a.jpg|b.jpg" gives "a.jpg", and "|b.jpg" gives an empty string, which is still loaded.
        val image = if (itemData.images.isNullOrEmpty()) null else {
            itemData.images.split("|").firstOrNull()
        }
        if (image != null) {
            needShowImage = true
            Glide.with(itemView.context).load(image)
                .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 0))
                .into(itemView.topic_image_iv)
        }
        val video = if (itemData.video.isNullOrEmpty()) null else {
            itemData.video.split("|").firstOrNull()
        }
        // The image takes precedence, and video is consulted only when no image was loaded.
        if (video != null && !needShowImage) {
            needShowImage = true
            Glide.with(itemView.context).load(video)
                .apply(GlideUtils.getRoundRectangleRequestOptions(itemView.context, 0))
                .into(itemView.topic_image_iv)
        }
        // Visibility is set on every bind so that a recycled holder does not keep the previous
        // row's state.
        if (needShowImage) {
            itemView.topic_image_iv.visibility = View.VISIBLE
        } else {
            itemView.topic_image_iv.visibility = View.GONE
        }
        itemView.setOnClickListener {
            // Only the id leaves this holder, and the listener must resolve the details.
            itemListener?.onClickPeopleMsg(itemData.ncId)
        }
    }
}
