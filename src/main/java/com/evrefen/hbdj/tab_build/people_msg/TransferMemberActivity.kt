/*
 * Lets the user pick a person to transfer a record to. It reads the "ncId" extra and builds a
 * tabbed pager whose pages receive that id through TransferPagerAdapter. Callers open it with
 * start, which uses startActivityForResult, so the caller's onActivityResult receives the outcome
 * under the given request code.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.google.android.material.tabs.TabLayout

/**
 * 民情转交
 */
class TransferMemberActivity : BaseVMActivity<TransferMemberViewModel>() {

    override fun providerVMClass(): Class<TransferMemberViewModel> =
        TransferMemberViewModel::class.java

    /**
     * Tab titles handed to TransferPagerAdapter together with the ncId.
     */
    private val mTitles = arrayOf("派送", " 报送")

    override fun initView() {
        setToolbarTitle("选择转交人员")
    }

    override fun initData() {

        // If the extra is missing, no adapter is attached and both the pager and the tabs stay
        // empty.
        intent.getStringExtra("ncId")?.let {
            findViewById<ViewPager>(R.id.msg_transfer_tab_vp).adapter =
                TransferPagerAdapter(mTitles, it, supportFragmentManager)

            // Runs after the adapter is set, so the tabs are filled from that adapter's pages and
            // titles.
            findViewById<TabLayout>(R.id.msg_transfer_tab_layout).setupWithViewPager(
                findViewById<ViewPager>(R.id.msg_transfer_tab_vp)
            )
        }

    }

    override fun getContentLayout(): Int = R.layout.activity_msg_transfer_member

    companion object {
        /**
         * Allows Java callers to use TransferMemberActivity.start without going through the
         * Companion.
         */
        @JvmStatic
        fun start(
            context: Activity,
            ncId: String,
            requestCode: Int
        ) {
            val starter = Intent(context, TransferMemberActivity::class.java)
            starter.putExtra("ncId", ncId)
            context.startActivityForResult(starter, requestCode)
        }
    }
}
