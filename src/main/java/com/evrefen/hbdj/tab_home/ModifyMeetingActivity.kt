/*
 * Lets the user edit an existing meeting: it reads the meeting type and id from the launching
 * intent, loads the meeting's detail and its attendee list through ModifyMeetingViewModel, and
 * fills the form from them. Pickers and bottom-sheet lists write the chosen date, time, duration
 * in minutes, sign-in lead in minutes and sign-in distance into the activity's fields. Member,
 * location and plan choices come back through onActivityResult under three request codes. These
 * fields are mutable state shared by the loaders, the pickers and the submit path. Submitting runs
 * checkFormParams, which validates in a fixed order, builds the start, end and sign-in start
 * strings and calls modifyMeeting; a non-null result opens the meeting detail screen and closes
 * this one.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import kotlinx.android.synthetic.main.activity_modify_meeting.*

class ModifyMeetingActivity : BaseVMActivity<ModifyMeetingViewModel>() {

    /**
     * 会议类型
     */
    private var mMeetingType = 1

    /**
     * meetingId
     */
    private var mMeetingId: String? = null

    private var mSignInHand: String? = null

    /**
     * 开始日期
     */
    var mBeginDate: String? = null

    /**
     * 开始时间
     */
    var mBeginTime: String? = null

    /**
     * 预计时长，分钟
     */
    var meetingPeriod: Long = 0

    /**
     * 签到开始时长，分钟
     */
    var mSignBeginPeriod: Long? = null

    /**
     * 签到时间 多久之前
     */
    var signTime: String? = null

    /**
     * 签到距离
     */
    var mSignDistance: Int? = null

    /**
     * 签到地点
     */
    private var mSignLocation: String? = null

    // Null until the loaded detail or the location picker sets it; checkFormParams requires it,
    // together with mLatitude and mSignLocation, only while GPS sign-in is checked.
    private var mLongitude: Double? = null

    private var mLatitude: Double? = null

    /**
     * 参会人员
     */
    private var mMeetMembers: ArrayList<String> = arrayListOf<String>()

    /**
     * 选中的计划的id
     */
    private var mMeetPlanId: String? = null

    // Set from the loaded detail's orgId and passed to the member chooser; it stays null if the
    // chooser is opened before the detail arrives.
    private var mOrgId: Int? = null

    // The three request codes only need to differ from each other so onActivityResult can tell the
    // member, location and plan results apart.
    private val REQUEST_CHOOSE_MEMBER = 0x100

    val REQUEST_CHOOSE_LOCATION = 0x101

    private val REQUEST_CHOOSE_PLAN = 0x102

    companion object {
        @JvmStatic
        fun start(context: Context, meetingType: Int, meetingId: String) {
            val starter = Intent(context, ModifyMeetingActivity::class.java)
            starter.putExtra("meetingType", meetingType)
            starter.putExtra("meetingId", meetingId)
            context.startActivity(starter)
        }
    }


    override fun providerVMClass(): Class<ModifyMeetingViewModel> {
        return ModifyMeetingViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("修改会议")
        // A missing id becomes an empty string, so mMeetingId is non-null from here on and the
        // later let blocks and the !! in checkFormParams run with that value.
        mMeetingId = intent.getStringExtra("meetingId") ?: ""
        mMeetingType = intent.getIntExtra("meetingType", 1)

        // Type 4 switches the four labels to the lesson wording; any other type value uses the
        // meeting wording.
        if (mMeetingType == 4) {
            modify_meeting_title_label.text = "党课主题"
            modify_meeting_address_label.text = "党课地点"
            modify_meeting_host_label.text = "党课主讲人"
            modify_meeting_topic_label.text = "学习内容"
        } else {
            modify_meeting_title_label.text = "会议主题"
            modify_meeting_address_label.text = "会议地点"
            modify_meeting_host_label.text = "会议主持人"
            modify_meeting_topic_label.text = "议题"
        }

        // Types 6 and 7 hide the plan row, so mMeetPlanId then keeps whatever the loaded detail
        // supplied.
        if (mMeetingType == 6 || mMeetingType == 7) {
            //类型6和7不显示关联会议计划
            modify_meeting_choose_plan_ll.visibility = View.GONE
        } else {
            modify_meeting_choose_plan_ll.visibility = View.VISIBLE
        }

        //选择日期
        modify_meeting_begin_date_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the year, month and day columns are shown, and the chosen millis are kept
                // as yyyy-MM-dd so checkFormParams can join them with mBeginTime into "yyyy-MM-dd
                // HH:mm".
                CardDatePickerDialog.builder(this@ModifyMeetingActivity)
                    .setTitle("选择会议开始日期")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .setDisplayType(0, 1, 2)
                    .setLabelText("年", "月", "日")
                    .setOnChoose("选择") {
                        mBeginDate = TimeUtils.millis2Str(it, "yyyy-MM-dd")
                        modify_meeting_begin_date_tv.text = mBeginDate
                    }
                    .setOnCancel("关闭") {}
                    .build()
                    .show()
            }
        })

        //选择时间
        modify_meeting_begin_time_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Display types 3 and 4 show only hours and minutes; only the HH:mm part of the
                // chosen millis is kept and its date part is dropped.
                CardDatePickerDialog.builder(this@ModifyMeetingActivity)
                    .setTitle("选择会议开始时间")
                    .showBackNow(false)
                    .showDateLabel(true)
                    .showFocusDateInfo(false)
                    .setDisplayType(3, 4)
                    .setLabelText("年", "月", "日", "时", "分")
                    .setOnChoose("选择") {
                        mBeginTime = TimeUtils.millis2Str(it, "HH:mm")
                        modify_meeting_begin_time_tv.text = mBeginTime
                    }
                    .setOnCancel("关闭") {}
                    .build()
                    .show()
            }
        })

        //选择时间长度
        create_meeting_period_fl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择预计时间")
                    .setItems(
                        resources.getStringArray(R.array.meeting_period_time_options),
                        DialogInterface.OnClickListener { dialog, which ->
                            val result =
                                resources.getStringArray(R.array.meeting_period_time_options)[which]
                            create_meeting_period_tv.text = result
                            // The list index maps to minutes, for example index 2 gives 90. An
                            // index above 6 changes the label but leaves meetingPeriod at its
                            // previous value.
                            when (which) {
                                0 -> meetingPeriod = 30
                                1 -> meetingPeriod = 60
                                2 -> meetingPeriod = 90
                                3 -> meetingPeriod = 120
                                4 -> meetingPeriod = 180
                                5 -> meetingPeriod = 240
                                6 -> meetingPeriod = 360
                            }
                        }).show(supportFragmentManager)
            }
        })

        //签到时间范围
        modify_meeting_sign_time_fl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择签到时间")
                    .setItems(
                        resources.getStringArray(R.array.meeting_sign_time_options),
                        DialogInterface.OnClickListener { dialog, which ->
                            signTime =
                                resources.getStringArray(R.array.meeting_sign_time_options)[which]
                            modify_meeting_sign_time_tv.text = signTime

                            // Indices 0 to 4 give a lead of 30 to 180 minutes; any other index
                            // sets null, which makes checkFormParams stop with the sign-in time
                            // toast.
                            when (which) {
                                0 -> mSignBeginPeriod = 30
                                1 -> mSignBeginPeriod = 60
                                2 -> mSignBeginPeriod = 90
                                3 -> mSignBeginPeriod = 120
                                4 -> mSignBeginPeriod = 180
                                else -> mSignBeginPeriod = null
                            }
                        }).show(supportFragmentManager)
            }

        })

        //签到距离
        modify_meeting_sign_distance_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CustomBottomSheetListDialog.Builder()
                    .setTitle("请选择签到距离")
                    .setItems(
                        resources.getStringArray(R.array.meeting_sign_distance_options),
                        DialogInterface.OnClickListener { dialog, which ->

                            when (which) {
                                // The index maps to metres, for example 5 gives 1000; any other
                                // index sets null, which blocks submission only while GPS sign-in
                                // is checked.
                                0 -> mSignDistance = 100
                                1 -> mSignDistance = 200
                                2 -> mSignDistance = 300
                                3 -> mSignDistance = 400
                                4 -> mSignDistance = 500
                                5 -> mSignDistance = 1000
                                else -> mSignDistance = null
                            }

                            var check =
                                resources.getStringArray(R.array.meeting_sign_distance_options)[which]
                            modify_meeting_sign_distance_tv.text = check


                        }).show(supportFragmentManager)
            }

        })

        modify_meeting_sign_location_tv.setOnClickListener {
            // The map picker opens only from the permission callback, and its result comes back
            // under REQUEST_CHOOSE_LOCATION.
            requestLocationPermission(RequestConstants.REQUEST_PERMISSION_LOCATION) {
                ChooseMapLocationActivity.start(this@ModifyMeetingActivity, REQUEST_CHOOSE_LOCATION)
            }
        }


        modify_meeting_choose_member_fl.setOnClickListener {
            // The current member ids are passed along so the chooser starts from them; its result
            // replaces the whole list in onActivityResult.
            mMeetingId?.let {
                MeetingChooseMemberActivity.start(
                    this@ModifyMeetingActivity,
                    mMeetingType,
                    mOrgId,
                    it,
                    REQUEST_CHOOSE_MEMBER,
                    mMeetMembers
                )
            }
        }

        modify_meeting_choose_plan_fl.setOnClickListener {
            // The current plan id is passed along so the chooser can start from the plan already
            // linked.
            ChooseMeetingPlanActivity.start(
                this,
                mMeetingType,
                REQUEST_CHOOSE_PLAN,
                mMeetPlanId
            )
        }

        modify_meeting_action_tv.setOnClickListener {
            checkFormParams()
        }
    }

    override fun initData() {
        // A missing user id is sent as an empty string rather than skipping the load.
        val userId = PartyUserManager.getInstance().getUserId() ?: ""


        mMeetingId?.let {
            val meetingDetail = getViewModel().getMeetingDetail(it, userId)
            meetingDetail.observe(this, object : Observer<MeetingDetailBean> {
                override fun onChanged(meetingDetailBean: MeetingDetailBean) {
                    // These fields are copied before bindView so that submitting without edits
                    // sends back the stored location, coordinates, plan and distance.
                    mSignLocation = meetingDetailBean.signInLocation
                    mLongitude = meetingDetailBean.longitude
                    mLatitude = meetingDetailBean.latitude
                    mMeetPlanId = meetingDetailBean.planId
                    mOrgId = meetingDetailBean.orgId?.toInt()
                    // signInDistance is parsed only when it is non-empty; otherwise mSignDistance
                    // keeps its earlier value, which is null unless the distance list has been
                    // used.
                    if (!TextUtils.isEmpty(meetingDetailBean.signInDistance)) {
                        mSignDistance = meetingDetailBean.signInDistance?.toInt()
                    }
                    //先设置好UI上的内容样式
                    bindView(meetingDetailBean)
                }
            })

            // Each emission appends ids to mMeetMembers without clearing it first, and every entry
            // must carry a userId because of the !!; a later member-chooser result clears and
            // replaces the list.
            getViewModel().getMeetingConfereeList(mMeetingId ?: "")
                .observe(this, object : Observer<List<MeetingMembersBean>> {
                    override fun onChanged(list: List<MeetingMembersBean>) {
                        if (list.isNotEmpty()) {
                            for (i in list) {
                                mMeetMembers.add(i.userId!!)
                            }
                        }
                    }

                })
        }


    }

    private fun bindView(meeting: MeetingDetailBean) {
        modify_meeting_title_et.setText(meeting.title)

        modify_meeting_host_et.setText(meeting.moderator)

        modify_meeting_topic_et.setText(meeting.topic)

        modify_meeting_address_et.setText(meeting.address)

        //开启位置签到
        modify_meeting_sign_gps_check.isChecked = TextUtils.equals(meeting.ifSignIn.toString(), "1")

        //允许手机签到
        modify_meeting_sign_hand_check.isChecked =
            TextUtils.equals(meeting.ifHandSignIn.toString(), "1")


        // The duration and the sign-in lead come from the stored timestamps by integer division of
        // milliseconds: a begin of 09:00 and an end of 10:30 give 5400000 / 60000 = 90 minutes,
        // and a sign-in start of 08:30 gives a lead of 30.
        val beginTime = TimeUtils.string2Millis(meeting.beginTime)
        val endTime = TimeUtils.string2Millis(meeting.endTime)
        val signInBeginTime = TimeUtils.string2Millis(meeting.signInBeginTime)
        meetingPeriod = (endTime - beginTime) / (1000 * 60)
        mSignBeginPeriod = (beginTime - signInBeginTime) / (1000 * 60)

        // The start is split back into the two strings the pickers produce, so an unchanged form
        // resubmits the same start.
        mBeginDate = TimeUtils.millis2Str(beginTime, "yyyy-MM-dd")
        mBeginTime = TimeUtils.millis2Str(beginTime, "HH:mm")
        create_meeting_period_tv.text = "${meetingPeriod}分钟"
        modify_meeting_begin_date_tv.text = mBeginDate
        modify_meeting_begin_time_tv.text = mBeginTime

        //已经选择的计划时间
        modify_meeting_choose_plan_label.text = meeting.planTime

        //已经选择的人数
        create_meeting_choose_label.text = "已经选择" + (meeting.inviteCount?.toString() ?: "") + "人"


        // Repeats the lead calculation for the label only; a 30-minute lead shows as "会议开始30分钟前".
        val signInBegin = TimeUtils.string2Millis(meeting.signInBeginTime)
        val eventBegin = TimeUtils.string2Millis(meeting.beginTime)
        val historySet = with((eventBegin - signInBegin) / (1000 * 60)) { this }

        //已经选择的签到提前时间
        modify_meeting_sign_time_tv.text = "会议开始${historySet}分钟前"

        //已经选择的签到地点
        modify_meeting_sign_location_tv.text = meeting.signInLocation

        //已经选择的签到距离
        modify_meeting_sign_distance_tv.text = (meeting.signInDistance ?: "") + "米"

        //关联计划
        if (meeting.planId != null) {
            // A linked plan overrides the planTime text set above with the fixed linked label.
            modify_meeting_choose_plan_label.text = "已经关联"
        }
    }

    // The checks run in this order, and the first failure shows a toast and returns, so each tap
    // shows at most one message and sends nothing.
    private fun checkFormParams() {
        val title = modify_meeting_title_et.text.toString()
        val host = modify_meeting_host_et.text.toString()
        val topic = modify_meeting_topic_et.text.toString()
        val address = modify_meeting_address_et.text.toString()
        // Check box states are turned into 1 or 0 because modifyMeeting takes them as Int.
        val isOpenGPSSign = if (modify_meeting_sign_gps_check.isChecked) 1 else 0
        //是否允许手动签到
        val allowHandSign = if (modify_meeting_sign_hand_check.isChecked) 1 else 0

        if (title.isEmpty()) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入会议主题")
            return
        }

        if (mBeginDate == null) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入开始日期")
            return
        }

        if (mBeginTime == null) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入开始时间")
            return
        }


        // meetingPeriod starts at 0 and is replaced by the loaded duration, so this check fails
        // only when the stored end is not after the stored begin.
        if (meetingPeriod <= 0) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入预计时长")
            return
        }

        if (address.isEmpty()) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入会议地点")
            return
        }

        if (mSignBeginPeriod == null) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请选择签到时间")
            return
        }

        // The location and distance checks apply only while GPS sign-in is checked; without it,
        // null coordinates, location and distance are passed through unchanged.
        if (modify_meeting_sign_gps_check.isChecked) {
            if (mLongitude == null || mLatitude == null || mSignLocation == null) {
                ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请选择签到位置")
                return
            }
        }

        if (modify_meeting_sign_gps_check.isChecked) {
            if (mSignDistance == null) {
                ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请选择签到距离")
                return
            }
        }

        if (host.isEmpty()) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入会议主持人")
            return
        }

        if (mMeetMembers.isEmpty()) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请选择参会人员")
            return
        }

        if (topic.isEmpty()) {
            ToastUtil.showCenterToast(this@ModifyMeetingActivity, "请输入议题")
            return
        }

        // The member ids are sent as one string joined by "|", so [a, b] becomes "a|b".
        val members = mMeetMembers.joinToString("|")
        val userId: String = PartyUserManager.getInstance().getUserId() ?: ""
        val startDateTime = mBeginDate + " " + mBeginTime

        // The end time is the start plus the duration in milliseconds: a start of 14:00 with 90
        // minutes gives 15:30, moving to the next day if the sum passes midnight.
        val dateLong = TimeUtils.string2Millis(startDateTime, "yyyy-MM-dd HH:mm")
        val endTime = TimeUtils.millis2Str(
            dateLong + meetingPeriod * 60 * 1000,
            "yyyy-MM-dd HH:mm"
        )

        // The sign-in start is the start minus the lead, so 14:00 with a 30-minute lead gives
        // 13:30; the null check above ensures the let body runs before the !! below.
        var signBeginDate: String? = null
        mSignBeginPeriod?.let {
            val dateLong =
                TimeUtils.string2Millis(startDateTime, "yyyy-MM-dd HH:mm")
            signBeginDate =
                TimeUtils.millis2Str(
                    dateLong - it * 60 * 1000,
                    "yyyy-MM-dd HH:mm"
                )
        }

        // The progress dialog is dismissed on any emission, null included, so a null result
        // reopens the form for another attempt.
        showProgressDialog()
        getViewModel()
            .modifyMeeting(
                userId,
                mMeetingId!!,
                startDateTime,
                endTime,
                title,
                topic,
                members,
                mMeetPlanId,
                host,
                address,
                isOpenGPSSign,
                signBeginDate!!,
                mSignDistance,
                mSignLocation,
                mLongitude,
                mLatitude,
                allowHandSign
            )
            .observe(this, object : Observer<MeetingDetailBean?> {
                override fun onChanged(t: MeetingDetailBean?) {
                    dismissProgressDialog()
                    // Only a non-null result opens the detail screen for the returned id and then
                    // finishes this activity.
                    t?.let {
                        MeetingDetailActivity.start(this@ModifyMeetingActivity, it.meetingId)
                        finish()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a "members" extra keeps the current list, and the count label changes
        // only when the list is non-empty.
        if (requestCode == REQUEST_CHOOSE_MEMBER && resultCode == Activity.RESULT_OK) {
            data?.getStringArrayListExtra("members")?.let {
                mMeetMembers.clear()
                mMeetMembers.addAll(it)
            }

            if (mMeetMembers.isNotEmpty()) {
                create_meeting_choose_label.text = "已经选择${mMeetMembers.size}人"
            }
        } else if (requestCode == REQUEST_CHOOSE_LOCATION && resultCode == Activity.RESULT_OK) {
            // When data is null both coordinates become null; when data is present but the extra
            // is missing, the coordinate becomes 0.0.
            mLatitude = data?.getDoubleExtra("latitude", 0.0)
            mLongitude = data?.getDoubleExtra("longitude", 0.0)
            val address = data?.getStringExtra("address")
            mSignLocation = address
            // The location label is looked up by id, and the call to findViewById is null-safe.
            findViewById<TextView>(R.id.modify_meeting_sign_location_tv)?.text = address
        } else if (requestCode == REQUEST_CHOOSE_PLAN && resultCode == Activity.RESULT_OK) {
            // The plan id is replaced even when data is null, which clears it, and the label then
            // shows the returned planTime.
            mMeetPlanId = data?.getStringExtra("planId")
            modify_meeting_choose_plan_label.text = "已经关联"

            modify_meeting_choose_plan_label.text = data?.getStringExtra("planTime")
        }
    }

    // Supplies the layout whose view ids the synthetic properties above refer to.
    override fun getContentLayout(): Int {
        return R.layout.activity_modify_meeting
    }
}
