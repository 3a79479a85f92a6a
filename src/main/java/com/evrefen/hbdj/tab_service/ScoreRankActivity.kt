/*
 * Shows the points ranking screen. initView sets up the list and shows the user's own row only
 * when logged in, and initData then observes the ranking from ScoreRankViewModel. Each emission
 * replaces the list adapter. If the bean's userSelf matches the logged-in user id, it also fills
 * the own row with name, total points and avatar, drawn either as a round text badge or as a
 * circular image loaded with Glide.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ScoreRankBean
import com.evrefen.hbdj.tab_service.adapter.ScoreRankAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class ScoreRankActivity : BaseVMActivity<ScoreRankViewModel>() {
    override fun providerVMClass(): Class<ScoreRankViewModel>? {
        return ScoreRankViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_score_rank
    }

    override fun initView() {
        setToolbarTitle("积分排行")

        val scoreRankRecyclerView = findViewById<RecyclerView>(R.id.score_rank_rv)
        scoreRankRecyclerView.layoutManager = LinearLayoutManager(this)

        // Guests never see the own-rank row; for logged-in users the observer below fills it only
        // when userSelf belongs to them.
        if (PartyUserManager.getInstance().isLogin) {
            findViewById<ConstraintLayout>(R.id.mine_score_rank_cl).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.mine_score_rank_cl).visibility = View.GONE
        }
    }

    override fun initData() {
        viewModel.getScoreRankList().observe(this, object : Observer<ScoreRankBean> {
            override fun onChanged(t: ScoreRankBean) {
                // When data is null the let yields null, so the adapter is cleared rather than
                // left with stale rows.
                findViewById<RecyclerView>(R.id.score_rank_rv).adapter = t.data?.let { ScoreRankAdapter(it) }
                val userSelf = t.userSelf
                // TextUtils.equals compares the ids by content and treats two nulls as equal.
                if (userSelf != null && TextUtils.equals(userSelf.userId,PartyUserManager.getInstance().userId)) {
                    findViewById<TextView>(R.id.mine_name_tv).text=userSelf.name
                    findViewById<TextView>(R.id.mine_score_tv).text=userSelf.totalPoint.toString()
                    // The text badge is used only when there is no avatar but a name exists;
                    // takeLast(2) turns a three-character name into its last two characters, and a
                    // one-character name is kept whole.
                    if (TextUtils.isEmpty(userSelf.avatar)&&!TextUtils.isEmpty(userSelf.name)){
                        val drawable =   TextDrawable.builder()
                            .beginConfig()
                            .fontSize(36)
                            .endConfig()
                            .buildRound(userSelf.name.takeLast(2), Color.parseColor("#0091FF"))
                        findViewById<ImageView>(R.id.mine_avatar_tv).setImageDrawable(drawable)
                    } else {
                        Glide.with(this@ScoreRankActivity)
                            .load(userSelf.avatar)
                            .apply(GlideUtils.getCircleRequestOptions(this@ScoreRankActivity))
                            .into(findViewById<ImageView>(R.id.mine_avatar_tv)) }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScoreRankActivity::class.java))
        }
    }
}
