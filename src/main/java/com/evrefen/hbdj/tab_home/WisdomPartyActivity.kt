/*
 * Lists party-work categories. initView sets the toolbar title and gives the RecyclerView a
 * vertical LinearLayoutManager. initData then observes the category list from WisdomPartyViewModel
 * and, on each emission, installs a new WisdomCategoryAdapter built over a copy of that list.
 * start() passes no extras, so the screen always loads the same data.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.PartyWorkCategory
import com.evrefen.hbdj.model.WisdomTopicBean
import com.evrefen.hbdj.tab_home.adapter.WisdomCategoryAdapter

class WisdomPartyActivity : BaseVMActivity<WisdomPartyViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WisdomPartyActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mDataList = ArrayList<WisdomTopicBean>()

    override fun providerVMClass(): Class<WisdomPartyViewModel>? {
        return WisdomPartyViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_wisdom_party
    }

    override fun initView() {
        setToolbarTitle("智慧党务")
        // The layout manager is set before any adapter exists, so rows can be laid out as soon as
        // initData attaches one.
        findViewById<RecyclerView>(R.id.wisdom_category_rv).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        viewModel.getPartyWorkCategory().observe(this, object : Observer<List<PartyWorkCategory>> {
            override fun onChanged(t: List<PartyWorkCategory>) {
                // Each emission replaces the whole adapter rather than updating the old one;
                // ArrayList(t) gives the adapter its own copy, so later changes to that copy do
                // not touch the emitted list.
                findViewById<RecyclerView>(R.id.wisdom_category_rv).adapter = WisdomCategoryAdapter(ArrayList(t))
            }

        })
    }
}
