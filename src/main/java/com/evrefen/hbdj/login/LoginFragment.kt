/*
 * Login form: it checks that both fields are filled, encrypts the password with
 * CommonUtil.setEncryptGM and calls LoginViewModel.goLogin. It then observes the LiveData that
 * call returns. On a result, it stores the user info and the encrypted password in
 * PartyUserManager and posts the result on EventBus. It then opens AuthActivity for unverified
 * users and finishes the host activity. Errors and completions from the view model's shared
 * LiveData are passed to onRequestError and onRequestComplete. Each text field hides the soft
 * keyboard when it loses focus.
 */
package com.evrefen.hbdj.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_login.*
import org.greenrobot.eventbus.EventBus

/**
 * 用户登录
 */
class LoginFragment : BaseVMFragment<LoginViewModel>() {
    override fun startObserve() {
        // The fragment is the lifecycle owner, so these observers stop when it is destroyed.
        viewModel.errorLiveData.observe(this, Observer { e: Exception ->
            onRequestError(e)
        })
        viewModel.completeLiveData.observe(this, Observer { integer ->
            onRequestComplete(integer)
        })
    }

    override fun providerVMClass(): Class<LoginViewModel>? {
        return LoginViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView() {

        tv_login_action.setOnClickListener {
            // Asks the root layout for focus first. If the root takes it, the text field that had
            // focus loses it and its listener hides the keyboard.
            login_root_cl.requestFocus();
            logonAction()
        }

        //点击忘记密码按钮
        tv_login_forget_pass.setOnClickListener {
            activity?.let { ModifyPassActivity.start(it) }
        }

        et_login_password.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                activity?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    // Uses the window token of the field losing focus. The safe cast turns a
                    // missing input service into a no-op.
                    imm?.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

        }

        et_login_mobile.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                activity?.let {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

        }

    }

    /**
     * 登录
     */
    private fun logonAction() {
        // The values are not trimmed, so only a truly empty field is rejected. The mobile check
        // runs first, so it is reported before the password check.
        val mobile = et_login_mobile.text.toString()
        val password = et_login_password.text.toString()
        activity?.let {
            when {
                mobile.isEmpty() -> {
                    ToastUtil.showCenterToast(it, "请输入手机号")
                    // let is inline, so this return exits logonAction itself.
                    return
                }
                password.isEmpty() -> {
                    ToastUtil.showCenterToast(it, "请输入密码")
                    return
                }
                else -> {
                    // The stored user role is sent as the login type argument of goLogin.
                    val userRole = PartyUserManager.getInstance().userRole
                    val secretKey = CommonUtil.setEncryptGM(password)
                    // Each tap creates a new LiveData through goLogin. This observer runs when
                    // that request's data is set, with the fragment as its owner.
                    viewModel.goLogin(mobile, secretKey, userRole).observe(this, Observer { loginUserResult ->
                        PartyUserManager.getInstance().userInfo = loginUserResult
                        // The encrypted form of the password is stored, not the typed text.
                        PartyUserManager.getInstance().password = secretKey
                        EventBus.getDefault().post(loginUserResult)
                        val username: String = loginUserResult.userId
                        val password: String = CommonUtil.getDecryptMobile(loginUserResult.mobile) ?: "123456"
                        loginJPush(username, password)

                        // Any verify value other than 1 opens AuthActivity before the login screen
                        // closes.
                        if (loginUserResult.verify != 1) {
                            AuthActivity.start(it)
                        }
                        activity?.finish()
                    })
                }
            }
        }
    }

     fun loginJPush(username: String, password: String) {
    }

    override fun initData() {
    }
}
