/*
 * Fills the personal info page from the cached user in PartyUserManager each time the fragment
 * resumes, or opens the login screen when no user is cached. Name and phone are shortened by
 * CommonUtil before display, and the mobile is first passed through CommonUtil.getDecryptMobile.
 * Coded fields such as type and sex are turned into fixed Chinese labels.
 */
package com.evrefen.hbdj.tab_mine

import android.widget.TextView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.utils.CommonUtil

class MineInfoFragment : BaseVMFragment<MineInfoViewModel>() {
  override fun getLayoutId(): Int {
    return R.layout.fragment_mine_info
  }

  override fun initData() {
  }

  override fun initView() {
  }

  override fun providerVMClass(): Class<MineInfoViewModel>? {
    return MineInfoViewModel::class.java
  }

  override fun onResume() {
    super.onResume()
    getMineInfo()
  }

  private fun getMineInfo() {
    val partyUser = PartyUserManager.getInstance().userInfo
    if (partyUser != null) {
      requireView().findViewById<TextView>(R.id.user_name_tv).text =
        CommonUtil.getEllipsisName(partyUser.name ?: "")
      requireView().findViewById<TextView>(R.id.user_phone_tv).text =
        CommonUtil.getEllipsisPhoneNumber(CommonUtil.getDecryptMobile(partyUser.mobile))
      // Type "2" shows 社区党员, "1" shows 在职党员, and any other value, null included, shows 群众.
      when (partyUser.type) {
        "2" -> requireView().findViewById<TextView>(R.id.user_type_tv).text =
          "社区党员"
        "1" -> requireView().findViewById<TextView>(R.id.user_type_tv).text =
          "在职党员"
        else -> requireView().findViewById<TextView>(R.id.user_type_tv).text =
          "群众"
      }
      requireView().findViewById<TextView>(R.id.user_work_unit_tv).text =
        partyUser.unit
      requireView().findViewById<TextView>(R.id.user_birthday_tv).text =
        partyUser.birthday
      requireView().findViewById<TextView>(R.id.user_address_tv).text =
        partyUser.address
      // Only sex 1 shows 男; every other value shows 女.
      when (partyUser.sex) {
        1 -> requireView().findViewById<TextView>(R.id.user_gender_tv).text =
          "男"
        else -> requireView().findViewById<TextView>(R.id.user_gender_tv).text =
          "女"
      }
      // 特长
      requireView().findViewById<TextView>(R.id.user_skill_tv).text =
        partyUser.skill?.replace("|", "、")
      // 志愿服务需求
      requireView().findViewById<TextView>(R.id.user_require_tv).text =
        partyUser.require?.replace("|", "、")
    } else {
      // With no cached user the fields are left unchanged and the login activity is started
      // instead.
      LoginAndRegisterActivity.start(activity!!)
    }
  }
}
