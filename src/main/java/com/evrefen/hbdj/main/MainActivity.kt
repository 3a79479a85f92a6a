/*
 * Hosts the app's main screen: a bottom TabLayout with four custom tabs that swaps hidden and
 * shown fragments in one container, plus start-up work for re-login and upgrade checks. initView
 * builds the tabs and shows the home fragment, and initData registers the upgrade receiver and
 * then runs re-login before the upgrade check. Tab selection, from a tap or from changeTab, goes
 * through onTabSelected, which restyles every tab and calls onTabItemSelected; that method gates
 * some tabs on login state and then calls switchFragment. Fragments are looked up by their class
 * simple name as tag, so createFragment and findFragmentByType must stay in step. Cached user
 * state lives in PartyUserManager and is refreshed on re-login, on returning from background and
 * during the service-tab check.
 */
package com.evrefen.hbdj.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evrefen.hbdj.App
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.DownloadService
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.main.tab.BuildFragment
import com.evrefen.hbdj.main.tab.HomeFragment
import com.evrefen.hbdj.main.tab.MessageFragment
import com.evrefen.hbdj.main.tab.MineFragment
import com.evrefen.hbdj.main.tab.ServiceFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.network.BaseRepository
import com.evrefen.hbdj.utils.AppUtils
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.utils.DeviceUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.videoplayer.JZVideoPlayer
import com.evrefen.hbdj.videoplayer.JZVideoPlayerManager
import com.evrefen.hbdj.videoplayer.PlayStatus
import com.evrefen.hbdj.videoplayer.ScreenMode
import com.evrefen.hbdj.widget.ConfirmCancelDialog
import com.google.android.material.tabs.TabLayout
import com.orhanobut.logger.Logger

import java.io.File

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus

class MainActivity : BaseVMActivity<MainViewModel>(), TabLayout.OnTabSelectedListener,
    FragmentChangeListener {

    /**
     * Fragment type ids used by switchFragment. No tab position leads to TYPE_FRAGMENT_MESSAGE,
     * and createFragment builds nothing for it, so that type can only be found if a fragment with
     * that tag was already added.
     */
    companion object {
        const val TYPE_FRAGMENT_HOME = 0
        const val TYPE_FRAGMENT_BUILD = 1
        const val TYPE_FRAGMENT_SERVICE = 2
        const val TYPE_FRAGMENT_MESSAGE = 3
        const val TYPE_FRAGMENT_MINE = 4
    }

    private var mPressedTime = 0L
    /**
     * -1 means no fragment is shown yet, so the first switchFragment call passes its same-type
     * guard and has nothing to hide.
     */
    private var mCurrentFragmentType = -1
    private val updateReceiver = UpgradeAppReceiver()

    override fun providerVMClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun useToolbar(): Boolean = false

    override fun getContentLayout(): Int = R.layout.activity_main

    /**
     * Builds one custom view per tab with the unchecked icon. The ids tab_img and tab_tv are read
     * back in onTabSelected, so both methods must keep using the same layout ids.
     */
    override fun initView() {
        main_tab_layout.addOnTabSelectedListener(this)
        for (i in 0..3) {
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.item_homt_tab, LinearLayout(this), false)
            val mImg: ImageView = tabView.findViewById<View>(R.id.tab_img) as ImageView
            val mText: TextView = tabView.findViewById<View>(R.id.tab_tv) as TextView
            when (i) {
                0 -> {
                    mImg.setBackgroundResource(R.mipmap.home_uncheck)
                    mText.text = getString(R.string.main_tab_home)

                }
                1 -> {
                    mImg.setBackgroundResource(R.mipmap.abuild_uncheck)
                    mText.text = getString(R.string.main_tab_build)

                }
                2 -> {
                    mImg.setBackgroundResource(R.mipmap.service_uncheck)
                    mText.text = getString(R.string.main_tab_service)

                }
                3 -> {
                    mImg.setBackgroundResource(R.mipmap.mine_uncheck)
                    mText.text = getString(R.string.main_tab_mine)

                }
            }
            main_tab_layout.addTab(main_tab_layout.newTab().setCustomView(tabView))
        }

        // The listener is registered before the tabs are added, so the TabLayout's selection of
        // the first added tab can already have shown the home fragment; the same-type guard in
        // switchFragment then makes this call a no-op.
        switchFragment(TYPE_FRAGMENT_HOME)
    }

    override fun initData() {
        //动态注册一个广播接收器 接收下载app发送的广播
        val intentFilter = IntentFilter("com.evrefen.hbdj.upgradeApp.BROADCAST")
        intentFilter.addCategory("android.intent.category.DEFAULT")
        // Registered with the local broadcast manager, so only broadcasts sent in-process through
        // LocalBroadcastManager with this action reach UpgradeAppReceiver; onDestroy unregisters
        // it.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter)

        // The upgrade check and initJPushLogin run only after reLoginUser calls permit, so the
        // user id they read reflects the refreshed login when one was attempted.
        reLoginUser {
            initAppCheck()
            initJPushLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.i("Main  OnResume")
        // Refreshes user info only on the background-to-foreground transition, and clears the flag
        // first so later onResume calls skip the refresh.
        if (App.getInstance().isAppBackground()) {
            App.getInstance().setAppIsBackground(false) //App从后台切到前台
            refreshLoginUserInfo()
        }
    }

    override fun onRequestError(exception: java.lang.Exception?) {
        // Only a business error whose message equals this exact text clears the stored user; any
        // other error is ignored here.
        if (exception is BaseRepository.BizException && exception.errorMsg == "找不到这个用户") {
            PartyUserManager.getInstance().reset()
        }
    }

    //自动重新登录
    private fun reLoginUser(permit: () -> Unit) {
        val mobile = CommonUtil.getDecryptMobile(PartyUserManager.getInstance().getUserMobile())
        val pwd = PartyUserManager.getInstance().getPassword()
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd)) {
            val userRole = PartyUserManager.getInstance().getUserRole()
            viewModel.goLogin(mobile, pwd,userRole).observe(this, Observer {
                PartyUserManager.getInstance().setUserInfo(it)
                EventBus.getDefault().post(it)

                permit()
            })
        } else {
            permit()
        }
    }

    //app升级检查
    private fun initAppCheck() {
        val userId = PartyUserManager.getInstance().getUserId()
        val versionName = AppUtils.getAppVersionName(this)
        // An empty string is sent when no user id is stored.
        viewModel.checkUpgrade(
            if (TextUtils.isEmpty(userId)) {
                ""
            } else {
                userId!!
            },
            versionName,
            AppUtils.getDeviceModel(),
            AppUtils.getAppOS(),
            DeviceUtil.getIdentityId(applicationContext)
        ).observe(this, Observer {
            PartyUserManager.getInstance().setUserMemberType(it.memberType)

            // Compares dot-separated versions segment by segment and stops at the first
            // difference. Example: local "1.2.3" and server "1.3.0" tie on 1 and then 3 > 2, so
            // the dialog shows; server "1.1.9" returns at 1 < 2 with no dialog. Missing local
            // segments count as 0, so local "1.2" against "1.2.1" shows the dialog. Equal versions
            // finish the loop without it.
            val verArray = versionName.split(".")
            val newVerArray = it.code?.split(".")
            val update = it.isForcedlyUpdate == "1"
            var downloadUrl = it.url
            for (i in 0 until newVerArray!!.size) {
                if (newVerArray[i].toInt() > (verArray.getOrNull(i)?.toInt() ?: 0)) {
                    // A forced update makes the dialog non-cancelable, and its cancel button ends
                    // the process. Otherwise cancel only closes the dialog.
                    ConfirmCancelDialog.Builder().setCancelable(!update)
                        .setTitle("有新版本更新")
                        .setCardRadius(ConvertUtil.dp2px(this, 6f))
                        .setMessage(
                            "新版本V${it.name ?: ""}，更新内容：\n" + it.desc
                        )
                        .setMaterialStyle(false)
                        .setRightActionText("更新")
                        .setLeftActionText("取消")
                        .setOnLeftActionListener(View.OnClickListener {
                            if (update) {
                                //退出App
                                System.exit(0)
                            }
                        })
                        .setOnRightActionListener(View.OnClickListener {
                            // Starts the download only when the server sent a URL. The finished
                            // apk is installed later by UpgradeAppReceiver.
                            if (downloadUrl != null) {
                                goDownload(downloadUrl)
                            }
                        }).build().show(supportFragmentManager)

                    return@Observer
                } else if (newVerArray[i].toInt() < (verArray.getOrNull(i)?.toInt() ?: 0)) {
                    return@Observer
                }
            }
        })
    }

    private fun initJPushLogin() {
        val userId = PartyUserManager.getInstance().getUserId()
        val userMobile = CommonUtil.getDecryptMobile(PartyUserManager.getInstance().getUserMobile())
    }

    inner class UpgradeAppReceiver : BroadcastReceiver() {
        /**
         * Builds the apk path from the "name" extra in the app's external downloads directory, as
         * name plus ".apk", and hands that file to AppUtils.installApk.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            val name = intent.getStringExtra("name")
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$name.apk")
            AppUtils.installApk(this@MainActivity, file)
        }
    }

    //应用内更新
    fun goDownload(downloadUrl: String) {
        // The URL travels as the intent data, which DownloadService reads.
        val intent = Intent(this, DownloadService::class.java)
        intent.setData(Uri.parse(downloadUrl))
        startService(intent)  //启动后台服务下载apk更新包
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Switches content first, then restyles all tabs: only the selected position gets the primary
     * text color and the checked icon. Positions 0 to 3 must match the tab order built in
     * initView.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabItemSelected(tab.position)
        val count = main_tab_layout.tabCount
        for (i in 0 until count) {
            val tabView = main_tab_layout.getTabAt(i)
            val mImg: ImageView? = tabView?.customView?.findViewById<View>(R.id.tab_img) as ImageView?
            val mText: TextView? = tabView?.customView?.findViewById<View>(R.id.tab_tv) as TextView?
            if (tab.position == i) {
                mText?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                mText?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }

            when (i) {
                0 -> {
                    if (tab.position == i) {
                        mImg?.setBackgroundResource(R.mipmap.home)

                    } else {
                        mImg?.setBackgroundResource(R.mipmap.home_uncheck)
                    }

                }
                1 -> {
                    if (tab.position == i) {
                        mImg?.setBackgroundResource(R.mipmap.abuild)
                    } else {
                        mImg?.setBackgroundResource(R.mipmap.abuild_uncheck)
                    }
                }
                2 -> {
                    if (tab.position == i) {
                        mImg?.setBackgroundResource(R.mipmap.service)
                    } else {
                        mImg?.setBackgroundResource(R.mipmap.service_uncheck)
                    }

                }
                3 -> {
                    if (tab.position == i) {
                        mImg?.setBackgroundResource(R.mipmap.mine)
                    } else {
                        mImg?.setBackgroundResource(R.mipmap.mine_uncheck)
                    }

                }
            }
        }
    }

    /**
     * Maps tab positions to fragment types; position 3 maps to TYPE_FRAGMENT_MINE. When the build
     * or service tab is blocked by the login or auth check, another activity starts and the
     * current fragment is not switched.
     */
    private fun onTabItemSelected(position: Int) {
        when (position) {
            0 -> switchFragment(TYPE_FRAGMENT_HOME)
            1 -> {
                if (PartyUserManager.getInstance().isLogin()) {
                    switchFragment(TYPE_FRAGMENT_BUILD)
                } else {
                    LoginAndRegisterActivity.start(applicationContext)
                }
            }
            2 -> {
                checkLoginAndAuth(applicationContext){
                    switchFragment(TYPE_FRAGMENT_SERVICE)
                }
            }
            3 -> switchFragment(TYPE_FRAGMENT_MINE)
        }

    }

    /**
     * 登录和授权检查
     */
    private fun checkLoginAndAuth(context: Context, permit: () -> Unit) {
        // Order of checks: not logged in opens login, unverified opens AuthActivity, status 0 or 2
        // re-fetches user info, and any other status, including null, calls permit at once.
        if (PartyUserManager.getInstance().isLogin()) {
            if (!PartyUserManager.getInstance().isUserVerified()) {
                AuthActivity.start(context)
            } else {
                var status = PartyUserManager.getInstance().getUserStatus()
                if(status != null && (status == 0 || status == 2)) {
                    val userId = PartyUserManager.getInstance().getUserId()
                    if (!TextUtils.isEmpty(userId)) {
                        // The cached status may be out of date, so it is fetched again and permit
                        // runs only if the fresh status is neither 0 nor 2. If the user id is
                        // empty, nothing happens.
                        viewModel.getMineInfo(userId!!,"").observe(this, Observer {
                            //记录数据
                            PartyUserManager.getInstance().setUserInfo(it)

                            if(it!!.status == 0 || it!!.status == 2){
                                // Shows the server's hintMsg, or the built-in message when it is
                                // null.
                                ToastUtil.showCenterToast(applicationContext, it!!.hintMsg?:"您的账户还在审核中，暂无权查看")
                            }else {
                                permit()
                            }
                        })
                    }
                }else{
                    permit()
                }
            }
        } else {
            LoginAndRegisterActivity.start(context)
        }

    }

    /**
     * Hides the current fragment and then shows the target, or adds it to main_container tagged
     * with its class simple name. That tag is what findFragmentByType looks up, so an existing
     * fragment is reused instead of created again.
     */
    private fun switchFragment(toFragmentType: Int) {
        if (mCurrentFragmentType == toFragmentType) return
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // 隐藏已有的fragment
            var fragmentTo = findFragmentByType(toFragmentType)
            val fragmentFrom = findFragmentByType(mCurrentFragmentType)
            if (fragmentFrom != null) {
                fragmentTransaction.hide(fragmentFrom)
            }
            // 判断是否之前就有 如果有 就不需要再创建了 没有再创建
            if (fragmentTo == null) {
                fragmentTo = createFragment(toFragmentType)
            }
            if (null != fragmentTo) {
                if (fragmentTo.isAdded) {
                    fragmentTransaction.show(fragmentTo)
                } else {
                    fragmentTransaction.add(
                        R.id.main_container,
                        fragmentTo,
                        fragmentTo.javaClass.simpleName
                    )
                }
            }
            // Commits synchronously, so isAdded and tag lookups are up to date for the next
            // switch. It is allowed after state saving to avoid an exception when the activity
            // state is already saved.
            fragmentTransaction.commitNowAllowingStateLoss()
            //更新状态
            mCurrentFragmentType = toFragmentType
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findFragmentByType(type: Int): Fragment? {
        return when (type) {
            TYPE_FRAGMENT_HOME -> supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
            TYPE_FRAGMENT_BUILD -> supportFragmentManager.findFragmentByTag(BuildFragment::class.java.simpleName)
            TYPE_FRAGMENT_SERVICE -> supportFragmentManager.findFragmentByTag(ServiceFragment::class.java.simpleName)
            TYPE_FRAGMENT_MESSAGE -> supportFragmentManager.findFragmentByTag(MessageFragment::class.java.simpleName)
            TYPE_FRAGMENT_MINE -> supportFragmentManager.findFragmentByTag(MineFragment::class.java.simpleName)
            else -> null
        }
    }

    private fun createFragment(type: Int): Fragment? {
        return when (type) {
            TYPE_FRAGMENT_HOME -> HomeFragment()
            TYPE_FRAGMENT_BUILD -> BuildFragment()
            TYPE_FRAGMENT_SERVICE -> ServiceFragment()
            TYPE_FRAGMENT_MINE -> MineFragment()
            else -> null
        }
    }


    override fun onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press goes to the video player: the
        // current player, if any, is put in list screen mode, its views are refreshed and it is
        // muted. Otherwise the double-press exit logic runs.
        if (JZVideoPlayer.backPress()) {
            val currentJzvd = JZVideoPlayerManager.getCurrentJzvd()
            if (currentJzvd != null) {
                JZVideoPlayer.setScreenMode(ScreenMode.LIST)
                currentJzvd.setFullscreenImageByVideoType()
                currentJzvd.showOperationViewByScreenMode()
                currentJzvd.dispatchOpenCourseButtonShowOrHide()
                currentJzvd.mute()
            }
        } else {
            doubleClickExitApp()
        }
    }

    private fun doubleClickExitApp() {
        val currentTime = System.currentTimeMillis()
        // Two presses within 2000 ms finish the activity. Example: first press at t=10000 with
        // mPressedTime 0 shows the toast and stores 10000; a press at 11500 is 1500 ms later and
        // finishes.
        if (currentTime - mPressedTime > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
            mPressedTime = currentTime
        } else {
            finish()
        }
    }

    // 如果app退到后台，则重新获取一次用户信息
    fun refreshLoginUserInfo() {
        val userId = PartyUserManager.getInstance().getUserId()
        if (!TextUtils.isEmpty(userId)) {
            val userRole = PartyUserManager.getInstance().getUserRole()
            viewModel.getMineInfo(userId!!,userRole).observe(this, Observer {

                PartyUserManager.getInstance().setUserInfo(it)

            })
        }
    }

    /**
     * Selecting the tab goes through onTabSelected, so login gating and restyling apply the same
     * as for a tap. Out-of-range positions give a null tab and do nothing; TabLayout does not call
     * onTabSelected again for a tab that is already selected.
     */
    override fun changeTab(position: Int) {
        val tab = main_tab_layout.getTabAt(position)
        tab?.let {
            tab.select()
        }

    }

    override fun onPause() {
        super.onPause()

        // Pauses, mutes and resets the active player before releasing all players, so no video
        // keeps playing while the activity is not in front.
        val currentJzvd = JZVideoPlayerManager.getCurrentJzvd()
        if (currentJzvd != null) {
            currentJzvd.pause()
            currentJzvd.mute()
            currentJzvd.setPlayStatus(PlayStatus.NORMAL)
        }
        JZVideoPlayer.releaseAllVideos()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the receiver registered in initData does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onDestroy()
    }

}
