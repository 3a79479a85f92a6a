/*
 * Shows the requirement-list screen, with a toolbar title and a vertical RecyclerView on a gray
 * background inside the shared recycler layout.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_build.adapter.TaskAdapter

class VolunteerRequireListActivity : BaseVMActivity<VolunteerRequireListViewModel>() {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the screen with a plain intent that carries no extras.
            context.startActivity(
                Intent(
                    context,
                    VolunteerRequireListActivity::class.java
                )
            )
        }
    }

    /**
     * Tells the base activity which view-model class to use for this screen.
     */
    override fun providerVMClass(): Class<VolunteerRequireListViewModel>? {
        return VolunteerRequireListViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("需求清单")
        // common_rv comes from fragment_recyclerview, the layout that getContentLayout returns.
        val recyclerView = findViewById<RecyclerView>(R.id.common_rv)
        recyclerView.setBackgroundResource(R.color.color_f2f2f2)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun initData() {

    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_recyclerview
    }

    private var mAdapter: TaskAdapter? = null
}
