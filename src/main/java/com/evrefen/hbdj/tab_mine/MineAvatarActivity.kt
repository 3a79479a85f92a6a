/*
 * Lets the user view and replace their avatar. The current image URL arrives as an intent extra
 * and is shown with Glide, and a tap on the change button opens the gallery picker once the
 * storage permission request succeeds. The picked image's path becomes a File, which is uploaded
 * through MineAvatarViewModel. The returned filePath then feeds a second request that saves it as
 * the user's avatar. The image view, PartyUserManager's cached avatarUrl and the success toast
 * change only when that second LiveData emits, so the upload always comes before the avatar
 * update.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_mine_avatar.*
import java.io.File

class MineAvatarActivity : BaseVMActivity<MineAvatarViewModel>() {

    companion object {
        const val KEY_AVATAR = "avatar"

        @JvmStatic
        fun start(context: Context, avatar: String) {
            val intent = Intent(context, MineAvatarActivity::class.java)
            intent.putExtra(KEY_AVATAR, avatar)
            context.startActivity(intent)
        }

        /**
         * Request code that routes the gallery pick to its branch in onActivityResult.
         */
        protected const val REQUEST_FROM_GALBUM = 18
    }

    private var mCurrentAvatar:String?=null

    override fun providerVMClass(): Class<MineAvatarViewModel> = MineAvatarViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_mine_avatar

    override fun initView() {
        setToolbarTitle("我的头像")

        mCurrentAvatar = intent.getStringExtra(KEY_AVATAR)
        // An empty or missing extra skips Glide and leaves the view as the layout defines it.
        if (!TextUtils.isEmpty(mCurrentAvatar)) Glide.with(this).load(mCurrentAvatar).into(mine_avatar_iv)

        change_ming_avatar_tv.setOnClickListener {
            getBitmapFromImageStorage()
        }
    }

    override fun initData() {}

    private fun getBitmapFromImageStorage(){
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val it = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(it, REQUEST_FROM_GALBUM)
        }
    }

    private fun uploadImage(file: File) {
        getViewModel().uploadImage(file).observe(this) {
            updateAvatar(it.filePath)
        }
    }

    private fun updateAvatar(avatar: String) {
        // A missing user id is sent as an empty string.
        getViewModel().updateMineAvatar(PartyUserManager.getInstance().userId ?: "", avatar).observe(this) {
            Glide.with(this).load(avatar).into(mine_avatar_iv)
            PartyUserManager.getInstance().avatarUrl = avatar
            ToastUtil.showCenterToast(this, "更换成功")
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled result closes this screen whatever the request code, so backing out of the
        // gallery picker also leaves the avatar page.
        when (resultCode) {
            RESULT_OK -> {//返回成功
                when (requestCode) {
                    REQUEST_FROM_GALBUM -> {
                        val path = UriUtils.getPath(this, data?.data)
                        // UriUtils may return null for the picked URI; that case and an exception
                        // while starting the upload show the same no-picture toast.
                        if(path != null) {
                            try {
                                uploadImage(File(path))
                            } catch (e: Exception) {
                                ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                            }
                        } else {
                            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                        }
                    }
                }
            }
            RESULT_CANCELED -> {//返回取消
                finish()
            }
        }
    }
}
