/*
 * Shows one appointment passed in through the Intent and lets the user cancel it. Both start
 * overloads put the AppointmentBean under the same extra key. initView copies its fields into the
 * layout and wires the cancel button, which calls AppointmentDetailViewModel; once that LiveData
 * emits, the screen closes with RESULT_OK.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.ToastUtil

class AppointmentDetailActivity : BaseVMActivity<AppointmentDetailViewModel>() {

    companion object {
        private const val KEY_APPOINTMENT = "appointment"

        @JvmStatic
        fun start(context: Context, appointment: AppointmentBean) {
            val intent = Intent(context, AppointmentDetailActivity::class.java)
            intent.putExtra(KEY_APPOINTMENT, appointment)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Activity, appointment: AppointmentBean, requestCode: Int) {
            val intent = Intent(context, AppointmentDetailActivity::class.java)
            intent.putExtra(KEY_APPOINTMENT, appointment)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Stays null when the Intent carries no appointment, and in that case both the view filling
     * and the cancel click skip their work.
     */
    private var mAppointment: AppointmentBean? = null

    override fun providerVMClass() = AppointmentDetailViewModel::class.java

    override fun initView() {
        setToolbarTitle("预约详情")

        mAppointment = intent.getParcelableExtra(KEY_APPOINTMENT)
        mAppointment?.apply {
            findViewById<TextView>(R.id.appointment_name_tv).text = name
            findViewById<TextView>(R.id.appointment_begin_date_tv).text = beginDate
            findViewById<TextView>(R.id.appointment_begin_time_tv).text = beginTime
            findViewById<TextView>(R.id.appointment_end_time_tv).text = endTime
            findViewById<TextView>(R.id.appointment_unit_tv).text = unit
            findViewById<TextView>(R.id.appointment_contact_tv).text = contact
            // The stored mobile number goes through CommonUtil.getDecryptMobile before it is
            // shown.
            findViewById<TextView>(R.id.appointment_phone_tv).text =
                CommonUtil.getDecryptMobile(mobile)
            findViewById<TextView>(R.id.appointment_desc_tv).text = comment
            // num is converted to text because TextView.text takes a CharSequence.
            findViewById<TextView>(R.id.appointment_num_tv).text = num.toString()
        }

        addClickListener()
    }

    /**
     * Nothing is loaded here, since all the shown data comes from the Intent extra read in
     * initView.
     */
    override fun initData() {
    }

    private fun addClickListener() {
        findViewById<TextView>(R.id.address_appointment_cancel_tv).setOnClickListener {
            mAppointment?.let {
                // 取消预约
                viewModel.cancelAppointment(it.id)
                    .observe(this, Observer {
                        ToastUtil.showCenterToast(this,"取消预约成功")

                        setResult(Activity.RESULT_OK)
                        finish()
                    })
            }
        }
    }

    override fun getContentLayout() = R.layout.activity_appointment_detail
}
