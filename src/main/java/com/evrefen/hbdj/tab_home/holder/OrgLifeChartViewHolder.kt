/*
 * Draws a fixed line chart inside a RecyclerView row. newInstance inflates the layout and stores
 * the given count, and bindData writes that count into a text view and then sets up and fills the
 * chart. The twelve plotted points come from literals inside bindData, so the count is the only
 * input that changes what the row shows. Each bind rebuilds the dataset and reapplies the axis,
 * legend and touch settings before invalidating the chart.
 */
package com.evrefen.hbdj.tab_home.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList

/**
 * totalCount is fixed when the holder is created, so a holder reused for another position keeps
 * showing the count it was built with.
 */
class OrgLifeChartViewHolder(private val totalCount: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup, totalCount: Int): OrgLifeChartViewHolder {

            return OrgLifeChartViewHolder(totalCount,
                    LayoutInflater.from(parent.context).inflate(R.layout.item_org_life_chart, parent, false))
        }
    }


    fun bindData() {
        itemView.findViewById<TextView>(R.id.grid_chart_total_count_tv).text = totalCount.toString()

        // The points sit at x 1 to 12 with y values 12, 10, 9, 13, 25, 45, 20 and 25, followed by
        // four zeros. The peak of 45 stays under the left-axis maximum of 50 that is set below.
        val entry1 = Entry()
        entry1.x = 1f
        entry1.y = 12f

        val entry2 = Entry()
        entry2.x = 2f
        entry2.y = 10f

        val entry3 = Entry()
        entry3.x = 3f
        entry3.y = 9f

        val entry4 = Entry()
        entry4.x = 4f
        entry4.y = 13f

        val entry5 = Entry()
        entry5.x = 5f
        entry5.y = 25f

        val entry6 = Entry()
        entry6.x = 6f
        entry6.y = 45f

        val entry7 = Entry()
        entry7.x = 7f
        entry7.y = 20f

        val entry8 = Entry()
        entry8.x = 8f
        entry8.y = 25f

        val entry9 = Entry()
        entry9.x = 9f
        entry9.y = 0f

        val entry10 = Entry()
        entry10.x = 10f
        entry10.y = 0f

        val entry11 = Entry()
        entry11.x = 11f
        entry11.y = 0f

        val entry12 = Entry()
        entry12.x = 12f
        entry12.y = 0f


        // The entries are added in ascending x order, which MPAndroidChart line datasets expect
        // for correct drawing and lookups.
        val entries = ArrayList<Entry>()
        entries.add(entry1)
        entries.add(entry2)
        entries.add(entry3)
        entries.add(entry4)
        entries.add(entry5)
        entries.add(entry6)
        entries.add(entry7)
        entries.add(entry8)
        entries.add(entry9)
        entries.add(entry10)
        entries.add(entry11)
        entries.add(entry12)

        // Turning off the grid, the axis line and the labels hides the right Y axis completely, so
        // only the left axis is visible.
        itemView.findViewById<LineChart>(R.id.top_chart).axisRight.setDrawGridLines(false);//右侧Y轴网格
        itemView.findViewById<LineChart>(R.id.top_chart).axisRight.setDrawAxisLine(false)//右侧Y轴线
        itemView.findViewById<LineChart>(R.id.top_chart).axisRight.setDrawLabels(false)//右侧Y轴文字

        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.setDrawZeroLine(false);
        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.setDrawGridLines(false);
        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.setDrawLabels(true);
        // The range is pinned to 0–50 rather than taken from the data, and about three labels are
        // spread across it. Any y value above 50 would fall outside the plotted area.
        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.setLabelCount(3)
        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.axisMaximum = 50f
        itemView.findViewById<LineChart>(R.id.top_chart).axisLeft.axisMinimum = 0f



        var xAxis = itemView.findViewById<LineChart>(R.id.top_chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The 0–12 range leaves an empty slot before the first point at x 1. The formatter
        // truncates each label to a whole number, so 3.0 shows as 3.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 12f
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "" + value.toInt()
            }
        })
        xAxis.setDrawGridLines(false)


        val l = itemView.findViewById<LineChart>(R.id.top_chart).getLegend()
        // With the legend disabled, the alignment, form and size settings below only take effect
        // if it is enabled again.
        l.setEnabled(false)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM          //线条示例文字设置垂直底部
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT        //线条示例文字标题设置水平左
        l.orientation = Legend.LegendOrientation.HORIZONTAL                  //线条示例文字内容设置水平
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE                                    //线条小方块形式设置
        l.formSize = 14f                                                      //线条小方块大小
        l.textSize = 16f                                                      //标题文字大小
        l.xEntrySpace = 4f                                                    //图例条目水平间距


        // The label "1" would only appear in the legend, which is turned off.
        val dataSet = LineDataSet(entries, "1")

        dataSet.setGradientColor(Color.parseColor("#8200FF"), Color.parseColor("#FF00A6"))
        dataSet.fillDrawable = itemView.resources.getDrawable(R.drawable.bg_gradient_grid_chart_two)
        dataSet.lineWidth = 1f
        dataSet.color = itemView.resources.getColor(R.color.color_E52417)
        // With filling on, the area under the curve is painted with the fillDrawable set above,
        // while the line itself is drawn in color_E52417.
        dataSet.setDrawFilled(true)
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setCircleColor(Color.parseColor("#e52417"))
        // Because values and circles are both off, the circle color and the data value formatter
        // below have no visible effect.
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)


        val data = LineData(dataSet)
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "" + value.toInt()
            }
        })

        val des: Description = Description()
        // An empty text means no description label is drawn in the chart's corner.
        des.setText("")
        // Drag, scale and pinch zoom are all disabled, so the chart does not pan or zoom when it
        // is touched.
        itemView.findViewById<LineChart>(R.id.top_chart).setDragEnabled(false)                 // is enable scrolling
        itemView.findViewById<LineChart>(R.id.top_chart).setScaleEnabled(false)
        itemView.findViewById<LineChart>(R.id.top_chart).description = des
        itemView.findViewById<LineChart>(R.id.top_chart).setPinchZoom(false)

        // The data is assigned before invalidate so that the redraw uses both the new entries and
        // the styling applied above.
        itemView.findViewById<LineChart>(R.id.top_chart).data = data
        itemView.findViewById<LineChart>(R.id.top_chart).invalidate()

    }

}
