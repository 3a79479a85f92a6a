/*
 * Opens the online vote list: a toolbar built by hand, titled 在线投票, over a vertical RecyclerView
 * of two fixed VoteItemBean entries. initView wires the toolbar, and initData fills mDataList and
 * attaches VoteListAdapter. start() is the way to launch the screen.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.model.VoteItemBean
import com.evrefen.hbdj.tab_home.adapter.VoteListAdapter
import kotlinx.android.synthetic.main.activity_vote_list.*

class VoteListActivity : BaseActivity() {

    // Filled only in initData, then given to VoteListAdapter.
    private val mDataList = ArrayList<VoteItemBean>()

    override fun getContentLayout(): Int = R.layout.activity_vote_list
    // Returning false goes with initView setting up common_tool_bar itself, in the same way as
    // VoteDetailActivity.
    override fun useToolbar(): Boolean = false
    override fun initView() {
        mToolbar = findViewById<Toolbar>(R.id.common_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The default title is hidden so that only common_center_tv shows the heading.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar?.setNavigationOnClickListener {
            onNavigationIconClick()
        }
        findViewById<TextView>(R.id.common_center_tv).text = "在线投票"
    }

    override fun initData() {
        // Values are passed by position, so their meaning follows VoteItemBean's constructor
        // order.
        mDataList.add(VoteItemBean(R.drawable.banner_two,"相山区深化改革先进党员投票","23.5",2334,34235))
        mDataList.add(VoteItemBean(R.drawable.banner_four,"疫情期间优秀共产党员评选投票","43",2334,34235))
        vote_list_rv.layoutManager = LinearLayoutManager(this)
        vote_list_rv.adapter = VoteListAdapter(mDataList)
    }
    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VoteListActivity::class.java))
        }
    }
}
