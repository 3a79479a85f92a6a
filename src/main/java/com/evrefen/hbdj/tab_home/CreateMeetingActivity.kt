/*
 * Collects the fields for a new meeting, checks them and submits them through the view model.
 * start() packs the meeting type, title and optional org and grid ids into the Intent, and
 * initView reads them back and relabels the form for the class type. Pickers and bottom-sheet
 * lists fill private fields, and child screens return members, sign-in location and plan through
 * onActivityResult. The submit button runs checkFormParams, which derives the end and sign-in
 * start times, calls addMeeting and observes the result. When the result is non-null, the meeting
 * detail screen opens and this screen finishes.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/** 创建会议 */
class CreateMeetingActivity: BaseVMActivity<CreateMeetingViewModel>() {

    companion object {
        /** 三会一课类型 */
        const val MEETING_TYPE_GROUP = 1
        const val MEETING_TYPE_COUNCIL = 2
        const val MEETING_TYPE_PARTNER = 3
        const val MEETING_TYPE_CLASS = 4
        /** 非三会一课类型 */
        const val MEETING_TYPE_UNION = 5 //工会
        const val MEETING_TYPE_PEOPLE_MSG = 6 //人大
        const val MEETING_TYPE_BIRTHDAY = 7 //生日会
        const val MEETING_TYPE_WORK_LIFE = 8 //工作生活会
        const val MEETING_TYPE_WORK = 9 //工作会

        /**
         * orgId and gridId are put into the Intent only when non-null, so a missing extra makes
         * initView fall back to -1 and 0.
         */
        @JvmStatic
        fun start(context: Context, type: Int, typeTitle: String, orgId: Int? = null, gridId: Int? = null) {
            val intent = Intent(context, CreateMeetingActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("typeTitle", typeTitle)
            if (orgId != null) {
                intent.putExtra("orgId", orgId)
            }
            if (gridId != null) {
                intent.putExtra("gridId", gridId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Latitude, longitude and sign-in address are set only by a location result. They stay null
     * until then, and the form is rejected while they are null if GPS sign-in is checked.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null
    private var mSignDistance: Int? = null //签到距离
    /**
     * Lead time in milliseconds before the meeting start. For example, 30 minutes is 1,800,000. It
     * stays null until a list item is chosen.
     */
    private var mSignBeginPeriod: Long? = null //签到开始时间提前时长
    private var mSignLocation: String? = null // 签到地址
    private var mMeetPlanId: String? = null // 会议计划 ID
    /**
     * Holds "HH:mm" text from the time picker, and beginDate holds "yyyy-MM-dd". Both stay null
     * until picked and are later joined as "yyyy-MM-dd HH:mm".
     */
    private var beginTime: String? = null
    private var beginDate: String? = null
    /**
     * Duration in milliseconds. Zero means not chosen, and checkFormParams rejects any value of
     * zero or less.
     */
    private var meetingPeriod = 0L
    /**
     * Member ids returned by the chooser. They are sent back to it for preselection and joined
     * with "|" on submit.
     */
    private var mMeetMembers = arrayListOf<String>()
    /**
     * These request codes tell the three child-screen results apart in onActivityResult.
     */
    private val REQUEST_CHOOSE_MEMBER = 0x100
    private val REQUEST_CHOOSE_LOCATION = 0x101
    private val REQUEST_CHOOSE_PLAN = 0x102
    private var mMeetingType = 1
    /**
     * -1 means no org was passed in, so submit falls back to the current user's org.
     */
    private var mMeetingOrgId = -1
    private var mMeetingGridId = 0

    override fun providerVMClass(): Class<CreateMeetingViewModel> = CreateMeetingViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_create_meeting

    override fun initView() {
        val title = intent.getStringExtra("typeTitle") ?: ""
        // A missing type extra defaults to MEETING_TYPE_GROUP, so labels and pickers act as for
        // that type.
        mMeetingType = intent.getIntExtra("type", MEETING_TYPE_GROUP)
        mMeetingOrgId = intent.getIntExtra("orgId", -1)
        mMeetingGridId = intent.getIntExtra("gridId", 0)
        setToolbarTitle("创建$title")

        // Only the class type gets the class wording. Every other type, including 5 to 9, gets the
        // meeting labels.
        if (mMeetingType == MEETING_TYPE_CLASS) {
            findViewById<TextView>(R.id.create_meeting_title_label).text = "党课主题"
            findViewById<TextView>(R.id.create_meeting_address_label).text = "党课地点"
            findViewById<TextView>(R.id.create_meeting_host_label).text = "党课主讲人"
            findViewById<TextView>(R.id.create_meeting_topic_label).text = "学习内容"
        }
        else {
            //会议
            findViewById<TextView>(R.id.create_meeting_title_label).text = "会议主题"
            findViewById<TextView>(R.id.create_meeting_address_label).text = "会议地点"
            findViewById<TextView>(R.id.create_meeting_host_label).text = "会议主持人"
            findViewById<TextView>(R.id.create_meeting_topic_label).text = "议题"
        }

        //开始日期
        findViewById<TextView>(R.id.create_meeting_begin_date_tv).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The date picker opens on the current time. Only the "yyyy-MM-dd" part of the
                // chosen millis is kept, in beginDate and on the label.
                CardDatePickerDialog
                    .builder(this@CreateMeetingActivity)
                    .setTitle("选择会议开始日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .setDefaultTime(System.currentTimeMillis())
                    // 年、月、日
                    .setDisplayType(0, 1, 2)
                    .setLabelText("年", "月", "日")
                    .setOnChoose("选择") {
                        beginDate = TimeUtils.millis2Str(it, "yyyy-MM-dd")
                        findViewById<TextView>(R.id.create_meeting_begin_date_tv).text = beginDate
                    }
                    .setOnCancel("关闭") {

                    }
                    .build()
                    .show()
            }
        })
        //开始时间
        findViewById<TextView>(R.id.create_meeting_begin_time_tv).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // This picker shows only hour and minute. Because just "HH:mm" is kept, any date
                // part of the chosen millis is dropped, and beginDate supplies the date instead.
                CardDatePickerDialog
                    .builder(this@CreateMeetingActivity)
                    .setTitle("选择会议开始时间")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    // 时、分
                    .setDisplayType(3, 4)
                    .setLabelText("年", "月", "日", "时", "分")
                    .setOnChoose("选择") {
                        beginTime = TimeUtils.millis2Str(it, "HH:mm")
                        findViewById<TextView>(R.id.create_meeting_begin_time_tv).text = beginTime
                    }
                    .setOnCancel("关闭") {

                    }
                    .build()
                    .show()
            }
        })
        //预计时长
        findViewById<FrameLayout>(R.id.create_meeting_period_fl).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择预计时间")
                    .setItems(resources.getStringArray(R.array.meeting_period_time_options), DialogInterface.OnClickListener { dialog, which ->
                        val content = resources.getStringArray(R.array.meeting_period_time_options)[which]
                        findViewById<TextView>(R.id.create_meeting_period_tv).text = content
                        // Maps the list position to milliseconds by position alone, so the array
                        // order must match these branches. For example, position 2 gives 1.5 ×
                        // 3,600,000 = 5,400,000. Positions beyond 6 leave the previous duration
                        // unchanged while the label still updates.
                        when (which) {
                            0 -> {
                                meetingPeriod = 1 * 30 * 60 * 1000L
                            }
                            1 -> {
                                meetingPeriod = 1 * 60 * 60 * 1000L
                            }
                            2 -> {
                                meetingPeriod = (1.5 * 60 * 60 * 1000L).toLong()
                            }
                            3 -> {
                                meetingPeriod = 2 * 60 * 60 * 1000L
                            }
                            4 -> {
                                meetingPeriod = 3 * 60 * 60 * 1000L
                            }
                            5 -> {
                                meetingPeriod = 4 * 60 * 60 * 1000L
                            }
                            6 -> {
                                meetingPeriod = 6 * 60 * 60 * 1000L
                            }
                            else -> {

                            }
                        }
                    })
                    .show(supportFragmentManager)
            }
        })
        //签到时间
        findViewById<FrameLayout>(R.id.create_meeting_sign_time_fl).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择签到时间")
                    .setItems(resources.getStringArray(R.array.meeting_sign_time_options), DialogInterface.OnClickListener { dialog, which ->
                        val content = resources.getStringArray(R.array.meeting_sign_time_options)[which]
                        findViewById<TextView>(R.id.create_meeting_sign_time_tv).text = content
                        // Positions 0 to 4 map to lead times from 30 minutes to 3 hours. Any other
                        // position gives null, which fails validation when GPS sign-in is checked.
                        mSignBeginPeriod = when (which) {
                            0 -> 1 * 30 * 60 * 1000L
                            1 -> 1 * 60 * 60 * 1000L
                            2 -> (1.5 * 60 * 60 * 1000L).toLong()
                            3 -> 2 * 60 * 60 * 1000L
                            4 -> 3 * 60 * 60 * 1000L
                            else -> null
                        }
                    })
                    .show(supportFragmentManager)
            }
        })
        //签到距离
        findViewById<TextView>(R.id.create_meeting_sign_distance_tv).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择签到距离")
                    .setItems(resources.getStringArray(R.array.meeting_sign_distance_options), DialogInterface.OnClickListener { dialog, which ->
                        val content = resources.getStringArray(R.array.meeting_sign_distance_options)[which]
                        findViewById<TextView>(R.id.create_meeting_sign_distance_tv).text = content
                        // Positions 0 to 5 map to distances 100, 200, 300, 400, 500 and 1000. Any
                        // other position gives null, which blocks submission if GPS sign-in is
                        // checked.
                        mSignDistance = when (which) {
                            0 -> 100
                            1 -> 200
                            2 -> 300
                            3 -> 400
                            4 -> 500
                            5 -> 1000
                            else -> null
                        }
                    })
                    .show(supportFragmentManager)
            }
        })
        //签到地址
        findViewById<TextView>(R.id.create_meeting_sign_location_tv).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                // The map chooser starts only inside the permission callback. Its result comes
                // back under REQUEST_CHOOSE_LOCATION.
                requestLocationPermission(RequestConstants.REQUEST_PERMISSION_LOCATION) {
                    ChooseMapLocationActivity.start(this@CreateMeetingActivity, REQUEST_CHOOSE_LOCATION)
                }
            }
        })
        //选择人员
        findViewById<FrameLayout>(R.id.create_meeting_choose_member).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                // The current member list is passed along so the chooser can show earlier picks.
                // The new list replaces it in onActivityResult.
                MeetingChooseMemberActivity.start(this@CreateMeetingActivity, mMeetingType, mMeetingOrgId, REQUEST_CHOOSE_MEMBER, mMeetMembers)
            }
        })
        //选择预案
        findViewById<FrameLayout>(R.id.create_meeting_choose_plan).setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                // The current plan id is passed so the plan screen can mark it. The returned id
                // then replaces mMeetPlanId.
                ChooseMeetingPlanActivity.start(this@CreateMeetingActivity, mMeetingType, REQUEST_CHOOSE_PLAN, mMeetPlanId)
            }
        })
        //提交
        findViewById<TextView>(R.id.create_meeting_action_tv).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                checkFormParams()
            }
        })
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without
     * submitting. The location, sign-in time and distance checks apply only when the GPS checkbox
     * is ticked. Both checkboxes become 1 or 0 for the request.
     */
    private fun checkFormParams() {
        val title = findViewById<EditText>(R.id.create_meeting_title_et).text.toString()
        val meetingHost = findViewById<EditText>(R.id.create_meeting_host_et).text.toString()
        val meetingContent = findViewById<EditText>(R.id.create_meeting_topic_et).text.toString()
        val meetingAddress = findViewById<EditText>(R.id.create_meeting_address_et).text.toString()
        val requireGpsSign = if (findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked) 1 else 0
        val signRemind = if (findViewById<CheckBox>(R.id.create_meeting_sign_hand_check).isChecked) 1 else 0
        if (title.isEmpty()) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入会议主题")
            return
        }
        if (beginDate == null) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入开始日期")
            return
        }
        if (beginTime == null) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入开始时间")
            return
        }
        if (meetingPeriod <= 0) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入预计时长")
            return
        }
        if (meetingAddress.isEmpty()) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入会议地点")
            return
        }
        // GPS sign-in needs all three of longitude, latitude and address. Any one of them still
        // null stops submission.
        if (findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked && (mLongitude == null || mLatitude == null || mSignLocation == null)) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请选择签到位置")
            return
        }
        if (findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked && mSignBeginPeriod == null) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请选择签到时间")
            return
        }
        if (findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked && mSignDistance == null) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请选择签到距离")
            return
        }
        if (meetingHost.isEmpty()) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入会议主持人")
            return
        }
        if (mMeetMembers.isEmpty()) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请选择参会人员")
            return
        }
        if (meetingContent.isEmpty()) {
            ToastUtil.showCenterToast(this@CreateMeetingActivity, "请输入议题")
            return
        }
        // For example, members ["12", "34"] become "12|34".
        val userIds = mMeetMembers.joinToString("|")
        // A null user id is sent as an empty string rather than stopping the request.
        val creatorId = PartyUserManager.getInstance().userId ?: ""
        var orgId = mMeetingOrgId
        if (orgId == -1) {
            orgId = PartyUserManager.getInstance().orgId
        }
        val beginPeriod = "${beginDate} ${beginTime}"
        // The end time is the parsed start plus the duration, formatted back. For example, 09:00
        // plus 5,400,000 ms gives 10:30. The sum is in millis, so an end past midnight moves to
        // the next date.
        val endPeriod = TimeUtils.millis2Str(TimeUtils.string2Millis(beginPeriod, "yyyy-MM-dd HH:mm") + meetingPeriod, "yyyy-MM-dd HH:mm")
        // The sign-in start is the start time minus the lead time. For example, 09:00 minus
        // 1,800,000 ms gives 08:30. With no lead time chosen, sign-in starts at the meeting start.
        val signBeginPeriod = mSignBeginPeriod?.let {
            TimeUtils.millis2Str(TimeUtils.string2Millis(beginPeriod, "yyyy-MM-dd HH:mm") - it, "yyyy-MM-dd HH:mm")
        } ?: beginPeriod
        // The progress dialog is closed only in the observer below, when addMeeting emits.
        showProgressDialog()
        viewModel.addMeeting(
            creatorId,
            orgId,
            mMeetingGridId,
            mMeetingType,
            beginPeriod,
            endPeriod,
            title,
            meetingContent,
            userIds,
            mMeetPlanId,
            meetingHost,
            meetingAddress,
            requireGpsSign,
            signBeginPeriod,
            mSignDistance,
            mSignLocation,
            mLongitude,
            mLatitude,
            signRemind
        ).observe(this@CreateMeetingActivity, object : Observer<MeetingDetailBean?> {
            // The dialog closes on every emission. A null bean leaves the user on the filled form
            // so they can retry, while a non-null bean opens its detail screen and finishes this
            // one.
            override fun onChanged(bean: MeetingDetailBean?) {
                dismissProgressDialog()
                bean?.let {
                    MeetingDetailActivity.start(this@CreateMeetingActivity, it.meetingId)
                    finish()
                }
            }
        })
    }

    override fun initData() {

    }

    /**
     * Each branch acts only on RESULT_OK. A cancelled child screen leaves the earlier selection
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_MEMBER && resultCode == Activity.RESULT_OK) {
            // If the members extra is missing, the previous list is kept.
            data?.getStringArrayListExtra("members")?.let { mMeetMembers = it }
            // The label changes only when at least one id is non-empty, but the count shown
            // includes every entry in the list.
            val content = mMeetMembers.firstOrNull { it.isNotEmpty() }
            if (content != null) {
                findViewById<TextView>(R.id.create_meeting_choose_label).text = "已经选择${mMeetMembers.size}人"
            }
        }
        else if (requestCode == REQUEST_CHOOSE_LOCATION && resultCode == Activity.RESULT_OK) {
            // If data is null, the coordinates become null and validation fails. If only the
            // extras are missing, they become 0.0 and pass the null check.
            mLatitude = data?.getDoubleExtra("latitude", 0.0)
            mLongitude = data?.getDoubleExtra("longitude", 0.0)
            mSignLocation = data?.getStringExtra("address")
            findViewById<TextView>(R.id.create_meeting_sign_location_tv)?.text = mSignLocation
        }
        else if (requestCode == REQUEST_CHOOSE_PLAN && resultCode == Activity.RESULT_OK) {
            // The plan label shows the returned planTime text, not the plan id.
            mMeetPlanId = data?.getStringExtra("planId")
            findViewById<TextView>(R.id.create_meeting_choose_plan_label).text = data?.getStringExtra("planTime")
        }
    }

}
