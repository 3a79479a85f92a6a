/*
 * Shows the current year's meeting plans as a list grouped by month. It fetches plans through
 * MeetingYearPlanViewModel in initData and again in every onResume, then either installs a fresh
 * MeetingPlanAdapter over the grouped rows or shows the empty state. Request errors and completion
 * from the ViewModel are passed on to the base class handlers.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.MeetingPlanItem
import com.evrefen.hbdj.tab_home.adapter.MeetingPlanAdapter

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import java.util.Calendar

class MeetingYearPlanFragment : BaseVMFragment<MeetingYearPlanViewModel>()  {

    companion object{
        fun newInstance(pos : Int) : MeetingYearPlanFragment {
            val fragment = MeetingYearPlanFragment()
            val bundle = Bundle()
            bundle.putInt("position",pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun providerVMClass(): Class<MeetingYearPlanViewModel>? {
        return MeetingYearPlanViewModel::class.java
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer {
            onRequestError(it)
        })

        viewModel.completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    override fun initView() {

    }
    override fun initData() {
        getMeetingList()
    }

    override fun onResume() {
        super.onResume()
        getMeetingList()
    }

    private fun getMeetingList(){

        val calendar = Calendar.getInstance()
        //获取系统的日期
        val year = calendar[Calendar.YEAR]
        // The year is read from the device clock on each call, so a reload after the year changes
        // requests the new year.
        viewModel.getYearPlanList(year).observe(this, Observer { it->
            if(it.isNotEmpty()){
                showContentData()
                // The layout manager and adapter are replaced on each non-empty result, so every
                // reload rebuilds the list from scratch.
                common_rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
                val adapter =
                    MeetingPlanAdapter(
                        getGroupList(
                            it
                        )
                    )
                common_rv.adapter = adapter
            }else {
                showContentEmpty()
            }
        })
    }

    /**
     * Groups rows by month, taken from characters 5 and 6 of planTime (the MM of a yyyy-MM-dd
     * string). planTime must therefore be non-null and at least 7 characters long. Only
     * neighbouring items merge, so a month that reappears after a different month gets a second
     * header.
     */
    private fun getGroupList(list : List<MeetingPlanBean>) : ArrayList<MeetingPlanItem>{
        val planItems = ArrayList<MeetingPlanItem>()
        var groupIndex = 0
        var strGroup = ""
        var tempCount = 0
        for (position in list.indices) {
            val tag = list[position].planTime!!.substring(5,7)+"月"
            if (TextUtils.equals(strGroup, tag)) {
                planItems.add(
                    MeetingPlanItem(
                        groupIndex,
                        tag,
                        false,
                        list[position]
                    )
                )
            } else {
                strGroup = tag
                // tempCount is the number of headers added so far, so position + tempCount is the
                // index the new header gets in planItems. For example, two plans in one month and
                // then one in the next put headers at 0 and 3, and each row carries its header's
                // index.
                groupIndex = position + tempCount
                tempCount++
                planItems.add(MeetingPlanItem(groupIndex, tag, true, null))
                planItems.add(
                    MeetingPlanItem(
                        groupIndex,
                        tag,
                        false,
                        list[position]
                    )
                )
            }
        }

        return planItems
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.rv_layout
    }
}
