/*
 * Collects an appointment request in a form and submits it through AddressBookSubmitViewModel.
 * initView reads the org id, center id and begin date from the launching intent and wires the
 * click handlers. The begin date comes from AddressBookRecordActivity, started for a result, and
 * the times come from picker dialogs. The submit button copies and checks the form fields, then
 * shows the agreement dialog. The request is sent only when the "appointAgree" String event
 * reaches onEvent, which uses the field values stored earlier, and a reply then ends the screen
 * with RESULT_OK.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.AppointAgreementFragDg
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil

import com.loper7.date_time_picker.dialog.CardDatePickerDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddressBookSubmitActivity : BaseVMActivity<AddressBookSubmitViewModel>() {

    /**
     * Both ids default to 0 when the extra is missing and are passed unchanged to the date screen
     * and the submission.
     */
    private var mOrgId = 0
    private var mCenterId = 0
    /**
     * This is nullable because getStringExtra can return null. It is replaced by any date sent
     * back from the date screen.
     */
    private var mBeginDate: String? = ""
    /**
     * These hold "HH:mm" strings and stay empty until a picker choice is made, and an empty value
     * blocks submission.
     */
    var mBeginTime= ""
    var mEndTime= ""
    /**
     * These are filled from the EditTexts in submitAppointment and read later by onEvent, so they
     * hold the last submitted values, not live text.
     */
    private var mName = ""
    private var mUnit = ""
    private var mContact = ""
    private var mPhone = ""
    private var mDesc = ""
    private var mPersonNums = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onEvent receive the agreement event. The matching unregister in
        // onDestroy stops a destroyed screen from getting events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun providerVMClass(): Class<AddressBookSubmitViewModel> =
        AddressBookSubmitViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_address_book_submit

    override fun initView() {
        mOrgId = intent.getIntExtra(KEY_ORG_ID, 0)
        mCenterId = intent.getIntExtra(KEY_CENTER_ID, 0)

        mBeginDate = intent.getStringExtra(KEY_BEGIN_DATE)
        // The label is set only when the extra was present.
        mBeginDate?.let{
            val dayView = findViewById<TextView>(R.id.appointment_begin_date_tv)
            dayView.text = it
        }


        setToolbarTitle("预约表")


        findViewById<TextView>(R.id.address_appointment_submit_tv).setOnClickListener{
            submitAppointment()
        }
        findViewById<TextView>(R.id.appointment_begin_date_tv).setOnClickListener {
            // The literal 16 must match REQUEST_CODE_CHOOSE_DATE, or onActivityResult will ignore
            // the returned date.
            AddressBookRecordActivity.startForResult(this@AddressBookSubmitActivity,mOrgId,mCenterId,16)
        }
        findViewById<TextView>(R.id.appointment_begin_time_tv).setOnClickListener {
            CardDatePickerDialog.builder(this@AddressBookSubmitActivity)
                .setTitle("选择预约开始时间")
                .showBackNow(false)
                .showFocusDateInfo(false)
                .showDateLabel(true) //是否显示中间的"年""月"等单位label
                .setOnChoose("选择") {
                    // The picker yields epoch millis, and only the hour and minute are kept. For
                    // example, a choice of 9:05 becomes "09:05" and the picked day is dropped.
                    mBeginTime = TimeUtils.millis2Str(it,"HH:mm")
                    findViewById<TextView>(R.id.appointment_begin_time_tv).text = mBeginTime
                }
                .setOnCancel("关闭") {
                }
                .setLabelText("年", "月", "日", "时", "分")
                .setDisplayType(3, 4)
                .build().show()
        }

        findViewById<TextView>(R.id.appointment_end_time_tv).setOnClickListener {
            CardDatePickerDialog.builder(this@AddressBookSubmitActivity)
                .setTitle("选择预约结束开始时间")
                .showBackNow(false)
                .showFocusDateInfo(false)
                .showDateLabel(true) //是否显示中间的"年""月"等单位label
                .setOnChoose("选择") {
                    mEndTime = TimeUtils.millis2Str(it,"HH:mm")
                    findViewById<TextView>(R.id.appointment_end_time_tv).text = mEndTime
                }
                .setOnCancel("关闭") {
                }
                .setLabelText("年", "月", "日", "时", "分")
                .setDisplayType(3, 4)
                .build().show()
        }
    }

    override fun initData() {

    }

    /**
     * This receives every String posted to the default bus. Only "appointAgree" triggers a
     * request, and other strings are ignored.
     */
    @Subscribe
    fun onEvent(info: String) {
        when (info) {
            "appointAgree" -> {//点击同意预约协议
                // This sends the values stored by the last submitAppointment call without
                // re-reading the views.
                getViewModel().submitAppointment(
                    mOrgId,
                    mCenterId,
                    mName,
                    mBeginDate!!,
                    mBeginTime,
                    mEndTime,
                    mUnit,
                    mContact,
                    mPhone,
                    mDesc,
                    mPersonNums
                ).observe(this, Observer<ResponseDataUnsure?> {
                    // Any emitted value, including null, is handled the same way: toast, RESULT_OK
                    // for the caller, then close.
                    ToastUtil.showCenterToast(this, "活动预约成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            }
        }
    }


    private fun submitAppointment(){
        // The values are copied before the checks, so fields are updated even when validation
        // stops early.
        mName = findViewById<EditText>(R.id.appointment_name_et).text.toString()
        mUnit = findViewById<EditText>(R.id.appointment_unit_et).text.toString()
        mContact = findViewById<EditText>(R.id.appointment_contact_et).text.toString()
        mPhone = findViewById<EditText>(R.id.appointment_phone_et).text.toString()
        mDesc = findViewById<EditText>(R.id.appointment_desc_et).text.toString()
        // The person count is read but never checked, so it may be submitted empty.
        mPersonNums = findViewById<EditText>(R.id.appointment_num_et).text.toString()


        // The checks run in a fixed order and stop at the first gap with one toast. For example,
        // if both name and phone are empty, only the name prompt appears.
        if(mName.isEmpty()){
            ToastUtil.showCenterToast(this, "请填写活动名称")
            return
        }

        if(mBeginDate.isNullOrEmpty()){
            ToastUtil.showCenterToast(this, "请选择开始日期位")
            return
        }


        if (mBeginTime.isEmpty()) {
            ToastUtil.showCenterToast(this, "请选择开始时间")
            return
        }
        if (mEndTime.isEmpty()) {
            ToastUtil.showCenterToast(this, "请选择结束时间")
            return
        }

        if(mUnit.isEmpty()){
            ToastUtil.showCenterToast(this, "请填写预约单位")
            return
        }
        if(mContact.isEmpty()){
            ToastUtil.showCenterToast(this, "请输入预约人")
            return
        }
        if(mPhone.isEmpty()){
            ToastUtil.showCenterToast(this, "请输入联系电话")
            return

        }
        if(mDesc.isEmpty()){
            ToastUtil.showCenterToast(this, "请输入预约描述")
            return
        }

        //展示协议内容
        val dialog = AppointAgreementFragDg()
        // Nothing is sent here, because submission is left to onEvent.
        dialog.show(supportFragmentManager,"show")


    }






    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or another request code is ignored. A missing intent or "date" extra
        // leaves the current date unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_DATE) {
            if (data == null) {
                return
            }
            val date: String? = data.getStringExtra("date")
            date?.let {
                mBeginDate = it
                val dayView = findViewById<TextView>(R.id.appointment_begin_date_tv)
                dayView.text =it
            }

        }
    }

    companion object {

        /**
         * These keys are shared by start and initView, so both sides read and write the same
         * extras.
         */
        private const val KEY_ORG_ID = "orgId"
        private const val KEY_CENTER_ID = "centerId"
        private const val KEY_BEGIN_DATE = "begin_date"
        private const val REQUEST_CODE_CHOOSE_DATE = 16

        @JvmStatic
        fun start(context: Activity, orgId: Int, centerId: Int, selectedDay: String, requestCode: Int) {
            val intent = Intent(context, AddressBookSubmitActivity::class.java)
            intent.putExtra(KEY_ORG_ID, orgId)
            intent.putExtra(KEY_CENTER_ID, centerId)
            intent.putExtra(KEY_BEGIN_DATE,selectedDay)
            context.startActivityForResult(intent, requestCode)
        }
    }


}
