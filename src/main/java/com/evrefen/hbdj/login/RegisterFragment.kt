/*
 * Runs the registration screen: it requests a verification code, shows a resend countdown, checks
 * the form and submits the registration. Button clicks go through RegisterViewModel, and each call
 * returns its own LiveData, observed with the view lifecycle. On success the fragment stores the
 * user and the encrypted password, broadcasts the result, finishes the host activity and opens
 * AuthActivity. Countdown subscriptions collect in a CompositeDisposable that is disposed in
 * onDestroy, so a running countdown stops with the fragment.
 */
package com.evrefen.hbdj.login

import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.RxUtil
import com.evrefen.hbdj.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.fragment_register.*

import org.greenrobot.eventbus.EventBus

class RegisterFragment : BaseVMFragment<RegisterViewModel>() {
    /**
     * Shared error and completion signals from the view model go to the base class handlers;
     * per-request results arrive through the LiveData returned by each call instead.
     */
    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer<java.lang.Exception> { this.onRequestError(it) })
        viewModel.completeLiveData.observe(this, Observer<Int> {
            this.onRequestComplete(it)
        })
    }

    override fun providerVMClass(): Class<RegisterViewModel> = RegisterViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun initData() {

    }

    override fun initView() {
        // An empty phone field ends the click silently with no request and no toast.
        tv_get_verify_code_action.setOnClickListener {
            val phone = et_register_mobile.text.toString()
            if (TextUtils.isEmpty(phone)) {
                return@setOnClickListener
            }
            // The countdown starts whenever this LiveData emits, whatever the returned bean
            // contains, so a null or failed result still locks the button.
            viewModel.getVerifyCode(phone).observe(viewLifecycleOwner, Observer {
                setCountDownButton()
            })
        }
        tv_register_action.setOnClickListener {
            registerAction()
        }

        tv_register_privacy.setOnClickListener {
            WebViewActivity.start(
                    it.context,
                    "https://app.example/manager/app/public/privacy/privacy.html",
                    "相山先锋行平台隐私"
            )
        }
    }

    /**
     * Locks the code button in onStart and shows each value emitted by RxUtil.countDown in its
     * label. onComplete unlocks it with resend text and the highlight colour. The subscriber is
     * registered so onDestroy can cancel it.
     */
    internal fun setCountDownButton() {
        val subscriber = RxUtil.countDown(60)
                .doOnSubscribe { Logger.i("开始倒计时") }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : ResourceSubscriber<Int>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // The countdown can finish after the fragment has lost its activity or view,
                    // so this returns early without an activity, and the synthetic view lookups
                    // use safe calls because they yield null once the view is gone.
                    override fun onComplete() {
                        val activity = activity ?: return
                        tv_get_verify_code_action?.isEnabled = true
                        tv_get_verify_code_action?.setText("重新获取")
                        tv_get_verify_code_action?.setTextColor(ContextCompat.getColor(activity, R.color.color_E52417))
                    }

                    override fun onNext(integer: Int) {
                        tv_get_verify_code_action?.setText("已发送（" + integer + "）")
                    }

                    override fun onStart() {
                        super.onStart()
                        val activity = activity ?: return
                        tv_get_verify_code_action?.isEnabled = false
                        tv_get_verify_code_action?.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                    }
                })

        addSubscrebe(subscriber)
    }

    /**
     * Disposing the composite cancels any countdown still running, so no callbacks touch the views
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }

    protected var mCompositeSubscription: CompositeDisposable? = null
    protected fun unSubscribe() {
        mCompositeSubscription?.dispose()
    }

    /**
     * The composite is created lazily on the first countdown. After unSubscribe has disposed it,
     * anything added is disposed at once, which is how RxJava's CompositeDisposable works.
     */
    protected fun addSubscrebe(disposable: Disposable) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeDisposable()
        }
        mCompositeSubscription?.add(disposable)
    }

    /**
     * Checks run in a fixed order: privacy checkbox, phone, both passwords, verification code,
     * then password match. Only the first failure is toasted, so a form with an empty phone and
     * mismatched passwords reports only the phone.
     */
    private fun registerAction() {
        val phone = et_register_mobile.text.toString()
        val verifyCode = et_register_verify_code.text.toString()
        val password = et_register_password.text.toString()
        val passwordConfirm = et_register_password_confirm.text.toString()

        val activity = activity ?: return
        if(!cb_register_privacy.isChecked){
            ToastUtil.showCenterToast(activity, "请先同意《相山先锋行隐私策略》")
            return
        }

        if (TextUtils.isEmpty(phone)){
            ToastUtil.showCenterToast(activity, "请输入手机号码")
            return
        }

        if (TextUtils.isEmpty(password)
            || TextUtils.isEmpty(passwordConfirm)
        ) {
            ToastUtil.showCenterToast(activity, "请设置密码")
            return
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showCenterToast(activity, "请输入验证码")
            return
        }

        if(!TextUtils.equals(password, passwordConfirm)){
            ToastUtil.showCenterToast(activity, "确认密码不一致")
            return
        }

        // The password is encrypted once, and the same encrypted string is both sent to the server
        // and stored in PartyUserManager.
        val encryptPwd = CommonUtil.setEncryptGM(password)
        viewModel.goRegister(phone, verifyCode, encryptPwd).observe(viewLifecycleOwner, Observer {
            PartyUserManager.getInstance().userInfo = it
            PartyUserManager.getInstance().password = encryptPwd
            EventBus.getDefault().post(it)
            val username = it.userId
            val pwd = it.phone ?: "123456"
            loginJPush(username, pwd)
            this@RegisterFragment.activity?.finish()

            // The local activity was captured before finish() ran, so it is still non-null and
            // usable as the launch context here.
            AuthActivity.start(activity)
        })
    }

    internal fun loginJPush(username: String?, pwd: String) {

    }
    private fun registerJPush(userInfo: LoginUserResult?) {

    }

}
