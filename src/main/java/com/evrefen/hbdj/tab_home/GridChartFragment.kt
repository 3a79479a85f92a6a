/*
 * Loads an organisation's meeting summary and a grid's condition summary through the view model,
 * and draws each as a twelve-month line chart beside its totals. The org and grid ids go into the
 * fragment's arguments in newInstance and are read back in onCreate. loadSummary subscribes to
 * both requests: the first fills the meeting count and the top chart, and the second fills two
 * counts and the bottom chart with two overlaid series. loadSummary runs from initData and again
 * whenever the fragment is shown after being hidden. Every series starts as twelve zero points,
 * one per month, so months missing from the data plot as zero.
 */
package com.evrefen.hbdj.tab_home

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.GridNCSummaryBean
import com.evrefen.hbdj.model.MonthCountBean
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlinx.android.synthetic.main.fragment_grid_chart.*

class GridChartFragment : BaseVMFragment<GridChartViewModel>() {

    // Stays 0 when there are no arguments or the key is absent, and is sent with both summary
    // requests.
    private var mOrgId: Int = 0

    // Used only by the condition summary request.
    private var mGridId: Int = 0

    // Sends the view model's error and completion events to onRequestError and onRequestComplete,
    // which are inherited and not defined here.
    override fun startObserve() {
        viewModel.run {
            errorLiveData.observe(this@GridChartFragment, Observer {
                onRequestError(it)
            })

            completeLiveData.observe(this@GridChartFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun providerVMClass(): Class<GridChartViewModel>? {
        return GridChartViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_grid_chart
    }

    // Reads back the ids written by newInstance; a fragment built without them requests data for
    // id 0.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mOrgId = getInt(KEY_ORG_ID, 0)
            mGridId = getInt(KEY_GRID_ID, 0)
        }
    }

    override fun initView() {
    }

    // Reloads each time the fragment becomes visible again; initData handles the first load.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadSummary()
        }
    }

    override fun initData() {
        loadSummary()
    }

    // Both observers use the fragment as lifecycle owner, so they stop receiving updates once the
    // fragment is destroyed.
    private fun loadSummary() {
        viewModel.getGridMeetingSummary(mOrgId).observe(this, Observer {
            grid_chart_meeting_count_tv.text = it.orgMeetingCount.toString()

            setTopChart(it.orgMeetingMonthlySummary)
        })

        // The condition summary needs both ids, while the meeting summary needs only the org id.
        viewModel.getGridNationalConditionSummary(mOrgId, mGridId)
            .observe(this, Observer<GridNCSummaryBean> {
                grid_bottom_chart_count_one.text = it.gridNCCount.toString()
                grid_bottom_chart_count_two.text = it.gridNCFinishCount.toString()

                setBottomChart(it.monthlyTotal, it.monthlyFinish)
            })
    }

    // Turns per-month meeting counts into the top chart's single filled series and sets up that
    // chart's axes and interaction.
    private fun setTopChart(dataList: List<MonthCountBean>) {
        // Holds one point per month at x 1 to 12; the loop below overwrites y by index.
        val entries = mutableListOf<Entry>()
        entries.run {
            add(Entry(1f, 0f))
            add(Entry(2f, 0f))
            add(Entry(3f, 0f))
            add(Entry(4f, 0f))
            add(Entry(5f, 0f))
            add(Entry(6f, 0f))
            add(Entry(7f, 0f))
            add(Entry(8f, 0f))
            add(Entry(9f, 0f))
            add(Entry(10f, 0f))
            add(Entry(11f, 0f))
            add(Entry(12f, 0f))
        }

        for (bean in dataList) {
            // Month numbers are one-based. For month 3 with count 7, entries[2].y becomes 7, which
            // is the point at x 3. A month outside 1 to 12 throws an index error, and when a month
            // appears twice, the later bean wins.
            entries[bean.month.toInt() - 1].y = bean.count.toFloat()
        }

        top_chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        top_chart.axisLeft.apply {
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawLabels(true)
            labelCount = 3
        }
        // The y range is fixed at 0 to 50 instead of fitting the data, so any count above 50 lies
        // outside the drawn range.
        top_chart.axisLeft.axisMaximum = 50f
        top_chart.axisLeft.axisMinimum = 0f
        top_chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // Starts at 1 to match the first month's x value; with 12 labels and the integer
            // formatter, the labels read 1 to 12.
            axisMinimum = 1f
            axisMaximum = 12f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            setDrawGridLines(false)
            labelCount = 12
        }
        top_chart.legend.apply {
            // The legend is turned off, so the layout settings that follow do not show.
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 14f
            textSize = 16f
            xEntrySpace = 4f
        }

        // The label "1" never appears because the legend is disabled.
        val dataSet = LineDataSet(entries, "1").apply {
            fillDrawable = resources.getDrawable(R.drawable.bg_gradient_orglife_fill)
            lineWidth = 1f
            color = resources.getColor(R.color.color_E52417)
            setDrawFilled(true)
            // Draws a smoothed curve between the monthly points instead of straight segments.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setCircleColor(Color.parseColor("#e52417"))
            setDrawValues(false)
            setDrawCircles(false)
        }

        val data = LineData(dataSet).apply {
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
        }

        // An empty description keeps the chart's corner description text from showing.
        val description = Description()
        description.text = ""
        // Drag, scale and pinch are all off, so the chart stays fixed at its full twelve-month
        // view.
        top_chart.isDragEnabled = false
        top_chart.setScaleEnabled(false)
        top_chart.description = description
        top_chart.setPinchZoom(false)
        top_chart.data = data

        // Makes the chart redraw with the newly assigned data.
        top_chart.invalidate()
    }

    // Both helper calls also configure bottom_chart's axes and legend, so the one that runs last
    // sets the final state. The finished-series helper runs second, so its x axis (minimum 0, 13
    // labels) replaces the total helper's (minimum 1, 12 labels).
    private fun setBottomChart(totalList: List<MonthCountBean>, finishedList: List<MonthCountBean>) {
        val dataSets = mutableListOf<LineDataSet>().run {
            add(getTotalMonthlyDataSet(totalList))
            add(getFinishedMohthlyDataSet(finishedList))

            return@run this
        }


        // Series are drawn in list order, so the finished series is painted over the total series.
        val data = LineData(dataSets as MutableList<ILineDataSet>?).apply {
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
        }

        val description = Description()
        description.text = ""
        bottom_chart.isDragEnabled = false
        bottom_chart.setScaleEnabled(false)
        bottom_chart.description = description
        bottom_chart.setPinchZoom(false)
        bottom_chart.data = data

        bottom_chart.invalidate()
    }

    // Builds the total-count series and, as a side effect, sets up bottom_chart's axes and legend;
    // most of that setup is overwritten by the next helper.
    private fun getTotalMonthlyDataSet(dataList: List<MonthCountBean>): LineDataSet {
        val entries = mutableListOf<Entry>()
        entries.run {
            add(Entry(1f, 0f))
            add(Entry(2f, 0f))
            add(Entry(3f, 0f))
            add(Entry(4f, 0f))
            add(Entry(5f, 0f))
            add(Entry(6f, 0f))
            add(Entry(7f, 0f))
            add(Entry(8f, 0f))
            add(Entry(9f, 0f))
            add(Entry(10f, 0f))
            add(Entry(11f, 0f))
            add(Entry(12f, 0f))
        }

        for (bean in dataList) {
            // Uses the same one-based month indexing as the top chart, so an out-of-range month
            // throws here as well.
            entries[bean.month.toInt() - 1].y = bean.count.toFloat()
        }

        bottom_chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        bottom_chart.axisLeft.apply {
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawLabels(true)
            labelCount = 3
        }
        // Both bottom series share the same fixed 0 to 50 y range.
        bottom_chart.axisLeft.axisMaximum = 50f
        bottom_chart.axisLeft.axisMinimum = 0f
        bottom_chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = 1f
            axisMaximum = 12f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            setDrawGridLines(false)
            labelCount = 12
        }
        bottom_chart.legend.apply {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 14f
            textSize = 16f
            xEntrySpace = 4f
        }

        val dataSet = LineDataSet(entries, "1").apply {
            fillColor = Color.parseColor("#CDD2F6")
            lineWidth = 1f
            color = Color.parseColor("#A577F2")
            setDrawFilled(true)
            setDrawValues(false)
            setDrawCircles(false)
        }

        return dataSet
    }

    // Builds the finished-count series; because it runs after the total helper, its axis settings
    // are the ones bottom_chart keeps.
    private fun getFinishedMohthlyDataSet(dataList: List<MonthCountBean>) : LineDataSet {
        val entries = mutableListOf<Entry>()
        entries.run {
            add(Entry(1f, 0f))
            add(Entry(2f, 0f))
            add(Entry(3f, 0f))
            add(Entry(4f, 0f))
            add(Entry(5f, 0f))
            add(Entry(6f, 0f))
            add(Entry(7f, 0f))
            add(Entry(8f, 0f))
            add(Entry(9f, 0f))
            add(Entry(10f, 0f))
            add(Entry(11f, 0f))
            add(Entry(12f, 0f))
        }

        for (bean in dataList) {
            entries[bean.month.toInt() - 1].y = bean.count.toFloat()
        }

        bottom_chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
        }
        bottom_chart.axisLeft.apply {
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawLabels(true)
            labelCount = 3
        }
        bottom_chart.axisLeft.axisMaximum = 50f
        bottom_chart.axisLeft.axisMinimum = 0f
        bottom_chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // With the minimum at 0 and 13 labels, the x labels fall on each integer from 0 to 12,
            // and 0 has no data point of its own.
            axisMinimum = 0f
            axisMaximum = 12f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            labelCount = 13
            setDrawGridLines(false)
        }
        bottom_chart.legend.apply {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.SQUARE
            formSize = 14f
            textSize = 16f
            xEntrySpace = 4f
        }

        val dataSet = LineDataSet(entries, "1").apply {
            fillColor = Color.parseColor("#3594eb")
            lineWidth = 1f
            color = Color.parseColor("#5192e3")
            setDrawFilled(true)
            setDrawValues(false)
            setDrawCircles(false)
        }

        return dataSet
    }

    // The keys are shared between newInstance, which writes the arguments, and onCreate, which
    // reads them.
    companion object {

        const val KEY_ORG_ID = "orgId"
        const val KEY_GRID_ID = "gridId"

        /**
         * Storing the ids in the arguments bundle keeps them when Android recreates the fragment,
         * because it restores the arguments.
         */
        @JvmStatic
        fun newInstance(orgId: Int, gridId: Int): GridChartFragment {
            return GridChartFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ORG_ID, orgId)
                    putInt(KEY_GRID_ID, gridId)
                }
            }
        }

    }
}
