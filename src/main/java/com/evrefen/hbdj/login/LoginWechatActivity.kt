/*
 * Runs a WeChat OAuth login. initView registers the app with the WeChat SDK and keeps it
 * registered through a refresh broadcast, and a tap sends a SendAuth request. The WeChat result
 * comes back as a sticky EventBus event, which this activity receives only between onStart and
 * onStop. On success the returned code is exchanged over Retrofit for an access token and openid,
 * which go to bindWechat, and every failing branch ends in bindFail. The receiver registered in
 * initView is released in onDestroy.
 */
package com.evrefen.hbdj.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.widget.TextView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.WechatOauthBean
import com.evrefen.hbdj.network.WechatRetrofitWrapper
import com.evrefen.hbdj.network.apiservice.WechatService
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.LoadingDialogFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//微信登录页
class LoginWechatActivity : BaseVMActivity<LoginWechatViewModel>() {
    /**
     * WeChat SDK handle, set once in initView and shared by the login request and the refresh
     * receiver.
     */
    private var api: IWXAPI? = null
    /**
     * Kept in a field so onDestroy unregisters the same instance that initView registered.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    override fun initView() {
        val appId = "YOUR_WECHAT_APP_ID"
        api = WXAPIFactory.createWXAPI(this, appId)
        // Only this first result gates the login button; the re-registration the receiver does
        // later does not change it.
        val registerResult = api?.registerApp(appId)
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                //微信客户端通知刷新时重新注册应用
                api?.registerApp(appId)
            }
        }
        // Action the WeChat client broadcasts when third-party apps should register with it again.
        val refreshFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // The broadcast comes from the WeChat app, and from Android 14 a receiver for another
        // app's broadcast must say it is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(refreshReceiver, refreshFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(refreshReceiver, refreshFilter)
        }

        // A tap sends the request only when the first registration returned true; otherwise it
        // does nothing and shows no message.
        findViewById<TextView>(R.id.tv_login_wechat).setOnClickListener {
            viewModel.launchUI {
                if (registerResult == true) {
                    val req = SendAuth.Req()
                    // The user-info scope makes the returned code usable in getWechatAccessToken
                    // for an access token plus openid.
                    req.scope = "snsapi_userinfo"
                    req.state = "xs_party_app"
                    api?.sendReq(req)
                }
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_wechat_login
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers any SendAuth.Resp already posted as sticky, so a result that
        // arrived while WeChat was in front is handled when this activity returns.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(refreshReceiver)
    }

    //接收微信授权结果的粘性事件
    @Subscribe(sticky = true)
    fun onEvent(event: SendAuth.Resp) {
        // Codes not listed here get no toast and no bindFail, but the sticky event is still
        // removed below so the next onStart does not deliver it again.
        when (event.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = event.code
                // An ERR_OK response with an empty code is treated as a failure.
                if (!TextUtils.isEmpty(code)) {
                    getWechatAccessToken(this, code)
                } else {
                    bindFail()
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtil.showCenterToast(this, "授权拒绝")
                bindFail()
            }
            BaseResp.ErrCode.ERR_BAN -> {
                ToastUtil.showCenterToast(this, "签名错误")
                bindFail()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtil.showCenterToast(this, "授权取消")
                bindFail()
            }
        }
        //登录事件无需保留,清除
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun bindWechat(context: Context, accessToken: String, openId: String) {


    }

    private fun bindFail() {


    }

    //微信授权登录-用code换取access_token
    private fun getWechatAccessToken(context: Context, code: String) {
        // Captured once so the callback hides the dialog through the same manager that showed it.
        val fragmentManager = supportFragmentManager
        LoadingDialogFragment.show("加载中", fragmentManager)
        val service = WechatRetrofitWrapper.instance.create()
        val accessTokenObservable = service.accessToken("YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET", code)
        accessTokenObservable.enqueue(
            object : Callback<WechatOauthBean> {
                override fun onResponse(
                    call: Call<WechatOauthBean>,
                    response: Response<WechatOauthBean>
                ) {
                    // The dialog is hidden first on every outcome, so no branch leaves it on
                    // screen.
                    LoadingDialogFragment.hide(fragmentManager)
                    if (response.isSuccessful) {
                        val info = response.body()
                        // A 2xx reply counts only if its body parsed and holds a non-empty
                        // access_token; openid is passed on unchecked.
                        if (info != null && !TextUtils.isEmpty(info.access_token)) {
                            bindWechat(context, info.access_token, info.openid)
                        } else {
                            bindFail()
                        }
                    } else {
                        bindFail()
                    }
                }

                // Runs when no usable HTTP response arrived, so the network-error toast is shown
                // before bindFail.
                override fun onFailure(call: Call<WechatOauthBean>, t: Throwable) {
                    LoadingDialogFragment.hide(fragmentManager)
                    ToastUtil.showCenterToast(this@LoginWechatActivity, R.string.error_network)
                    bindFail()
                }
            }
        )
    }


    companion object {
        /**
         * Opens the login screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginWechatActivity::class.java)
            context.startActivity(intent)
        }
    }
}
