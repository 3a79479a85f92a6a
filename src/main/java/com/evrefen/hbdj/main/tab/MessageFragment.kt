/*
 * Holds message tab state and receives EventBus posts on the main thread; of the two handlers,
 * only the login push handler does anything, calling initData when the event marks a login.
 */
package com.evrefen.hbdj.main.tab

import android.widget.PopupWindow

import com.evrefen.hbdj.model.event.JPushLoginEvent
import com.evrefen.hbdj.tab_msg.adapter.ConversationAdapter
import com.evrefen.hbdj.tab_msg.event.Event

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment {
    var mPopupWindow: PopupWindow? = null
    private var mConversationAdapter: ConversationAdapter? = null

    private fun initData() {

    }

    private fun initView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
    }

    private fun updateEmptyView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JPushLoginEvent) {
        // When actionLogin is false, nothing is reloaded.
        if (event.actionLogin) {
            initData()
        }
    }
}
