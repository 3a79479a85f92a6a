/*
 * Binds one meeting record to a card row in a RecyclerView list. The companion factory inflates
 * the row layout, and the adapter then calls bindData for each position it shows. bindData writes
 * the title and picks a text colour and a tinted, shadowed card background from the meeting's
 * numeric type. It then turns the stored begin and end strings into a date line and a time range,
 * and sets a click that opens the detail screen. The holder keeps no state between binds: every
 * value comes from the passed item and the views found under itemView.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.tab_home.MeetingDetailActivity
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.widget.ShadowDrawable

/**
 * Holds no fields of its own and looks views up by id on every bind, so the same holder can be
 * rebound to any MeetingDetailBean as the list scrolls.
 */
class MeetingClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must set every view it touches on each call, because a recycled row still shows the previous
     * item's text, colours and background until they are overwritten.
     */
    fun bindData(itemData: MeetingDetailBean) {
        itemView.findViewById<TextView>(R.id.meet_title).text = itemData.title
        // The card background colour depends on the meeting type
        when (itemData.type) {
            // Types 1 to 8 differ only in colour. Each sets black title and address text and
            // builds a card with the same colour for fill and shadow, no horizontal offset, a
            // downward offset of 2, shadow radius 12 and a corner radius of 4dp converted to
            // pixels. Any other type matches no branch, so colours and background stay as this
            // recycled row last had them.
            1 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                // The builder is given colour resource ids directly, whereas the text colours
                // above are first resolved through ContextCompat.getColor.
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_ffecdb)
                    .setShadowColor(R.color.color_ffecdb)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            2 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_fffcd2)
                    .setShadowColor(R.color.color_fffcd2)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            3 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e4eefb)
                    .setShadowColor(R.color.color_e4eefb)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            4 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_fdf0f4)
                    .setShadowColor(R.color.color_fdf0f4)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            5 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_ffe6ea)
                    .setShadowColor(R.color.color_ffe6ea)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            6 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e7f9f4)
                    .setShadowColor(R.color.color_e7f9f4)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            7 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_edf6e8)
                    .setShadowColor(R.color.color_edf6e8)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }

            8 -> {
                itemView.findViewById<TextView>(R.id.meet_title)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                itemView.findViewById<TextView>(R.id.meet_address)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_000000))
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e9e6ff)
                    .setShadowColor(R.color.color_e9e6ff)
                    .setShadowRadius(12)
                    .setBackgroundRadius(ConvertUtil.dp2px(itemView.context, 4f))
                    .into(itemView.findViewById<LinearLayout>(R.id.meeting_card_view))
            }
        }

        // Both strings are parsed to epoch milliseconds first so each can be reformatted with its
        // own pattern; the format they are parsed from is decided inside TimeUtils.
        val beginTime = TimeUtils.string2Millis(itemData.beginTime)
        val endTime = TimeUtils.string2Millis(itemData.endTime)
        // Only the begin time supplies the date, so a meeting that ends on a later day still shows
        // its start date alone.
        itemView.findViewById<TextView>(R.id.meet_date).text =
            TimeUtils.millis2Str(beginTime, "yyyy-MM-dd")
        // Builds a range such as 09:00-11:30 from a begin at 09:00 and an end at 11:30, using the
        // 24-hour HH:mm pattern for both ends.
        itemView.findViewById<TextView>(R.id.meet_date_begin_end_time).text =
            TimeUtils.millis2Str(beginTime, "HH:mm") + "-" + TimeUtils.millis2Str(
                endTime,
                "HH:mm"
            )
        // A null address becomes an empty string, so a recycled row does not keep the last item's
        // address.
        itemView.findViewById<TextView>(R.id.meet_address).text = itemData.address ?: ""

        // The listener is replaced on each bind and captures this itemData, so a tap opens the
        // meeting now bound here, passing its meetingId with the clicked view's context.
        itemView.setOnClickListener {
            MeetingDetailActivity.start(it.context, itemData.meetingId)
        }
    }

    companion object {

        /**
         * JvmStatic lets Java adapter code call newInstance on the class directly. The layout is
         * inflated against parent so its layout params resolve, but with attachToRoot false
         * because RecyclerView attaches the row itself.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingClassViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_meeting_class, parent, false)
            return MeetingClassViewHolder(view)
        }
    }
}
