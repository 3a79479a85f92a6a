/*
 * Shows the leaders of the current user's organization in a vertical list. providerVMClass tells
 * the base class which view model to supply. startObserve forwards the view model's error and
 * completion events to onRequestError and onRequestComplete. initData prepares the RecyclerView,
 * requests leaders for the org id held by PartyUserManager, and switches the page between its
 * content and empty states based on the result.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.tab_home.adapter.MeetingLeaderAdapter

class MeetingLeaderFragment : BaseVMFragment<MeetingLeaderViewModel>() {
    companion object {
        private const val ARG_PARAM1 = "position"

        fun newInstance(
            pos: Int
        ) =
            MeetingLeaderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, pos)
                }
            }
    }

    override fun providerVMClass(): Class<MeetingLeaderViewModel>? {
        return MeetingLeaderViewModel::class.java
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer {
            onRequestError(it)
        })
        viewModel.completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    /**
     * The same RecyclerView id that initData fills, so the content and empty states apply to the
     * list itself.
     */
    override fun initPageStateContentViewId(): Int {
        return R.id.common_rv
    }

    override fun initView() {
    }

    override fun initData() {
        // The layout manager is set before the request so the adapter assigned later can lay out
        // rows straight away.
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val orgId = PartyUserManager.getInstance().getOrgId()
        viewModel.getOrgLeaders(orgId)
            .observe(this, object : Observer<List<MeetingLeaderBean>> {
                override fun onChanged(it: List<MeetingLeaderBean>) {
                    // A non-empty list shows the content and replaces the adapter with one holding
                    // the new list. An empty list shows the empty state and leaves any earlier
                    // adapter in place.
                    if (it.isNotEmpty()) {
                        showContentData()
                        requireView().findViewById<RecyclerView>(R.id.common_rv).adapter =
                            MeetingLeaderAdapter(it)
                    } else {
                        showContentEmpty()
                    }
                }
            })
    }

}
