/*
 * Renders the personal tab: a header with avatar, name and role label, a score panel, and rows
 * whose visibility depends on login state, manager flags, user type and the decrypted mobile
 * number. All of this state is read from the PartyUserManager singleton. The header is redrawn
 * from it in initView, onResume, onHiddenChanged and onEvent, and after logout. Score data comes
 * from MineViewModel.getMineInfo and goes to MineInfoObserver. Switching role runs that request
 * again with the new role and posts the result on EventBus, which this fragment also receives, so
 * registration must last as long as the view does.
 */
package com.evrefen.hbdj.main.tab

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.event.JPushLoginEvent
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.GlideUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment for the personal tab, with its view model typed as MineViewModel through
 * providerVMClass.
 */
class MineFragment : BaseVMFragment<MineViewModel>() {

    override fun providerVMClass() = MineViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the first time the fragment is created. onDestroyView unregisters, so this
        // call alone would not cover a view recreated from the back stack.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers again after the view is recreated. The isRegistered guard is needed because
        // EventBus throws when the same subscriber registers twice, which would happen on the
        // first pass right after onCreate.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setupPhoneIcon()
    }

    private fun setupPhoneIcon() {
        // Finds the phone text view through the fragment's root view. If the layout has no
        // tv_phone, the whole icon and dial setup is skipped.
        val tvPhone = view?.findViewById<TextView>(R.id.tv_phone)
        tvPhone?.let { phone ->
            val icon = ContextCompat.getDrawable(requireContext(), android.R.drawable.ic_menu_call)?.mutate()
            
            // 设置图标大小
            icon?.setBounds(0, 0, dpToPx(16), dpToPx(16))
            
            // 设置图标颜色
            icon?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.color_0091FF),
                PorterDuff.Mode.SRC_IN
            )
            
            // setCompoundDrawables uses the bounds set above, so the icon shows at 16dp square.
            // The earlier mutate() keeps the blue tint on this copy instead of the shared system
            // drawable.
            phone.setCompoundDrawables(icon, null, null, null)
            phone.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still has to press call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:0000-0000000")
                startActivity(intent)
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. With density 2.75, 16dp gives
        // 44.0 + 0.5 = 44.5, which becomes 44. With density 1.33, 16dp gives 21.28 + 0.5 = 21.78,
        // which becomes 21.
        return (dp * scale + 0.5f).toInt()
    }

    override fun getLayoutId() = R.layout.fragment_mine

    override fun onDestroyView() {
        // Unregistering here, before super, stops onEvent from reaching a view that is about to be
        // destroyed. onViewCreated registers again when a new view is made.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }

    override fun initView() {

        // The logout row follows login state. The feedback row shows only for a logged-in user
        // whose decrypted mobile equals one fixed number; it is hidden in every other case.
        if (PartyUserManager.instance.isLogin) {
            view!!.findViewById<RelativeLayout>(R.id.mine_logout_rl).visibility =
                View.VISIBLE
            if (CommonUtil.getDecryptMobile(PartyUserManager.instance.userMobile)=="19900000000"){
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.GONE
            }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.mine_logout_rl).visibility =
                View.GONE
            view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                View.GONE
        }

        // First decision for the check-list row: visible only for a logged-in place manager or
        // grid manager.
        if (PartyUserManager.instance.isLogin) {
            if (PartyUserManager.instance.userPlaceManager|| PartyUserManager.instance.userGridManager){
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.GONE
            }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                View.GONE
        }

        // The logout listener is attached even while the row is hidden, so it works as soon as
        // onEvent makes the row visible.
        view!!.findViewById<RelativeLayout>(R.id.mine_logout_rl).setOnClickListener(LogoutClickListener(this))
        if (PartyUserManager.instance.isLogin) {
            val avatarUrl = PartyUserManager.instance.avatarUrl
            Glide.with(this).load(avatarUrl)
                .apply(GlideUtils.getCircleRequestOptions(requireActivity())).into(
                    view!!.findViewById<ImageView>(R.id.mine_avatar)
                )
            // With no user name, the name label asks the user to complete their profile and the
            // org label loses its click. Otherwise both labels open the role-switch dialog, which
            // does nothing unless userIsChange is 1.
            if (PartyUserManager.instance.userName.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.mine_name).text =
                    "去补充完整信息"
                view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener(CompleteInfoClickListener)
                view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener(null)
            } else {
                view!!.findViewById<TextView>(R.id.mine_name).text =
                    CommonUtil.getEllipsisName(PartyUserManager.instance.userName?:"")
                view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener {
                    showManagerListDialog()
                }
                view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener {
                    showManagerListDialog()
                }
            }
            view!!.findViewById<TextView>(R.id.mine_org_name).text =
                getCurrentUserType()
            // AvatarClickListener captures avatarUrl as read at this moment. A later change in
            // PartyUserManager is only picked up when onResume or onEvent installs a new listener.
            view!!.findViewById<ImageView>(R.id.mine_avatar).setOnClickListener(AvatarClickListener(avatarUrl))
        } else {
            // Logged-out header: default avatar drawn as a circle, login prompts in both labels,
            // and all three views open the login screen. activity?.let skips the start when the
            // fragment is detached.
            Glide.with(this).load(R.mipmap.avatar_unlogin)
                .apply(GlideUtils.getCircleRequestOptions(requireActivity())).into(
                    view!!.findViewById<ImageView>(R.id.mine_avatar)
                )

            view!!.findViewById<TextView>(R.id.mine_name).text = "请登录"
            view!!.findViewById<TextView>(R.id.mine_org_name).text =
                "登陆后查看更多内容"
            view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener {
                activity?.let { LoginAndRegisterActivity.start(it) }
            }
            view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener {
                activity?.let { LoginAndRegisterActivity.start(it) }
            }
            view!!.findViewById<ImageView>(R.id.mine_avatar).setOnClickListener {
                activity?.let { LoginAndRegisterActivity.start(it) }
            }
        }
        // This runs after the manager-based choice above and replaces it. The row ends hidden only
        // for userType "3" and visible for any other value, including when logged out.
        // onHiddenChanged, onEvent and onResume apply the manager-based rule again later.
        if (PartyUserManager.instance.userType=="3"){
            view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                View.GONE
        }else{
            view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                View.VISIBLE        }

        // The remaining rows get the same listeners whatever the login state.
        view!!.findViewById<RelativeLayout>(R.id.mine_info_rl).setOnClickListener(MineInfoClickListener)
        view!!.findViewById<RelativeLayout>(R.id.mine_meeting_rl).setOnClickListener(MeetingClickListener)
        view!!.findViewById<ConstraintLayout>(R.id.mine_score_cl).setOnClickListener(ScoreClickListener)
        view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).setOnClickListener(CheckListClickListener)
        view!!.findViewById<RelativeLayout>(R.id.mine_community_rl).setOnClickListener(CommunityClickListener)
        view!!.findViewById<RelativeLayout>(R.id.privacy_msg_rl).setOnClickListener(PrivacyClickListener)
        view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).setOnClickListener(FeedbackClickListener)
    }

    /**
     * Puts the header and score panel into the logged-out state: default avatar, login prompts,
     * "-.-" in the three score fields, logout and check-list rows hidden, and taps routed to the
     * login screen. It leaves the feedback row as it was.
     */
    private fun onUnLoginStatusSetting() {
        Glide.with(this).load(R.mipmap.avatar_unlogin)
            .apply(GlideUtils.getCircleRequestOptions(requireActivity())).into(
                view!!.findViewById<ImageView>(R.id.mine_avatar)
            )
        view!!.findViewById<TextView>(R.id.mine_name).text = "请登录"
        view!!.findViewById<TextView>(R.id.mine_org_name).text = "登录后查看更多内容"
        view!!.findViewById<TextView>(R.id.mine_used_score_tv).text = "-.-"
        view!!.findViewById<TextView>(R.id.mine_remained_score_tv).text = "-.-"
        view!!.findViewById<TextView>(R.id.mine_total_score_tv).text = "-.-"
        view!!.findViewById<RelativeLayout>(R.id.mine_logout_rl).visibility = View.GONE
        view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener {
            activity?.let { LoginAndRegisterActivity.start(it) }
        }
        view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener {
            activity?.let { LoginAndRegisterActivity.start(it) }
        }
        view!!.findViewById<ImageView>(R.id.mine_avatar).setOnClickListener {
            activity?.let { LoginAndRegisterActivity.start(it) }
        }
    }

    override fun initData() {
        getMineScoreInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Runs only when the tab becomes visible after a hide/show switch and a user is logged in.
        // It fetches the score again and reapplies the manager rule and the mobile rule to the two
        // rows.
        if (!hidden && PartyUserManager.instance.isLogin) {
            getMineScoreInfo()

            if (PartyUserManager.instance.isLogin) {
                if (PartyUserManager.instance.userPlaceManager|| PartyUserManager.instance.userGridManager){
                    view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                        View.VISIBLE
                }else{
                    view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                        View.GONE
                }
            } else {
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.GONE
            }
            if (CommonUtil.getDecryptMobile(PartyUserManager.instance.userMobile)=="19900000000"){
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.GONE
            }
        }
    }

    private fun getMineScoreInfo() {
        // Skipped when no userId is stored. Each call attaches a new MineInfoObserver bound to
        // this fragment's lifecycle, so its callbacks stop once the fragment is destroyed.
        val userId = PartyUserManager.instance.userId
        if (userId != null) {
            val userRole = PartyUserManager.instance.userRole
            viewModel.getMineInfo(userId, userRole).observe(this@MineFragment, MineInfoObserver(this))
        }
    }


    private fun showUserNameAndOrg() {
        PartyUserManager.instance.isLogin
    }

    private fun showManagerListDialog() {
        PartyUserManager.instance.userIsChange
        // The dialog is offered only when a user is logged in and userIsChange is exactly 1;
        // otherwise tapping the name or org label does nothing.
        if (PartyUserManager.instance.isLogin && PartyUserManager.instance.userIsChange == 1) {
            CustomBottomSheetListDialog.Builder()
                .setItems(
                    arrayOf(
                        "在职党员",
                        "社区党员",
                        "群众",
                    ),
                    DialogInterface.OnClickListener { di, which ->
                        when (which) {
                            // Item positions map to role codes in list order: 0 to "1", 1 to "2",
                            // 2 to "3". These are the same codes that getCurrentUserType turns
                            // back into these labels.
                            0 -> {
                                resetLogin("1")
                            }

                            1 -> {
                                resetLogin("2")
                            }

                            2 -> {
                                resetLogin("3")
                            }
                        }
                    }).show(childFragmentManager)
        }
    }

    private fun resetLogin(role: String) {
        // The role is stored before the request completes, so it stays changed even when the
        // request returns null and the failure toast is shown.
        PartyUserManager.instance.userRole = role
        val userId = PartyUserManager.instance.userId
        if (userId!=null){
            viewModel.getMineInfo(userId,role).observe(this@MineFragment, Observer { result->
                if (result==null){
                    ToastUtil.showCenterToast(context, "切换失败")
                }else{
                    loginJPush(result.userId, result.phone?:"123456")
                    // User info is stored before the post because subscribers such as onEvent read
                    // role, manager flags and mobile from PartyUserManager, not from the event.
                    PartyUserManager.instance.setUserInfo(result)
                    // The post reaches every registered subscriber whose @Subscribe method accepts
                    // this type. If the result is a LoginUserResult, this fragment's own onEvent
                    // redraws the header and fetches scores again.
                    EventBus.getDefault().post(result)
                    ToastUtil.showCenterToast(context, "切换成功")
                }
            })
        }
    }


    /**
     * Does nothing when the fragment is not attached to an activity. Otherwise it clears the
     * stored user, posts JPushLoginEvent(false), opens the login screen, and then resets this
     * tab's header to the logged-out state.
     */
    fun logOut() {
        activity?.let {
            PartyUserManager.instance.reset()
            EventBus.getDefault().post(JPushLoginEvent(false))
            LoginAndRegisterActivity.start(it)

            onUnLoginStatusSetting()
        }
    }

    private fun loginJPush(username: String, password: String) {
    }

    /**
     * Takes the name and avatar from the event, but the role label, row visibility and score
     * request from PartyUserManager. The manager must therefore hold the new user before the event
     * is posted, as resetLogin ensures.
     */
    @Subscribe
    fun onEvent(info: LoginUserResult) {
        Glide.with(this).load(info.avatar).apply(GlideUtils.getCircleRequestOptions(requireActivity())).into(
            requireView().findViewById(R.id.mine_avatar)
        )
        view!!.findViewById<TextView>(R.id.mine_name).text =
            CommonUtil.getEllipsisName(info.name?:"")
        view!!.findViewById<TextView>(R.id.mine_org_name).text =
            getCurrentUserType()
        view!!.findViewById<RelativeLayout>(R.id.mine_logout_rl).visibility =
            View.VISIBLE
        // The name and org labels lose their clicks here. onResume puts back the role-switch
        // handlers the next time the fragment resumes.
        view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener(null)
        view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener(null)
        view!!.findViewById<ImageView>(R.id.mine_avatar).setOnClickListener(EventAvatarClickListener(info))

        //重新调用信息接口，以便更新积分数据
        getMineScoreInfo()
        if (PartyUserManager.instance.isLogin) {
            if (PartyUserManager.instance.userPlaceManager|| PartyUserManager.instance.userGridManager){
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.GONE
            }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                View.GONE
        }
        if (CommonUtil.getDecryptMobile(PartyUserManager.instance.userMobile)=="19900000000"){
            view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                View.VISIBLE
        }else{
            view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 together with RESULT_OK resets the tab to the logged-out state; any
        // other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onUnLoginStatusSetting()
        }
    }

    /**
     * Redraws the header from PartyUserManager on every resume, so changes made on other screens
     * show on return. Avatar and name follow the same rules as initView.
     */
    override fun onResume() {
        super.onResume()
        if (PartyUserManager.instance.isLogin) {
            Glide.with(this).load(PartyUserManager.instance.avatarUrl).apply(GlideUtils.getCircleRequestOptions(requireActivity())).into(
                requireView().findViewById(R.id.mine_avatar)
            )
            if (PartyUserManager.instance.userName.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.mine_name).text =
                    "去补充完整信息"
                view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener(ResumeCompleteInfoClickListener)
            } else {
                view!!.findViewById<TextView>(R.id.mine_name).text =
                    CommonUtil.getEllipsisName(PartyUserManager.instance.userName?:"")
                view!!.findViewById<TextView>(R.id.mine_name).setOnClickListener {
                    showManagerListDialog()
                }
            }
            view!!.findViewById<TextView>(R.id.mine_org_name).text =
                getCurrentUserType()
            view!!.findViewById<TextView>(R.id.mine_org_name).setOnClickListener {
                showManagerListDialog()
            }
            view!!.findViewById<ImageView>(R.id.mine_avatar).setOnClickListener(ResumeAvatarClickListener)
            if (PartyUserManager.instance.isLogin) {
                if (PartyUserManager.instance.userPlaceManager|| PartyUserManager.instance.userGridManager){
                    view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                        View.VISIBLE
                }else{
                    view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                        View.GONE
                }
            } else {
                view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                    View.GONE
            }
            if (CommonUtil.getDecryptMobile(PartyUserManager.instance.userMobile)=="19900000000"){
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.VISIBLE
            }else{
                view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.GONE
            }

        }else{
            // When logged out, only the two rows are hidden. Header text and avatar stay as
            // initView or onUnLoginStatusSetting left them.
            view!!.findViewById<RelativeLayout>(R.id.mine_check_list_rl).visibility =
                View.GONE
            view!!.findViewById<RelativeLayout>(R.id.feedback_msg_rl).visibility =
                    View.GONE
        }
    }
    /**
     * Maps the stored userType code to its label. "1", "2" and "3" give the three role names; any
     * other value, null included, returns an empty string, which leaves the org label blank.
     */
    fun getCurrentUserType(): String {
        var currentUserType = ""
        when (PartyUserManager.instance.userType) {
            "1" -> {
                currentUserType = "在职党员"
            }
            "2" -> {
                currentUserType = "社区党员"
            }
            "3" -> {
                currentUserType = "群众"
            }
        }
        return currentUserType
    }

}
