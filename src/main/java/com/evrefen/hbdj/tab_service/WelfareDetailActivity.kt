/*
 * Shows one welfare item and lets the user exchange it for points. start puts the goods id into
 * the intent, and initData reads it back and binds the item from WelfareDetailViewModel when its
 * LiveData emits. Tapping the exchange text opens a confirm dialog whose right action runs
 * exchangeGoods, which toasts and opens WelfareExchangeResultActivity with the result.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.utils.HtmlUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.ConfirmCancelDialog
import com.bumptech.glide.Glide

class WelfareDetailActivity : BaseVMActivity<WelfareDetailViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, goodsId: String) {
            val intent = Intent(context, WelfareDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * This stays null when the intent lacks the extra, and then neither the detail load nor the
     * exchange runs.
     */
    private var goodsId: String? = null

    override fun providerVMClass(): Class<WelfareDetailViewModel> {
        return WelfareDetailViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_welfare_detail
    }

    override fun initView() {
        setToolbarTitle("兑换福利")

        // The exchange runs only from the dialog's right action, and the left action does nothing.
        findViewById<TextView>(R.id.welfare_exchange_tv).setOnClickListener {
            ConfirmCancelDialog.Builder()
                .setTitle("提示")
                .setMessage("确定兑换此项福利吗？兑换后不可更换。")
                .setMaterialStyle(false)
                .setCancelable(true)
                .setLeftActionText("取消")
                .setRightActionText("确定")
                .setOnLeftActionListener {}
                .setOnRightActionListener {
                    exchangeGoods()
                }
                .build()
                .show(supportFragmentManager)
        }
    }

    override fun initData() {
        goodsId = intent.getStringExtra("goodsId")
        goodsId?.let {
            getViewModel().getGoodsInfo(it).observe(this, Observer { bean ->
                bindView(bean)
            })
        }
    }

    private fun bindView(itemData: WelfareBean) {
        findViewById<TextView>(R.id.welfare_title_tv).text = itemData.name
        findViewById<TextView>(R.id.welfare_score_tv).text = "${itemData.point}积分"
        // Remaining stock is total minus already exchanged, so totalCount 50 and exchangeCount 12
        // show 38.
        findViewById<TextView>(R.id.welfare_remain_count_tv).text = "剩余${itemData.totalCount - itemData.exchangeCount}份"
        findViewById<TextView>(R.id.start_time_tv).text = "开始时间：${itemData.beginDate}"
        findViewById<TextView>(R.id.end_time_tv).text = "结束时间：${itemData.endDate}"
        // The content is HTML, passed through HtmlUtil.cleanHtml before Html.fromHtml renders it.
        findViewById<TextView>(R.id.welfare_desc_tv).text = Html.fromHtml(HtmlUtil.cleanHtml(itemData.content))

        // With no image URL, a colour background resource is set instead of loading with Glide.
        if (itemData.image.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.welfare_image_iv).setBackgroundResource(R.color.color_888888)
        } else {
            Glide.with(this).load(itemData.image)
                .into(findViewById<ImageView>(R.id.welfare_image_iv))
        }
    }

    private fun exchangeGoods() {
        goodsId?.let {
            // Each call creates a new LiveData, so confirming again sends another request and adds
            // another observer.
            getViewModel().exchangeGoods(it).observe(this, Observer { result ->
                ToastUtil.showCenterToast(this, "兑换成功")
                WelfareExchangeResultActivity.start(this, result)
            })
        }
    }

}
