/*
 * Shows the current user's volunteer service log as a vertical list in a RecyclerView. Each time
 * the fragment resumes, it asks the view model for a new LiveData and observes it with this
 * fragment's lifecycle. When the list arrives, the page switches to its empty state or to its
 * content state. The content state is tied to the same RecyclerView through
 * initPageStateContentViewId, and a non-empty list gets a new adapter built from it.
 */
package com.evrefen.hbdj.tab_service

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.tab_service.adapter.ServiceLogAdapter

class VolunteerServiceLogFragment : BaseVMFragment<VolunteerServiceLogViewModel>() {
    override fun providerVMClass(): Class<VolunteerServiceLogViewModel> {
        return VolunteerServiceLogViewModel::class.java
    }

    private var mAdapter: ServiceLogAdapter? = null

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * Puts pos into the arguments bundle, so the value stays with the fragment if the system
         * recreates it.
         */
        fun newInstance(pos: Int) =
            VolunteerServiceLogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, pos)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initData() {

    }

    override fun initPageStateContentViewId(): Int {
        return R.id.common_rv
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.common_rv).setBackgroundResource(R.color.color_f2f2f2)
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than initData reloads the list every time the screen comes
        // back to the foreground.
        getLogList()
    }

    private fun getLogList() {
        // Each call observes a new LiveData, so the callback runs once that request's result has
        // been set.
        viewModel.getVolunteerServiceLogList().observe(this, { list: List<VolunteerLogBean> ->
            if (list.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // A new adapter replaces the previous one on every non-empty result instead of
                // updating it.
                mAdapter = ServiceLogAdapter(list)
                requireView().findViewById<RecyclerView>(R.id.common_rv).adapter = mAdapter
            }
        })
    }


}
