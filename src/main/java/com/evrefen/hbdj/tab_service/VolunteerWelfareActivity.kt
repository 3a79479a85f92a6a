/*
 * Lists volunteer welfare goods in a two-column grid. initData observes the view model's goods
 * list and switches the page state. A non-empty list shows the content and gets a new
 * WelfareListAdapter, while an empty one shows the empty state.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_service.adapter.WelfareListAdapter

class VolunteerWelfareActivity : BaseVMActivity<VolunteerWelfareViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VolunteerWelfareActivity::class.java))
        }

    }

    override fun providerVMClass(): Class<VolunteerWelfareViewModel> = VolunteerWelfareViewModel::class.java

    override fun getContentLayout(): Int = R.layout.fragment_recyclerview

    override fun initView() {
        setToolbarTitle("志愿者福利")
        findViewById<RecyclerView>(R.id.common_rv).apply {
            // A span count of 2 places two items in each row.
            layoutManager = GridLayoutManager(this@VolunteerWelfareActivity,2)
        }
        findViewById<RecyclerView>(R.id.common_rv).setBackgroundResource(R.color.color_f2f2f2)
    }

    /**
     * Returns the same common_rv id that initView configures, as the content view the base class
     * uses for page state.
     */
    override fun initPageStateContentViewId(): Int = R.id.common_rv

    override fun initData() {
        getViewModel().getGoodsList().observe(this) { bean ->
            if (bean.isNotEmpty()) {
                // 有记录
                showContentData()
                findViewById<RecyclerView>(R.id.common_rv).apply {
                    adapter = WelfareListAdapter(bean)
                }
            } else {
                showContentEmpty()
            }
        }
    }

}
