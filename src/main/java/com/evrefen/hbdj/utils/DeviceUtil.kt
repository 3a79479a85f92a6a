/*
 * Reads the device's ANDROID_ID, and returns "" when the system gives null.
 */
package com.evrefen.hbdj.utils

import android.content.Context
import android.provider.Settings

object DeviceUtil {

    /**
     * 设备标识：ANDROID_ID，取不到时为 ""
     */
    @JvmStatic
    fun getIdentityId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
