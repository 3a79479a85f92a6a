/*
 * Shows a fixed set of meetings in a RecyclerView, grouped by date for MeetingAdapter. newInstance
 * puts "position" in the arguments and onCreate reads it into mType. The list is built in
 * onViewCreated, once the view exists.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.MeetingBean
import com.evrefen.hbdj.model.MeetingItem
import com.evrefen.hbdj.tab_home.adapter.MeetingAdapter
import kotlinx.android.synthetic.main.fragment_recyclerview.view.*

/**
 * 网格化人户信息查询子页面
 *
 */
class GridPeopleMsgChildFragment : Fragment() {
    private var mType = 0
    private val mDataList = ArrayList<MeetingBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("position", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData calls requireView, so it has to run here and not in onCreate, where requireView
        // would throw.
        initData()
        initView()
    }

    private fun initData() {
        // Clearing first keeps the entries from piling up each time the view is created again.
        mDataList.clear()
        mDataList.add(MeetingBean("党小组会议", "XXX党支部-第一党小组", "2020-7-23", "10:00", 1))
        mDataList.add(MeetingBean("党支部委员会会议", "XXX党支部", "2020-7-23", "10:00", 2))
        mDataList.add(MeetingBean("党小组会议", "XXX党支部-第一党小组", "2020-8-2", "12:00", 1))
        mDataList.add(MeetingBean("党支部党员大会", "XXX党支部", "2020-8-30", "10:40", 3))
        mDataList.add(MeetingBean("党小组会议", "XXX党支部-第一党小组", "2020-9-02", "9:00", 1))
        mDataList.add(MeetingBean("党小组会议", "XXX党支部-第一党小组", "2020-10-2", "13:00", 1))
        mDataList.add(MeetingBean("党小组会议", "XXX党支部-第一党小组", "2020-11-2", "12:00", 1))
        requireView().common_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().common_rv.adapter = MeetingAdapter(getGroupList(mDataList))
    }

    // Walks the list in order and adds a header whenever the date differs from the previous one.
    // Its position is i + index, which counts the headers already placed before it. Example: dates
    // A, A, B give headers at 0 and 3 (i = 2 plus one earlier header). Only neighbouring equal
    // dates are merged, so a date that comes back later gets a second header. The returned list
    // holds only these header items.
    private fun getGroupList(list: List<MeetingBean>): ArrayList<MeetingItem> {
        val meetingGroups = ArrayList<MeetingItem>()
        val size = list.size
        var tempDate = ""
        var index = 0
        for (i in 0 until size) {
            val date = list[i].date
            // tempDate starts empty, so the first non-empty date always opens a header.
            if (!TextUtils.equals(tempDate, date)) {
                meetingGroups.add(MeetingItem(i + index, date, true, null))
                tempDate = date
                index += 1
            }
        }
        return meetingGroups
    }


    private fun initView() {

    }

    companion object {

        fun newInstance(pos: Int): GridPeopleMsgChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", pos)
            val fragment = GridPeopleMsgChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
