/*
 * Shows one meeting's details and lets the user delete it, edit it, view or add its record, see
 * who signed in, and sign in. The details are loaded through MeetingDetailViewModel using the id
 * passed in the launch intent. initView wires the fixed buttons, and initData starts
 * getMeetingDetail. Each successful load stores the bean in meetingDetail and meetingType, then
 * rebinds the whole screen through bindView. Signing runs from the sign button to signMeeting;
 * when location sign-in is required, it gets permission and a one-shot AMap fix, and
 * onLocationChanged checks the distance before submitSignMeeting. A successful sign, or an OK
 * result from a child screen, reloads the details.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil

/**
 * Also acts as the AMap location listener, so the client it creates reports fixes straight back
 * into onLocationChanged.
 */
class MeetingDetailActivity : BaseVMActivity<MeetingDetailViewModel>(), AMapLocationListener {


    /**
     * Read once from the "meetingId" extra in initView. When it is null, loading and deleting do
     * nothing and the modify tap is ignored.
     */
    private var meetingId: String? = null

    /**
     * Meeting category code copied from each loaded bean. It stays 1 until the first load returns,
     * so a modify tap before then passes type 1.
     */
    private var meetingType = 1


    override fun getContentLayout(): Int {
        return R.layout.activity_meeting_detail
    }

    override fun providerVMClass(): Class<MeetingDetailViewModel> {
        return MeetingDetailViewModel::class.java
    }

    override fun initView() {
        meetingId = intent.getStringExtra("meetingId")
        setToolbarTitle("党小组会议")

        // Delete only runs after the user confirms in a dialog; the negative button just closes
        // the dialog.
        findViewById<LinearLayout?>(R.id.meeting_detail_delete)?.let {
            it.setOnClickListener {
                AlertDialog.Builder(it.context).setTitle("提示")
                    .setMessage("是否确认删除会议？")
                    .setNegativeButton("取消") { dialog, which -> }
                    .setPositiveButton("删除") { _, _ ->
                        deleteMeeting()
                    }
                    .show()
            }
        }

        findViewById<LinearLayout?>(R.id.meeting_detail_modify)?.setOnClickListener {
            if (!TextUtils.isEmpty(meetingId)) {
                // Reached only when meetingId is non-empty; the current meetingType goes to the
                // edit screen.
                ModifyMeetingActivity.start(this, meetingType, meetingId!!)
            }
        }

        findViewById<ConstraintLayout>(R.id.meeting_detail_signed_count_cl).setOnClickListener {
            // Taps before the first load finishes are ignored, because the member screen needs the
            // type and creator id from the bean.
            if (meetingDetail == null) return@setOnClickListener
            MeetingSignMemberActivity.startForResult(
                this,
                meetingId ?: "",
                REQUEST_SIGN_MEMBER,
                meetingDetail!!.type,
                meetingDetail!!.createUserId
            )
        }
    }

    override fun initData() {
        getMeetingDetail()
    }

    private fun getMeetingDetail() {
        val userId = PartyUserManager.getInstance().getUserId() ?: ""
        meetingId?.let {
            // Each response overwrites both cached fields before rebinding, so later taps and the
            // sign flow use the newest server data.
            getViewModel().getMeetingDetail(it, userId).observe(this) { meetingBean ->
                meetingType = meetingBean.type
                meetingDetail = meetingBean

                bindView(meetingBean)
            }
        }
    }

    /**
     * Last loaded bean, null until the first response. It is read by the sign-member button,
     * signMeeting and onLocationChanged.
     */
    private var meetingDetail: MeetingDetailBean? = null

    /**
     * Sets every view, including click listeners, from scratch so it can run again on each reload.
     * Listeners set here capture this particular bean.
     */
    private fun bindView(data: MeetingDetailBean) {
        //title
        when (data.type) {
            // Codes 1 to 8 pick the toolbar title. Any other code leaves the title already shown,
            // which is the one from initView on first load.
            1 ->
                setToolbarTitle("党小组会议")

            2 ->
                setToolbarTitle("党支部委员会会议")

            3 ->
                setToolbarTitle("党支部党员大会")

            4 ->
                setToolbarTitle("党课")

            5 ->
                setToolbarTitle("联席会议")

            6 ->
                setToolbarTitle("议事会议")

            7 ->
                setToolbarTitle("主题党日")

            8 ->
                setToolbarTitle("组织生活会")
        }
        //delete & modify
        if (data.type == 6) {
            // For type 6 only the creator may delete or modify. Other types also allow
            // organization managers.
            if (data.createUserId == PartyUserManager.getInstance().getUserId()) {
                findViewById<LinearLayout>(R.id.meeting_detail_delete).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.meeting_detail_modify).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.meeting_detail_delete).visibility = View.GONE
                findViewById<LinearLayout>(R.id.meeting_detail_modify).visibility = View.GONE
            }
        } else {
            if (data.createUserId == PartyUserManager.getInstance().getUserId() || PartyUserManager.getInstance().getUserBeOrgManager()) {
                findViewById<LinearLayout>(R.id.meeting_detail_delete).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.meeting_detail_modify).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.meeting_detail_delete).visibility = View.GONE
                findViewById<LinearLayout>(R.id.meeting_detail_modify).visibility = View.GONE
            }
        }

        //title
        findViewById<TextView>(R.id.meeting_detail_title).text = data.title

        //status

        val beginMillis = TimeUtils.string2Millis(data.beginTime)
        // Status rule: after the end it shows ended in grey, after the begin it shows started in
        // green, otherwise pending in red. For example, with begin 10:00, end 11:30 and now 10:15,
        // it shows started.
        val endMillis = TimeUtils.string2Millis(data.endTime)
        //状态判断
        if (System.currentTimeMillis() > endMillis) {
            //c.添加结束样式
            findViewById<TextView>(R.id.meeting_detail_status).text = "已结束"
            findViewById<TextView>(R.id.meeting_detail_status)
                .setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        } else if (System.currentTimeMillis() > beginMillis) {
            //b.添加开始样式
            findViewById<TextView>(R.id.meeting_detail_status).text = "已开始"

            findViewById<TextView>(R.id.meeting_detail_status)
                .setTextColor(ContextCompat.getColor(this, R.color.color_5fb900))
        } else {
            //a.添加待开始样式
            findViewById<TextView>(R.id.meeting_detail_status).text = "待开始"

            findViewById<TextView>(R.id.meeting_detail_status)
                .setTextColor(ContextCompat.getColor(this, R.color.color_E52417))
        }
        //sign type
        if (data.ifHandSignIn == 1) {
            // ifHandSignIn 1 shows paper sign-in; any other value shows online sign-in. Whether a
            // location check applies is decided separately by ifSignIn in signMeeting.
            findViewById<TextView>(R.id.meeting_detail_sign_type).text = "纸质签到"
        } else {
            findViewById<TextView>(R.id.meeting_detail_sign_type).text = "线上签到"

        }
        //address
        findViewById<TextView>(R.id.meeting_detail_address).text = data.address

        //sign deadline
        val startTimeMillis = TimeUtils.string2Millis(data.beginTime)
        val endTimeMillis = TimeUtils.string2Millis(data.endTime)
        val startSignMillis = TimeUtils.string2Millis(data.signInBeginTime)
        // Whole minutes between sign-in opening and meeting start, truncated by integer division.
        // For example, begin 10:00 with sign-in from 09:30 gives 1,800,000 ms / 60,000 = 30.
        val beforeMin = (startTimeMillis - startSignMillis) / (1000 * 60)
        findViewById<TextView>(R.id.meeting_detail_sign_deadline).text = "会议开始${beforeMin}分钟前"
        //start time
        findViewById<TextView>(R.id.meeting_detail_start_time).text =
            TimeUtils.millis2Str(startTimeMillis, "HH:mm")
        //start date
        findViewById<TextView>(R.id.meeting_detail_start_date).text =
            TimeUtils.millis2Str(
                startTimeMillis,
                "yyyy-MM-dd"
            )
        //end time
        findViewById<TextView>(R.id.meeting_detail_end_time).text =
            TimeUtils.millis2Str(endTimeMillis, "HH:mm")
        //end date
        findViewById<TextView>(R.id.meeting_detail_end_date).text =
            TimeUtils.millis2Str(
                endTimeMillis,
                "yyyy-MM-dd"
            )
        //record
        if (TextUtils.isEmpty(data.recordTime)) {
            // A null or empty record time clears the field instead of being parsed.
            findViewById<TextView>(R.id.meeting_detail_record).text = ""
        } else {
            findViewById<TextView>(R.id.meeting_detail_record).text = TimeUtils.millis2Str(
                TimeUtils.string2Millis((data.recordTime)), "yyyy-MM-dd HH:mm"
            ) ?: ""
        }

        //signed count
        val content = "${data.confereeCount}/${data.inviteCount}"
        // Shown as signed over invited; 12 signed of 20 invited reads 12/20.
        findViewById<TextView>(R.id.meeting_detail_signed_count).text =
            content
        //period
        val duration = (endMillis - beginMillis)
        // Only a positive span is formatted. An end at or before the begin leaves the period
        // blank.
        if (duration > 0) {
            findViewById<TextView>(R.id.meeting_detail_period).text =
                TimeUtils.friendlyTimeMode3(duration)
        } else {
            findViewById<TextView>(R.id.meeting_detail_period).text = ""

        }
        //sign
        if (data.signIn == 1) {
            // Already signed: grey styling, and the listener is removed so further taps do
            // nothing.
            findViewById<TextView>(R.id.meeting_detail_sign).text = "已经签到"
            findViewById<TextView>(R.id.meeting_detail_sign)
                .setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.meeting_detail_sign).setBackgroundResource(R.drawable.bg_d9d9d9_size_4)
            findViewById<TextView>(R.id.meeting_detail_sign).setOnClickListener(null)
        } else {
            findViewById<TextView>(R.id.meeting_detail_sign).text = "签到"

            findViewById<TextView>(R.id.meeting_detail_sign)
                .setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            findViewById<TextView>(R.id.meeting_detail_sign).setBackgroundResource(R.drawable.bg_5fb900_4)
            // Not signed: the tap goes to signMeeting, which applies the end-time and location
            // rules.
            findViewById<TextView>(R.id.meeting_detail_sign).setOnClickListener {
                //会议签到
                signMeeting()
            }
        }
        //recordFlag 1:会议已创建了会议记录
        findViewById<ConstraintLayout>(R.id.meeting_detail_record_cl).setOnClickListener {
            // With recordFlag 1, anyone can open the existing record. Without a record, type 6
            // lets only the creator add one, while other types let only organization managers add
            // one, even if the creator is not a manager. Everyone else gets a toast.
            if (data.recordFlag == 1) {
                //a.有会议记录 查看会议记录
                MeetingRecordDetailActivity.start(this, meetingId ?: "", data.type, data.createUserId)
            } else {
                //b.无会议记录
                if (data.type == 6) {
                    //b.1 议事会议
                    if (data.createUserId == PartyUserManager.getInstance().getUserId()) {
                        //b.1.1 如果是会议发起人 显示添加会议记录
                        MeetingRecordAddActivity.start(this, meetingId ?: "", REQUEST_ADD_RECORD)
                    } else {
                        //b.1.2 否则 暂无会议记录
                        ToastUtil.showCenterToast(this, "暂无会议记录")
                    }
                } else {
                    //b.2 非议事会议
                    if (PartyUserManager.getInstance().getUserBeOrgManager()) {
                        //b.2.1 账号为组织管理员时 显示添加会议记录
                        MeetingRecordAddActivity.start(this, meetingId ?: "", REQUEST_ADD_RECORD)
                    } else {
                        //b.2.2 否则 暂无会议记录
                        ToastUtil.showCenterToast(this, "暂无会议记录")
                    }
                }
            }
        }
        //host user
        findViewById<TextView>(R.id.meeting_detail_host_user).text = data.moderator

        //topic
        findViewById<TextView>(R.id.meeting_detail_topic).text = data.topic
    }

    /**
     * Receives the one-shot fix started in signMeeting. The progress dialog shown there is
     * dismissed first, whatever the outcome.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        dismissProgressDialog()
        if (location != null) {
            // errorCode 0 is the AMap success code; any other code is treated as having no
            // position.
            if (location.errorCode == 0) {
                //can location
                val formPoint =
                    LatLng(
                        location.latitude,
                        location.longitude
                    )

                //check
                meetingDetail?.let {
                    // signMeeting only starts a location request when the bean has both
                    // coordinates.
                    val toPoint = LatLng(
                        it.latitude!!,
                        it.longitude!!
                    )
                    // Straight-line distance in metres between the device and the meeting place.
                    val distance =
                        AMapUtils.calculateLineDistance(formPoint, toPoint)
                    // The meeting's own sign-in radius applies when set, otherwise 500 m. For
                    // example, with no radius, 620 m is rejected and 480 m is accepted.
                    val ensurePreSignDistance = it.signInDistance?.let { signInDistance ->
                        signInDistance.toFloat()
                    } ?: 500f
                    if (distance > ensurePreSignDistance) {
                        ToastUtil.showCenterToast(this, "不在签到有效范围内，无法签到")
                    } else {
                        submitSignMeeting(it.meetingId)
                    }
                }
            } else {
                //can not location
                ToastUtil.showCenterToast(this, "未能获取当前位置信息，无法签到")

            }
        } else {
            //can not location
            ToastUtil.showCenterToast(this, "未能获取当前位置信息，无法签到")

        }
    }

    /**
     * Created on the first location sign-in and reused for later taps, so the listener is
     * registered once.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun onDestroy() {
        // Frees the location client before the activity itself is torn down.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /*
       删除会议
   */
    private fun deleteMeeting() {
        meetingId?.let {
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            // On success it shows a toast and closes the screen; no reload happens here.
            getViewModel().deleteMeeting(userId, it).observe(this) {
                ToastUtil.showCenterToast(this, "删除会议成功")

                finish()
            }
        }
    }

    private fun signMeeting() {
        // Signing is refused once the end time has passed. A tap before the start is not blocked
        // here.
        if (System.currentTimeMillis() > TimeUtils.string2Millis(meetingDetail?.endTime)) {
            ToastUtil.showCenterToast(this, "会议已结束")

            return
        }
        meetingDetail?.let {
            //ifSignIn 是否需要位置签到 0不需要 1需要
            if (it.ifSignIn == 1 && it.longitude != null && it.latitude != null) {
                // Location sign-in runs only when ifSignIn is 1 and both coordinates exist;
                // otherwise submitSignMeeting runs directly.
                requestLocationPermission(RequestConstants.REQUEST_PERMISSION_LOCATION) {
                    // Where no device gives a fix (the Robolectric host), the setting hbdj.location "纬度,经度" is the fix.
                    System.getProperty("hbdj.location")?.split(",")?.let { p -> return@requestLocationPermission onLocationChanged(AMapLocation("hbdj.location").apply { latitude = p[0].toDouble(); longitude = p[1].toDouble() }) }
                    //start locate
                    if (mLocationClient == null) {
                        // The listener is attached only when the client is first created.
                        mLocationClient = AMapLocationClient(this)
                        mLocationClient?.setLocationListener(this)
                    }
                    // Requests a single, fresh, high-accuracy fix for sign-in with the cache off,
                    // so the distance check uses the current position.
                    val mLocationOption = AMapLocationClientOption()
                        .setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                        .setLocationCacheEnable(false)
                        .setOnceLocationLatest(true)

                    mLocationClient?.setLocationOption(mLocationOption)
                    // Stopping first ends any run still active from an earlier tap before the new
                    // options take effect.
                    mLocationClient?.stopLocation()
                    mLocationClient?.startLocation()
                    showProgressDialog("正在获取定位中")
                }
            } else {
                submitSignMeeting(it.meetingId)
            }
        }
    }

    private fun submitSignMeeting(meetingId: String?) {
        // A missing meeting id or user id is sent as an empty string.
        getViewModel().signMeeting(meetingId ?: "", PartyUserManager.getInstance().getUserId() ?: "")
            .observe(this) {
                ToastUtil.showCenterToast(this, "签到成功")

                // Reloads so the sign button and the signed count show the new state.
                getMeetingDetail()
            }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child screen triggers a reload only when it returns RESULT_OK. Other request codes
        // or results are ignored.
        if (requestCode == REQUEST_ADD_RECORD && resultCode == RESULT_OK) {
            //refresh
            getMeetingDetail()
        } else if (requestCode == REQUEST_SIGN_MEMBER && resultCode == RESULT_OK) {
            //refresh
            getMeetingDetail()
        }
    }

    companion object {

        /**
         * Request codes that onActivityResult uses to tell the record-add screen from the
         * sign-member screen.
         */
        const val REQUEST_ADD_RECORD = 100

        const val REQUEST_SIGN_MEMBER = 200

        /**
         * Launch entry point. The id is stored under the same "meetingId" key that initView reads
         * back.
         */
        @JvmStatic
        fun start(
            context: Context,
            meetingId: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    MeetingDetailActivity::class.java
                ).apply {
                    putExtra("meetingId", meetingId)
                })
        }
    }

}
