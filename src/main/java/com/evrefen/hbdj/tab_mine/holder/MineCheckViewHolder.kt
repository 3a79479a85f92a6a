/*
 * Binds one appointment record to a list row made by newInstance: it fills the text fields, loads
 * the first image or a placeholder, and sets the status display. For pending records, isCheck
 * decides whether the row shows accept/refuse actions or only the status label. Clicks on the
 * accept/refuse views pass the record id to checkActionListenr. A click on the row opens the
 * appointment detail screen with the whole bean.
 */
package com.evrefen.hbdj.tab_mine.holder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.tab_mine.adapter.MineCheckListAdapter
import com.evrefen.hbdj.tab_service.AppointmentDetailActivity
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.HtmlUtil
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_mine_check_list.view.*

class MineCheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // If this is still null when an action view is clicked, the click does nothing.
    var checkActionListenr: MineCheckListAdapter.OnCheckListListener ?= null
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MineCheckViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_mine_check_list, parent, false)
            return MineCheckViewHolder(view)
        }
    }

    fun bindData(itemData: AppointmentBean, isCheck: Boolean) {
        // The image field can hold several paths separated by "|", and only the first is loaded,
        // so "a.jpg|b.jpg" loads "a.jpg". An empty string splits to [""], which takes the
        // placeholder branch. A null image takes the run branch.
        itemData.image?.split("|")?.firstOrNull()?.let {
            if (it.isNotEmpty()) {
                Glide.with(itemView.context).load(it).into(itemView.appointment_activity_image)
            } else {
                Glide.with(itemView.context).load(R.drawable.bg_f2f2f2_four).into(itemView.appointment_activity_image)
            }
        } ?: kotlin.run {
            Glide.with(itemView.context).load(R.drawable.bg_f2f2f2_four).into(itemView.appointment_activity_image)
        }
        itemView.appointment_location_tv.text = itemData.placeName
        itemView.appointment_create_time_tv.text = itemData.createTime
        itemView.appointment_activity_name_tv.text = itemData.name
        // Both times must be non-null and at least 16 characters long, or this line throws. With
        // the form "yyyy-MM-dd HH:mm:ss", the begin time keeps "yyyy-MM-dd HH:mm" and the end time
        // keeps only "HH:mm".
        itemView.appointment_time_tv.text = "${itemData.beginTime!!.substring(0,16)} ~ ${itemData.endTime!!.substring(11,16)}"
        itemView.appointment_user_name_tv.text = itemData.contact
        itemView.address_unit_tv.text = itemData.unit
        itemView.appointment_mobile_tv.text = CommonUtil.getDecryptMobile(itemData.mobile)
        // The comment is passed through HtmlUtil.cleanHtml and then rendered as styled HTML text
        // instead of raw markup.
        itemView.appointment_purpose_tv.text = Html.fromHtml(HtmlUtil.cleanHtml(itemData.comment))
        // Only statuses 0, 1 and 2 set the label. Any other value leaves the text and colour from
        // the record this recycled view last showed.
        if (itemData.status == 0) {
            // 待审批
            itemView.appoint_status_tv.text = "待审核"
            itemView.appoint_status_tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_E52417))
        } else if (itemData.status == 1) {
            itemView.appoint_status_tv.text = "已审核"
            itemView.appoint_status_tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_06b975))
        } else if (itemData.status == 2) {
            itemView.appoint_status_tv.text = "被拒绝"
            itemView.appoint_status_tv.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_E52417))
        }
        // All three visibilities are set in every branch, so a recycled row never keeps buttons or
        // a label from an earlier record.
        if (itemData.status == 0) {
            if (isCheck) {
                itemView.appoint_accept_action_tv.visibility = View.VISIBLE
                itemView.appoint_refuse_action_tv.visibility = View.VISIBLE
                itemView.appoint_status_tv.visibility = View.GONE
            } else {
                itemView.appoint_accept_action_tv.visibility = View.GONE
                itemView.appoint_refuse_action_tv.visibility = View.GONE
                itemView.appoint_status_tv.visibility = View.VISIBLE
            }
        } else {
            itemView.appoint_accept_action_tv.visibility = View.GONE
            itemView.appoint_refuse_action_tv.visibility = View.GONE
            itemView.appoint_status_tv.visibility = View.VISIBLE
        }
        // The listeners are replaced on each bind, so they capture the id of the record now shown,
        // not a recycled one.
        itemView.appoint_accept_action_tv.setOnClickListener {
            checkActionListenr?.onAcceptAppointment(itemData.id)
        }
        itemView.appoint_refuse_action_tv.setOnClickListener {
            checkActionListenr?.onRefuseAppointment(itemData.id)
        }
        itemView.setOnClickListener {
            AppointmentDetailActivity.start(itemView.context, itemData)
        }
    }
}
