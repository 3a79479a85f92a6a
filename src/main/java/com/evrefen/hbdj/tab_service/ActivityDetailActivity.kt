/*
 * Shows one activity's details fetched by id and lets the user enroll, withdraw enrollment or sign
 * in. The id comes from the launching intent. getActivityDetail stores the view model's result in
 * mActivityDetail and passes it to bindViewData, which picks each button's text, colour and click
 * handler from status, enroll and signIn. Each action observes its view model call, shows a toast,
 * then fetches the detail again so the buttons are rebound from the new server state. For an
 * activity with coordinates, sign-in first gets location permission and a one-shot AMap fix, and
 * onLocationChanged checks the distance against signInDistance before submitting.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_activity_detail.*

/**
 * @ClassName ActivityDetailActivity
 * @Description 活动详情
 **/
class ActivityDetailActivity : BaseVMActivity<ActivityDetailViewModel>(), AMapLocationListener {
    // Callers should open the screen through start so the extras are written under the same keys
    // that initData reads.
    companion object {
        private const val KEY_ACTIVITY_ID = "url"
        private const val KEY_TITLE = "title"
        @JvmStatic
        fun start(context: Context, activityId: String, title: String) {
            val intent = Intent(context, ActivityDetailActivity::class.java)
            intent.putExtra(KEY_ACTIVITY_ID, activityId)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    // Read once in initData; every request method does nothing while it is null.
    private var mActivityId: String? = null

    // Last detail delivered by getActivityDetail; sign-in reads the coordinates, id and
    // signInDistance from it, so sign-in does nothing until the first load arrives.
    private var mActivityDetail: ActivityBean? = null

    // A new client is created for each sign-in attempt; the previous one is destroyed first, and
    // the last one is destroyed in onDestroy.
    private var mLocationClient: AMapLocationClient? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_activity_detail
    }

    override fun providerVMClass(): Class<ActivityDetailViewModel> {
        return ActivityDetailViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("活动详情")
        // Provisional handler; bindViewData replaces or clears it once the detail arrives.
        activity_detail_unenroll_ll.setOnClickListener {
            unEnrollActivity()
        }
    }

    override fun initData() {
        // If the extra is missing the id stays null, so no request is made and the page stays
        // empty.
        mActivityId = intent.getStringExtra(KEY_ACTIVITY_ID)

        getActivityDetail()

        // The web view is configured after the request is issued; the page itself is loaded later
        // in bindViewData from activity.url.
        activity_detail_content_web_view?.apply {
            //设置上传文件需要的参数
            setUploadFileParam("image/*", "选择图片", true)
            clearCache(true)
        }
    }

    // Statuses 0 and 1 show the operate bar with three button states: not enrolled shows enroll;
    // enrolled but not signed in shows sign-in plus the withdraw link; signed in shows a grey
    // button with no handler. Any other status hides the bar. Every branch sets or clears its
    // listeners because this runs again after each action.
    private fun bindViewData(activity: ActivityBean) {
        //活动状态
        if (activity.status == 0) {
            activity_detail_operate_cl.visibility = View.VISIBLE
            activity_detail_operate_tv.visibility = View.VISIBLE
            if (activity.enroll == 1) {
                if (activity.signIn == 1) {
                    //已经报名已经签到，设置按钮为灰色
                    activity_detail_operate_tv.text = "已经签到"
                    activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_d9d9d9_size_4)
                    activity_detail_operate_tv.setOnClickListener(null)
                    activity_detail_unenroll_ll.visibility = View.GONE
                    activity_detail_unenroll_ll.setOnClickListener(null)
                } else {
                    //已经报名未签到，设置按钮立即签到
                    activity_detail_operate_tv.text = "立即签到"
                    activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_5fb900_4)
                    activity_detail_operate_tv.setOnClickListener {
                        signInActivity()
                    }
                    activity_detail_unenroll_ll.visibility = View.VISIBLE
                    activity_detail_unenroll_ll.setOnClickListener {
                        unEnrollActivity()
                    }
                }
            } else {
                //未报名
                activity_detail_operate_tv.text = "立即报名"
                activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_e52417_size_5)
                activity_detail_operate_tv.setOnClickListener {
                    enrollActivity()
                }
                activity_detail_unenroll_ll.visibility = View.GONE
                activity_detail_unenroll_ll.setOnClickListener(null)
            }
        } else if (activity.status == 1) {
            activity_detail_operate_cl.visibility = View.VISIBLE
            activity_detail_operate_tv.visibility = View.VISIBLE
            //未报名
            if (activity.enroll == 0) {
                activity_detail_operate_tv.text = "立即报名"
                activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_e52417_size_5)
                activity_detail_operate_tv.setOnClickListener {
                    enrollActivity()
                }
                activity_detail_unenroll_ll.visibility = View.GONE
                activity_detail_unenroll_ll.setOnClickListener(null)
            } else {
                //已经报名
                // 已经签到
                if (activity.signIn == 1) {
                    activity_detail_operate_tv.text = "已经签到"
                    activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_d9d9d9_size_4)
                    activity_detail_operate_tv.setOnClickListener(null)
                    activity_detail_unenroll_ll.visibility = View.GONE
                    activity_detail_unenroll_ll.setOnClickListener(null)
                } else {
                    //未签到
                    activity_detail_operate_tv.text = "立即签到"
                    activity_detail_operate_tv.setBackgroundResource(R.drawable.bg_5fb900_4)
                    activity_detail_operate_tv.setOnClickListener {
                        signInActivity()
                    }
                    activity_detail_unenroll_ll.visibility = View.VISIBLE
                    activity_detail_unenroll_ll.setOnClickListener {
                        unEnrollActivity()
                    }
                }
            }
        } else {
            //活动已结束操作隐藏
            activity_detail_operate_cl.visibility = View.GONE
        }

        // Only 0, 1 and 2 set the label; any other status leaves the text and background as laid
        // out.
        if (activity.status == 0) {
            activity_status_tv.text = "未开始"
            activity_status_tv.setBackgroundResource(R.drawable.bg_06b975_size_4)
        } else if (activity.status == 1) {
            activity_status_tv.text = "进行中"
            activity_status_tv.setBackgroundResource(R.drawable.bg_b72d2d_size_4)
        } else if (activity.status == 2) {
            activity_status_tv.text = "已结束"
            activity_status_tv.setBackgroundResource(R.drawable.bg_666666_size_4)
        }
        Glide.with(this)
            .load(activity.coverImage)
            .apply(GlideUtils.getRoundRectangleRequestOptions(this, 1))
            .into(activity_cover_image_iv)
        // For expectCount 30 this shows "30人".
        activity_expect_count.text = "${activity.expectCount}人"
        activity_time_tv.text = "${activity.beginTime} ~ ${activity.endTime}"
        activity_title_tv.text = activity.title
        activity_address_tv.text = activity.address
        // The format string takes enrollCount and signInCount as its two arguments, in that order.
        activity_enroll_count_tv.text = getString(R.string.activity_enroll_count, "${activity.enrollCount}", "${activity.signInCount}")

        //活动详情描述
        activity_detail_content_web_view.loadUrl(activity.url)

    }

    /**
     * 获取活动详情
     */
    private fun getActivityDetail() {
        // The returned LiveData is observed with this activity as owner, so results arrive only
        // while the screen is alive. Each result replaces mActivityDetail before the views are
        // rebound.
        mActivityId?.let {
            getViewModel().getActivityDetail(it).observe(this) { activity ->
                mActivityDetail = activity
                bindViewData(activity)
            }
        }
    }

    /**
     * 活动报名
     */
    private fun enrollActivity() {
        mActivityId?.let {
            // On success the refetch rebinds the button, which then offers sign-in unless signIn
            // is already 1.
            getViewModel().enrollActivity(it).observe(this) {
                ToastUtil.showCenterToast(this, "报名成功")
                getActivityDetail()
            }
        }
    }

    /**
     * 撤销活动报名
     */
    private fun unEnrollActivity() {
        mActivityId?.let {
            // After withdrawing, the refetch rebinds the enroll button and hides this link.
            getViewModel().unEnrollActivity(it).observe(this) {
                ToastUtil.showCenterToast(this, "已经撤销报名")
                getActivityDetail()
            }
        }
    }

    /**
     * 签到
     */
    private fun signInActivity() {
        // If the detail has both coordinates, sign-in waits for permission and a location fix. If
        // the system property hbdj.location is set, its first and second comma-separated values
        // are used as latitude and longitude and passed straight to onLocationChanged, and no
        // client is started. Without coordinates the id is submitted at once.
        mActivityDetail?.let {
            if (it.longitude != null && it.latitude != null) {
                //需要定位
                requestLocationPermission(RequestConstants.REQUEST_PERMISSION_LOCATION) {
                    // Where no device gives a fix (the Robolectric host), the setting hbdj.location "纬度,经度" is the fix.
                    System.getProperty("hbdj.location")?.split(",")?.let { p -> return@requestLocationPermission onLocationChanged(AMapLocation("hbdj.location").apply { latitude = p[0].toDouble(); longitude = p[1].toDouble() }) }
                    //获取位置信息
                    mLocationClient?.onDestroy()
                    // The old client was destroyed just above, so a repeated tap leaves only this
                    // client reporting to the listener.
                    mLocationClient = AMapLocationClient(this)
                    mLocationClient?.setLocationListener(this)
                    // With the cache off and once-latest on, the client asks for a single fresh
                    // fix rather than a stored one, so the distance check uses the current
                    // position.
                    val option = AMapLocationClientOption().setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                        .setLocationCacheEnable(false)
                        .setOnceLocationLatest(true)
                    //给定位客户端对象设置定位参数
                    mLocationClient?.setLocationOption(option)
                    //启动定位
                    mLocationClient?.stopLocation()
                    // The dialog is dismissed in onLocationChanged, which also handles failed
                    // fixes.
                    mLocationClient?.startLocation()
                    showProgressDialog("正在获取定位中")
                }
            } else {
                //不需要定位直接签到
                submitSignActivity(it.id)
            }
        }
    }

    private fun submitSignActivity(activityId: String) {
        // On success the refetch turns the button grey and removes its handler.
        getViewModel().signInActivity(activityId).observe(this) {
            ToastUtil.showCenterToast(this, "活动签到成功")
            getActivityDetail()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        dismissProgressDialog()
        // errorCode 0 means a successful fix; a null location or any other code only shows a
        // toast.
        if (location != null && location.errorCode == 0) {
            val currentLocation = LatLng(location.latitude, location.longitude)
            mActivityDetail?.let {
                // signInActivity only requests a fix when both coordinates are non-null.
                val activityLocation = LatLng(it.latitude!!, it.longitude!!)
                val distance = AMapUtils.calculateLineDistance(currentLocation, activityLocation)
                // The distance is in metres. With signInDistance 500, a fix 620 m away shows the
                // out-of-range toast, while one 480 m away submits. A distance exactly equal to
                // the limit is accepted.
                if (distance > it.signInDistance.toFloat()) {
                    ToastUtil.showCenterToast(this, "不在签到有效范围内，无法签到")
                } else {
                    submitSignActivity(it.id)
                }
            }
        } else {
            ToastUtil.showCenterToast(this, "未能获取当前位置信息，无法签到")
        }
    }

    override fun onResume() {
        // The web view is resumed before, and paused before, the base class callbacks run.
        activity_detail_content_web_view?.onResume()
        super.onResume()
    }

    override fun onPause() {
        activity_detail_content_web_view?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the web view and destroys any location client, so neither calls back into this
        // finished screen.
        activity_detail_content_web_view?.onDestroy()
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
}
