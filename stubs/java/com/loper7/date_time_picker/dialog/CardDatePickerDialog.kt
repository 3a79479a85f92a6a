// Stand-in written for this project: com.loper7.date_time_picker.dialog.CardDatePickerDialog of
// the DateTimePicker library, which no registry here serves. A dialog with a title, one
// NumberPicker per field asked for by setDisplayType (0 year, 1 month, 2 day, 3 hour, 4 minute),
// each with its unit label, and the cancel/choose buttons. Choosing hands the picked time in
// millis to the choose lambda; fields not shown keep the default time's values. Only the members
// the app calls are written.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Keeps the picked time in one Calendar, set from the default time with seconds and milliseconds
 * cleared. Each picker change goes through onPicked into that calendar; syncPickers then moves the
 * calendar back to the maximum time if it is later, and resets every picker's range and value from
 * it, so a month picker shows 1..12 for Calendar's 0..11. The pickers exist only once onCreate has
 * built the content. The year range runs from 1900 to the smaller of 2100 and the maximum time's
 * year.
 */
class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    private val calendar: Calendar = Calendar.getInstance().apply {
        timeInMillis = builder.defaultMillis
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    private val pickers = mutableMapOf<Int, NumberPicker>()
    private var focusInfo: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(createContent())
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.9f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    private fun createContent(): View {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(16), dp(16), dp(8))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = builder.title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
        })
        if (builder.focusDateInfo) {
            focusInfo = TextView(context).apply {
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                setPadding(0, dp(6), 0, 0)
            }
            root.addView(focusInfo)
        }
        if (builder.backNow) {
            root.addView(TextView(context).apply {
                text = "回到今天"
                setTextColor(Color.parseColor("#0091FF"))
                gravity = Gravity.CENTER
                setPadding(0, dp(6), 0, 0)
                setOnClickListener {
                    calendar.timeInMillis = System.currentTimeMillis()
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    syncPickers()
                }
            })
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setPadding(0, dp(8), 0, dp(8))
        }
        for (type in builder.displayTypes.sorted().distinct()) {
            val field = FIELDS[type] ?: continue
            val picker = NumberPicker(context).apply {
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                setOnValueChangedListener { _, _, value -> onPicked(field, value) }
            }
            pickers[field] = picker
            row.addView(picker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            if (builder.dateLabel) {
                row.addView(TextView(context).apply {
                    text = builder.labels[type]
                    setTextColor(Color.BLACK)
                })
            }
        }
        root.addView(row)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(button(builder.cancelText, Color.GRAY) {
            dismiss()
            builder.onCancel?.invoke()
        }, LinearLayout.LayoutParams(0, dp(44), 1f))
        buttons.addView(button(builder.chooseText, Color.parseColor("#0091FF")) {
            dismiss()
            builder.onChoose?.invoke(calendar.timeInMillis)
        }, LinearLayout.LayoutParams(0, dp(44), 1f))
        root.addView(buttons)
        syncPickers()
        return root
    }

    private fun button(label: String, color: Int, onClick: () -> Unit): TextView = TextView(context).apply {
        text = label
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }

    private fun onPicked(field: Int, value: Int) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day within the new month, e.g. 31 March -> 30 April.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(field, if (field == Calendar.MONTH) value - 1 else value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            calendar.set(field, value)
        }
        syncPickers()
    }

    /** Puts the calendar's values (and each field's range) on the pickers. */
    private fun syncPickers() {
        val latest = Calendar.getInstance().apply { timeInMillis = builder.maxMillis }
        if (calendar.after(latest)) calendar.timeInMillis = builder.maxMillis
        for ((field, picker) in pickers) {
            val (min, max, value) = when (field) {
                Calendar.YEAR -> Triple(1900, minOf(2100, latest.get(Calendar.YEAR)), calendar.get(Calendar.YEAR))
                Calendar.MONTH -> Triple(1, 12, calendar.get(Calendar.MONTH) + 1)
                Calendar.DAY_OF_MONTH -> Triple(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                Calendar.HOUR_OF_DAY -> Triple(0, 23, calendar.get(Calendar.HOUR_OF_DAY))
                else -> Triple(0, 59, calendar.get(Calendar.MINUTE))
            }
            picker.minValue = min
            picker.maxValue = max
            picker.value = value
            picker.setFormatter { v -> if (field == Calendar.YEAR) v.toString() else String.format("%02d", v) }
        }
        focusInfo?.text = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(calendar.time)
    }

    class Builder(private val context: Context) {
        internal var title: String = ""
        internal var backNow = true
        internal var dateLabel = true
        internal var focusDateInfo = true
        internal var defaultMillis = System.currentTimeMillis()
        internal var maxMillis = Long.MAX_VALUE
        internal var displayTypes: List<Int> = listOf(0, 1, 2, 3, 4)
        internal var labels = arrayOf("年", "月", "日", "时", "分")
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String): Builder = apply { title = value }

        /** Shows a "回到今天" link that moves the pickers to now. */
        fun showBackNow(value: Boolean): Builder = apply { backNow = value }

        /** Shows the unit label after each picker. */
        fun showDateLabel(value: Boolean): Builder = apply { dateLabel = value }

        /** Shows the picked date, with its week day, under the title. */
        fun showFocusDateInfo(value: Boolean): Builder = apply { focusDateInfo = value }

        fun setDefaultTime(millis: Long): Builder = apply { defaultMillis = millis }

        /** The latest time that can be picked; a later one is brought back to it. */
        fun setMaxTime(millis: Long): Builder = apply { maxMillis = millis }

        /** The fields to pick: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
        fun setDisplayType(vararg types: Int): Builder = apply { displayTypes = types.toList() }

        fun setLabelText(year: String = "年", month: String = "月", day: String = "日", hour: String = "时", min: String = "分"): Builder =
            apply { labels = arrayOf(year, month, day, hour, min) }

        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String = "取消", listener: (() -> Unit)? = null): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }

    companion object {
        private val FIELDS = mapOf(
            0 to Calendar.YEAR,
            1 to Calendar.MONTH,
            2 to Calendar.DAY_OF_MONTH,
            3 to Calendar.HOUR_OF_DAY,
            4 to Calendar.MINUTE
        )

        fun builder(context: Context): Builder = Builder(context)
    }
}
