/*
 * Shows the current user's volunteer activities in a vertical list, chosen by the tab position
 * passed through newInstance. initData reads that position back as a request status, splits the
 * loaded list by each item's signIn field and replaces the adapter's data with one half.
 * startObserve routes the view model's error and completion events to the base fragment's
 * handlers.
 */
package com.evrefen.hbdj.tab_mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.tab_service.adapter.ActivityAdapter
import kotlin.jvm.JvmStatic

class MineVolunteerFragment : BaseVMFragment<MineVolunteerViewModel>() {

    /**
     * This is only the adapter's starting data; initData later assigns new lists to the adapter's
     * mDataList instead of filling this one.
     */
    private val eventList = ArrayList<ActivityBean>()
    private var mActivityAdapter: ActivityAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(pos: Int): MineVolunteerFragment {
            val args = Bundle()
            args.putInt("position", pos)
            val fragment = MineVolunteerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this) {
            onRequestError(it)
        }
        viewModel.completeLiveData.observe(this) {
            onRequestComplete(it)
        }
    }

    override fun providerVMClass(): Class<MineVolunteerViewModel> {
        return MineVolunteerViewModel::class.java
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mActivityAdapter = ActivityAdapter(eventList)
        requireView().findViewById<RecyclerView>(R.id.common_rv).apply {
            adapter = mActivityAdapter
        }
    }

    override fun initData() {
        // If there are no arguments or no position key, the status is 0.
        val status = arguments?.getInt("position", 0) ?: 0
        viewModel.getMineActivityList(status).observe(this) {
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // 按是否已报到拆分列表
                val signInList = ArrayList<ActivityBean>()
                val needSignIn = ArrayList<ActivityBean>()
                it.forEach { bean ->
                    if (bean.signIn == 0) {
                        needSignIn.add(bean)
                    } else {
                        signInList.add(bean)
                    }
                }
                // Status 0 keeps the items whose signIn is 0, and any other status keeps the rest.
                // For example, signIn values 0, 1, 0 under status 0 show two rows.
                if (status == 0) {
                    // 未报到
                    mActivityAdapter?.mDataList = needSignIn
                } else {
                    // 已报到
                    mActivityAdapter?.mDataList = signInList
                }
                // This call is needed because the adapter's list was swapped out. If initView has
                // not created the adapter yet, these ?. calls do nothing.
                mActivityAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

}
