/*
 * Shows the detail of one warning task, then the meeting plan linked to it. The task id arrives as
 * the "taskId" extra set by start(), and initData asks WarningDetailViewModel for the task. When
 * the task arrives, its title decides whether the warning label is yellow or red. If the task has
 * a relationId, a second request loads the plan, which fills the card and the date and title. It
 * also wires the handle button to CreateMeetingActivity for that meeting type, so the plan request
 * only starts after the task has been received.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.widget.ShadowDrawable

class WarningDetailActivity : BaseVMActivity<WarningDetailViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, taskId: String) {
            val intent = Intent(context, WarningDetailActivity::class.java)
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<WarningDetailViewModel>? {
        return WarningDetailViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_warning_detail
    }

    override fun initView() {
        setToolbarTitle("预警详情")
    }

    override fun initData() {
        // A missing extra gives null, so no request is sent and every view keeps its layout
        // default.
        val taskId = intent.getStringExtra("taskId")
        if (null != taskId) {
            // getTaskDetail returns a new LiveData on each call; observing it with this activity
            // as lifecycle owner stops delivery once the activity is destroyed.
            viewModel.getTaskDetail(taskId).observe(this, object : Observer<TodoTaskBean> {
                override fun onChanged(it: TodoTaskBean) {
                    // Any title containing "黄" gets the yellow icon, text and colour; every other
                    // title, including an empty one, falls through to the red styling.
                    if (it.title.contains("黄")) {
                        findViewById<ImageView>(R.id.warn_label_iv).setImageResource(R.mipmap.warning_yellow)
                        findViewById<TextView>(R.id.warn_label_tv).text = "黄色预警"
                        findViewById<TextView>(R.id.warn_label_tv).setTextColor(ContextCompat.getColor(this@WarningDetailActivity, R.color.color_f7b500))
                    } else {
                        findViewById<ImageView>(R.id.warn_label_iv).setImageResource(R.mipmap.warning_red)
                        findViewById<TextView>(R.id.warn_label_tv).text = "红色预警"
                        findViewById<TextView>(R.id.warn_label_tv).setTextColor(ContextCompat.getColor(this@WarningDetailActivity, R.color.color_E52417))
                    }
                    findViewById<TextView>(R.id.warn_content_tv).text = it.title
                    // Copying relationId to a local lets the null check smart-cast it; a task with
                    // no relation shows only the label and content, never the plan card.
                    val relationId = it.relationId
                    if (null != relationId) {
                        getPlanDetail(relationId.toInt())
                    }
                }
            })
        }
    }

    private fun getPlanDetail(planId: Int) {
        viewModel.getPlanDetail(planId).observe(this, object : Observer<MeetingPlanBean> {
            override fun onChanged(t: MeetingPlanBean) {
                // The shadow background is rebuilt on every plan emission: no horizontal offset, 2
                // down, shadow radius 12, and corners of 4dp converted to pixels by ConvertUtil.
                ShadowDrawable.Builder(this@WarningDetailActivity)
                        .offsetX(0)
                        .offsetY(2)
                        .setBackgroundColor(R.color.color_D5EDF7)
                        .setShadowColor(R.color.color_1a000000)
                        .setShadowRadius(12)
                        .setBackgroundRadius(ConvertUtil.dp2px(this@WarningDetailActivity, 4f))
                        .into(findViewById(R.id.warn_card_view))

                findViewById<TextView>(R.id.warn_date_tv).text = t.planTime
                // The plan type selects both the card title and the type number handed to
                // CreateMeetingActivity; a type outside 1 to 4 leaves the title text and the
                // handle click listener unset.
                when(t.type) {
                    1 -> {
                        findViewById<TextView>(R.id.warn_title_tv).text = "党小组会议"
                        // Tapping handle opens CreateMeetingActivity with the same number and
                        // title shown on the card; for example, type 2 starts it with 2 and the
                        // committee meeting title.
                        findViewById<TextView>(R.id.warn_handle_tv).setOnClickListener {
                            CreateMeetingActivity.start(this@WarningDetailActivity, 1, "党小组会议")
                        }
                    }
                    2 -> {
                        findViewById<TextView>(R.id.warn_title_tv).text = "党支部委员会会议"
                        findViewById<TextView>(R.id.warn_handle_tv).setOnClickListener {
                            CreateMeetingActivity.start(this@WarningDetailActivity, 2, "党支部委员会会议")
                        }
                    }
                    3 -> {
                        findViewById<TextView>(R.id.warn_title_tv).text = "党支部党员大会"
                        findViewById<TextView>(R.id.warn_handle_tv).setOnClickListener {
                            CreateMeetingActivity.start(this@WarningDetailActivity, 3, typeTitle = "党支部党员大会")
                        }
                    }
                    4 -> {
                        findViewById<TextView>(R.id.warn_title_tv).text = "党课"
                        findViewById<TextView>(R.id.warn_handle_tv).setOnClickListener {
                            CreateMeetingActivity.start(this@WarningDetailActivity, 4, typeTitle = "党课")
                        }
                    }
                }
            }

        })
    }
}
