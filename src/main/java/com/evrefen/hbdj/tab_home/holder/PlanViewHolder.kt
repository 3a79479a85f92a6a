/*
 * Binds one editable yearly plan row. bindData resets and reapplies the type radio buttons, the
 * title and the date. It then attaches listeners that write the user's choices back into the same
 * YearPlanBean and set its hasChanged flag. Type and date edits go through only while the bean's
 * meetingId is empty; otherwise a centred toast is shown instead. Delete taps are forwarded by
 * position to planClickListener and are ignored while that listener is null.
 */
package com.evrefen.hbdj.tab_home.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.adapter.AddYearPlanAdapter
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.FNRadioGroup
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import kotlinx.android.synthetic.main.item_year_plan.view.*

class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): PlanViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_year_plan, parent, false)
            return PlanViewHolder(view)
        }
    }

    // Receives delete taps. While it is null, tapping delete does nothing.
    var planClickListener: AddYearPlanAdapter.OnPlanItemClickListener? = null

    fun bindData(position: Int, year: Int, itemData: YearPlanBean) {
        // The old listener is removed before the buttons are reset. This keeps the unchecking and
        // rechecking below, on a recycled view, from writing into this item's bean or marking it
        // changed.
        itemView.plan_type_choose_rg.setOnCheckedChangeListener(null)
        itemView.plan_type_1.isChecked = false
        itemView.plan_type_2.isChecked = false
        itemView.plan_type_3.isChecked = false
        itemView.plan_type_4.isChecked = false
        itemView.plan_type_7.isChecked = false
        itemView.plan_type_8.isChecked = false
        // Types other than 1 to 4, 7 and 8 leave every button unchecked.
        when(itemData.type){
            1->{
                itemView.plan_type_1.isChecked = true
            }
            2->{
                itemView.plan_type_2.isChecked = true
            }
            3->{
                itemView.plan_type_3.isChecked = true
            }
            4->{
                itemView.plan_type_4.isChecked = true
            }
            7->{
                itemView.plan_type_7.isChecked = true
            }
            8->{
                itemView.plan_type_8.isChecked = true
            }
        }
        itemView.plan_type_choose_rg.setOnCheckedChangeListener(object : FNRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: FNRadioGroup?, checkedId: Int) {
                // An empty meetingId means the plan is not yet tied to a meeting, so the new
                // choice is copied into the bean. For example, checking plan_type_7 sets type to 7
                // and hasChanged to true.
                if (TextUtils.isEmpty(itemData.meetingId)){
                    when(checkedId){
                        R.id.plan_type_1->{
                            itemData.type = 1
                        }
                        R.id.plan_type_2->{
                            itemData.type = 2
                        }
                        R.id.plan_type_3->{
                            itemData.type = 3
                        }
                        R.id.plan_type_4->{
                            itemData.type = 4
                        }
                        R.id.plan_type_7->{
                            itemData.type = 7
                        }
                        R.id.plan_type_8->{
                            itemData.type = 8
                        }
                    }
                    // This is set even when checkedId matches no case, so any check event marks
                    // the bean as edited.
                    itemData.hasChanged = true
                }else{
                    // A plan linked to a meeting refuses the change with a toast. The button for
                    // the stored type is then checked again so the view matches the bean.
                    ToastUtil.showCenterToast(itemView.context, "无法修改已经关联会议的计划")
                    when(itemData.type){
                        1->{
                            itemView.plan_type_1.isChecked = true
                        }
                        2->{
                            itemView.plan_type_2.isChecked = true
                        }
                        3->{
                            itemView.plan_type_3.isChecked = true
                        }
                        4->{
                            itemView.plan_type_4.isChecked = true
                        }
                        7->{
                            itemView.plan_type_7.isChecked = true
                        }
                        8->{
                            itemView.plan_type_8.isChecked = true
                        }
                    }
                }
            }
        })

        // Titles are numbered from one, so position 0 is shown as meeting 1.
        itemView.plan_title_tv.text = "会议${position+1}"
        if (itemData.planTime.isNotEmpty()){
            // Only the first ten characters are kept. A stored date-time string therefore shows
            // just its yyyy-MM-dd part, the same form the picker writes back.
            itemView.plan_date_tv.text = itemData.planTime.take(10)
        }else{
            // The label is cleared explicitly because the view may be reused from another row.
            itemView.plan_date_tv.text = ""
        }
        itemView.plan_delete_ll.setOnClickListener {
            // The position captured at bind time is passed on; it is not looked up again at click
            // time.
            planClickListener?.onClickDelete(position)
        }
        itemView.plan_choose_date_cl.setOnClickListener {
            // The same meetingId rule as for the type applies here: only unlinked plans open the
            // date picker.
            if (TextUtils.isEmpty(itemData.meetingId)){
                CardDatePickerDialog.builder(itemView.context)
                    .setTitle("选择时间") // 设置标题
                    .showBackNow(false) // 设置隐藏此按钮
                    .showDateLabel(true) // 设置显示日期标签
                    .showFocusDateInfo(true)
                    .setDisplayType(0, 1, 2)
                    .setLabelText("年", "月", "日")
                    .setOnChoose("选择") {
                        // The picked millisecond value is formatted as yyyy-MM-dd and written to
                        // both the label and the bean. The bean thus keeps the ten-character form
                        // that the bind step displays.
                        var txt = TimeUtils.millis2Str(it, "yyyy-MM-dd")
                        itemView.plan_date_tv.text = "$txt"
                        itemData.planTime = "$txt"
                        itemData.hasChanged = true
                    }
                    .setOnCancel("关闭", {

                    })
                    .build()
                    .show()
            }else{
                // Linked plans only get the toast, and no picker opens.
                ToastUtil.showCenterToast(itemView.context, "无法修改已经关联会议的计划")
            }



        }
    }
}
