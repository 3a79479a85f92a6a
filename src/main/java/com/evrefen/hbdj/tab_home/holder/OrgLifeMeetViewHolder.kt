/*
 * Shows one meeting-statistics entry as a list row: the title, content, state text, a
 * "finished/total" count, a read-only progress bar with its percentage, and a dot and bar drawable
 * chosen by meeting type. The companion factory inflates the row and wraps it in a holder, and
 * bindData then fills that row each time the list shows an item. Each view is looked up by id on
 * every bind and is not cached in the holder.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingChartBean

import kotlin.jvm.JvmStatic

class OrgLifeMeetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: MeetingChartBean){
        val titleTv: TextView = itemView.findViewById(R.id.org_chart_title_tv)
        titleTv.text = itemData.title

        val contentTv: TextView = itemView.findViewById(R.id.org_chart_content_tv)
        contentTv.text = itemData.content

        val stateTv: TextView = itemView.findViewById(R.id.org_chart_state_tv)
        stateTv.text = itemData.state

        val progressTv: TextView = itemView.findViewById(R.id.org_chart_progress_tv)
        progressTv.text = itemData.finished.toString() + "/" + itemData.total.toString()

        // total=0时：finished>=1 则按 total=1 计算，否则隐藏百分比
        var total = itemData.total
        var isTotalZero = false
        if(total == 0){
            if(itemData.finished >= 1) {
                total = 1
            }else{
                isTotalZero = true
            }
        }
        // Example: finished 3 and total 4 gives 3 / 4 * 100 = 75.0, so the bar shows 75. When
        // finished and total are both 0, 0 / 0 is NaN, and Math.round(NaN) returns 0.
        val progress = Math.round(itemData.finished * 1.0f / total * 100)
        val seekBar: ProgressBar = itemView.findViewById(R.id.org_chart_seek_bar)
        seekBar.progress = progress
        // Disabled so the bar only displays the value and does not react to touch.
        seekBar.isEnabled = false

        val percentTv: TextView = itemView.findViewById(R.id.org_chart_percent_tv)
        percentTv.text = "$progress%"

        // INVISIBLE keeps the label's space, so the row layout does not shift when the percentage
        // is hidden.
        if(isTotalZero){
            percentTv.visibility = View.INVISIBLE
        }else{
            percentTv.visibility = View.VISIBLE
        }

        // Types 1 to 8 each pick a matching dot background and progress drawable. Any other type
        // sets neither, so a recycled row keeps the drawables from its earlier bind.
        when(itemData.type){
            1->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partgroup_dot)
                // The null theme argument loads the drawable without applying any theme
                // attributes.
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partgroup_progress, null)
            }
            2->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partcommit_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partcommit_progress, null)
            }
            3->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partmember_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partmember_progress, null)
            }
            4->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partlesson_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partlesson_progress, null)
            }
            5->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_join_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_join_progress, null)
            }
            6->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_procedure_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_procedure_progress, null)
            }
            7->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partday_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partday_progress, null)
            }
            8->{
                itemView.findViewById<ImageView>(R.id.org_meeting_dot).setBackgroundResource(R.drawable.orglife_meetview_partlife_dot)
                seekBar.progressDrawable = itemView.context.resources.getDrawable(R.drawable.orglife_meetview_partlife_progress, null)
            }
        }

        itemView.setOnClickListener {
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): OrgLifeMeetViewHolder{
            // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
            // lets the root layout params resolve against it.
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_org_life_meeting, parent, false)
            return OrgLifeMeetViewHolder(itemView)
        }
    }
}
