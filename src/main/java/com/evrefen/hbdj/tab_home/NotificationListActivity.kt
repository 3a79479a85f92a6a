package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.tab_home.adapter.NotificationListAdapter

class NotificationListActivity :
    BaseVMActivity<NotificationListViewModel>(),
    NotificationListAdapter.OnMyNoticeClickListener {

    override fun getContentLayout(): Int {
        return R.layout.activity_notification_list
    }

    override fun providerVMClass(): Class<NotificationListViewModel>? {
        return NotificationListViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("全部通知")
        val rv = findViewById<RecyclerView>(R.id.notification_list_rv)
        rv.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        getAllNotices()
    }


    /**
     * Status 1 means pass and 0 means refuse, matching NotificationListViewModel.noticeOperate,
     * which treats every value other than 1 as refuse.
     */
    override fun noticePassClick(bean: NotificationItemBean) {
        noticeOperate(1, bean.noticeId)
    }

    override fun noticeRefuseClick(bean: NotificationItemBean) {
        noticeOperate(0, bean.noticeId)

    }

    /**
     * Every call observes a fresh LiveData and replaces the adapter, so the list is rebuilt rather
     * than updated in place.
     */
    private fun getAllNotices() {
        getViewModel().getAllNotificationList().observe(this, Observer {
            val adapter = NotificationListAdapter(it.toMutableList())
            adapter.onNoticeListener = this
            findViewById<RecyclerView>(R.id.notification_list_rv).adapter = adapter
        })
    }

    private fun noticeOperate(status: Int, noticeId: String) {
        // After a pass or refuse, the whole list is reloaded whatever the response holds.
        getViewModel().noticeOperate(status, noticeId).observe(this, Observer<ResponseDataUnsure> {
            getAllNotices()
        })
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationListActivity::class.java))
        }
    }
}
