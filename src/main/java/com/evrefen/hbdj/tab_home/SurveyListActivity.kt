/*
 * Shows a survey list in a vertical RecyclerView, using a custom toolbar set up the same way as
 * the other detail screens. The list is not fetched: initData fills mDataList with four fixed
 * SurveyBean entries. It then hands the list to SurveyListAdapter.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.model.SurveyBean
import com.evrefen.hbdj.tab_home.adapter.SurveyListAdapter

/**
 * 调查问卷列表
 */
class SurveyListActivity: BaseActivity() {

    /**
     * Filled only in initData, before the adapter is created.
     */
    private val mDataList = ArrayList<SurveyBean>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SurveyListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_survey_list
    }

    /**
     * False because initView installs the layout's own toolbar and centred title.
     */
    override fun useToolbar(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar = findViewById<Toolbar>(R.id.common_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar?.setNavigationOnClickListener { v -> onNavigationIconClick() }
        findViewById<TextView>(R.id.common_center_tv).text = "调查问卷"
    }

    override fun initData() {
        // Fixed sample entries built in code. Two of them share a title and differ only in the
        // other fields.
        mDataList.add(SurveyBean(223, "疫情期间工作进展情况调查", 1))
        mDataList.add(SurveyBean(2003, "疫情期间体温情况调查", 1))
        mDataList.add(SurveyBean(13, "疫情期间工作进展情况调查", 0))
        mDataList.add(SurveyBean(73, "疫情期间工作进展情况调查", 0))

        // The adapter is attached after the list is filled, so the first layout already has all
        // four rows.
        findViewById<RecyclerView>(R.id.survey_list_rv).apply {
            layoutManager = LinearLayoutManager(this@SurveyListActivity, RecyclerView.VERTICAL, false)
            adapter = SurveyListAdapter(mDataList)
        }
    }
}
