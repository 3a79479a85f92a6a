/*
 * Displays one score-detail row in a RecyclerView. newInstance inflates the row layout into a
 * holder, and bindData copies a ScoreDetailBean's point, begin time and title into the row's three
 * text views.
 */
package com.evrefen.hbdj.tab_mine.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.ScoreDetailBean

class MineScoreHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup):MineScoreHolder{
            // Passing parent with attachToRoot false applies the layout's own LayoutParams but
            // leaves attaching the view to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_score_detail,parent,false)
            return MineScoreHolder(view)
        }
    }
    @SuppressLint("SetTextI18n")
    fun bindData(itemData: ScoreDetailBean) {
       itemView.findViewById<TextView>(R.id.mine_score_tv).let {
           // A plus sign is always prefixed, so a point of 5 shows as +5.
           it.text = "+${itemData.point}"
       }
        itemView.findViewById<TextView>(R.id.mine_score_time_tv).let {
            it.text = itemData.beginTime
        }
        itemView.findViewById<TextView>(R.id.mine_score_content_tv).let {
            it.text = itemData.title
        }
    }
}
