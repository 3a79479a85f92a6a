/*
 * Lists the united meetings of one organisation in a vertical RecyclerView. newInstance stores the
 * org id in the fragment arguments, initView sets the layout manager, and initData asks
 * BuildMeetingViewModel for the list. Each emitted list then either shows the content state with a
 * new UnitedMeetingAdapter or shows the empty state. Request errors and completion from the view
 * model go to the base fragment's handlers through startObserve.
 */
package com.evrefen.hbdj.tab_build.child

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_build.adapter.UnitedMeetingAdapter

class BuildMeetingFragment : BaseVMFragment<BuildMeetingViewModel>() {
    companion object {
        fun newInstance(orgId: String): BuildMeetingFragment {
            val bundle = Bundle()
            bundle.putString("orgId", orgId)
            val fragment = BuildMeetingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun providerVMClass(): Class<BuildMeetingViewModel> {
        return BuildMeetingViewModel::class.java
    }

    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@BuildMeetingFragment) {
                onRequestError(it)
            }

            completeLiveData.observe(this@BuildMeetingFragment) {
                onRequestComplete(it)
            }
        }
    }

    override fun initData() {
        val orgId = arguments?.getString("orgId")
        // Without an org id no request is made, and neither page state is chosen here.
        if (orgId != null) {
            viewModel.getOrgsUnitedMeeetings(orgId).observe(this) {
                if (it.isNotEmpty()) {
                    showContentData()
                    // A new adapter is built for every emitted list, replacing the previous one
                    // instead of updating it in place.
                    requireView().findViewById<RecyclerView>(R.id.build_child_rv).adapter =
                        UnitedMeetingAdapter(it)
                } else {
                    showContentEmpty()
                }
            }
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.build_child_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_build_child
    }

    /**
     * This returns the same RecyclerView id that initView and initData use as the page-state
     * content view.
     */
    override fun initPageStateContentViewId(): Int {
        return R.id.build_child_rv
    }


}
