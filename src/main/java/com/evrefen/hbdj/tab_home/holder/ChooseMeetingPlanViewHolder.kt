/*
 * Binds one yearly plan entry to a row: its date, a type label and a radio button. Taps on the
 * button are reported to an optional listener held on the holder. Rows are made with newInstance
 * and filled by bindData. onPlanCheckedListener can be set before or after binding, since it is
 * read only when a tap happens.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.adapter.ChooseMeetingPlanAdapter

class ChooseMeetingPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    public fun bindData(itemData: YearPlanBean, selected: Boolean) {
        itemView.findViewById<TextView>(R.id.plan_date_tv).text = itemData.planTime

        // Types 1 to 8 each map to a fixed label. Any other value sets nothing, so the label keeps
        // whatever text it already had.
        when(itemData.type) {
            1 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "党小组会议"
            2 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "党支部委员会会议"
            3 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "党支部党员大会"
            4 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "党课"
            5 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "联席会议"
            6 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "议事会议"
            7 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "主题党日"
            8 -> itemView.findViewById<TextView>(R.id.plan_type_name_tv).text = "组织生活会"
        }

        itemView.findViewById<RadioButton>(R.id.plan_rb).isChecked = selected

        // The listener is registered again on each bind, so the captured itemData is the item
        // shown now. It is a plain click listener, so setting isChecked above raises no callback.
        itemView.findViewById<RadioButton>(R.id.plan_rb).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                onPlanCheckedListener?.onPlanCheck(itemData)
            }

        })

    }


    var onPlanCheckedListener: ChooseMeetingPlanAdapter.OnPlanCheckedListener? = null


    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup) : ChooseMeetingPlanViewHolder{
            // Inflates with attachToRoot false, since RecyclerView attaches the row itself.
            return ChooseMeetingPlanViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_meeting_plan, parent, false))
        }
    }
}
