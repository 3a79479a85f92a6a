/*
 * Sets up the app process when it starts: it keeps a static reference to itself, resets resource
 * configuration, configures toasts, forces light mode and tracks whether the app is in the
 * background. The background flag starts true, is set true again by onTrimMemory, and is changed
 * from outside through setAppIsBackground. Third-party SDK setup is not run from onCreate; callers
 * invoke initThirdSDK themselves.
 */
package com.evrefen.hbdj

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.tab_msg.NotificationClickEventReceiver
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.PartySP
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

class App: Application() {



    companion object{
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * Java callers see this getter under the name app.
         */
        @JvmName("app")
        fun getInstance(): App = instance
    }
    private var isBackGround = true

    override fun onCreate() {
        super.onCreate()
        instance = this
        val res = super.getResources()
        // A default Configuration resets values such as fontScale to 1, so the system font size
        // setting does not scale this app's resources.
        val config = Configuration()
        config.setToDefaults()//重置为默认配置，
        res.updateConfiguration(config, res.displayMetrics)
        initToast()
        CommonUtil.memberType = CommonUtil.getGMKey(this)
        // Forces the light theme whatever the system dark-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //注册监听生命周期
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // This only logs; it does not clear the background flag.
                if (isBackGround && activity is MainActivity) Logger.i("党建APP回到了前台")
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /***
     * 第三方SDK初始化
     */
    fun initThirdSDK(){
        //初始化极光IM
        initJPushIM()
        //初始化SP
        PartySP.getInstance().init(this)
        //初始化mmkv存储
        MMKV.initialize(this, MMKVLogLevel.LevelNone)

    }

    fun isAppBackground() = isBackGround

    fun setAppIsBackground(bg: Boolean) {
        isBackGround = bg
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Called when all of the app's UI is hidden, so it marks the app as backgrounded.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackGround = true
            Logger.i("党建APP遁入后台")
        }
    }

    /***
     * 初始化ToastUtils
     */
    private fun initToast(){
        ToastUtils.init(this)
        // Centres toasts, shifted by -200 on the y axis.
        ToastUtils.setGravity(Gravity.CENTER,0,-200)
    }

    /***
     * 初始化极光IM
     */
    private fun initJPushIM(){
        //注册通知点击事件广播
        NotificationClickEventReceiver(this)
    }

}
