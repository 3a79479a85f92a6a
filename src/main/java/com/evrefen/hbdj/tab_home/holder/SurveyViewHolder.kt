/*
 * Binds a survey row's count, title and a status label whose text and color depend on the status
 * code.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.SurveyBean

class SurveyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData : SurveyBean) {
        // Built with a template so the number is shown as text rather than passed to setText as a
        // resource id.
        itemView.findViewById<TextView>(R.id.survey_count).text = "${itemData.count}"
        // Only status 1 counts as in progress and uses colorPrimary; any other value, including 0
        // or an unknown code, gets the ended label and color_fafafa.
        if (itemData.status == 1) {
            itemView.findViewById<TextView>(R.id.survey_status).text = "进行中"
            itemView.findViewById<TextView>(R.id.survey_status).setTextColor(ContextCompat.getColor(itemView.context,
                R.color.colorPrimary))
        } else {
            itemView.findViewById<TextView>(R.id.survey_status).text = "已结束"
            itemView.findViewById<TextView>(R.id.survey_status).setTextColor(ContextCompat.getColor(itemView.context,
                R.color.color_fafafa))
        }
        itemView.findViewById<TextView>(R.id.survey_title).text = itemData.title
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup) : SurveyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false)
            return SurveyViewHolder(view)
        }
    }
}
