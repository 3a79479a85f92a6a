/*
 * Opens a screen that shows the audit categories as a vertical list. start launches it with no
 * extras, and the two category labels are added in initData.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_mine.adapter.MyAllAuditAdapter
import kotlin.jvm.JvmStatic

class MyAllAuditListActivity : BaseActivity() {

    private val dataList = ArrayList<String>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAllAuditListActivity::class.java))
        }
    }

    override fun initView() {
        setToolbarTitle("我的审核")
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.my_all_audit_recy).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.my_all_audit_recy).adapter = MyAllAuditAdapter(dataList)
    }

    /**
     * Fills the list that initView passed to MyAllAuditAdapter with the two category labels. No
     * change notification follows these additions.
     */
    override fun initData() {
        dataList.add("预约审核")
        dataList.add("通知审核")
    }

    override fun getContentLayout(): Int = R.layout.activity_my_all_audit_list

}
