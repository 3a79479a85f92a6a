/*
 * Lists the members of the current user's organization in a vertical RecyclerView, following the
 * leader list's pattern. Error and completion events from the view model are forwarded to the base
 * class handlers. initData fetches members for the org id held by PartyUserManager and sets an
 * adapter over the returned list.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_home.adapter.MeetingMemberAdapter

class MeetingMemberFragment : BaseVMFragment<MeetingMemberViewModel>() {
    companion object {
        private const val ARG_PARAM1 = "position"

        fun newInstance(
            pos: Int
        ) =
            MeetingMemberFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, pos)
                }
            }
    }

    override fun providerVMClass(): Class<MeetingMemberViewModel>? {
        return MeetingMemberViewModel::class.java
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

    override fun initView() {
    }

    override fun initData() {
        // Set before the request so rows can be laid out as soon as the adapter arrives.
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val orgId = PartyUserManager.getInstance().getOrgId()
        viewModel.getOrgMembers(orgId)
            .observe(this, object : Observer<List<MeetingMembersBean>> {
                // Unlike the leader list, there is no content or empty state switch here. An empty
                // list still gets a MeetingMemberAdapter, and this class does not override
                // initPageStateContentViewId.
                override fun onChanged(it: List<MeetingMembersBean>) {
                    requireView().findViewById<RecyclerView>(R.id.common_rv).adapter =
                        MeetingMemberAdapter(it)
                }
            })
    }

}
