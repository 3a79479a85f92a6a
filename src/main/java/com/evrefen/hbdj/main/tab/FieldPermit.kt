/*
 * A no-argument function object: invoking it calls AddressCenterListActivity.start with the
 * FragmentActivity passed in.
 */
package com.evrefen.hbdj.main.tab

import androidx.fragment.app.FragmentActivity

import com.evrefen.hbdj.tab_home.AddressCenterListActivity

/**
 * 打开地址中心列表
 */
internal class FieldPermit(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        AddressCenterListActivity.start(activity)
    }

}
