/*
 * Holds third-party platform keys and secrets for push, instant messaging, WeChat and MMKV
 * encryption as compile-time constants, read through the class name without an instance.
 */
package com.evrefen.hbdj.constants

class AppLibConstants {

    companion object {
        //region 第三方开发者平台AppKey
        /**
         * 极光推送Key
         */
        const val JPUSH_KEY = "YOUR_JPUSH_KEY"

        /**
         * 即时通讯
         */
        const val NIM_KEY = "YOUR_NIM_KEY"
        const val NIM_SECRET = "YOUR_NIM_SECRET"

        /**
         * 微信扫码
         */
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

        /**
         * MMKV加密秘钥Key
         */
        const val MMKV_CRYPT_KEY = "YOUR_MMKV_CRYPT_KEY"

        //endregion
    }
}
