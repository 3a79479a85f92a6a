/*
 * Fills one row of a meeting plan list from a MeetingPlanBean. The companion factory inflates the
 * row layout and wraps it in a holder, and bindData then fills that row from one bean. It picks a
 * title string and a tinted, rounded shadow background from the bean's numeric type. It shows or
 * hides the linked-meeting time line depending on beginTime, and reformats planTime to a date-only
 * string. Every view is looked up by id on each bind, so the holder keeps no state of its own
 * beyond the inflated itemView.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.widget.ShadowDrawable

/**
 * RecyclerView reuses one holder for many rows, so any view property that bindData leaves unset
 * keeps whatever value the previously bound row gave it.
 */
class MeetingYearPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Marked static so Java callers can call MeetingYearPlanViewHolder.newInstance directly
         * instead of going through Companion.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingYearPlanViewHolder {
            // Inflating against the parent with attachToRoot false gives the row root its layout
            // params from the RecyclerView. The actual attaching is left to RecyclerView, which
            // would fail if the view already had a parent.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_class_plan, parent, false)
            return MeetingYearPlanViewHolder(view)
        }
    }

    /**
     * Runs three independent steps in order: styling by type, the linked-meeting time line, then
     * the plan date line.
     */
    fun bindData(itemData: MeetingPlanBean) {
        // Types 1 through 8 each choose a title and a background color resource. All eight
        // branches share the same color_000000 text color for title and time, the same offsets,
        // the same shadow radius and the same corner radius. A type outside 1 to 8 matches no
        // branch, so the title text, text colors and background keep whatever the view already
        // showed.
        when (itemData.type) {
            // For example, type 1 shows "党小组会议" on a card whose background and shadow both use
            // color_ffecdb.
            1 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "党小组会议"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                // Builds a ShadowDrawable for the title container meet_plan_title_fl, with
                // background and shadow given the same color resource id and an offset of 0
                // horizontally and 2 vertically. Only the corner radius is converted through
                // ConvertUtil.dp2px (4 dp, using this item's context). The shadow radius and the
                // offsets are passed as plain numbers.
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_ffecdb)
                    .setShadowColor(R.color.color_ffecdb)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))

            }
            // Same styling as type 1, but with title "党支部委员会会议" and background resource
            // color_fffcd2. From here on, only these two values change from branch to branch.
            2 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "党支部委员会会议"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }

                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_fffcd2)
                    .setShadowColor(R.color.color_fffcd2)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            // Type 3 uses title "党支部党员大会" with color_e4eefb.
            3 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "党支部党员大会"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e4eefb)
                    .setShadowColor(R.color.color_e4eefb)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            // Type 4 uses title "党课" with color_fdf0f4.
            4 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "党课"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_fdf0f4)
                    .setShadowColor(R.color.color_fdf0f4)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            5 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "联席会议"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_ffe6ea)
                    .setShadowColor(R.color.color_ffe6ea)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            // Types 5 to 8 continue the same pattern, each with its own title string and
            // background resource.
            6 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "议事会议"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e7f9f4)
                    .setShadowColor(R.color.color_e7f9f4)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            7 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "主题党日"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_edf6e8)
                    .setShadowColor(R.color.color_edf6e8)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }
            // Type 8 is the last value handled, and the when has no else branch after it.
            8 -> {
                itemView.findViewById<TextView>(R.id.meet_plan_title_tv).let {
                    it.text = "组织生活会"
                    it.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_000000
                        )
                    )
                }
                itemView.findViewById<TextView>(R.id.meet_plan_time_tv).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_000000
                    )
                )
                ShadowDrawable.Builder(itemView.context)
                    .offsetX(0)
                    .offsetY(2)
                    .setBackgroundColor(R.color.color_e9e6ff)
                    .setShadowColor(R.color.color_e9e6ff)
                    .setShadowRadius(4)
                    .setBackgroundRadius(
                        ConvertUtil.dp2px(
                            itemView.context,
                            4f
                        )
                    )
                    .into(itemView.findViewById(R.id.meet_plan_title_fl))
            }

        }

        // isNullOrEmpty treats a null beginTime and an empty one alike, so both collapse the whole
        // time line with GONE rather than showing just its label.
        if (itemData.beginTime.isNullOrEmpty()) {
            // 时间为空隐藏
            itemView.findViewById<TextView>(R.id.meet_plan_time_tv).visibility = View.GONE
        } else {
            // Visibility is restored explicitly because a reused row may still carry GONE from an
            // earlier bean that had no beginTime.
            itemView.findViewById<TextView>(R.id.meet_plan_time_tv).visibility = View.VISIBLE
            // beginTime is shown as received after the "关联会议：" label, without the parsing and
            // reformatting that planTime goes through below.
            itemView.findViewById<TextView>(R.id.meet_plan_time_tv).text =
                "关联会议：${itemData.beginTime ?: ""}"
        }
        // 处理日期
        val planTimeMillis =
            TimeUtils.string2Millis(itemData.planTime, "yyyy-MM-dd HH:mm")
        // planTime is parsed with the pattern "yyyy-MM-dd HH:mm" and printed back with
        // "yyyy-MM-dd", so the hour and minute are dropped and only the day reaches
        // meet_plan_date_tv. What shows for a planTime not in that pattern is decided inside
        // TimeUtils.
        itemView.findViewById<TextView>(R.id.meet_plan_date_tv).text =
            TimeUtils.millis2Str(planTimeMillis, "yyyy-MM-dd")
        itemView.setOnClickListener {

        }
    }
}
