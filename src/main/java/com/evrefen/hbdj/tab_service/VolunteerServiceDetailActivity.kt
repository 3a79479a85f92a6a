/*
 * Shows one volunteer service in detail and lets the user enroll in it or upload a service log for
 * it. The list id arrives as an intent extra set by start. initData asks the view model for a
 * LiveData of the detail, and bindView fills in the cover, title, time range, enroll count, web
 * content and one action button. Enrolling calls the view model, and any result reloads the detail
 * so the button follows the new flags. initData also runs on every onResume, so the screen
 * refreshes after returning from another screen.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.hybird.CommonWebView
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide

class VolunteerServiceDetailActivity : BaseVMActivity<VolunteerServiceDetailViewModel>() {
    companion object {
        /**
         * Extra key written by start and read back in initView.
         */
        private const val KEY_LIST_ID = "listId"

        @JvmStatic
        fun start(context: Context, listId: Long) {
            val intent = Intent(context, VolunteerServiceDetailActivity::class.java)
            intent.putExtra(KEY_LIST_ID, listId)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<VolunteerServiceDetailViewModel>? {
        return VolunteerServiceDetailViewModel::class.java
    }

    private var mListId: Long? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_service_record_detail
    }

    override fun initView() {
        // Reads the id put by start; when the extra is absent, getLongExtra returns the -1
        // default.
        mListId = intent.getLongExtra(KEY_LIST_ID, -1L)
    }

    override fun initData() {
        getServiceListDetail()

    }

    override fun onResume() {
        super.onResume()
        // Reloads the detail each time the screen returns to the foreground, so enrollFlag and
        // recordFlag are current after, for example, the log upload screen closes.
        initData()
    }

    private fun getServiceListDetail() {
        if (mListId == null) return
        // Each call observes a new LiveData bound to this activity's lifecycle, and bindView runs
        // when the request's data is set.
        getViewModel().getVolunteerServiceDetail(mListId!!).observe(this@VolunteerServiceDetailActivity, Observer { listItem ->
            bindView(listItem)
        })
    }

    private fun enrollVolunteerService(listId: Long) {
        // The emitted value is not inspected; any emission triggers a detail reload, which redraws
        // the button from the server's flags.
        getViewModel().enrollVolunteerService(listId).observe(this@VolunteerServiceDetailActivity, Observer { unsure ->
            getServiceListDetail()
        })
    }

    private fun bindView(listDetail: ServiceListItemBean) {
        Glide.with(this)
                .load(listDetail.coverImage)
                .apply(GlideUtils.getRoundRectangleRequestOptions(this, 1))
                .into(findViewById<ImageView>(R.id.service_record_cover_image_iv))
        /*
        标题
         */
        setToolbarTitle(listDetail.title)
        findViewById<TextView>(R.id.service_record_title_tv).text = listDetail.title
        /*
        活动时间
         */
        if (!TextUtils.isEmpty(listDetail?.beginTime) && !TextUtils.isEmpty(listDetail?.endTime)) {
            // Both ends are present here, so each is converted to text and any "00:00:00" part is
            // removed; for example "X 00:00:00" becomes "X ", so midnight times show as dates
            // only.
            val timeStart = listDetail?.beginTime.toString()
            val timeEnd = listDetail?.endTime.toString()
            findViewById<TextView>(R.id.service_record_time_tv).text =
                    timeStart.replace("00:00:00", "") + "   ~  " + timeEnd.replace("00:00:00", "")
        } else {
            // With either end missing the text is cleared rather than left showing a partial
            // range.
            findViewById<TextView>(R.id.service_record_time_tv).text = ""
        }
        /*
        预约及参与人数
         */
        val defaultExpectCount = "0"
        if (listDetail?.expectCount != null) {
            val expectCount = listDetail.expectCount?.toInt()?.toString() ?: defaultExpectCount
        }
        val defaultEnrollCount = "0"
        // toInt drops any fractional part before formatting, and a null count shows as "0".
        val enrollCount = listDetail?.enrollCount?.toInt()?.toString() ?: defaultEnrollCount
        findViewById<TextView>(R.id.service_detail_enroll_count_tv).text =
                getString(R.string.service_list_enroll_count, enrollCount)
        /*
        活动内容
         */
        val url = listDetail?.url
        if (url != null) {
            // The page loads only when a url is present; otherwise the web view keeps whatever it
            // showed before.
            findViewById<CommonWebView>(R.id.service_record_content_web_view).loadUrl(url)
        }
        /*
        按钮：报名状态（0：未报名）；日志上传状态（0：未上传）
         */
        if (listDetail?.enrollFlag == 0) {//未报名
            // enrollFlag 0 means not enrolled, so the button is shown as the enroll action.
            findViewById<TextView>(R.id.service_record_operate_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.service_record_operate_tv).text = "报名"
            findViewById<TextView>(R.id.service_record_operate_tv).setBackgroundResource(R.drawable.bg_5fb900_4)
            findViewById<TextView>(R.id.service_record_operate_tv).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // On click, the end time is parsed to milliseconds and compared with now;
                    // after the end, the click only shows a toast and sends no request.
                    val endT = TimeUtils.string2Millis(listDetail.endTime)
                    if (System.currentTimeMillis() > endT) {
                        ToastUtil.showCenterToast(this@VolunteerServiceDetailActivity, "活动已结束")
                    } else {
                        enrollVolunteerService(listDetail.listId)
                    }
                }
            })
        } else {
            // The user has enrolled but recordFlag 0 means no log yet, so the button opens the
            // upload screen with this list id and the title, or an empty string when the title is
            // null.
            if (listDetail?.recordFlag == 0) {//已报名  日志未上传
                findViewById<TextView>(R.id.service_record_operate_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.service_record_operate_tv).text = "上传服务日志"
                findViewById<TextView>(R.id.service_record_operate_tv).setBackgroundResource(R.drawable.bg_0091ff_four)
                findViewById<TextView>(R.id.service_record_operate_tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        VolunteerLogUploadActivity.start(this@VolunteerServiceDetailActivity, listDetail.listId, listDetail.title.orEmpty())
                    }
                })
            } else {
                // Every other flag combination hides the button.
                findViewById<TextView>(R.id.service_record_operate_tv).visibility = View.GONE
            }
        }
    }
}
