/*
 * Resets a forgotten password in two steps backed by ModifyPassViewModel. Requesting a code checks
 * the mobile field and asks the ViewModel for a code. When that LiveData emits, the request button
 * is locked behind a 60-step countdown. Submitting checks all four fields and requires the two
 * passwords to match. It then encrypts the password with CommonUtil.setEncryptGM and closes the
 * screen once modifyPass emits. The countdown subscription is registered with addSubscribe and
 * dropped by unSubscribe in onDestroy, so it cannot update views after the activity is gone.
 */
package com.evrefen.hbdj.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.VerifyCodeBean
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.RxUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

//忘记密码，修改密码页面
class ModifyPassActivity : BaseVMActivity<ModifyPassViewModel>() {
    /**
     * Tells BaseVMActivity which ViewModel class backs this screen.
     */
    override fun providerVMClass(): Class<ModifyPassViewModel>? {
        return ModifyPassViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_modify_password
    }

    override fun initView() {
        setToolbarTitle(" ")

        findViewById<TextView>(R.id.tv_get_verify_code_action)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    getVerifyCode()
                }
            })
        findViewById<TextView>(R.id.tv_modify_action).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Submits the password change through registerAction after its field checks.
                registerAction()
            }
        })

        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

    }

    /**
     * The layout's own btn_cancel closes the screen in place of the base toolbar.
     */
    override fun useToolbar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // super runs first, then the countdown and anything else added through addSubscribe are
        // ended.
        unSubscribe()
    }

    /**
     * 展示计时器
     */
    private fun setCountDownButton() {
        // The count runs on a new thread and is observed on the main thread, because every
        // callback below changes the button.
        val flowableSubscriber = RxUtil.countDown(60)
            .doOnSubscribe { Logger.i("开始倒计时") }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<Int>() {

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    // Only completion re-enables the button, so a second code cannot be requested
                    // while the count runs; the label becomes a get-again text in the red accent
                    // colour.
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setEnabled(true)
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setText("重新获取")
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setTextColor(
                        ContextCompat.getColor(
                            this@ModifyPassActivity,
                            R.color.color_E52417
                        )
                    )
                }

                // Each emitted Int is written straight into the sent label, for example 42 shows
                // as 已发送（42）.
                override fun onNext(integer: Int) {
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setText(
                        "已发送（$integer）"
                    )
                }

                // onStart runs before the first value arrives, so the button is disabled and
                // greyed at once rather than on the first tick.
                override fun onStart() {
                    super.onStart()
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setEnabled(false)
                    findViewById<TextView>(R.id.tv_get_verify_code_action)?.setTextColor(
                        ContextCompat.getColor(
                            this@ModifyPassActivity,
                            R.color.color_999999
                        )
                    )
                }

            })

        // Without this registration, unSubscribe in onDestroy would not reach the countdown.
        addSubscribe(flowableSubscriber)
    }


    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        //校验手机号非输入

        val mobile = findViewById<EditText>(R.id.et_modify_mobile).text.toString()
        // Only emptiness is checked here, so any non-empty text is sent as the mobile number.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCenterToast(this, "请输入手机号码")
            return
        }

        //获取验证码
        viewModel.getVerifyCode(mobile)
            .observe(this@ModifyPassActivity, object : Observer<VerifyCodeBean> {
                // Any emission, even a null bean, starts the countdown; no field of the bean is
                // read.
                override fun onChanged(bean: VerifyCodeBean?) {
                    //开始展示倒计时
                    setCountDownButton()
                }
            })
    }

    /**
     * 修改密码
     */
    private fun registerAction() {
        //校验手机号、密码、确认密码非输入
        //校验手机号
        val mobile = findViewById<EditText>(R.id.et_modify_mobile).text.toString()
        val verifyCode = findViewById<EditText>(R.id.et_modify_verify_code).text.toString()
        val password = findViewById<EditText>(R.id.et_modify_password).text.toString()
        val confirmPassword = findViewById<EditText>(R.id.et_modify_password_confirm).text.toString()

        // Checks stop at the first failure in this order: mobile, both passwords, code, then
        // match. For example, a filled mobile with an empty confirmation and an empty code shows
        // the password toast, not the code toast.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showCenterToast(this, "请输入手机号码")
            return
        }

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showCenterToast(this, "请设置密码")
            return
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showCenterToast(this, "请输入验证码")
            return
        }

        //校验密码
        if (!TextUtils.equals(password, confirmPassword)) {
            // TextUtils.equals compares contents, so abc123 against abc124 shows this toast, and a
            // stray trailing space also counts as a mismatch.
            ToastUtil.showCenterToast(this, "确认密码不一致")
            return
        }

        //密码加密
        val encryptedPass = CommonUtil.setEncryptGM(password)

        //修改密码
        viewModel.modifyPass(mobile, verifyCode, encryptedPass)
            .observe(this@ModifyPassActivity, object : Observer<ResponseDataUnsure> {
                // Any emission, including null, is taken as success, so the toast shows and the
                // screen closes. Only the encrypted password reached modifyPass, not the
                // confirmation.
                override fun onChanged(unsure: ResponseDataUnsure?) {
                    ToastUtil.showCenterToast(this@ModifyPassActivity, "修改成功")
                    finish()
                }
            })
    }

    companion object {
       /**
        * Opens the screen with a plain intent; the caller passes nothing to prefill.
        */
       fun start(context: Context) {
           val intent = Intent(context, ModifyPassActivity::class.java)
           context.startActivity(intent)
       }
    }

}
