/*
 * Shows one party work article. start packs the article id and title into the intent, and initView
 * reads them back, sets the toolbar title and asks the view model for the article. When the
 * article arrives, the cover image is loaded with Glide and the body text is filled in.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.bumptech.glide.Glide

/**
 * 智慧党建文章详情页
 */
class WisdomPartyWorkDetailActivity: BaseVMActivity<WisdomPartyWorkDetailViewModel>() {

    /**
     * start writes these keys and initView reads them, so both sides must keep using the same
     * constants.
     */
    companion object {
        const val KEY_ID = "id"
        const val KEY_TITLE = "title"

        @JvmStatic
        fun start(context: Context, id: Int, title: String) {
            val starter = Intent(context, WisdomPartyWorkDetailActivity::class.java)
                .putExtra(KEY_ID, id)
                .putExtra(KEY_TITLE, title)
            context.startActivity(starter)
        }
    }

    override fun providerVMClass(): Class<WisdomPartyWorkDetailViewModel> {
        return WisdomPartyWorkDetailViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_wisdom_topic
    }

    override fun initView() {
        // If the id extra is absent it becomes 0, and that is still requested as the string "0".
        val workId = intent.getIntExtra(KEY_ID, 0)
        val title = intent.getStringExtra(KEY_TITLE) ?: ""

        setToolbarTitle(title)

        // Observing with the activity as owner ties updates to its lifecycle. Each call to
        // getPartyWorkDetail starts its own load.
        getViewModel().getPartyWorkDetail(workId.toString()).observe(this, Observer { bean ->
            Glide.with(this).load(bean.coverImage).into(findViewById<ImageView>(R.id.wisdom_party_detail_image))
            findViewById<TextView>(R.id.wisdom_party_detail_content).run {
                text = bean.content
            }
        })
    }

    override fun initData() {

    }

}
