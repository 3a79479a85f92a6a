/*
 * Chat screen that opens for either one user or one group. Each start overload puts one kind of id
 * into the launching Intent, plus a display name under a shared key. initView then shows that name
 * as the toolbar title. BaseVMActivity is given the view model class and the content layout
 * through providerVMClass and getContentLayout.
 */
package com.evrefen.hbdj.tab_msg

import android.content.Context
import android.content.Intent
import android.widget.PopupWindow

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.custom.CustomAudioPlayer
import com.evrefen.hbdj.tab_msg.adapter.MessageAdapter

class ChatActivity : BaseVMActivity<ChatViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, userId: String, nickname: String) {
            var intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_NICK_NAME, nickname)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, groupId: Long, groupName: String) {
            var intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupId)
            intent.putExtra(KEY_NICK_NAME, groupName)
            context.startActivity(intent)
        }

        const val KEY_USER_ID = "key_user_id"
        const val KEY_GROUP_ID = "key_group_id"
        /**
         * Both user nicknames and group names go under this key, so the title lookup in initView
         * works for either kind of chat.
         */
        const val KEY_NICK_NAME = "key_user_name"

        const val KEY_VOICE_PLAYING_TAG = "VoicePlaying"

        protected const val REQUEST_GO_GROUP_DETAIL = 32

        protected const val REQUEST_IMAGE_FROM_CAMERA = 18
        protected const val REQUEST_IMAGE_FROM_ALBUM = 19
        protected const val REQUEST_VIDEO_FROM_ALBUM = 20

    }

    private var mUserId = ""
    private var mTargetName = ""
    /**
     * Zero is the starting value until a group id is assigned.
     */
    private var mGroupId: Long = 0

    private var msgAdapter: MessageAdapter? = null

    private var mPathFromCamera = ""

    private var mMenuVisible = false

    var mPopupWindow: PopupWindow? = null
    private var mVoiceRecordDialog: ChatVoiceRecordDialog? = null

    private var mAudioPlayer: CustomAudioPlayer? = null

    override fun providerVMClass(): Class<ChatViewModel> = ChatViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_chat

    override fun initView() {
        // If the Intent was built without the name extra, getStringExtra returns null.
        setToolbarTitle(intent.getStringExtra(KEY_NICK_NAME))
    }

    override fun initData() {
    }

    private fun getNewestChatMessage() {

    }

    private fun showRecordVoiceDialog() {

    }

}
