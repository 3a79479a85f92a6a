/*
 * Shows one person's profile: avatar, name, masked phone and a role or unit label, with buttons to
 * open a chat or the dialer. There are two ways in. One passes a whole ContactBean, which initView
 * binds at once. The other passes only a user id; initData asks UserProfileViewModel for a
 * LoginUserResult and binds it in bindView when the LiveData emits. Each start method sets just
 * one extra, so only one path fills the views. The paths differ in the label shown (role or unit)
 * and the number dialled (decrypted mobile or phone).
 */
package com.evrefen.hbdj.tab_msg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_user_profile.*

class UserProfileActivity : BaseVMActivity<UserProfileViewModel>() {
    companion object {
        private const val KEY_USER_INFO = "key_user_info"
        private const val KEY_USER_ID = "key_user_id"

        /**
         * The bean is read back with getParcelableExtra, so it travels as a Parcelable extra.
         */
        @JvmStatic
        fun start(context: Context, user: ContactBean) {
            val intent =
                Intent(context, UserProfileActivity::class.java)
            intent.putExtra(KEY_USER_INFO, user)
            context.startActivity(intent)
        }


        /**
         * Id-only entry. The profile is then loaded through the view model in initData.
         */
        @JvmStatic
        fun start(context: Context, userId: String) {
            val intent =
                Intent(context, UserProfileActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }


    }


    override fun providerVMClass(): Class<UserProfileViewModel> {
        return UserProfileViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("人员详情")
        // Null when started with the id-only variant, so this whole block is skipped.
        val user = intent.getParcelableExtra<ContactBean>(KEY_USER_INFO)
        user?.let {
            // With no avatar but a name, it draws a round blue text badge from the last two
            // characters; for example "张小明" gives "小明". In every other case, including both fields
            // empty, Glide loads the avatar into a circle.
            if (TextUtils.isEmpty(it.avatar) && !TextUtils.isEmpty(it.name)) {
                val nickName = it.name.takeLast(2)
                val textDrawable = TextDrawable.builder().beginConfig().fontSize(36).endConfig()
                    .buildRound(nickName, Color.parseColor("#0091FF"))
                iv_user_avatar.setImageDrawable(textDrawable)
            } else {
                Glide.with(this@UserProfileActivity)
                    .load(it.avatar)
                    .apply(GlideUtils.getCircleRequestOptions(this@UserProfileActivity))
                    .into(iv_user_avatar)
            }
            tv_user_name.text = it.name
            // The stored mobile is decrypted first, then shortened for display by
            // getEllipsisPhoneNumber.
            tv_user_phone.text =
                "电话：${CommonUtil.getEllipsisPhoneNumber(CommonUtil.getDecryptMobile(it.mobile))}"
            // The role label is hidden entirely when the bean has no role.
            if (TextUtils.isEmpty(it.role)) {
                tv_user_role_name.visibility = View.GONE
            } else {
                tv_user_role_name.visibility = View.VISIBLE
                tv_user_role_name.text = it.role
            }


            tv_user_send_msg.setOnClickListener {
                ChatActivity.start(this@UserProfileActivity, user.id, user.name)
            }
            tv_user_call_phone.setOnClickListener {
                // Dials the full decrypted mobile, not the shortened text shown above.
                callPhone(CommonUtil.getDecryptMobile(user.mobile))
            }

        }

    }

    override fun initData() {
        // Null when started with a ContactBean, which leaves initView's binding as the only one.
        val userId = intent.getStringExtra(KEY_USER_ID)
        userId?.let {
            // The activity is the lifecycle owner, so bindView runs on each emission only while
            // the screen is active.
            getViewModel().getUserInfo(userId).observe(this, Observer {
                bindView(it)
            })
        }
    }

    private fun bindView(userBean: LoginUserResult) {
        if (TextUtils.isEmpty(userBean.avatar) && !TextUtils.isEmpty(userBean.name)) {
            // Here name is nullable, so the elvis operator keeps takeLast from running on null.
            val nickName = (userBean.name ?: "").takeLast(2)
            val textDrawable = TextDrawable.builder().beginConfig().fontSize(36).endConfig()
                .buildRound(nickName, Color.parseColor("#0091FF"))
            iv_user_avatar.setImageDrawable(textDrawable)
        } else {
            Glide.with(this@UserProfileActivity)
                .load(userBean.avatar)
                .apply(GlideUtils.getCircleRequestOptions(this@UserProfileActivity))
                .into(iv_user_avatar)
        }
        tv_user_name.text = userBean.name
        tv_user_phone.text =
            "电话：${CommonUtil.getEllipsisPhoneNumber(CommonUtil.getDecryptMobile(userBean.mobile))}"
        // This path shows the unit in the label where the ContactBean path shows the role.
        if (TextUtils.isEmpty(userBean.unit)) {
            tv_user_role_name.visibility = View.GONE
        } else {
            tv_user_role_name.visibility = View.VISIBLE
            tv_user_role_name.text = userBean.unit
        }


        tv_user_send_msg.setOnClickListener {
            ChatActivity.start(this@UserProfileActivity, userBean.userId, userBean.name ?: "")
        }
        tv_user_call_phone.setOnClickListener {
            // Dials the phone field rather than the decrypted mobile. A null phone becomes "",
            // which callPhone ignores.
            callPhone(userBean.phone ?: "")
        }
    }

    // ACTION_DIAL only opens the dialer with the number filled in. If no app can handle it,
    // startActivity throws, and the catch shows a toast instead.
    fun callPhone(phoneNum: String) {
        if (phoneNum.isNotEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri =
                    Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterToast(this@UserProfileActivity, "暂不支持拨打")

            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_user_profile
    }
}
