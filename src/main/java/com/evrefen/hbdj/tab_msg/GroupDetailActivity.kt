/*
 * A details screen for a one-to-one or a group chat. The caller starts it with startForResult,
 * passing a group id and a group flag. initView reads these extras and shows or hides the
 * group-only rows. The complaint entry opens MsgComplaintActivity. When a result returns with
 * REQUEST_CODE_MODIFY_NAME, the shown group name is replaced.
 */
package com.evrefen.hbdj.tab_msg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity

import kotlin.jvm.JvmStatic

/**
 * 群聊/聊天信息
 */
class GroupDetailActivity : BaseVMActivity<GroupDetailViewModel>() {

    /**
     * Read from the intent in initView; 0 when the extra is absent.
     */
    private var mGroupId: Long? = null

    private var mGroupChat: Boolean = false //false: 单聊； true：群聊

    private var mAutoToggle = true
    override fun providerVMClass(): Class<GroupDetailViewModel> {
        return GroupDetailViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_group_detail
    }

    override fun initView() {
        mGroupId = intent.getLongExtra(KEY_GROUP_ID, 0)
        mGroupChat = intent.getBooleanExtra(KEY_GROUP_CHAT, false)

        //个人聊天
        if (!mGroupChat) {
            // One-to-one chats hide the name row and both delete actions; the group branch shows
            // them.
            setToolbarTitle("聊天信息")
            findViewById<ConstraintLayout>(R.id.group_detail_name_cl).visibility = View.GONE
            findViewById<TextView>(R.id.group_detail_delete_history_tv).visibility = View.GONE
            findViewById<TextView>(R.id.group_detail_delete_tv).visibility = View.GONE
        } else { //群聊
            setToolbarTitle("群聊信息")
            findViewById<ConstraintLayout>(R.id.group_detail_name_cl).visibility = View.VISIBLE
            findViewById<TextView>(R.id.group_detail_delete_history_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.group_detail_delete_tv).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.group_detail_complaint).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // The complaint screen is opened without any extras.
                val intent = Intent(this@GroupDetailActivity, MsgComplaintActivity::class.java)
                startActivity(intent)

            }
        })

        val rv = findViewById<RecyclerView>(R.id.group_detail_member_rv)
        // A five-column member grid; no adapter is attached here.
        rv.layoutManager = GridLayoutManager(this, 5)
    }


    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code changes the name; a missing "groupName" extra
        // sets empty text.
        if (requestCode == REQUEST_CODE_MODIFY_NAME && resultCode == Activity.RESULT_OK) {
            val groupName = data?.getStringExtra("groupName")?:""
            findViewById<TextView>(R.id.group_detail_name_tv).text = groupName
        }
    }


    companion object {

        /**
         * startForResult writes the id under this key and initView reads it under the same key, so
         * both must use this constant.
         */
        private const val KEY_GROUP_ID = "key_user_id"
        private const val KEY_GROUP_CHAT = "key_group_chat"

        const val REQUEST_CODE_MODIFY_NAME = 100

        /**
         * The requestCode is the caller's, and the result comes back to the caller's
         * onActivityResult.
         */
        @JvmStatic
        fun startForResult(context: Activity, groupId: Long, groupChat: Boolean, requestCode: Int) {
            val intent = Intent(context, GroupDetailActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupId)
            intent.putExtra(KEY_GROUP_CHAT, groupChat)
            context.startActivityForResult(intent, requestCode)
        }

    }


}
