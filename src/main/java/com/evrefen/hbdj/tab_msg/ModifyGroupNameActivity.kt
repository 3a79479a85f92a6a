/*
 * Lets the user rename a group chat. A caller opens it through startActivityForResult with the
 * group's id and current name. initData reads both back from the intent and pre-fills the text
 * field. The modify button passes any non-empty entry to modifyGroupName. A text watcher keeps the
 * clear icon in step with whether the field holds text.
 */
package com.evrefen.hbdj.tab_msg

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_modify_group_name.*

/**
 * 修改群聊名称
 */
class ModifyGroupNameActivity : BaseActivity() {
    companion object {
        private const val KEY_GROUP_ID = "key_user_id"
        private const val KEY_GROUP_NAME = "key_user_name"

        /**
         * Puts the id and name under the same keys initData reads. It starts for a result so the
         * caller gets its requestCode back in onActivityResult.
         */
        @JvmStatic
        fun startActivityForResult(
            context: Activity,
            groupId: Long, groupName: String,
            requestCode: Int
        ) {
            val intent = Intent(context, ModifyGroupNameActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupId)
            intent.putExtra(KEY_GROUP_NAME, groupName)
            context.startActivityForResult(intent, requestCode)
        }
    }

    // Filled in initData. groupId becomes 0 when the launching intent carries no id extra.
    private var groupId: Long? = null
    private var groupName: String? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_modify_group_name
    }

    override fun initView() {
        setToolbarTitle("修改群聊名称")
        modify_group_name_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Shows the clear icon only while the field holds at least one character. Typing "a"
            // makes it visible, and deleting that character hides it again.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 == null || p0.isEmpty()) {
                    modify_group_delete_iv.visibility = View.GONE
                } else {
                    modify_group_delete_iv.visibility = View.VISIBLE
                }
            }

        })

        modify_group_name_modify_tv.setOnClickListener {
            val newName = modify_group_name_et.text.toString()
            // Only emptiness is checked, so a name of just spaces such as "  " passes through to
            // modifyGroupName.
            if (newName.isEmpty()) {
                ToastUtil.showCenterToast(this@ModifyGroupNameActivity, "请输入群聊名称")
                return@setOnClickListener
            }
            modifyGroupName(newName)
        }
        // Clearing the field fires onTextChanged with empty text, which in turn hides this same
        // icon.
        modify_group_delete_iv.setOnClickListener { modify_group_name_et.setText("") }
    }

    override fun initData() {
        groupId = intent.getLongExtra(KEY_GROUP_ID, 0)
        groupName = intent.getStringExtra(KEY_GROUP_NAME)
        // If the name extra is absent, getStringExtra gives null and TextView treats null text as
        // an empty string.
        modify_group_name_et.setText(groupName)
        modify_group_name_et.requestFocus()
    }

    private fun modifyGroupName(newName: String) {

    }

}
