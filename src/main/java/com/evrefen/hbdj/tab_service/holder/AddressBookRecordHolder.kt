/*
 * Fills one appointment row in item_book_record. It draws a shadowed rounded background on the
 * title bar and shows the begin date, activity name and time range. The status code becomes a
 * status text, and the divider follows the caller's flag. A tap opens AppointmentDetailActivity
 * with the whole bean. newInstance inflates the layout whose ids bindData reads.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.tab_service.AppointmentDetailActivity
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.widget.ShadowDrawable

class AddressBookRecordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * Every bound view is set on each call because holders are reused. The shadow background is
     * rebuilt each time, with its corner radius converted from 4dp to pixels for the current
     * screen.
     */
    fun bindData(itemData: AppointmentBean, showDivider: Boolean) {
        // 设置title的逻辑

        ShadowDrawable.Builder(itemView.context)
                .offsetY(2)
                .offsetX(0)
                .setShadowRadius(4)
                .setShadowColor(R.color.color_1a000000)
                .setBackgroundColor(R.color.color_FFF0EF)
                .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                .into(itemView.findViewById<LinearLayout>(R.id.book_record_title_ll))

        itemView.findViewById<TextView>(R.id.book_record_date_tv).text = itemData.beginDate
        // A null name leaves the label with nothing after it rather than the text "null".
        itemView.findViewById<TextView>(R.id.book_record_title_tv).text = "活动名称：" + (itemData.name ?: "")
        itemView.findViewById<TextView>(R.id.book_record_time_tv).text = "活动时间：${itemData.beginTime} - ${itemData.endTime}"
        // Status 0 and 1 have their own texts. Every other value, including unknown codes, falls
        // through to the rejected text.
        if (itemData.status == 0) {
            itemView.findViewById<TextView>(R.id.book_record_status_tv).text = " 状态：待审核"
        } else if (itemData.status == 1) {
            itemView.findViewById<TextView>(R.id.book_record_status_tv).text = " 状态：已通过"
        } else {
            itemView.findViewById<TextView>(R.id.book_record_status_tv).text = " 状态：被拒绝"
        }

        // Both branches set visibility, so a recycled row does not keep the previous row's divider
        // state.
        if(showDivider){
            itemView.findViewById<View>(R.id.book_record_line).visibility = View.VISIBLE
        }else{
            itemView.findViewById<View>(R.id.book_record_line).visibility = View.GONE
        }

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppointmentDetailActivity.start(itemView.context, itemData)
            }
        })
    }

    companion object {

        private val REQUEST_CODE_CANCEL_DATE = 0x100

        @JvmStatic
        fun newInstance(parent: ViewGroup): AddressBookRecordHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_record, parent, false)
            return AddressBookRecordHolder(view)
        }
    }
}
