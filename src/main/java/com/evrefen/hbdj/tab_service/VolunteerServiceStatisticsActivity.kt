/*
 * Lists volunteer service records and lets the user narrow them by year and by a service-count
 * bucket. initData triggers getServiceStatisticsList, which passes the two nullable filter fields
 * to the view model and observes the returned LiveData. It then shows either the empty state or a
 * freshly built adapter. Each of the two PopupWindows is built lazily the first time its header is
 * tapped, changes one filter, updates that header's label and reloads only when the chosen option
 * differs from the current one. The toolbar search icon opens SearchServiceStatisticsActivity.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_service.adapter.ServiceRecordAdapter

import kotlinx.android.synthetic.main.activity_service_statistics.*
import kotlinx.android.synthetic.main.popup_choose_count_option.view.*
import kotlinx.android.synthetic.main.popup_choose_year.view.*

import java.util.Calendar

/**
 *志愿服务统计页面
 */
class VolunteerServiceStatisticsActivity : BaseVMActivity<VolunteerServiceStatisticsViewModel>() {


    /**
     * Replaced by a new instance on every non-empty result rather than updated in place.
     */
    private var mAdapter: ServiceRecordAdapter? = null
    /**
     * Both popups are created on first open and then kept, so later taps on a header reuse the
     * same window and its listeners.
     */
    private var mCountChooseWindow: PopupWindow? = null
    private var mYearChooseWindow: PopupWindow? = null

    /**
     * 当前筛选的年份，null 表示全部年份
     */
    private var mCurrentYearOption: Int? = null
    /**
     * 服务次数筛选选项，null 表示全部
     */
    private var mCurrentCountOption: Int? = null

    override fun getContentLayout(): Int = R.layout.activity_service_statistics

    override fun providerVMClass(): Class<VolunteerServiceStatisticsViewModel>? = VolunteerServiceStatisticsViewModel::class.java

    override fun initPageStateContentViewId(): Int = R.id.page_state_content_id

    /**
     * The menu is assumed non-null. The search item is added on every menu creation and always
     * shown as an icon.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu!!.add(Menu.NONE, R.id.option_search, Menu.NONE, "搜索").apply {
            icon = ContextCompat.getDrawable(this@VolunteerServiceStatisticsActivity, R.mipmap.search)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * After launching search, the call still falls through to super, so the returned value is
     * whatever the base class decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_search -> {
                SearchServiceStatisticsActivity.start(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The layout manager is set here because the adapter is only attached once data arrives. Each
     * filter header toggles its own popup.
     */
    override fun initView() {
        setToolbarTitle("服务统计")
        service_statistics_rv.setBackgroundResource(R.color.color_f2f2f2)
        service_statistics_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        service_year_fl.setOnClickListener {
            showChooseYearMenu()
        }
        service_count_fl.setOnClickListener {
            showChooseCountMenu()
        }
    }

    override fun initData() {

        getServiceStatisticsList()
    }

    private fun getServiceStatisticsList() {
        val vm = getViewModel()
        // The first argument is always null. The year and count fields are passed as they stand,
        // with null meaning no filter on that dimension. Each call observes the LiveData returned
        // by that particular call.
        vm?.getVolunteerRecordList(null, mCurrentYearOption, mCurrentCountOption)?.observe(this, Observer { recordList ->
            if (recordList.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // A new adapter is built for each non-empty list, always with 1 as its second
                // argument.
                mAdapter = ServiceRecordAdapter(recordList, 1)
                service_statistics_rv.adapter = mAdapter
            }

        })
    }

    /**
     * 显示选择次数筛选状态的下拉
     */
    private fun showChooseCountMenu() {
        if (mCountChooseWindow == null) {
            val contentView =
                layoutInflater.inflate(R.layout.popup_choose_count_option, null)
            // The fourth argument makes the window focusable. The settings below are applied only
            // once, when the window is built.
            mCountChooseWindow = PopupWindow(
                contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
            )

            mCountChooseWindow?.contentView = contentView
            // With outside touches ignored, the window closes by tapping select_state_outer_view,
            // picking an option, or tapping the count header again.
            mCountChooseWindow?.setBackgroundDrawable(BitmapDrawable())
            mCountChooseWindow?.isFocusable = true
            mCountChooseWindow?.isOutsideTouchable = false

            contentView.findViewById<View>(R.id.select_state_outer_view).setOnClickListener {
                mCountChooseWindow?.dismiss()
            }

            // Every option follows the same pattern: it reloads only if the option changed and
            // dismisses in every case. For example, picking "4-10次" while it is already selected
            // just closes the popup without a request.
            contentView.state_all_count_tv.setOnClickListener {
                if (mCurrentCountOption != null) {
                    mCurrentCountOption = null
                    service_count_tv.text = "全部"
                    getServiceStatisticsList()
                }
                mCountChooseWindow?.dismiss()
            }
            contentView.state_first_tv.setOnClickListener {
                // The bucket stored as COUNT_0_3 is labelled "1-3次" in the header.
                if (mCurrentCountOption != COUNT_0_3) {
                    mCurrentCountOption = COUNT_0_3
                    service_count_tv.text = "1-3次"
                    getServiceStatisticsList()
                }
                mCountChooseWindow?.dismiss()
            }
            contentView.state_second_tv.setOnClickListener {
                if (mCurrentCountOption != COUNT_4_10) {
                    mCurrentCountOption = COUNT_4_10
                    service_count_tv.text = "4-10次"
                    getServiceStatisticsList()
                }
                mCountChooseWindow?.dismiss()
            }
            contentView.state_third_tv.setOnClickListener {
                if (mCurrentCountOption != COUNT_10_20) {
                    mCurrentCountOption = COUNT_10_20
                    service_count_tv.text = "10-20次"
                    getServiceStatisticsList()
                }
                mCountChooseWindow?.dismiss()
            }
            contentView.state_fourth_tv.setOnClickListener {
                if (mCurrentCountOption != COUNT_20_UP) {
                    mCurrentCountOption = COUNT_20_UP
                    service_count_tv.text = "20次以上"
                    getServiceStatisticsList()
                }
                mCountChooseWindow?.dismiss()
            }
        }
        // Works as a toggle: if the window is hidden, it drops down below service_scrim_ll with
        // zero offsets and gravity 0; otherwise the same tap dismisses it.
        mCountChooseWindow?.apply {
            if (!isShowing) showAsDropDown(service_scrim_ll, 0, 0, 0)
            else mCountChooseWindow?.dismiss()
        }
    }

    /**
     * 显示选择年份筛选状态的下拉框
     */
    private fun showChooseYearMenu() {
        // The year is read from Calendar once, at construction, and captured by the listener.
        // Labels and filter values therefore stay fixed for as long as this activity keeps the
        // popup.
        if (mYearChooseWindow == null) {

            val view =
                layoutInflater.inflate(R.layout.popup_choose_year, null)

            //当前的年份
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // For a current year Y, the options are all years, Y, Y-1, Y-2 and Y-3, so only four
            // specific years can be chosen.
            view.year_option_one.text = "全部年份"
            view.year_option_two.text = year.toString()
            view.year_option_three.text = (year - 1).toString()
            view.year_option_four.text = (year - 2).toString()
            view.year_option_five.text = (year - 3).toString()


            // A single listener dispatches on the view id. Choosing "全部年份" clears the filter and
            // resets the header to "年份" rather than to the option's own text.
            val onClickListener = View.OnClickListener {
                when (it.id) {
                    R.id.year_option_one -> {
                        if (mCurrentYearOption != null) {
                            mCurrentYearOption = null
                            service_year_tv.text = "年份"
                            getServiceStatisticsList()
                        }
                       mYearChooseWindow?.dismiss()
                    }
                    R.id.year_option_two -> {
                        if (mCurrentYearOption != year) {
                            mCurrentYearOption = year
                            service_year_tv.text = year.toString()
                            getServiceStatisticsList()
                        }
                        mYearChooseWindow?.dismiss()
                    }
                    R.id.year_option_three -> {
                        if (mCurrentYearOption != year - 1) {
                            mCurrentYearOption = year - 1
                            service_year_tv.text = (year - 1).toString()
                            getServiceStatisticsList()
                        }
                        mYearChooseWindow?.dismiss()
                    }
                    R.id.year_option_four -> {
                        if (mCurrentYearOption != year - 2) {
                            mCurrentYearOption = year - 2
                            service_year_tv.text = (year - 2).toString()
                            getServiceStatisticsList()
                        }
                        mYearChooseWindow?.dismiss()
                    }
                    R.id.year_option_five -> {
                        if (mCurrentYearOption != year - 3) {
                            mCurrentYearOption = year - 3
                            service_year_tv.text = (year - 3).toString()
                            getServiceStatisticsList()
                        }
                        mYearChooseWindow?.dismiss()
                    }
                }
            }

            view.year_option_one.setOnClickListener(onClickListener)
            view.year_option_two.setOnClickListener(onClickListener)
            view.year_option_three.setOnClickListener(onClickListener)
            view.year_option_four.setOnClickListener(onClickListener)
            view.year_option_five.setOnClickListener(onClickListener)

            // Although it is created after the listeners, the listeners read mYearChooseWindow
            // only when clicked, so the window already exists by then.
            mYearChooseWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        }

        // Unlike the count popup, these settings are applied again on every open, and the
        // background is transparent instead of an empty bitmap.
        mYearChooseWindow?.isFocusable = true
        mYearChooseWindow?.isOutsideTouchable = false
        mYearChooseWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mYearChooseWindow?.apply {
            if (!isShowing) showAsDropDown(service_scrim_ll, 0, 0, 0)
            else mYearChooseWindow?.dismiss()
        }

    }

    /**
     * The bucket codes 1 to 4 are what is passed to the view model as the count filter, while null
     * means all counts.
     */
    companion object {

        const val COUNT_0_3 = 1
        const val COUNT_4_10 = 2
        const val COUNT_10_20 = 3
        const val COUNT_20_UP = 4

        /**
         * Starts the screen with no extras, so both filters begin as null and the first load is
         * unfiltered.
         */
        @JvmStatic
        fun start(context: Context) {
            Intent(context, VolunteerServiceStatisticsActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

}
