/*
 * A no-argument function object: invoking it calls MoreActivity.start with the activity passed in.
 */
package com.evrefen.hbdj.main.tab

import androidx.fragment.app.FragmentActivity

import com.evrefen.hbdj.tab_home.MoreActivity

/**
 * 打开更多
 */
internal class DefaultPermit(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        MoreActivity.start(activity)
    }

}
