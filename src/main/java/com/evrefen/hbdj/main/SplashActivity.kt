/*
 * Shows the splash layout and, if agreement was stored earlier, initializes third-party SDKs and
 * moves straight to MainActivity. Otherwise it shows the agreement dialog and waits for a String
 * event from it over EventBus. Agreeing stores the flag in the "splash" preferences, so later
 * launches skip the dialog.
 */
package com.evrefen.hbdj.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evrefen.hbdj.App
import com.evrefen.hbdj.common.LoginAgreementFragDg
import com.evrefen.hbdj.databinding.ActivitySplashBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动页：首次运行先弹出隐私协议，同意后初始化第三方SDK并进入首页，取消则退出应用
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        private const val SP_NAME = "splash"
        private const val KEY_AGREED = "agreed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        if (getSharedPreferences(SP_NAME, MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            App.instance.initThirdSDK()
            goMain()
        } else {
            // Registered only on this branch, because the dialog's answer comes as a posted
            // String, and any posted String reaches onAgreement.
            EventBus.getDefault().register(this)
            LoginAgreementFragDg.newInstance().show(supportFragmentManager, "LoginAgreementFragDg")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreement(result: String) {
        // Any other string is ignored, and the splash page stays open.
        when (result) {
            "同意" -> {
                getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
                goMain()
            }
            "取消" -> finish()
        }
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
