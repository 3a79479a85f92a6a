/*
 * A no-argument function object: invoking it calls WisdomPartyActivity.start with the activity
 * passed in.
 */
package com.evrefen.hbdj.main.tab

import androidx.fragment.app.FragmentActivity

import com.evrefen.hbdj.tab_home.WisdomPartyActivity

/**
 * 打开智慧党建
 */
internal class WisdomPermit(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        WisdomPartyActivity.start(activity)
    }

}
