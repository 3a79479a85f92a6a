/*
 * Binds one welfare item row: image, name, formatted points, remaining quantity, and a click that
 * opens the item's detail screen by goodsId. The companion factory inflates the row. bindData
 * resets the image, texts and click handler on each call, so recycled rows show none of the
 * previous item's data.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.tab_service.WelfareDetailActivity
import com.evrefen.hbdj.utils.NumberFormatUtils
import com.bumptech.glide.Glide

class WelfareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) = WelfareViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_welfare, parent, false)
        )
    }

    fun bindData(itemData: WelfareBean) {
        if (itemData.image.isNullOrEmpty()) {
            // Clearing cancels a pending load on the recycled view, so a finished request cannot
            // later fill the empty-image placeholder.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.welfare_image_iv))
            itemView.findViewById<ImageView>(R.id.welfare_image_iv).setBackgroundResource(R.color.color_d8d8d8)
        } else {
            itemView.findViewById<ImageView>(R.id.welfare_image_iv)
                .setBackgroundResource(R.color.color_ffffff)
            Glide.with(itemView.context).load(itemData.image)
                .into(itemView.findViewById<ImageView>(R.id.welfare_image_iv))
        }
        itemView.findViewById<TextView>(R.id.welfare_title_tv).text = itemData.name
        itemView.findViewById<TextView>(R.id.welfare_score_tv).text =
            NumberFormatUtils.format2Wan(itemData.point)
        // Remaining is total minus exchanged: for example, 10 total and 3 exchanged shows 7. No
        // lower bound is applied, so the shown number is negative whenever exchangeCount exceeds
        // totalCount.
        itemView.findViewById<TextView>(R.id.welfare_remain_count_tv).text =
            "剩${itemData.totalCount - itemData.exchangeCount}份"

        itemView.setOnClickListener {
            WelfareDetailActivity.start(itemView.context, itemData.goodsId)
        }
    }
}
