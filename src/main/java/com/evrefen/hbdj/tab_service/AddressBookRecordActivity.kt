/*
 * Shows a month calendar and, below it, the appointment records of one place for the selected day.
 * onCreate reads the org id, place id and the from-submit flag from the intent before calling
 * super.onCreate, so these values are already set when the base class continues setup. The list is
 * reloaded through getAppointmentList whenever a day is picked, the page resumes, or the submit
 * page returns RESULT_OK. The next button does one of two things, depending on how the page was
 * opened: after startForResult it sends the selected day back to the caller; after start it opens
 * the submit page for that day.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.tab_service.adapter.AddressBookRecordAdapter
import com.evrefen.hbdj.utils.TimeUtils
import com.haibin.calendarview.CalendarView
import kotlinx.android.synthetic.main.activity_address_book_record.*

import java.util.Calendar
import java.util.Locale

/**
 * 场地日历页面，按日期显示场地预约记录
 */
class AddressBookRecordActivity : BaseVMActivity<AddressBookRecordViewModel>() {
    /**
     * Created in initView over mDateList; each loaded result then replaces the adapter's
     * mDataList.
     */
    private var mAdapter: AddressBookRecordAdapter? = null

    private var mOrgId: Int = 0
    private var mPlaceId: Int = 0
    /**
     * True only after startForResult; it decides what the next button does.
     */
    private var mFromSubmitPage = false

    private val mDateList: MutableList<AppointmentBean> = mutableListOf()
    /**
     * Selected day in yyyy-MM-dd form; it stays empty until initData or a calendar selection sets
     * it.
     */
    private var mSelectedDay = ""
    /**
     * LiveData currently observed, kept so the next load can remove its observer before adding a
     * new one.
     */
    private var mAppointmentLiveData: LiveData<*>? = null

    override fun providerVMClass(): Class<AddressBookRecordViewModel> {
        return AddressBookRecordViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If an extra is missing, the ids fall back to 0 and the flag to false.
        mOrgId = intent.getIntExtra(KEY_ORG_ID, 0)
        mPlaceId = intent.getIntExtra(KEY_PLACE_ID, 0)
        mFromSubmitPage = intent.getBooleanExtra(KEY_FROM_SUBMIT_PAGE, false)
        super.onCreate(savedInstanceState)
    }

    /**
     * Makes today the selected day, then updates the month header and loads that day's records.
     */
    override fun initData() {
        mDateList.clear()
        val calendar = Calendar.getInstance(Locale.CHINA)
        mSelectedDay = TimeUtils.millis2Str(calendar.timeInMillis, "yyyy-MM-dd")
        getSelectYearMonth()
        getAppointmentList()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the list for the day already selected; today is
        // used only when no day has been set yet.
        if (mSelectedDay.isEmpty()) {
            initData()
        } else {
            getSelectYearMonth()
            getAppointmentList()
        }
    }

    override fun initView() {
        setToolbarTitle("场地日历")

        // recyclerView
        calendar_recycler_view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = AddressBookRecordAdapter(mDateList)
        calendar_recycler_view.adapter = mAdapter

        // 日期按钮监听事件
        pre_month_btn.setOnClickListener { calendar_view.scrollToPre(true) }
        next_month_btn.setOnClickListener { calendar_view.scrollToNext(true) }
        calendar_view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            // A null calendar is ignored, so the selected day and the list stay as they were.
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    mSelectedDay = TimeUtils.millis2Str(calendar.timeInMillis, "yyyy-MM-dd")
                    getSelectYearMonth()
                    getAppointmentList()
                }
            }
        })
        // 下一步
        book_record_next_tv.setOnClickListener {
            // Opened by startForResult: hand the chosen day back to the caller and close this
            // page.
            if (mFromSubmitPage) {
                val intent = Intent()
                // The caller reads the selected day from the key "date".
                intent.putExtra("date", mSelectedDay)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // 跳转到预约页面
                AddressBookSubmitActivity.start(this, mOrgId, mPlaceId, mSelectedDay, REQUEST_CODE_SUBMIT)
            }
        }
    }

    private fun getSelectYearMonth() {
        // Expects yyyy-MM-dd: characters 0 to 3 are the year and 5 to 6 the month, so the header
        // reads year 年 month 月. A string shorter than 7 characters makes substring throw.
        val year = mSelectedDay.substring(0, 4)
        val month = mSelectedDay.substring(5, 7)
        month_day_show_view.text = "$year" + "年" + "$month" + "月"
    }

    private fun getAppointmentList() {
        // Each call observes a new LiveData bound to this activity's lifecycle after dropping the
        // previous one, and every result redraws the whole list.
        mAppointmentLiveData?.removeObservers(this)
        // The ViewModel gives a new LiveData for the current place and day on every call.
        val liveData = getViewModel().getAppointmentList(mPlaceId, mSelectedDay)
        mAppointmentLiveData = liveData
        liveData.observe(this, Observer { list ->
            mAdapter?.mDataList = list
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the submit page reloads the list; any other result is
        // ignored.
        if (requestCode == REQUEST_CODE_SUBMIT && resultCode == Activity.RESULT_OK) {
            getAppointmentList()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_address_book_record
    }

    companion object {
        private const val KEY_ORG_ID = "orgId"
        private const val KEY_PLACE_ID = "placeId"
        private const val KEY_FROM_SUBMIT_PAGE = "from_submit_page"
        /**
         * Request code for the submit page, so onActivityResult can tell that page's result apart.
         */
        private const val REQUEST_CODE_SUBMIT = 256

        /**
         * Plain launch: the next button then opens the submit page instead of returning a result.
         */
        fun start(
                context: Context,
                orgId: Int,
                placeId: Int
        ) {
            val intent = Intent(context, AddressBookRecordActivity::class.java)
            intent.putExtra(KEY_ORG_ID, orgId)
            intent.putExtra(KEY_PLACE_ID, placeId)
            intent.putExtra(KEY_FROM_SUBMIT_PAGE, false)
            context.startActivity(intent)
        }

        /**
         * Launch for a result: the caller gets RESULT_OK and the selected day under "date" with
         * its own requestCode.
         */
        fun startForResult(
                context: Activity,
                orgId: Int,
                placeId: Int,
                requestCode: Int
        ) {
            val intent = Intent(context, AddressBookRecordActivity::class.java)
            intent.putExtra(KEY_ORG_ID, orgId)
            intent.putExtra(KEY_PLACE_ID, placeId)
            intent.putExtra(KEY_FROM_SUBMIT_PAGE, true)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
