/*
 * Shows one page of the grid meeting pager as a vertical RecyclerView of meetings. newInstance
 * stores the organisation id and position in the arguments, and onCreate reads them back. initData
 * then asks GridMeetingChildViewModel for the meetings and switches between the empty state and a
 * list adapter as results arrive.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.GridMeetingBean
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.tab_home.adapter.GridMeetingAdapter

class GridMeetingChildFragment : BaseVMFragment<GridMeetingChildViewModel>() {

    private var mType: Int = 0
    private var mOrgId: Int = 0
    private val mDataList = arrayListOf<GridMeetingBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If no position argument is present, it falls back to 1, and that value is later sent
            // as the meeting state.
            mType = it.getInt("position", 1)
            mOrgId = it.getInt("orgId", 0)
        }
    }

    companion object{
        fun newInstance(orgId: Int, position : Int) : GridMeetingChildFragment{
            val bundle = Bundle()
            bundle.putInt("orgId",orgId)
            bundle.putInt("position",position)
            val fragment = GridMeetingChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun providerVMClass(): Class<GridMeetingChildViewModel> = GridMeetingChildViewModel::class.java

    /**
     * Passes the view model's error and completion signals to the base fragment's request
     * handlers.
     */
    override fun startObserve() {
        getViewModel().run {
            errorLiveData.observe(this@GridMeetingChildFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@GridMeetingChildFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun initData() {
        // A null user id is sent as an empty string. Each call starts a new request and observes a
        // new LiveData.
        getViewModel().getMeetingList(mType, PartyUserManager.getInstance().userId ?: "",mOrgId)
            .observe(this, Observer<List<MeetingDetailBean>> {
                // An empty list shows the empty state. Any other list shows the content view and
                // sets a new GridMeetingAdapter built from that list.
                if (it.isEmpty()) showContentEmpty() else {
                    showContentData()
                    requireView().findViewById<RecyclerView>(R.id.common_rv).adapter =
                        GridMeetingAdapter(it)
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.common_rv).run {
            layoutManager = LinearLayoutManager(this@GridMeetingChildFragment.context, RecyclerView.VERTICAL, false)
        }
    }

}
