/*
 * Fills a statistics screen from StatisticsViewModel with two totals, a twelve-month line chart, a
 * twelve-month bar chart and two ranked lists capped at ten rows. initView sets placeholder chart
 * text and click handlers, and initData subscribes to five LiveData sources whose observers write
 * straight into views found by id. Both chart builders follow one pattern: create entries for
 * months 1 to 12 at zero, overwrite the months present in the data, configure axes and legend,
 * then assign data and invalidate. The two "more" links open StatisticsPartyActivity with a mode
 * number.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.MonthCountBean
import com.evrefen.hbdj.model.RateRankBean
import com.evrefen.hbdj.model.TrendChartBean
import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.utils.ConvertUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar

/**
 * The viewModel used below is inherited from BaseVMActivity, and providerVMClass names its class.
 */
class StatisticsActivity : BaseVMActivity<StatisticsViewModel>() {

    override fun getContentLayout(): Int = R.layout.activity_stastics

    override fun initView() {
        setToolbarTitle("党建统计")
        // The no-data text stays visible until initMeetingChart or initNoMeetingChart assigns
        // chart data.
        findViewById<LineChart>(R.id.statistics_meeting_chart).setNoDataText("正在初始化")
        findViewById<BarChart>(R.id.statistics_no_meeting_chart).setNoDataText("正在初始化")
        addAllListener()

    }

    override fun initData() {
        // Only monthlyNoMeetingOrg from the summary is used here, and it feeds the bar chart.
        viewModel.getPartyBuildSummary().observe(this, Observer {
            initNoMeetingChart(it.monthlyNoMeetingOrg)
        })

        viewModel.getTrendChart().observe(this, Observer { list ->
            initMeetingChart(list)
        })

        viewModel.getPartyOrgUser().observe(this, Observer {
            // A null result hides the whole org and member bar instead of showing empty counts.
            if (it == null) {
                findViewById<ConstraintLayout>(R.id.orguserbar).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.statistic_dzb_count_tv)
                        .text = it.orgNum.toString()

                findViewById<TextView>(R.id.statistic_dy_count_tv)
                        .text = it.userNum.toString()
            }
        })

        // Both rank queries use the current calendar year from the device clock.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        viewModel.getWarningRank(year, null).observe(this, Observer { list ->
            val ms = mutableListOf<WarningCountBean>()
            val size = list.size
            // Keeps at most the first ten entries: 14 results show entries 0 to 9, and 6 results
            // show all 6. Each emission appends rows to the container, and earlier rows are not
            // removed here.
            ms.addAll(
                    when (size > 10) {
                        true -> list.subList(0, 10)
                        else -> list
                    })
            ms.forEachIndexed { index, partyMeetingCountBean ->
                val view = renderWarnView(partyMeetingCountBean, index)
                findViewById<LinearLayout>(R.id.statistics_warn_ll).addView(view)
            }
        })

        viewModel.getRateRank(null, year, null, null).observe(this, Observer { list ->
            val ms = mutableListOf<RateRankBean>()
            val size = list.size
            // Uses the same ten-entry cap as the warning list, with rows appended to
            // statistics_row_ll.
            ms.addAll(
                    when (size > 10) {
                        true -> list.subList(0, 10)
                        else -> list
                    })
            ms.forEachIndexed { index, partyMeetingCountBean ->
                val view = renderMeetingView(partyMeetingCountBean, index)
                findViewById<LinearLayout>(R.id.statistics_row_ll).addView(view)
            }
        })
    }

    private fun addAllListener() {
        // Passes 0 for the rate list and 1 for the warning list to StatisticsPartyActivity.
        findViewById<TextView>(R.id.more_rate_rank_tv).setOnClickListener {

            StatisticsPartyActivity.start(this@StatisticsActivity, 0)
        }

        findViewById<TextView>(R.id.more_warn_tv).setOnClickListener {
            StatisticsPartyActivity.start(this@StatisticsActivity, 1)
        }
    }

    /**
     * Items with index 0 to 2 go in the second-floor row, and every later index goes in the
     * third-floor row. Each item gets equal weight and 10dp side margins, so the items in a row
     * share its width.
     */
    private fun addStatisticsItemView(totalSize: Int, index: Int, view: View) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1.0F
        layoutParams.marginStart = ConvertUtil.dp2px(this, 10.0F)
        layoutParams.marginEnd = ConvertUtil.dp2px(this, 10.0F)
        if (index < 3) {
            findViewById<LinearLayout>(R.id.statistics_second_floor).addView(view, layoutParams)
        } else {
            findViewById<LinearLayout>(R.id.statistics_third_floor).addView(view, layoutParams)
        }

    }


    private fun renderStatisticsItemView(title: String, count: Int): View {
        // Inflated with a null parent, so the layout params come from the caller's addView.
        val view = LayoutInflater.from(this)
                .inflate(R.layout.item_stastics_group, null, false)
        view.findViewById<TextView>(R.id.statistic_item_title_tv)
                .text = title
        view.findViewById<TextView>(R.id.statistic_item_count_tv)
                .text = count.toString()
        return view
    }


    private fun renderMeetingView(itemData: RateRankBean, index: Int): View {
        val view = LayoutInflater.from(this)
                .inflate(R.layout.item_stastic_row, null, false)
        view.findViewById<TextView>(R.id.statistics_row_country)
                .text = itemData.orgName
        // Shows the rate's toString with a percent sign appended.
        view.findViewById<TextView>(R.id.statistics_row_percent_tv)
                .text = itemData.rate.toString() + "%"
        return view
    }


    private fun renderWarnView(itemData: WarningCountBean, index: Int): View {
        val view = LayoutInflater.from(this)
                .inflate(R.layout.item_stastic_warn, null, false)
        view.findViewById<TextView>(R.id.statistics_warn_country)
                .text = itemData.orgName
        view.findViewById<TextView>(R.id.statistics_warn_yellow)
                .text = itemData.yellow.toString()
        view.findViewById<TextView>(R.id.statistics_warn_red)
                .text = itemData.red.toString()
        return view
    }

    private fun initMeetingChart(monthCountList: List<TrendChartBean>) {
        // One entry per month with x from 1 to 12, starting at zero so months missing from the
        // data still plot as 0.
        val lineEntry1 = ArrayList<Entry>()
        lineEntry1.add(Entry(1.0f, 0.0f))
        lineEntry1.add(Entry(2.0f, 0.0f))
        lineEntry1.add(Entry(3.0f, 0.0f))
        lineEntry1.add(Entry(4.0f, 0.0f))
        lineEntry1.add(Entry(5.0f, 0.0f))
        lineEntry1.add(Entry(6.0f, 0.0f))
        lineEntry1.add(Entry(7.0f, 0.0f))
        lineEntry1.add(Entry(8.0f, 0.0f))
        lineEntry1.add(Entry(9.0f, 0.0f))
        lineEntry1.add(Entry(10.0f, 0.0f))
        lineEntry1.add(Entry(11.0f, 0.0f))
        lineEntry1.add(Entry(12.0f, 0.0f))

        var max = 0.0f

        monthCountList.forEach {
            // Months must be 1 to 12. Month 3 with num 7 sets lineEntry1[2].y to 7, while a month
            // of 0 or 13 throws IndexOutOfBoundsException. If a month repeats, its last value
            // wins.
            val index = it.month.toInt()
            val value = it.num.toFloat()

            lineEntry1[index - 1].y = value
            // max keeps the highest count, and only the left-axis label count uses it.
            max = when (value > max) {
                true -> value
                false -> max
            }
        }

        findViewById<LineChart>(R.id.statistics_meeting_chart).axisRight.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        findViewById<LineChart>(R.id.statistics_meeting_chart).axisLeft.run {
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawLabels(true)
            // Caps the left axis at five labels: a max of 3 gives 3 labels and a max of 8 gives 5.
            // A year of all zeros gives 0.
            labelCount = when (max > 5) {
                true -> 5
                else -> max.toInt()
            }
            axisMinimum = 0F
            spaceBottom = 3.0F
        }
        findViewById<LineChart>(R.id.statistics_meeting_chart).xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            // Prints x values as whole month numbers, for example 4.0 becomes "4".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            axisMinimum = 1F
            axisMaximum = 12F
            labelCount = 11
            setDrawGridLines(false)
        }
        findViewById<LineChart>(R.id.statistics_meeting_chart).legend.run {
            // The legend is turned off, so the style settings below take effect only if it is
            // enabled again.
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 14f
            textSize = 14f
            xEntrySpace = 4f
        }


        val lineDataSet = LineDataSet(lineEntry1, "1").apply {
            //渐变样式
            setGradientColor(Color.parseColor("#8200FF"), Color.parseColor("#FF00A6"))
            fillDrawable = resources.getDrawable(R.drawable.bg_gradient_party_fill)
            lineWidth = 0.1f
            setDrawFilled(true)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setCircleColor(Color.parseColor("#e52417"))
            setDrawValues(true)
        }


        val lineData = LineData(lineDataSet).apply {
            // Point labels are cut to integers, for example 2.9 shows as "2".
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val v = value.toInt()
                    return v.toString()
                }
            })
        }
        // An empty description hides the chart's default description text.
        val desc = Description().apply {
            text = ""
        }

        this@StatisticsActivity.findViewById<LineChart>(R.id.statistics_meeting_chart).apply {
            this.setDragEnabled(false)
            this.setScaleEnabled(false)
            this.description = desc
            this.setPinchZoom(false)
            // Assigning data and then calling invalidate replaces the no-data text with the drawn
            // chart.
            this.data = lineData
            this.invalidate()
        }

    }

    /**
     * Builds the bar chart from per-month counts in the same way initMeetingChart builds the line
     * chart, but with a fixed two-label left axis and twelve x labels.
     */
    private fun initNoMeetingChart(noMeetingMonthList: List<MonthCountBean>) {

        val barEntry1 = ArrayList<BarEntry>()
        barEntry1.add(BarEntry(1.0f, 0.0f))
        barEntry1.add(BarEntry(2.0f, 0.0f))
        barEntry1.add(BarEntry(3.0f, 0.0f))
        barEntry1.add(BarEntry(4.0f, 0.0f))
        barEntry1.add(BarEntry(5.0f, 0.0f))
        barEntry1.add(BarEntry(6.0f, 0.0f))
        barEntry1.add(BarEntry(7.0f, 0.0f))
        barEntry1.add(BarEntry(8.0f, 0.0f))
        barEntry1.add(BarEntry(9.0f, 0.0f))
        barEntry1.add(BarEntry(10.0f, 0.0f))
        barEntry1.add(BarEntry(11.0f, 0.0f))
        barEntry1.add(BarEntry(12.0f, 0.0f))

        // Follows the same month rule as the line chart: month must be 1 to 12, and count sets
        // that month's bar height.
        noMeetingMonthList.forEach {
            val index = it.month.toInt()
            val value = it.count.toFloat()
            barEntry1[index - 1].y = value
        }

        findViewById<BarChart>(R.id.statistics_no_meeting_chart).axisLeft.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(true)
            axisMinimum = 0f
            labelCount = 2
        }
        findViewById<BarChart>(R.id.statistics_no_meeting_chart).axisRight.run {
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
        }

        findViewById<BarChart>(R.id.statistics_no_meeting_chart).xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            axisMinimum = 1F
            axisMaximum = 12F
            // Twelve labels give every month from 1 to 12 its own tick.
            labelCount = 12
            setDrawGridLines(false)
        }
        findViewById<BarChart>(R.id.statistics_no_meeting_chart).legend.run {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 28f
            textSize = 18f
            xEntrySpace = 4f
        }


        val barDataSet = BarDataSet(barEntry1, "noMeeting")
                .apply {
                    color = Color.parseColor("#007AFF")
                }

        val barData = BarData(barDataSet)
                .apply {
                    // Bars are 0.4 x-units wide, and months are 1 unit apart, so gaps show between
                    // bars.
                    barWidth = 0.4F
                    setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            val v = value.toInt()
                            return v.toString()
                        }
                    })
                }

        val desc = Description().apply {
            text = ""
        }

        this@StatisticsActivity.findViewById<BarChart>(R.id.statistics_no_meeting_chart)
                .apply {
                    setDragEnabled(false)
                    setScaleEnabled(false)
                    setPinchZoom(false)
                    description = desc
                    data = barData
                    invalidate()
                }

    }

    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, StatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
