/*
 * Lists the user's notifications for one audit tab and lets each item be approved or refused.
 * initData takes the tab position from the arguments. onResume reloads the list every time the
 * fragment resumes and maps the position to a request status. Approve and refuse clicks arrive
 * through NotificationListAdapter's listener and call noticeOperate with 1 or 0. When that call's
 * result arrives, the list is reloaded.
 */
package com.evrefen.hbdj.tab_mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.tab_home.NotificationListViewModel
import com.evrefen.hbdj.tab_home.adapter.NotificationListAdapter
import com.evrefen.hbdj.utils.ToastUtil

class MyNoticeAuditFragment : BaseVMFragment<NotificationListViewModel>(), NotificationListAdapter.OnMyNoticeClickListener {

    /**
     * The tab position from the arguments. It stays 0 if none was given.
     */
    private var mPosition: Int = 0

    companion object {
        fun newInstance(position: Int): MyNoticeAuditFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = MyNoticeAuditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun providerVMClass(): Class<NotificationListViewModel> {
        return NotificationListViewModel::class.java
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this) {
            onRequestError(it)
        }
        viewModel.completeLiveData.observe(this) {
            onRequestComplete(it)
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.common_rv).setBackgroundResource(R.color.color_f2f2f2)
    }


    override fun initData() {
        arguments?.let {
            mPosition = it.getInt("position", 0)
        }
    }

    override fun onResume() {
        super.onResume()
        getMyNoticeDataList(mPosition)
    }

    override fun noticePassClick(bean: NotificationItemBean) {
        noticeOperate(1, bean.noticeId)
    }

    override fun noticeRefuseClick(bean: NotificationItemBean) {
        noticeOperate(0, bean.noticeId)
    }

    private fun noticeOperate(status: Int, noticeId: String) {
        viewModel.noticeOperate(status, noticeId).observe(this) {
            ToastUtil.showCenterToast(activity, "操作成功")
            // Reloads the list for position 0 once the operation's LiveData emits.
            getMyNoticeDataList(0)
        }
    }

    private fun getMyNoticeDataList(position: Int) {
        // 第三个标签页对应的请求状态值为 3
        var status = position
        // Positions 0 and 1 pass through unchanged, so the statuses sent are 0, 1 and 3.
        if (position == 2) {
            status += 1
        }
        viewModel.getMyNotificationList(status).observe(this) {
            if (it.isNotEmpty()) {
                showContentData()
                // Each non-empty result builds a new adapter over a mutable copy of the items and
                // registers this fragment as its click listener.
                requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val adapter = NotificationListAdapter(it.toMutableList())
                adapter.onNoticeListener = this
                requireView().findViewById<RecyclerView>(R.id.common_rv).adapter = adapter
            } else {
                showContentEmpty()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

}
