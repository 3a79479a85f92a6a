/*
 * Lists the articles in one party work category. start passes the category id and name as intent
 * extras. initView stores them in fields, sets the toolbar title and gives the RecyclerView a
 * vertical linear layout. initData then uses the stored id to request the list, and the observer
 * switches the page to its empty or content state depending on whether any articles came back.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_home.adapter.WisdomTopicAdapter

/**
 * 智慧党建分类下的文章列表
 */
class WisdomPartyWorkListActivity : BaseVMActivity<WisdomPartyWorkListViewModel>() {

    companion object {

        /**
         * The value "id" matches the detail screen's key, but each screen reads only its own
         * intent.
         */
        const val KEY_CATEGORY_ID = "id"
        const val KEY_CATEGORY_NAME = "name"

        @JvmStatic
        fun start(context: Context, categoryId: Int, categoryName: String) {
            val starter = Intent(context, WisdomPartyWorkListActivity::class.java)
                .putExtra(KEY_CATEGORY_ID, categoryId)
                .putExtra(KEY_CATEGORY_NAME, categoryName)
            context.startActivity(starter)
        }
    }

    /**
     * initView must fill this before initData runs; otherwise the list is requested for category
     * 0.
     */
    private var mCategoryId = 0
    private var mCategoryName: String? = null

    override fun providerVMClass(): Class<WisdomPartyWorkListViewModel> {
        return WisdomPartyWorkListViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_wisdom_party
    }

    /**
     * Names the RecyclerView as the content view for the page-state calls showContentEmpty and
     * showContentData.
     */
    override fun initPageStateContentViewId(): Int {
        return R.id.wisdom_category_rv
    }

    override fun initView() {
        mCategoryId = intent.getIntExtra(KEY_CATEGORY_ID, 0)
        mCategoryName = intent.getStringExtra(KEY_CATEGORY_NAME)

        setToolbarTitle(mCategoryName ?: "")

        findViewById<RecyclerView>(R.id.wisdom_category_rv).run {
            layoutManager = LinearLayoutManager(this@WisdomPartyWorkListActivity)
        }
    }

    override fun initData() {
        getViewModel().getPartyWorkList(mCategoryId).observe(this, Observer { list ->
            if (list.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()

                findViewById<RecyclerView>(R.id.wisdom_category_rv).run {
                    // Each emission builds a fresh adapter from a copy of the list, so later
                    // changes to the emitted list do not reach the adapter.
                    adapter = WisdomTopicAdapter(ArrayList(list))
                }
            }
        })
    }

}
