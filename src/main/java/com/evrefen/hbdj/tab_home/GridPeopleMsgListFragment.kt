/*
 * Shows one status page of people messages for a grid. newInstance stores the status and grid id.
 * initData reads the grid id, and initView gives the list a vertical layout. Each onResume asks
 * the view model for the list and wraps the result in a fresh PeopleMsgAdapter, with this fragment
 * as the click listener. Error and completion LiveData from the view model are passed to the base
 * class handlers.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgAdapter
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgDetailActivity

import kotlinx.android.synthetic.main.fragment_topic_child.*

class GridPeopleMsgListFragment : BaseVMFragment<GridPeopleMsgListViewModel>(), PeopleMsgAdapter.OnPeopleMsgItemClickListener {
    private var mGridId: Int = 0


    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@GridPeopleMsgListFragment, Observer { onRequestError(it) })
            completeLiveData.observe(this@GridPeopleMsgListFragment, Observer { onRequestComplete(it) })
        }
    }

    override fun providerVMClass(): Class<GridPeopleMsgListViewModel>? {
        return GridPeopleMsgListViewModel::class.java
    }

    override fun initData() {
        // Bundle.getInt without a default gives 0 when the key is missing.
        arguments?.let {
            mGridId = it.getInt(KEY_GRID_ID)
        }
    }

    override fun initView() {
        build_topic_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Status falls back to 0 when absent.
            val i = it.getInt(KEY_STATUS, 0)
            // This runs on every resume, so returning to the page requests the list again. Each
            // call returns a new LiveData, so the adapter is replaced rather than updated.
            viewModel.getNationalConditionList(i, mGridId).observe(this, Observer { data ->
                val conditionAdapter = PeopleMsgAdapter(data)
                conditionAdapter.itemListener = this
                build_topic_rv.adapter = conditionAdapter
            })
        }
    }


    // The id goes unchanged to the detail screen. The click does nothing if the fragment has no
    // activity.
    override fun onClickPeopleMsg(ncId: String) {
        activity?.let {
            PeopleMsgDetailActivity.start(it, ncId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_child
    }

    companion object {
        const val KEY_STATUS = "status"
        const val KEY_GRID_ID = "grid_id"

        fun newInstance(status: Int, gridId: Int) = GridPeopleMsgListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_STATUS, status)
                putInt(KEY_GRID_ID, gridId)
            }
        }
    }
}
