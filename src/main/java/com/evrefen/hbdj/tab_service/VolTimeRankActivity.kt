/*
 * Shows the volunteer time ranking. initData observes a single view-model request, switches the
 * page between the empty and content states, and binds the ranked list to a new TimeRankAdapter.
 * When the response also carries the current user's own entry, a separate panel shows that user's
 * name and formatted total time. The panel also shows either a photo loaded with Glide or a round
 * text badge.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_service.adapter.TimeRankAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.TimeUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_score_rank.*

class VolTimeRankActivity : BaseVMActivity<TimeRankViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VolTimeRankActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<TimeRankViewModel> = TimeRankViewModel::class.java

    override fun getContentLayout(): Int {
        return R.layout.activity_score_rank
    }

    override fun initView() {
        setToolbarTitle("时长排行")

        score_rank_rv.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        getViewModel().getTimeRankList().observe(this, Observer {
            val timeRankList = it.data
            // Both a null list and an empty list lead to the empty state, and the user panel is
            // then left untouched.
            if (timeRankList.isNullOrEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                score_rank_rv.adapter = TimeRankAdapter(timeRankList)
                // 控制自己时长
                val userSelf = it.userSelf
                // The panel becomes visible only when userSelf exists and its id equals the
                // signed-in user's id. TextUtils.equals treats two nulls as equal, so this check
                // also passes when both ids are null.
                if (userSelf != null && TextUtils.equals(userSelf.userId, PartyUserManager.getInstance().userId)) {
                    mine_score_rank_cl.visibility = View.VISIBLE
                    mine_name_tv.text = userSelf.name
                    mine_score_tv.text = TimeUtils.formatMinutes(userSelf.totalTime)

                    // The badge is used only when there is no avatar but a name exists. Every
                    // other case, including an empty avatar with an empty name, goes to Glide with
                    // the avatar value as it is.
                    if (TextUtils.isEmpty(userSelf.avatar) && !TextUtils.isEmpty(userSelf.name)) {
                        val instance = TextDrawable.builder()
                                .beginConfig().fontSize(36).endConfig()
                                .buildRound(userSelf.name!!.takeLast(2), Color.parseColor("#0091FF"))
                        mine_avatar_tv.setImageDrawable(instance)
                    } else {
                        Glide.with(this)
                                .load(userSelf.avatar)
                                .apply(GlideUtils.getCircleRequestOptions(this))
                                .into(mine_avatar_tv)
                    }
                }
            }
        })
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.score_rank_rv
    }

}
