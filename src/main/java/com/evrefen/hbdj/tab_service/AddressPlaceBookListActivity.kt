/*
 * Shows the places of one organisation that can be booked. start passes the organisation id as an
 * Intent extra, and initData reads it back and asks AddressPlaceBookListViewModel for the place
 * list. It observes the result and switches the page between its empty state and a list whose
 * adapter gets the same id.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.tab_service.adapter.AddressBookAdapter

class AddressPlaceBookListActivity : BaseVMActivity<AddressPlaceBookListViewModel>() {

    companion object {
        const val KEY_ORG_ID = "center_id"

        @JvmStatic
        fun start(context: Context, orgId:Int) {
            val intent = Intent(context, AddressPlaceBookListActivity::class.java)
            intent.putExtra(KEY_ORG_ID,orgId)
            context.startActivity(intent)
        }
    }

    /**
     * Backing list handed to each AddressBookAdapter; it is cleared and refilled on every emission
     * rather than replaced.
     */
    private val addressList = arrayListOf<AddressPlaceBean>()

    override fun providerVMClass() = AddressPlaceBookListViewModel::class.java

    override fun initView() {
        setToolbarTitle("活动预约")

        findViewById<RecyclerView>(R.id.common_rv).apply {
            // 设置布局管理器
            layoutManager =
                LinearLayoutManager(this@AddressPlaceBookListActivity, RecyclerView.VERTICAL, false)
        }
    }

    override fun initData() {
        // A missing extra yields 0, which is still sent as the organisation id.
        val orgId = intent.getIntExtra(KEY_ORG_ID,0)

        viewModel.getServiceCenterPlaceList(orgId).observe(this,  Observer {
            addressList.clear()

            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                addressList.addAll(it)

                // A new adapter is set each time data arrives, and one is created only when the
                // list is non-empty.
                findViewById<RecyclerView>(R.id.common_rv).apply {
                    // 设置适配器
                    adapter = AddressBookAdapter(orgId,addressList)
                }
            }
        })
    }

    override fun getContentLayout() = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId() = R.id.common_rv
}
