/*
 * Displays a vertical list of ConditionDetailBean items whose source depends on two arguments: a
 * status number and a flag that chooses between PeopleMsgListViewModel's getMyselfNationalList and
 * getMyNationalConditionList requests. The list is requested again on every onResume. Each result
 * either shows the empty state or replaces the RecyclerView's adapter with a new PeopleMsgAdapter.
 * Tapping a row reports its ncId back through OnPeopleMsgItemClickListener, which opens
 * PeopleMsgDetailActivity.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment

class PeopleMsgListFragment : BaseVMFragment<PeopleMsgListViewModel>(),
    PeopleMsgAdapter.OnPeopleMsgItemClickListener {

    companion object {
        const val KEY_STATUS = "type"
        const val KEY_SELF = "myself"

        /**
         * Packs status and isMyself into the arguments Bundle, which onResume reads back under
         * KEY_STATUS and KEY_SELF.
         */
        fun newInstance(isMyself : Boolean, status: Int, from : Int): PeopleMsgListFragment {
            return PeopleMsgListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STATUS, status)
                    putBoolean(KEY_SELF, isMyself)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_child
    }

    override fun startObserve() {
        getViewModel().run {
            // Error and completion signals from the view model are forwarded to the base
            // fragment's request handlers.
            errorLiveData.observe(this@PeopleMsgListFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@PeopleMsgListFragment, Observer {
                onRequestComplete(it)
            })

        }
    }

    override fun initData() {

    }

    override fun providerVMClass(): Class<PeopleMsgListViewModel>? {
        return PeopleMsgListViewModel::class.java
    }

    override fun initView() {

        // Only the layout manager is set here, and the adapter is attached later when data arrives
        // in onResume.
        requireView().findViewById<RecyclerView>(R.id.build_topic_rv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // A missing status reads as 0, and a missing flag reads as false, which selects the
            // getMyNationalConditionList branch.
            val status = it.getInt(KEY_STATUS)
            val myself = it.getBoolean(KEY_SELF,false)
            if (myself){
                getViewModel().getMyselfNationalList(status).observe(this, Observer {data ->
                    if (data.isEmpty()) {
                        showContentEmpty()
                    } else {
                        showContentData()
                        requireView().findViewById<RecyclerView>(R.id.build_topic_rv).adapter =
                            PeopleMsgAdapter(data).apply {
                                itemListener = this@PeopleMsgListFragment
                            }
                    }
                })
            } else {
                getViewModel().getMyNationalConditionList(status).observe(this, Observer {data ->
                    if (data.isEmpty()) {
                        showContentEmpty()
                    } else {
                        showContentData()
                        requireView().findViewById<RecyclerView>(R.id.build_topic_rv).adapter =
                            PeopleMsgAdapter(data).apply {
                                itemListener = this@PeopleMsgListFragment
                            }
                    }
                })

            }

        }
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.build_topic_rv
    }

    override fun onClickPeopleMsg(ncId: String) {
        activity?.let {
            PeopleMsgDetailActivity.start(it, ncId, 0)
        }
    }


}
