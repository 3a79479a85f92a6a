/*
 * Lets the user edit the meeting plans for one year. refreshYearPlan loads that year's plans from
 * the view model into mPlanList, which the adapter displays. The adapter's add and delete
 * callbacks change mPlanList, and saved plans that get deleted are moved into mDeletePlanList.
 * submitPlanData sends both lists to the view model as one JSON array, then returns RESULT_OK and
 * finishes. A popup offers the current year up to four years ahead, and choosing a different year
 * reloads the list, dropping unsaved edits. hasChanged decides whether leaving asks for
 * confirmation.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.adapter.AddYearPlanAdapter
import com.evrefen.hbdj.utils.ToastUtil
import com.google.gson.Gson

import java.util.Calendar

/**
 * 文件描述：创建 - 年度计划
 */
class CreateYearPlanActivity : BaseVMActivity<CreateYearPlanViewModel>()
        , AddYearPlanAdapter.OnPlanItemClickListener, View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CreateYearPlanActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * The default is only a placeholder; initView replaces it with the calendar year before
     * anything reads it.
     */
    var mYear = 2020
    /**
     * This list is handed to the adapter. It is only changed in place, never reassigned, and every
     * change is followed by a notify call.
     */
    val mPlanList = mutableListOf<YearPlanBean>()
    var mAdapter: AddYearPlanAdapter? = null
    /**
     * Saved plans the user removed, flagged with ifDelete. They are cleared on every reload and
     * appended to the submit payload.
     */
    val mDeletePlanList = mutableListOf<YearPlanBean>()
    /**
     * Set by an add or a confirmed delete and read only by onBackPressed.
     */
    var hasChanged = false

    override fun getContentLayout(): Int {
        return R.layout.activity_create_year_plan
    }

    override fun providerVMClass(): Class<CreateYearPlanViewModel>? {
        return CreateYearPlanViewModel::class.java
    }

    override fun initView() {
        mYear = Calendar.getInstance().get(Calendar.YEAR)
        setToolbarTitle("创建年度计划")

        findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
        findViewById<TextView>(R.id.plan_choose_year_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.plan_choose_year_iv).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.plan_list_rv).layoutManager = LinearLayoutManager(this)
        // The adapter also takes the year; refreshYearPlan updates it whenever a new year's data
        // arrives.
        mAdapter = AddYearPlanAdapter(mYear, mPlanList)
        mAdapter?.itemClickListener = this
        findViewById<RecyclerView>(R.id.plan_list_rv).adapter = mAdapter

        // The toolbar save item in onOptionsItemSelected runs the same submit path.
        findViewById<TextView>(R.id.plan_submit_tv).setOnClickListener { submitPlanData() }
    }

    override fun initData() {
        //获取年度计划列表
        refreshYearPlan()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_save -> {
                submitPlanData()
            }
        }
        // Save is handled, yet the superclass result is still returned rather than true.
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.plan_choose_year_tv, R.id.plan_choose_year_iv -> {
                showOrHidePopupWindow()
            }
            R.id.year_option_one -> {
                // Each option is the calendar year plus an offset from 0 to 4; in 2024, option
                // three is 2026. Choosing the year already shown only closes the popup and does
                // not reload.
                if (mYear != Calendar.getInstance().get(Calendar.YEAR)){
                    mYear = Calendar.getInstance().get(Calendar.YEAR)
                    findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
                    refreshYearPlan()
                }
                mPopupWindow?.dismiss()
            }
            R.id.year_option_two -> {
                if (mYear != Calendar.getInstance().get(Calendar.YEAR) + 1){
                    mYear = Calendar.getInstance().get(Calendar.YEAR) + 1
                    findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
                    refreshYearPlan()
                }
                mPopupWindow?.dismiss()
            }
            R.id.year_option_three -> {
                if (mYear != Calendar.getInstance().get(Calendar.YEAR) + 2){
                    mYear = Calendar.getInstance().get(Calendar.YEAR) + 2
                    findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
                    refreshYearPlan()
                }
                mPopupWindow?.dismiss()
            }
            R.id.year_option_four -> {
                if (mYear != Calendar.getInstance().get(Calendar.YEAR) + 3){
                    mYear = Calendar.getInstance().get(Calendar.YEAR) + 3
                    findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
                    refreshYearPlan()
                }
                mPopupWindow?.dismiss()
            }
            R.id.year_option_five -> {
                if (mYear != Calendar.getInstance().get(Calendar.YEAR) + 4){
                    mYear = Calendar.getInstance().get(Calendar.YEAR) + 4
                    findViewById<TextView>(R.id.plan_choose_year_tv).text = mYear.toString()
                    refreshYearPlan()
                }
                mPopupWindow?.dismiss()
            }
        }
    }

    /**
     * 获取年度计划列表
     */
    private fun refreshYearPlan() {
        // Every call registers another observer for this activity. Each delivery replaces both
        // lists, so pending adds and deletions for the previous year are lost.
        viewModel.getYearPlanList(mYear).observe(this, Observer { planList ->
            mPlanList.clear()
            mDeletePlanList.clear()
            mAdapter?.year = mYear
            // For an empty result the range is 0..-1, so the loop does not run and the list stays
            // empty.
            for (i in 0..planList.size.minus(1)) {
                val plan = planList[i]
                // Only id, type, planTime and meetingId are copied into a fresh bean, and the id
                // is turned into a string.
                mPlanList.add(
                        YearPlanBean(
                                id = plan.id.toString(),
                                type = plan.type,
                                planTime = plan.planTime,
                                meetingId = plan.meetingId
                        )
                )
            }
            mAdapter?.notifyDataSetChanged()
            smoothScrollToPosition()
        })
    }

    /**
     * 点击：添加新的会议计划
     */
    override fun onClickAdd() {
        hasChanged = true

        // The size before adding is the new row's index; with 3 rows the blank plan goes in at
        // position 3.
        val lastIndex = mPlanList.size
        mPlanList.add(YearPlanBean())
        mAdapter?.notifyItemInserted(lastIndex)
        smoothScrollToPosition()
    }

    /**
     * 点击：删除会议
     */
    override fun onClickDelete(position: Int) {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确定删除该条年度计划？")
                .setPositiveButton("确定") { _, _ ->
                    hasChanged = true

                    // The position is captured when the dialog opens and used as-is on confirm.
                    val yearPlan = mPlanList[position]
                    //如果该计划有数据库 id，不是新增数据，则将其添加到删除集合中维护
                    if (!yearPlan.id.isNullOrEmpty()) {
                        yearPlan.ifDelete = true
                        mDeletePlanList.add(yearPlan)
                    }
                    mPlanList.removeAt(position)
                    // A full refresh is used, so rows after the removed one rebind with their new
                    // positions.
                    mAdapter?.notifyDataSetChanged()
                }
                .setNegativeButton("取消") { _, _ -> }
                .show()
    }

    /**
     * 展示或隐藏 PopupWindow
     */
    private fun showOrHidePopupWindow() {
        // The popup is built on first open. At that point mYear is still the current year, so its
        // labels match the offsets used in onClick.
        if (mPopupWindow == null) {
            createFontWindow()
        }

        if (mPopupWindow?.isShowing == true) {
            mPopupWindow?.dismiss()
        } else {
            // Tapping the year row again while the popup is open closes it.
            mPopupWindow?.showAsDropDown(findViewById<LinearLayout>(R.id.plan_choose_year_ll), 0, 0)
        }
    }

    var mPopupWindow: PopupWindow? = null
    /**
     * 创建选择年份 PopupWindow
     */
    private fun createFontWindow() {
        val contentView = layoutInflater.inflate(R.layout.popup_choose_year, null)
        contentView.findViewById<TextView>(R.id.year_option_one).text = mYear.toString()
        contentView.findViewById<TextView>(R.id.year_option_two).text = (mYear+1).toString()
        contentView.findViewById<TextView>(R.id.year_option_three).text = (mYear+2).toString()
        contentView.findViewById<TextView>(R.id.year_option_four).text = (mYear+3).toString()
        contentView.findViewById<TextView>(R.id.year_option_five).text = (mYear+4).toString()
        contentView.findViewById<TextView>(R.id.year_option_one).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.year_option_two).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.year_option_three).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.year_option_four).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.year_option_five).setOnClickListener(this)

        // The last argument makes the window focusable, so it takes touch and key input while
        // showing.
        mPopupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        )

        mPopupWindow?.let {
            it.isFocusable = true
            it.isOutsideTouchable = false
            // Setting a background drawable lets the window dismiss on back and outside touches.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 提交修改后的年度计划集合
     */
    private fun submitPlanData() {
        //如果所有计划集合都为空，直接提示并拦截方法
        if (mPlanList.isEmpty() and mDeletePlanList.isEmpty()) {
            ToastUtil.showCenterToast(this, "请至少添加一个会议")
            return
        }

        //遍历检查会议时间是否存在为空的情况
        mPlanList.forEach {
            // This return exits submitPlanData itself, not just the forEach lambda, so nothing is
            // sent while any plan lacks a time.
            if (it.planTime.isNullOrEmpty()) {
                ToastUtil.showCenterToast(this, "请选择添会议时间")
                return
            }
        }

        // Kept and deleted plans travel in one array, and the deleted ones are told apart by
        // ifDelete.
        val json = Gson().toJson(mPlanList + mDeletePlanList)
        // Any emission is treated as success; the payload is not inspected before finishing.
        viewModel.addYearPlanList(mYear, json).observe(this, Observer {
            ToastUtil.showCenterToast(this, "编辑成功")
            setResult(Activity.RESULT_OK)
            finish()
        })

    }

    /**
     * 延迟后将创建年度计划 RecyclerView 滚动到列表底部
     */
    private fun smoothScrollToPosition() {
        // The 100 ms delay lets the list lay out new items before scrolling. max(0, itemCount - 1)
        // keeps an empty list at position 0 instead of -1.
        Handler().postDelayed({
            mAdapter?.let {
                findViewById<RecyclerView>(R.id.plan_list_rv)
                        .scrollToPosition(Math.max(0, it.itemCount - 1))
            }
        }, 100)
    }

    /**
     * 如果已经修改了数据，拦截返回事件，弹框提示是否放弃修改数据
     */
    override fun onBackPressed() {
        // Without edits the screen closes at once; with edits, only the "放弃" button closes it.
        if (hasChanged) {
            AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否放弃保存已经修改的年度计划？")
                    .setNegativeButton("取消") { _, _ -> }
                    .setPositiveButton("放弃") { _, _ ->
                        finish()
                    }
                    .show()
        } else {
            finish()
        }
    }

    /**
     * The toolbar back icon goes through the same unsaved-changes check as the system back button.
     */
    override fun onNavigationIconClick(){
        onBackPressed()
    }
}
