/*
 * Lets the user pick one annual plan to link to a meeting, and returns the choice to the calling
 * activity as a result. start puts the meeting type and any preselected plan id into the intent.
 * initData reads them, loads the plans of that type from the view model and builds the adapter
 * once data arrives. The adapter's check callback lands in onPlanCheck, which moves the selection,
 * and the submit button then reports planId and planTime.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.adapter.ChooseMeetingPlanAdapter
import com.evrefen.hbdj.utils.ToastUtil

/**
 *@DESC：关联年度计划界面
 */
class ChooseMeetingPlanActivity : BaseVMActivity<ChooseMeetingPlanViewModel>(),
    ChooseMeetingPlanAdapter.OnPlanCheckedListener {
    companion object {
        const val KEY_MEETING_TYPE = "type"
        const val KEY_MEETING_SELECTED_PLAN_ID = "selected_plan_id"

        @JvmStatic
        fun start(context: Activity, meetingType: Int, requestCode: Int, selectedPlanId: String?) {
            context.startActivityForResult(Intent(context, ChooseMeetingPlanActivity::class.java)
                .apply {
                    putExtra(KEY_MEETING_TYPE, meetingType)
                    putExtra(KEY_MEETING_SELECTED_PLAN_ID, selectedPlanId)
                }, requestCode
            )
        }
    }

    override fun providerVMClass(): Class<ChooseMeetingPlanViewModel> =
        ChooseMeetingPlanViewModel::class.java
    private var mAdapter: ChooseMeetingPlanAdapter? = null


    override fun initView() {
        setToolbarTitle("关联年度计划")
        val mRecyclerView = findViewById<RecyclerView>(R.id.choose_plan_rv)
        val mSubmitBtn = findViewById<TextView>(R.id.choose_plan_submit)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mSubmitBtn.setOnClickListener {
            // mAdapter stays null until a non-empty list arrives, so a null adapter counts as zero
            // items and takes the empty branch.
            if (mAdapter?.itemCount ?: 0 > 0) { //有数据
                if (mAdapter?.getSelectedPlanId() == null) {
                    ToastUtil.showCenterToast(this, "请选择一个年度计划会议")
                } else {
                    val retIntent = Intent()
                    retIntent.putExtra("planId", mAdapter?.getSelectedPlanId())
                    retIntent.putExtra("planTime", mAdapter?.getSelectedPlanTime())
                    setResult(Activity.RESULT_OK, retIntent)
                    finish()
                }
            } else { //内容为空
                // With no plans, RESULT_OK is still sent but carries no extras, so callers must
                // cope with a missing planId.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initData() {
        // The type defaults to 1 when the caller gave none.
        val type = intent.getIntExtra(KEY_MEETING_TYPE, 1)
        val selectedPlanId = intent.getStringExtra(KEY_MEETING_SELECTED_PLAN_ID)
        getViewModel().getYearPlanListByType(type).observe(this, Observer {
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // Each emission replaces the adapter and reapplies the preselected id.
                mAdapter = ChooseMeetingPlanAdapter(it)
                mAdapter?.setSelectedPlanId(selectedPlanId)
                mAdapter?.onPlanCheckedListener = this
                findViewById<RecyclerView>(R.id.choose_plan_rv).adapter = mAdapter
            }
        })
    }

    override fun getContentLayout(): Int = R.layout.activity_meeting_choose_plan

    override fun onPlanCheck(itemData: YearPlanBean) {
        mAdapter?.setSelectedPlanId(itemData.id)
        // A full refresh redraws the previously checked row as well as the new one.
        mAdapter?.notifyDataSetChanged()
    }
}
