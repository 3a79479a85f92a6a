/*
 * Shows one volunteer's profile and the activities they joined, using a user id passed in through
 * start. initData reads that id from the launching intent and, if it is present, starts two
 * independent requests on the view model. Each returned LiveData is observed with this activity as
 * owner, so results are bound only while the screen is active. Profile data fills the avatar,
 * title, phone, unit and address views, and the activity list replaces the RecyclerView adapter.
 * Without an id the screen shows a toast and closes.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.tab_service.adapter.ActivityAdapter
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide

class VolunteerUserDetailActivity : BaseVMActivity<VolunteerUserDetailViewModel>() {

    companion object {
        /**
         * Extra keys shared by start and by the reads in initData and bindUserLogList; the writer
         * and reader must use the same keys.
         */
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_IS_CHECK = "key_is_check"

        /**
         * isCheck defaults to 0 and is stored as an Int extra next to the user id.
         */
        @JvmStatic
        fun start(context: Context, userId: String, isCheck: Int = 0) {
            var intent = Intent(context, VolunteerUserDetailActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_IS_CHECK, isCheck)
            context.startActivity(intent)
        }
    }

    /**
     * A new adapter is assigned on each list delivery, so this always holds the one for the latest
     * list.
     */
    private var mAdapter : ActivityAdapter? = null

    override fun providerVMClass(): Class<VolunteerUserDetailViewModel> = VolunteerUserDetailViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_volunteer_user_detail

    override fun initView() {
        // The title starts empty; bindUserInfo replaces it with the user's name once the profile
        // arrives.
        setToolbarTitle("")

        // Only the layout manager is set here; the adapter is attached later by bindUserLogList.
        findViewById<RecyclerView>(R.id.rv_vol_user_logs).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        val userId = intent.getStringExtra(KEY_USER_ID)
        // getStringExtra gives null when no id was passed, and both requests need a non-null id.
        if (userId != null) {
            //用户基础信息
            this.getBasicInfo(userId)
            //用户服务记录
            this.getUserLogList(userId)
        } else {
            ToastUtil.showCenterToast(this, "未能获取用户信息")
            // The screen closes at once, since nothing can be loaded without an id.
            this.finish()
        }
    }

    private fun getBasicInfo(userId: String) {
        this.getViewModel().getUserInfo(userId).observe(this) {
            bindUserInfo(it)
        }
    }

    private fun getUserLogList(userId: String) {
        this.getViewModel().getVolunteerServiceLogList(userId).observe(this) {
            bindUserLogList(it)
        }
    }

    private fun bindUserInfo(userBean : LoginUserResult) {
        // The text avatar is used only when avatar is empty and name is not. In every other case,
        // including both being empty, avatar is handed to Glide with the options from
        // GlideUtils.getCircleRequestOptions.
        if (TextUtils.isEmpty(userBean.avatar)
            && !TextUtils.isEmpty(userBean.name)) {
            // takeLast(2) keeps the final two characters, so a three-character name shows its last
            // two; a one-character name stays whole.
            val name = if (userBean.name.isNullOrEmpty()) "" else userBean.name!!.takeLast(2)
            val drawable = TextDrawable.builder().beginConfig().fontSize(36).endConfig().buildRound(name, Color.parseColor("#0091FF"))
            findViewById<ImageView>(R.id.iv_vol_user_avatar).setImageDrawable(drawable)
        } else {
            Glide.with(this)
                .load(userBean.avatar)
                .apply(GlideUtils.getCircleRequestOptions(this))
                .into(findViewById<ImageView>(R.id.iv_vol_user_avatar))
        }

        setToolbarTitle(userBean.name)
        // The formatter receives getDecryptMobile's result rather than the raw mobile field.
        findViewById<TextView>(R.id.tv_vol_user_phone).text = "电话：${CommonUtil.getEllipsisPhoneNumber(CommonUtil.getDecryptMobile(userBean.mobile))}"

        // Unit and address rows are set back to VISIBLE explicitly, so a later bind with non-empty
        // values restores a row hidden by an earlier empty one.
        if (TextUtils.isEmpty(userBean.unit)) {
            findViewById<TextView>(R.id.tv_vol_user_role_name).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_vol_user_role_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_vol_user_role_name).text = "单位：${userBean.unit}"
        }

        if (TextUtils.isEmpty(userBean.address)) {
            findViewById<TextView>(R.id.tv_vol_user_address).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_vol_user_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_vol_user_address).text = "家庭地址：${userBean.address}"
        }

    }

    private fun bindUserLogList(data : List<ActivityBean>) {
        intent.getIntExtra(KEY_IS_CHECK, 0)
        // Each delivered list gets a fresh adapter instead of updating the old one. An empty list
        // just gives an empty RecyclerView, because no empty state is shown here.
        mAdapter = ActivityAdapter(data)
        findViewById<RecyclerView>(R.id.rv_vol_user_logs).adapter = mAdapter
    }
}
