/*
 * Collects a user's registration or profile-edit form, validates it, packs it into an
 * AuthTransferBean and hands that bean to an organization or grid chooser screen, closing itself
 * once that screen reports success. initView wires every widget and two CheckBoxAdapters that
 * share mOptionsList and report each toggle back through onGoodAtOptionsChanged and
 * onRequireOptionsChanged, which keep mGoodAtOptionList and mRequireOptionList current. In modify
 * mode, initData loads the current user through the view model, and bindData fills the form, then
 * rebinds both adapters with the restored selections. The submit handler reads these lists and the
 * field texts only at click time.
 */
package com.evrefen.hbdj.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RegexConstants
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.login.adapter.CheckBoxAdapter
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AuthTransferBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import kotlinx.android.synthetic.main.activity_auth.*

class AuthActivity : BaseVMActivity<AuthViewModel>(), CheckBoxAdapter.OnCheckBoxChangeListener {

    override fun providerVMClass(): Class<AuthViewModel>? = AuthViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_auth

    private var mGoodAtAdapter: CheckBoxAdapter? = null
    private var mRequireAdapter: CheckBoxAdapter? = null
    // Role type sent in the bean: 1 and 2 route to ChooseOrgActivity, 3 to ChooseGridActivity. It
    // stays 1 until the radio group reports a change.
    private var authType = 1
    private var sexState = 1    //1 男 2 女
    private val mOptionsList = listOf("书法", "绘画", "乐器", "声乐", "法律", "医疗")
    // The same list object is handed to mGoodAtAdapter as selectedDataList and is mutated by
    // onGoodAtOptionsChanged and bindData. Submit copies it before appending the free-text entry.
    private var mGoodAtOptionList = mutableListOf<String>()             //特长列表
    private var mRequireOptionList = mutableListOf<String>()      //需求列表
    private var mIntentModify = false    //是否为修改信息
    // Filled from the picker with TimeUtils.millis2Str's default pattern, or from the loaded
    // profile.
    private var birthDayTime:String? = null

    override fun initView() {


        mIntentModify = intent.getBooleanExtra(KEY_MODIFY, false)
        if (mIntentModify){
            setToolbarTitle("修改信息")
        } else {
            setToolbarTitle("用户注册")
        }

        findViewById<ImageView>(R.id.user_auth_birthday_iv).setOnClickListener {
            // The max time of now keeps future birthdays out of the picker. The chosen date goes
            // into the field as yyyy-MM-dd; that setText fires the birthday watcher with start 0,
            // so no extra dash is added.
            CardDatePickerDialog.builder(this).setOnChoose("确定") { millis: Long ->
                user_auth_birthday_et.setText(TimeUtils.millis2Str(millis, "yyyy-MM-dd"))
                birthDayTime = TimeUtils.millis2Str(millis)
            }
                    .setTitle("选择年月")
                    .setMaxTime(System.currentTimeMillis())
                    .setDisplayType(0, 1)
                    .build()
                    .show()
        }
        user_auth_good_at_rv.layoutManager = GridLayoutManager(this, 2)
        user_auth_require_rv.layoutManager = GridLayoutManager(this, 2)

        user_auth_good_at_rv.isNestedScrollingEnabled = false
        user_auth_require_rv.isNestedScrollingEnabled = false

        // Both adapters show the same mOptionsList and report to this activity, which tells them
        // apart by the callback it receives.
        mGoodAtAdapter = CheckBoxAdapter(0, mOptionsList).apply {
            optionChangedListener = this@AuthActivity
        }
        mGoodAtAdapter?.selectedDataList = mGoodAtOptionList
        user_auth_good_at_rv.adapter = mGoodAtAdapter

        mRequireAdapter = CheckBoxAdapter(1, mOptionsList).apply {
            optionChangedListener = this@AuthActivity
        }
        mRequireAdapter?.selectedDataList = mRequireOptionList
        user_auth_require_rv.adapter = mRequireAdapter

        user_auth_name_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Maps the three role radio buttons to authType 1, 2 and 3; any other id leaves authType
        // unchanged.
        user_state_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.user_unit_party_state_rb -> {
                    authType = 1
                }
                R.id.user_commity_party_state_rb -> {
                    authType = 2
                }
                R.id.user_normal_state_rb -> {
                    authType = 3
                }
            }
        }
        // The free-text field is editable only while its "other" box is checked, and it takes
        // focus so the user can type straight away.
        user_auth_good_at_others_cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                user_auth_good_at_others_et.isEnabled = true
                user_auth_good_at_others_et.requestFocus()
            } else {
                user_auth_good_at_others_et.isEnabled = false
                user_auth_good_at_others_et.clearFocus()
            }
        }
        user_auth_require_others_cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                user_auth_require_others_et.isEnabled = true
                user_auth_require_others_et.requestFocus()
            } else {
                user_auth_require_others_et.isEnabled = false
                user_auth_require_others_et.clearFocus()
            }
        }

        user_auth_birthday_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入的长度为4的时候，添加-，长度为7的时候添加-
                if (s.isNullOrEmpty()) return
                // Adds a dash only when a character was typed at the end: typing the fourth digit
                // of "1990" gives length 4 and start 3, so the text becomes "1990-" with the
                // cursor after it. Deleting back from "1990-" to "1990" gives start 4, so the dash
                // is not re-added. The setText call re-enters this method with start 0, which ends
                // the recursion.
                val year = s.length == 4 && start == 3
                val month = s.length == 7 && start == 6
                if (year || month) {
                    user_auth_birthday_et.setText("$s-")
                    user_auth_birthday_et.setSelection("$s-".length)
                }
            }
        })


        tv_auth_action.setOnClickListener {
            //验证表单
            val name = user_auth_name_et.text.toString()
            val job = user_auth_job_et.text.toString()
            val birthday = user_auth_birthday_et.text.toString()
            val address = user_auth_address_et.text.toString()
            val goodAtOther = user_auth_good_at_others_et.text.toString()
            val requireOther = user_auth_require_others_et.text.toString()

            // Sex is 1 when the man button is checked and 2 in every other case.
            sexState =if (rb_man_member.isChecked){
                1
            } else {
                2
            }

            // Checks run in this order, and the first failure shows a toast and abandons the
            // submit; job is never required.
            if (name.isEmpty()) {
                ToastUtil.showCenterToast(this, "请输入姓名")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                ToastUtil.showCenterToast(this, "请输入当前住址")
                return@setOnClickListener
            }
            if (birthday.isEmpty()) {
                ToastUtil.showCenterToast(this, "请选择出生年月")
                return@setOnClickListener
            }
            // Typed text must also pass RegexConstants.isMatchDate, since the field accepts free
            // typing as well as picker input.
            if (!RegexConstants.isMatchDate(birthday)) {
                ToastUtil.showCenterToast(this, "请输入正确的出生年月")
                return@setOnClickListener
            }
            if (user_auth_good_at_others_cb.isChecked) {
                if (goodAtOther.isEmpty()) {
                    ToastUtil.showCenterToast(this, "请填写其他特长")
                    return@setOnClickListener
                }
            }
            if (user_auth_require_others_cb.isChecked) {
                if (requireOther.isEmpty()) {
                    ToastUtil.showCenterToast(this, "请填写其他需求")
                    return@setOnClickListener
                }
            }
            // copies, so a repeated submit does not append the "other" text twice
            val goodAtList = mGoodAtOptionList.toMutableList()
            val requireList = mRequireOptionList.toMutableList()
            if (user_auth_good_at_others_cb.isChecked && !TextUtils.isEmpty(goodAtOther)) {
                goodAtList.add(goodAtOther)
            }
            if (user_auth_require_others_cb.isChecked && !TextUtils.isEmpty(requireOther)) {
                requireList.add(requireOther)
            }
            // Lists are joined with "|", so ["A", "B", "other"] becomes "A|B|other"; sex is sent
            // as its string form.
            val bean = AuthTransferBean(authType, name, sexState.toString(), job, address,
                    birthday, goodAtList.joinToString("|"), requireList.joinToString("|"))
            // Either chooser is started with REQUEST_USER_AUTH, so its result comes back to
            // onActivityResult.
            if (authType == 1 || authType == 2) {
                ChooseOrgActivity.start(this, RequestConstants.REQUEST_USER_AUTH, bean)
            } else {
                ChooseGridActivity.start(this, RequestConstants.REQUEST_USER_AUTH, bean)
            }
        }
    }

    // Runs only in modify mode with a known userId; the observer is tied to this activity's
    // lifecycle and calls bindData on every emission.
    override fun initData() {
        val userId = PartyUserManager.getInstance().userId
        if (mIntentModify && userId != null) {
            val userRole = PartyUserManager.getInstance().userRole
            getViewModel().getMineInfo(userId, userRole).observe(this, Observer {
                bindData(it)
            })
        }
    }

    // Null name, unit and address become empty text. A sex other than 1 selects the female button,
    // and a type outside "1" to "3" leaves the role buttons as they are.
    private fun bindData(info: LoginUserResult) {
        user_auth_name_et.setText(info.name ?: "")
        user_auth_job_et.setText(info.unit ?: "")
        user_auth_address_et.setText(info.address ?: "")

        user_auth_birthday_et.setText(info.birthday)
        birthDayTime = info.birthday
        // 1 男 2 女
        if (info.sex == 1){
            findViewById<RadioButton>(R.id.rb_man_member).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.rb_female_member).isChecked = true
        }

        info.type?.apply {
            when(this){
                "1"->{
                    user_unit_party_state_rb.isChecked = true
                }
                "2"->{
                    user_commity_party_state_rb.isChecked = true
                }
                "3"->{
                    user_normal_state_rb.isChecked = true
                }
            }
        }

        info.skill?.apply {
            // Known options are appended to the selection list without a check for entries already
            // present. Empty pieces, such as those from a trailing "|", are skipped. Any other
            // piece checks the "other" box, which enables its field, and fills that field, so with
            // several unknown pieces only the last remains.
            this.split("|").forEach {
                if (it in mOptionsList){
                    mGoodAtOptionList.add(it)
                } else if(it.isNotEmpty()){
                    user_auth_good_at_others_cb.isChecked = true
                    user_auth_good_at_others_et.setText(it)
                }
            }
        }

        info.require?.apply {
            this.split("|").forEach {
                if (it in mOptionsList){
                    mRequireOptionList.add(it)
                } else if(it.isNotEmpty()){
                    user_auth_require_others_cb.isChecked = true
                    user_auth_require_others_et.setText(it)
                }
            }
        }

        // Setting the adapters again makes each RecyclerView bind its rows afresh with the
        // restored lists.
        mGoodAtAdapter?.selectedDataList = mGoodAtOptionList
        user_auth_good_at_rv.adapter = mGoodAtAdapter
        mRequireAdapter?.selectedDataList = mRequireOptionList
        user_auth_require_rv.adapter = mRequireAdapter
    }


    companion object {

        const val KEY_MODIFY = "modify"

        /**
         * @param intentModify 是否是修改信息. 默认不是
         */
        @JvmStatic
        fun start(context: Context, intentModify:Boolean = false) {
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context.
            val starter = Intent(context, AuthActivity::class.java)
            starter.putExtra(KEY_MODIFY, intentModify)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    // Called by mGoodAtAdapter when a box is toggled: checking appends the title, and unchecking
    // removes its first occurrence.
    override fun onGoodAtOptionsChanged(optionTitle: String, checked: Boolean) {
        if (checked) {
            mGoodAtOptionList.add(optionTitle)
        } else {
            mGoodAtOptionList.remove(optionTitle)
        }
    }

    // Same rule as onGoodAtOptionsChanged, applied to mRequireOptionList for mRequireAdapter.
    override fun onRequireOptionsChanged(optionTitle: String, checked: Boolean) {
        if (checked) {
            mRequireOptionList.add(optionTitle)
        } else {
            mRequireOptionList.remove(optionTitle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form closes only when a chooser returns RESULT_OK for REQUEST_USER_AUTH; a cancelled
        // chooser leaves the form open for further editing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestConstants.REQUEST_USER_AUTH -> {
                    finish()
                }
            }
        }
    }
}
