/*
 * Shows one filtered set of meeting records as a list grouped by date. newInstance stores a status
 * and an optional type in the arguments, and initData reads them back. onResume requests the list
 * each time the page becomes visible, sending status plus one with the current user and org ids.
 * The result either shows the empty state or fills a RecyclerView in which each date gets a header
 * followed by its meetings.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.MeetingItem
import com.evrefen.hbdj.tab_home.adapter.MeetingAdapter

/**
 * 三会一课子页面View
 */
class MeetingChildFragment : BaseVMFragment<MeetingChildViewModel>() {

    companion object {
        const val KEY_MEETING_STATUS = "status"
        const val KEY_MEETING_TYPE = "type"

        /**
         * @param meetingType Int? 会议类型，为 null 时不传
         */
        @JvmStatic
        fun newInstance(status: Int, meetingType: Int? = null): MeetingChildFragment {
            val bundle = Bundle().apply {
                putInt(KEY_MEETING_STATUS, status)
                // The type key is left out when null so that initData's -1 default turns it back
                // into null.
                if (meetingType != null)
                    putInt(KEY_MEETING_TYPE, meetingType)
            }
            return MeetingChildFragment().apply {
                arguments = bundle
            }
        }
    }

    private var mStatus: Int = 0
    private var mMeetingType: Int? = null

    override fun providerVMClass(): Class<MeetingChildViewModel> =
        MeetingChildViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.rl_meet_ex

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@MeetingChildFragment, { onRequestError(it) })
            completeLiveData.observe(this@MeetingChildFragment, { onRequestComplete(it) })
        }
    }

    /**
     * 初始化参数
     */
    override fun initData() {
        arguments?.apply {
            mStatus = getInt(KEY_MEETING_STATUS)
            getInt(KEY_MEETING_TYPE, -1).let {
                // -1 marks a missing key and maps back to null.
                mMeetingType = if (it == -1) null else it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the page fetches the list again and adds a
        // new observer on the fresh LiveData.
        getMeetingList()
    }

    private fun getMeetingList() {
        val status = mStatus + 1        //当前页面展示数据从 0 开始，接口请求传参从 1 开始
        // A null user id is sent as an empty string.
        val userId = PartyUserManager.getInstance().getUserId() ?: ""
        val orgId = PartyUserManager.getInstance().orgId
        viewModel.getMeetingList(status, mMeetingType, userId, orgId)
            .observe(this, {
                if (it.isEmpty()) {       //数据为空
                    showContentEmpty()
                } else {                //数据不为空
                    showContentData()

                    //RecyclerView 相关
                    view!!.findViewById<RecyclerView>(R.id.common_rv).let { rv ->
                        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        rv.adapter = MeetingAdapter(getGroupList(it))       //设置adapter
                    }
                }
            })
    }

    /**
     * 用于将会议列表数据按日期整合分组
     * @return ArrayList<MeetingItem> 带有分组标题分组列表
     */
    private fun getGroupList(list: List<MeetingDetailBean>): ArrayList<MeetingItem> {
        val arrayList = arrayListOf<MeetingItem>()

        val size = list.size
        var startGroupTime = ""         //初始化分组标题线索
        var groupCount = 0      //已添加的分组标题数量
        var groupId = 0     //初始化分组id线索为0
        for (i in 0 until size) {
            // The first ten characters of beginTime are the group key. Equal keys only share one
            // header if they are next to each other in the list, so the list must already be
            // ordered.
            val dateTime = list[i].beginTime.take(10)       //获取当前日期

            if (!TextUtils.equals(startGroupTime, dateTime)) {    //判断是否需要创建新分组
                // groupId is the header's index in the output. For example, with A and B on one
                // day and C on the next, the header is at 0, A at 1 and B at 2. When i=2 with
                // groupCount=1, C's header gets id 3, which is its index.
                groupId = i + groupCount    //groupId 为标题在列表中的位置
                groupCount++
                arrayList.add(MeetingItem(groupId, dateTime, true, null))     //添加标题item
                startGroupTime = dateTime       //更新新分组标题
            }
            // Each content item carries its header's groupId, which ties it to that header's
            // position.
            arrayList.add(MeetingItem(groupId, dateTime, false, list[i]))     //添加内容item
        }
        return arrayList
    }
}
