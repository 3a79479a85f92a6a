/*
 * Declares a class that only keeps the Context given to its constructor.
 */
package com.evrefen.hbdj.tab_msg

import android.content.Context

class NotificationClickEventReceiver(private val mContext: Context)
