/*
 * Row for one points-exchange record: it shows the points spent as a deduction, along with the
 * record's creation time and name. Tapping the row opens the exchange result screen for that
 * record's exchangeId. newInstance inflates the row without attaching it to the parent.
 */
package com.evrefen.hbdj.tab_mine.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ExchangeDetailBean
import com.evrefen.hbdj.tab_service.WelfareExchangeResultActivity
import kotlinx.android.synthetic.main.item_mine_score_detail.view.*

class MineScoreExchangeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MineScoreExchangeHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_mine_score_detail, parent, false)
            return MineScoreExchangeHolder(view)
        }
    }

    fun bindData(itemData: ExchangeDetailBean) {
        // The points are shown with a leading minus sign as a deduction, so a point value of 50
        // displays as "-50".
        itemView.mine_score_tv.text = "-${itemData.point}"
        itemView.mine_score_time_tv.text = itemData.createTime
        itemView.mine_score_content_tv.text = itemData.name
        // The listener is set again on each bind, so the row opens the result screen for the
        // current record's exchangeId.
        itemView.setOnClickListener {
            WelfareExchangeResultActivity.start(itemView.context, itemData.exchangeId)
        }
    }
}
