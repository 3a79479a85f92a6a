/*
 * Holds the app's base URL constants, one per environment, and opens a multi-process MMKV store
 * named "party" when an instance is built.
 */
package com.evrefen.hbdj.manager

import com.evrefen.hbdj.App
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class PartyUrlManager {

    private var mPreferences: MMKV

    init {
        // MMKV must be initialized before any store is opened, so this line runs first, with
        // logging turned off.
        MMKV.initialize(App.getInstance().applicationContext, MMKVLogLevel.LevelNone)

        // Multi-process mode lets other app processes share this encrypted store.
        mPreferences = MMKV.mmkvWithID("party", MMKV.MULTI_PROCESS_MODE, "xs2020")
    }

    companion object {

        //线上
        const val RELEASE_BASE_URL: String = "https://release.example/app/"
        //测试
        const val TEST_BASE_URL: String = "https://test.example/app/"
        //生产
        const val PRODUCT_BASE_URL: String = "https://product.example/app/"
        //线上旧版本
        const val OLD_TEST_BASE_URL: String = "http://203.0.113.10:7001/app/"

    }

}
