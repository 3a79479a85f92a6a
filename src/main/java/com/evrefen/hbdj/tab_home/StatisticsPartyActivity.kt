/*
 * Shows one of two ranking lists, picked by the launch extra: an organisation-life completion-rate
 * ranking or a warning ranking. Each list has its own list field and adapter. Filters live in
 * nullable fields for meeting type, year, quarter and month, where null means no filter. Popup
 * menus change these fields and call getDataList, which sends them to the view model and copies
 * any non-empty result into the active adapter's list. The chosen meeting type decides, through
 * getTimeShowType and switchMeetingType, whether the period selector offers quarters, months or
 * nothing. Each popup is built on first open and then toggled below statistics_scrim_ll, and
 * initView has to run before initData because the first fetch needs mType and the adapter set
 * there.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.CommonOptionBean
import com.evrefen.hbdj.model.RateRankBean
import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.tab_service.adapter.ChooseOptionAdapter
import com.evrefen.hbdj.tab_service.adapter.RateRankAdapter
import com.evrefen.hbdj.tab_service.adapter.WarningRankAdapter
import kotlinx.android.synthetic.main.activity_statistics_party.*
import java.util.Calendar

/**
 * 党建统计 界面
 */
class StatisticsPartyActivity : BaseVMActivity<StatisticsViewModel>() {

    companion object {
        /**
         * Launch entry point. A type of 0 opens the completion-rate ranking and any other value
         * opens the warning ranking, as read back in initView.
         */
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, StatisticsPartyActivity::class.java).apply {
                putExtra("type", type)
            })
        }

        //第一季度
        const val QUARTER_ONE = 1
        /**
         * Quarter numbers stored in mCurrentQuarterOption and passed to the view model. A null
         * quarter stands for the whole year.
         */
        const val QUARTER_TWO = 2
        const val QUARTER_THREE = 3
        const val QUARTER_FOUR = 4

    }

    /**
     * These lists are handed to the adapters once and then refilled in place by getDataList, so
     * each adapter keeps working on the same list instance.
     */
    private val mWarningDataList = arrayListOf<WarningCountBean>()
    private val mRateRankDataList = arrayListOf<RateRankBean>()

    /**
     * Only the adapter for the active mode is created and the other stays null, which is why
     * getDataList updates them through safe calls.
     */
    private var mWarningAdapter: WarningRankAdapter? = null
    private var mRateRankAdapter: RateRankAdapter? = null

    //当前会议类型id
    private var mCurrentMeetingTypeOption: Int? = null

    //当前的年份
    private var mCurrentYearOption: Int? = null

    //当前的季度
    private var mCurrentQuarterOption: Int? = null

    //当前的月份
    private var mCurrentMonthOption: Int? = null

    //当前的时间显示类型 0：无 ；1:季度；2:月份
    private var mCurrentTimeType: Int? = null

    //选择年份弹框
    private var mYearChooseWindow: PopupWindow? = null

    //选择季度弹框
    private var mQuarterChooseWindow: PopupWindow? = null

    //选择会议类型
    private var mMeetingTypeWindow: PopupWindow? = null

    //选择月份
    private var mMonthChooseWindow: PopupWindow? = null


    //当前的界面类型，预警统计、组织生活完成率统计
    private var mType = StatisticsType.RATE_RANK

    /**
     * Names the view model class that getViewModel() is expected to return for this screen.
     */
    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    /**
     * Picks the mode, hides the filter that does not apply to it, attaches the matching adapter
     * and wires the three filter buttons to their popups.
     */
    override fun initView() {
        statistics_rv.layoutManager = LinearLayoutManager(this@StatisticsPartyActivity, RecyclerView.VERTICAL, false)
        // A missing extra reads as 0, so a launch that does not go through start() lands in
        // completion-rate mode.
        if (intent.getIntExtra("type", 0) == 0) {
            mType = StatisticsType.RATE_RANK
            setToolbarTitle("组织生活完成率")
            warning_ly.visibility = View.GONE
            mRateRankAdapter = RateRankAdapter(mRateRankDataList)
            statistics_rv.adapter = mRateRankAdapter
        } else {
            mType = StatisticsType.WARNING
            setToolbarTitle("组织生活预警")
            // Warning mode has no meeting-type filter, and its fetch sends only year and quarter.
            statistics_meeting_type_fl.visibility = View.GONE
            //预警统计
            mWarningAdapter = WarningRankAdapter(mWarningDataList)
            statistics_rv.adapter = mWarningAdapter
        }
        statistics_year_fl.setOnClickListener {
            //选择年份
            showChooseYearMenu()
        }
        statistics_quarter_fl.setOnClickListener {
            //选择季度、选择月份
            showQuarterOrMonthMenu()
        }
        statistics_meeting_type_fl.setOnClickListener {
            showMeetingMenu()
        }
    }

    /**
     * Runs the first fetch with every filter null, then fills the option lists. switchMeetingType
     * runs while mMeetingDataList is still empty, so getTimeShowType returns 0, the period
     * selector is hidden and mCurrentTimeType becomes 0. In warning mode it returns early and
     * mCurrentTimeType stays null.
     */
    override fun initData() {
        switchMeetingType()
        getDataList()
        //会议类型数据
        val meetTypeNameArray = arrayOf(
            "全部会议",
            "党小组会议",
            "党支部委员会会议",
            "党支部党员大会",
            "党课",
            "年度计划",
            "居民议事会议",
            "主题党日",
            "组织生活会"
        )

        //会议类型
        for (i in meetTypeNameArray.indices) {
            // Indices 5 and 6 are dropped, but each kept option keeps its array index as its id.
            // The ids therefore run 0 to 4, then 7 and 8, and that id is what is later sent as the
            // meeting type.
            if (5 == i || 6 == i) {
                //跳过年度计划、居民议事会议
                continue
            } else {
                mMeetingDataList.add(CommonOptionBean(i, meetTypeNameArray[i]))
            }
        }

        // Index 0 is the whole-year entry, and indices 1 to 12 double as the month numbers stored
        // in mCurrentMonthOption.
        val monthNameArray = arrayOf(
            "全年", "一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"
        )
        //月份
        for (i in monthNameArray.indices) {
            mMonthDataList.add(CommonOptionBean(i, monthNameArray[i]))
        }
    }

    /**
     * Sends the current filters to the view model and observes the result with this activity as
     * lifecycle owner. Each call registers a fresh observer on whatever value the view model
     * returns.
     */
    private fun getDataList() {
        if (mType == StatisticsType.RATE_RANK) {
            getViewModel().getRateRank(
                mCurrentMeetingTypeOption,
                mCurrentYearOption,
                mCurrentQuarterOption, mCurrentMonthOption
            ).observe(this, Observer {
                // An empty result only switches to the empty state. The rows from the previous
                // result stay in the list untouched.
                if (it.isEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    // Clears and refills the same list the adapter holds, so notifyDataSetChanged
                    // makes it show the new rows.
                    mRateRankDataList.clear()
                    mRateRankDataList.addAll(it)
                    mRateRankAdapter?.notifyDataSetChanged()
                }
            })
        } else {
            // Warning mode ignores meeting type and month and passes only year and quarter.
            getViewModel().getWarningRank(mCurrentYearOption, mCurrentQuarterOption)
                .observe(this, Observer {
                    if (it.isEmpty()) {
                        showContentEmpty()
                    } else {
                        showContentData()
                        mWarningDataList.clear()
                        mWarningDataList.addAll(it)
                        mWarningAdapter?.notifyDataSetChanged()
                    }
                })
        }
    }

    /**
     * 选择年份：全部年份及最近4年
     */
    private fun showChooseYearMenu() {
        // The popup is built once and thisYear is read here, so the offered years stay fixed for
        // as long as this window object exists.
        if (mYearChooseWindow == null) {
            val mChooseCountView = layoutInflater.inflate(R.layout.popup_choose_year, null)
            //年份为今年
            val thisYear = Calendar.getInstance()[Calendar.YEAR]
            // The five entries map to null (all years), thisYear, thisYear - 1, thisYear - 2 and
            // thisYear - 3. That gives four concrete years plus the unfiltered choice.
            val yearAllTv =
                mChooseCountView.findViewById<TextView>(R.id.year_option_one)
            yearAllTv.text = "全部年份"
            val yearTwo =
                mChooseCountView.findViewById<TextView>(R.id.year_option_two)
            yearTwo.text = thisYear.toString()
            val yearThree =
                mChooseCountView.findViewById<TextView>(R.id.year_option_three)
            yearThree.text = "${thisYear - 1}"
            val yearFour =
                mChooseCountView.findViewById<TextView>(R.id.year_option_four)
            yearFour.text = "${thisYear - 2}"
            val yearFive =
                mChooseCountView.findViewById<TextView>(R.id.year_option_five)
            yearFive.text = "${thisYear - 3}"
            val yearOptionListener =
                View.OnClickListener { v ->
                    when (v.id) {
                        R.id.year_option_two -> {
                            // Refetches only when the choice differs from the stored year. Picking
                            // the already selected year just closes the popup.
                            if (mCurrentYearOption == null || mCurrentYearOption != thisYear) {
                                mCurrentYearOption = thisYear
                                val yearTv =
                                    findViewById<TextView>(R.id.statistics_year_tv)
                                yearTv.text = thisYear.toString()
                                getDataList()
                            }
                            mYearChooseWindow?.dismiss()
                        }
                        // Going back to all years resets the label and refetches only if a year
                        // was set before.
                        R.id.year_option_one -> {
                            if (mCurrentYearOption != null) {
                                mCurrentYearOption = null
                                val yearTv =
                                    findViewById<TextView>(R.id.statistics_year_tv)
                                yearTv.text = "年份"
                                getDataList()
                            }
                            mYearChooseWindow?.dismiss()
                        }
                        R.id.year_option_three -> {
                            if (mCurrentYearOption == null || mCurrentYearOption != thisYear - 1) {
                                mCurrentYearOption = thisYear - 1
                                val yearTv =
                                    findViewById<TextView>(R.id.statistics_year_tv)
                                yearTv.text = (thisYear - 1).toString()
                                getDataList()
                            }
                            mYearChooseWindow?.dismiss()
                        }
                        R.id.year_option_four -> {
                            if (mCurrentYearOption == null || mCurrentYearOption != thisYear - 2) {
                                mCurrentYearOption = thisYear - 2
                                val yearTv =
                                    findViewById<TextView>(R.id.statistics_year_tv)
                                yearTv.text = (thisYear - 2).toString()
                                getDataList()
                            }
                            mYearChooseWindow?.dismiss()
                        }
                        R.id.year_option_five -> {
                            if (mCurrentYearOption == null || mCurrentYearOption != thisYear - 3) {
                                mCurrentYearOption = thisYear - 3
                                val yearTv =
                                    findViewById<TextView>(R.id.statistics_year_tv)
                                yearTv.text = (thisYear - 3).toString()
                                getDataList()
                            }
                            mYearChooseWindow?.dismiss()
                        }
                    }
                }

            mChooseCountView.findViewById<TextView>(R.id.year_option_one)
                .setOnClickListener(
                    yearOptionListener
                )
            mChooseCountView.findViewById<TextView>(R.id.year_option_two)
                .setOnClickListener(
                    yearOptionListener
                )
            mChooseCountView.findViewById<TextView>(R.id.year_option_three)
                .setOnClickListener(
                    yearOptionListener
                )
            mChooseCountView.findViewById<TextView>(R.id.year_option_four)
                .setOnClickListener(
                    yearOptionListener
                )
            mChooseCountView.findViewById<TextView>(R.id.year_option_five)
                .setOnClickListener(
                    yearOptionListener
                )

            // Creates a focusable, full-width popup whose height follows its content.
            mYearChooseWindow =
                PopupWindow(mChooseCountView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
        }
        // These properties are applied every time the menu is opened, not only when the window is
        // created.
        mYearChooseWindow?.apply {
            isFocusable = true
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping the year filter while its popup is open closes the popup instead of reopening
        // it.
        if (mYearChooseWindow?.isShowing == true) {
            mYearChooseWindow?.dismiss()
        } else {
            mYearChooseWindow?.showAsDropDown(statistics_scrim_ll, 0, 0, 0)
        }
    }

    /**
     * 显示季度选择菜单
     */
    private fun showQuarterMenu() {
        // Builds the quarter popup on first use. Each entry writes mCurrentQuarterOption, updates
        // the label and refetches when the value changes.
        if (mQuarterChooseWindow == null) {
            val mChooseCountView = layoutInflater.inflate(R.layout.popup_choose_count_option, null)
            //全年
            val allYear =
                mChooseCountView.findViewById<TextView>(R.id.state_all_count_tv)
            allYear.text = "全年"
            val firstQuarter =
                mChooseCountView.findViewById<TextView>(R.id.state_first_tv)
            firstQuarter.text = "第一季度"
            val secondQuarter =
                mChooseCountView.findViewById<TextView>(R.id.state_second_tv)
            secondQuarter.text = "第二季度"
            val thirdQuarter =
                mChooseCountView.findViewById<TextView>(R.id.state_third_tv)
            thirdQuarter.text = "第三季度"
            val fourthQuarter =
                mChooseCountView.findViewById<TextView>(R.id.state_fourth_tv)
            fourthQuarter.text = "第四季度"
            mQuarterChooseWindow = PopupWindow(mChooseCountView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
            mQuarterChooseWindow?.apply {
                contentView = mChooseCountView
                setBackgroundDrawable(BitmapDrawable())
                isFocusable = true
                isOutsideTouchable = false
            }

            // Taps on the area around the options close the popup without changing any filter.
            val outerView = mChooseCountView.findViewById<View>(R.id.select_state_outer_view)
            outerView.setOnClickListener {
                mQuarterChooseWindow?.dismiss()
            }

            mChooseCountView.findViewById<TextView>(R.id.state_all_count_tv)
                .setOnClickListener {
                    // The whole-year entry resets the quarter to null and refetches only if a
                    // quarter was set.
                    if (mCurrentQuarterOption != null) {
                        //选择全年
                        mCurrentQuarterOption = null
                        val quarterTv =
                            findViewById<TextView>(R.id.statistics_quarter_tv)
                        quarterTv.text = "全部"
                        getDataList()
                    }
                    mQuarterChooseWindow?.dismiss()
                }
            mChooseCountView.findViewById<TextView>(R.id.state_first_tv)
                .setOnClickListener {
                    // Each quarter entry stores its QUARTER_ constant and refetches only when it
                    // differs from the current one. mCurrentMonthOption is left unchanged here.
                    if (mCurrentQuarterOption == null || mCurrentQuarterOption != QUARTER_ONE) {
                        //选择一季度
                        mCurrentQuarterOption = QUARTER_ONE
                        val quarterTv =
                            findViewById<TextView>(R.id.statistics_quarter_tv)
                        quarterTv.text = "第一季度"
                        getDataList()
                    }
                    mQuarterChooseWindow?.dismiss()
                }
            mChooseCountView.findViewById<TextView>(R.id.state_second_tv)
                .setOnClickListener {
                    if (mCurrentQuarterOption == null || mCurrentQuarterOption != QUARTER_TWO) {
                        //选择2季度
                        mCurrentQuarterOption = QUARTER_TWO
                        val quarterTv =
                            findViewById<TextView>(R.id.statistics_quarter_tv)
                        quarterTv.text = "第二季度"
                        getDataList()
                    }
                    mQuarterChooseWindow?.dismiss()
                }
            mChooseCountView.findViewById<TextView>(R.id.state_third_tv)
                .setOnClickListener {
                    if (mCurrentQuarterOption == null || mCurrentQuarterOption != QUARTER_THREE) {
                        //选择第三季度
                        mCurrentQuarterOption = QUARTER_THREE
                        val quarterTv =
                            findViewById<TextView>(R.id.statistics_quarter_tv)
                        quarterTv.text = "第三季度"
                        getDataList()
                    }
                    mQuarterChooseWindow?.dismiss()
                }

            mChooseCountView.findViewById<TextView>(R.id.state_fourth_tv)
                .setOnClickListener {
                    if (mCurrentQuarterOption == null || mCurrentQuarterOption != QUARTER_FOUR) {
                        //选择第四季度
                        mCurrentQuarterOption = QUARTER_FOUR
                        val quarterTv =
                            findViewById<TextView>(R.id.statistics_quarter_tv)
                        quarterTv.text = "第四季度"
                        getDataList()
                    }
                    mQuarterChooseWindow?.dismiss()
                }
        }

        if (mQuarterChooseWindow?.isShowing == true) {
            mQuarterChooseWindow?.dismiss()
        } else {
            mQuarterChooseWindow?.showAsDropDown(statistics_scrim_ll, 0, 0, 0)
        }
    }

    /**
     * 切换会议类型
     */
    private fun switchMeetingType() {
        // Keeps the period selector in step with the selected meeting type and clears period
        // filters that no longer fit. Warning mode has no meeting type, so nothing changes there.
        if (mType == StatisticsType.WARNING) {
            return
        }
        val typeNow = getTimeShowType()
        // Time type 0 means this meeting type has no period filter, so the selector is hidden
        // whether or not the type changed.
        if (typeNow == 0) {
            statistics_quarter_fl.visibility = View.INVISIBLE
        }
        // On a change of time type, both quarter and month are cleared and the label is reset. For
        // example, moving from 党小组会议 (type 2) with month 3 chosen to 党课 (type 1) sets month and
        // quarter to null before the next fetch.
        if (mCurrentTimeType == null || typeNow != mCurrentTimeType) {
            if (typeNow == 0) {
                statistics_quarter_fl.visibility = View.INVISIBLE
                mCurrentMonthOption = null
                mCurrentQuarterOption = null
            } else {
                statistics_quarter_fl.visibility = View.VISIBLE
                if (1 == typeNow) {
                    val quarterTv =
                        findViewById<TextView>(R.id.statistics_quarter_tv)
                    quarterTv.text = "全年"
                    mCurrentMonthOption = null
                    mCurrentQuarterOption = null
                } else {
                    val quarterTv =
                        findViewById<TextView>(R.id.statistics_quarter_tv)
                    quarterTv.text = "全年"
                    mCurrentMonthOption = null
                    mCurrentQuarterOption = null
                }
            }
        }
        //当前的时间类型
        mCurrentTimeType = typeNow
    }

    /**
     * 2 表示月份 1表示季度、0表示无
     */
    private fun getTimeShowType(): Int {
        // Derives the period kind from the selected option's display name, so these strings must
        // match the names built in initData exactly.
        val meetTypeNameArray = arrayOf("党小组会议", "党支部委员会会议", "主题党日")
        val meetTypeNameArray2 = arrayOf("全部会议", "组织生活会")
        //会议类型
        val currentTypeOption = mMeetingDataList.firstOrNull { it.id == mCurrentMeetingTypeOption }
        var type = 0
        if (currentTypeOption != null) {
            // Worked cases: 组织生活会 gives 0, and 党支部党员大会 or 党课 give 1. 党小组会议, 党支部委员会会议 and 主题党日 also
            // get 1 here but are raised to 2 by the check below.
            if (meetTypeNameArray2.contains(currentTypeOption.name)) {
                //全部、组织生活会
                type = 0
            } else {
                type = 1
            }

            if (meetTypeNameArray.contains(currentTypeOption.name)) {
                type = 2
            }
        }
        return type
    }

    /**
     * 显示季度或者月份
     */
    private fun showQuarterOrMonthMenu() {
        // Dispatches on the stored time type. 0 hides the selector, 2 opens the month list, and 1
        // or null opens quarters; null is what warning mode leaves in place.
        val type = mCurrentTimeType
        when (type) {
            0 -> {
                showNoTimeMenu()
            }
            2 -> {
                //月份
                showMonthMenu()
            }
            else -> {
                showQuarterMenu()
            }
        }
    }

    private fun showNoTimeMenu() {
        statistics_quarter_fl.visibility = View.INVISIBLE
    }

    //选择月份
    private fun showMonthMenu() {
        // Builds the month popup on first use, with a list of month options in the same popup
        // layout the meeting-type menu uses.
        statistics_quarter_fl.visibility = View.VISIBLE
        if (mMonthChooseWindow == null) {
            val mChooseAreaView = layoutInflater.inflate(R.layout.popup_choose_activity_area, null)
            mMonthChooseWindow = PopupWindow(
                mChooseAreaView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                true
            )
                .apply {
                    contentView = mChooseAreaView
                    isFocusable = true
                    isOutsideTouchable = false
                }

            mChooseAreaView.findViewById<View>(R.id.select_item_outer_view).setOnClickListener {
                mMonthChooseWindow?.dismiss()
            }

            val rvArea = mChooseAreaView.findViewById<RecyclerView>(R.id.area_choose_rv)
            rvArea.apply {
                layoutManager = LinearLayoutManager(this@StatisticsPartyActivity)
            }

            // The adapter reads mMonthDataList directly, so that list must already be filled by
            // initData when this menu first opens.
            val areaAdapter = ChooseOptionAdapter(mMonthDataList).apply {
                onClickAreaListener = (object : ChooseOptionAdapter.OnClickOptionListener {
                    override fun onClickArea(bean: CommonOptionBean) {
                        // Id 0 is the whole-year entry and clears the month, while any other id is
                        // the month number itself. Unlike the year and quarter menus, this
                        // refetches even when the same entry is picked again.
                        if (bean.id == 0) {
                            //全年
                            val quarterTv = findViewById<TextView>(R.id.statistics_quarter_tv)
                            quarterTv.text = "全年"
                            mCurrentMonthOption = null
                        } else {
                            val quarterTv = findViewById<TextView>(R.id.statistics_quarter_tv)
                            quarterTv.text = bean.name
                            mCurrentMonthOption = bean.id
                        }
                        getDataList()
                        mMonthChooseWindow?.dismiss()
                    }
                })
            }
            rvArea.adapter = areaAdapter
        }
        if (mMonthChooseWindow?.isShowing == true) {
            mMonthChooseWindow?.dismiss()
        } else {
            mMonthChooseWindow?.showAsDropDown(statistics_scrim_ll, 0, 0, 0)
        }
    }

    /**
     * 显示会议类型选择菜单
     */
    private fun showMeetingMenu() {
        // This shows the selector unless the current type has no period filter. switchMeetingType,
        // run after a choice, may hide it again when the new type has no period filter.
        if (mCurrentTimeType != 0) statistics_quarter_fl.visibility = View.VISIBLE
        // Built once and reused. Its list is mMeetingDataList, so it shows the options left after
        // initData dropped indices 5 and 6.
        if (mMeetingTypeWindow == null) {
            val mChooseAreaView = layoutInflater.inflate(R.layout.popup_choose_activity_area, null)
            mMeetingTypeWindow = PopupWindow(
                mChooseAreaView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                true
            )
                .apply {
                    contentView = mChooseAreaView
                    isFocusable = true
                    isOutsideTouchable = false
                }

            mChooseAreaView.findViewById<View>(R.id.select_item_outer_view).setOnClickListener {
                mMeetingTypeWindow?.dismiss()
            }

            val rvArea = mChooseAreaView.findViewById<RecyclerView>(R.id.area_choose_rv)
            rvArea.apply {
                layoutManager = LinearLayoutManager(this@StatisticsPartyActivity)
            }

            val areaAdapter = ChooseOptionAdapter(mMeetingDataList).apply {
                onClickAreaListener = (object : ChooseOptionAdapter.OnClickOptionListener {
                    override fun onClickArea(bean: CommonOptionBean) {
                        // Id 0 (全部会议) stores null rather than 0, so no meeting type is sent and
                        // getTimeShowType falls back to 0.
                        if (bean.id == 0) {
                            //全部会议
                            val meetingTypeTv = findViewById<TextView>(R.id.statistics_meeting_type_tv)
                            meetingTypeTv.text = "全部会议"
                            mCurrentMeetingTypeOption = null
                        } else {
                            val meetingTypeTv = findViewById<TextView>(R.id.statistics_meeting_type_tv)
                            meetingTypeTv.text = bean.name
                            mCurrentMeetingTypeOption = bean.id
                        }
                        // switchMeetingType must run before getDataList, so a quarter or month
                        // that no longer fits the new type is cleared before the fetch uses it.
                        switchMeetingType()
                        getDataList()
                        mMeetingTypeWindow?.dismiss()
                    }
                })
            }
            rvArea.adapter = areaAdapter
        }
        // As with the other menus, tapping the filter while the popup is open closes it.
        if (mMeetingTypeWindow?.isShowing == true) {
            mMeetingTypeWindow?.dismiss()
        } else {
            mMeetingTypeWindow?.showAsDropDown(statistics_scrim_ll, 0, 0, 0)
        }
    }

    /**
     * Layout resource for this screen. The synthetic view properties used throughout come from the
     * matching import at the top.
     */
    override fun getContentLayout(): Int {
        return R.layout.activity_statistics_party
    }

    //会议类型
    private val mMeetingDataList = arrayListOf<CommonOptionBean>()

    //月份数据
    private val mMonthDataList = arrayListOf<CommonOptionBean>()
}
