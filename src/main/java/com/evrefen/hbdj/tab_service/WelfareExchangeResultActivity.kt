/*
 * Shows one welfare exchange voucher and lets the user mark it as used. The page opens in one of
 * two ways: with a full WelfareExchangeBean passed in the Intent, or with only an exchange id, in
 * which case it loads the bean through WelfareExchangeResultViewModel. bindView fills the text
 * fields and styles the page by the voucher's verifycation state. Confirming the dialog from
 * initView calls exchangeVerification, which sends the id kept in exchangeId and greys out the
 * page when the LiveData emits.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.WelfareExchangeBean
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.HtmlUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.ConfirmCancelDialog

/**
 * 福利兑换结果页面
 */
class WelfareExchangeResultActivity :BaseVMActivity<WelfareExchangeResultViewModel>() {

    companion object {

        /**
         * The extra holds an Int id. It is read with a default of 0 when absent.
         */
        private const val KEY_WELFARE_ID = "fare_id"

        private const val KEY_RESULT = "result"

        /**
         * The page must fetch the voucher by this id, because no bean is passed.
         */
        @JvmStatic
        fun start(context: Context, exchangeId: Int) {
            val intent = Intent(context, WelfareExchangeResultActivity::class.java)
            intent.putExtra(KEY_WELFARE_ID, exchangeId)
            context.startActivity(intent)
        }

        /**
         * The bean travels as a Parcelable extra, so the page can show it without a network
         * request.
         */
        @JvmStatic
        fun start(context: Context, result: WelfareExchangeBean) {
            val intent = Intent(context, WelfareExchangeResultActivity::class.java)
            intent.putExtra(KEY_RESULT, result)
            context.startActivity(intent)
        }

    }

    /**
     * Set only when the page was opened with a bean.
     */
    private var result: WelfareExchangeBean? = null

    /**
     * Held per instance, so each page keeps its own value. initData overwrites it
     * each time the page opens.
     */
    private var exchangeId = 0

    override fun providerVMClass(): Class<WelfareExchangeResultViewModel>? = WelfareExchangeResultViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_welfare_exchange_result

    /**
     * The verify button always asks for confirmation first. Only the right action sends the
     * request, and the left action does nothing beyond closing the dialog.
     */
    override fun initView() {
        setToolbarTitle("兑换凭证")
        findViewById<TextView>(R.id.welfare_verification_tv).setOnClickListener {
            ConfirmCancelDialog.Builder()
                .setTitle("提示")
                .setMessage("确定要核销兑换凭证吗？核销后不可再兑换。")
                .setMaterialStyle(false)
                .setCancelable(true)
                .setLeftActionText("取消")
                .setRightActionText("确认")
                .setOnRightActionListener {
                    exchangeVerification()
                }
                .setOnLeftActionListener { }
                .build()
                .show(supportFragmentManager)
        }
    }

    /**
     * The bean extra takes priority over the id extra. When a bean is present, its exchangeId
     * replaces the id extra, which is 0 if it was never set.
     */
    override fun initData() {
        result = intent.getParcelableExtra(KEY_RESULT)
        exchangeId = intent.getIntExtra(KEY_WELFARE_ID, 0)
        if (result!=null) {
            exchangeId = result!!.exchangeId
            bindView(result!!)
        } else {
            // The observer is bound to this activity's lifecycle, so bindView runs once the
            // request sets the LiveData.
            viewModel.getExchangeResult(exchangeId).observe(this@WelfareExchangeResultActivity) {
                bindView(it)
            }
        }
    }

    /**
     * An empty mobile gives an empty phone label. Otherwise the number is decrypted first and then
     * shortened with an ellipsis, in that order.
     */
    private fun bindView(bean: WelfareExchangeBean) {
        val mobile =
            if (TextUtils.isEmpty(bean.mobile))
                ""
            else
                CommonUtil.getEllipsisPhoneNumber(
                    CommonUtil.getDecryptMobile(
                    bean.mobile))
        findViewById<TextView>(R.id.exchange_result_code_tv).text = bean.code
        findViewById<TextView>(R.id.exchange_result_contact_tv).text = "联系人：${bean.contact?: ""}"
        findViewById<TextView>(R.id.exchange_result_phone_tv).text = "联系电话：$mobile"
        findViewById<TextView>(R.id.exchange_result_name_tv).text = bean.name
        findViewById<TextView>(R.id.exchange_result_time_tv).text = bean.createTime
        findViewById<TextView>(R.id.exchange_result_expire_time_tv).text = bean.expireTime?: ""
        findViewById<TextView>(R.id.exchange_result_desc_tv).text = HtmlUtil.cleanHtml(bean.exchangeContent?: "")
        // 0 keeps the button usable. 2 turns it into a grey, disabled "已过期" label. Every other
        // value, 1 for example, is styled as already verified.
        when (bean.verifycation) {
            0 -> {//待核销
                findViewById<TextView>(R.id.welfare_verification_tv).visibility = View.VISIBLE
            }
            2 -> {//已过期
                findViewById<TextView>(R.id.welfare_verification_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.welfare_verification_tv).text = "已过期"
                findViewById<TextView>(R.id.welfare_verification_tv).setBackgroundColor(ContextCompat.getColor(this@WelfareExchangeResultActivity, R.color.color_999999))
                findViewById<TextView>(R.id.welfare_verification_tv).isEnabled = false
            }
            else -> {//已核销
                // Here the page background and the code text turn grey, and the code is struck
                // through. The button's visibility is left as the layout sets it.
                findViewById<ConstraintLayout>(R.id.welfare_exchange_main).setBackgroundColor(ContextCompat.getColor(this@WelfareExchangeResultActivity, R.color.color_999999))
                findViewById<TextView>(R.id.exchange_result_code_tv).setTextColor(ContextCompat.getColor(this@WelfareExchangeResultActivity, R.color.color_999999))
                // Adds strike-through to the existing flags rather than replacing them.
                findViewById<TextView>(R.id.exchange_result_code_tv).paint.flags =
                    findViewById<TextView>(R.id.exchange_result_code_tv).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Each call creates a new LiveData and observer. On emission, the button is hidden and the
     * same styling as bindView's verified branch is applied.
     */
    fun exchangeVerification() {
        viewModel.exchangeVerification(exchangeId).observe(this@WelfareExchangeResultActivity) {
            ToastUtil.showCenterToast(this@WelfareExchangeResultActivity,"核销成功")
            findViewById<TextView>(R.id.welfare_verification_tv).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.welfare_exchange_main).setBackgroundColor(ContextCompat.getColor(this@WelfareExchangeResultActivity, R.color.color_999999))
            findViewById<TextView>(R.id.exchange_result_code_tv).setTextColor(ContextCompat.getColor(this@WelfareExchangeResultActivity, R.color.color_999999))
            findViewById<TextView>(R.id.exchange_result_code_tv).paint.flags =
                findViewById<TextView>(R.id.exchange_result_code_tv).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
