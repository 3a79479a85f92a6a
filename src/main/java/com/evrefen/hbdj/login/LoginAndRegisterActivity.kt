/*
 * Hosts the login and registration fragments in one container and switches between them with
 * hide/show transactions when either tab label is tapped. initData shows the login fragment first.
 * currentLogin records which tab is active, so a tap on the tab already selected does nothing.
 * Both fragments are created along with the activity. After their first add they stay in the
 * fragment manager and are only hidden or shown, so each keeps its view state across switches.
 */
package com.evrefen.hbdj.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import kotlinx.android.synthetic.main.activity_login_and_register.*

/**
用户登录注册
 */
class LoginAndRegisterActivity : BaseVMActivity<LoginViewModel>() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
         * context. Without it, startActivity from such a context throws.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginAndRegisterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // Each fragment is added only the first time it is displayed, in the switch methods below.
    // From then on, the same instance is only hidden or shown.
    private var loginFragment: Fragment = LoginFragment()
    private var registerFragment: Fragment = RegisterFragment()

    // This is true while the login tab is shown. The listeners in initView read it to ignore taps
    // on the active tab, and it changes only after a switch transaction commits without an
    // exception.
    private var currentLogin = true

    override fun getContentLayout(): Int {
        return R.layout.activity_login_and_register
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun providerVMClass(): Class<LoginViewModel>? {
        return LoginViewModel::class.java
    }

    override fun initView() {
        tv_login_label.setOnClickListener {
            // The colors and underline change only when switching away from the register tab.
            // Repeated taps on the login tab leave everything as it is.
            if (!currentLogin) {
                tv_login_label.setTextColor(ContextCompat.getColor(this@LoginAndRegisterActivity, R.color.color_E52417))
                tv_register_label.setTextColor(ContextCompat.getColor(this@LoginAndRegisterActivity, R.color.color_999999))
                line_login_label.visibility = View.VISIBLE
                line_register_label.visibility = View.INVISIBLE
                switchLoginFragment()
            }
        }
        tv_register_label.setOnClickListener {
            if (currentLogin) {
                tv_login_label.setTextColor(ContextCompat.getColor(this@LoginAndRegisterActivity, R.color.color_999999))
                tv_register_label.setTextColor(ContextCompat.getColor(this@LoginAndRegisterActivity, R.color.color_E52417))
                line_login_label.visibility = View.INVISIBLE
                line_register_label.visibility = View.VISIBLE
                switchRegisterFragment()
            }
        }
        btn_cancel.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        switchLoginFragment()
    }

    private fun switchLoginFragment() {
        try {
            supportFragmentManager.beginTransaction()
                    .hide(registerFragment)
                    .apply {
                        if (loginFragment.isAdded) {
                            show(loginFragment)
                        } else {
                            // The tag is the fragment's simple class name, for example
                            // "LoginFragment".
                            add(R.id.fl_login_register_container, loginFragment, loginFragment::class.java.simpleName)
                        }
                    }
                    .commitNowAllowingStateLoss()
            // commitNowAllowingStateLoss runs the transaction synchronously, so the login fragment
            // is already visible here. It does not throw if called after the state has been saved.
            currentLogin = true;
        } catch (e: Exception) {
            // If the transaction fails, the error is logged and currentLogin keeps its previous
            // value.
            e.printStackTrace()
        }
    }


    private fun switchRegisterFragment() {
        try {
            supportFragmentManager.beginTransaction()
                    .hide(loginFragment)
                    .apply {
                        if (registerFragment.isAdded) {
                            show(registerFragment)
                        } else {
                            // The first time the register tab is picked, registerFragment is added
                            // into the shared container. From then on it is only shown.
                            add(R.id.fl_login_register_container, registerFragment, registerFragment::class.java.simpleName).show(registerFragment)
                        }
                    }
                    .commitNowAllowingStateLoss()
            currentLogin = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
