/*
 * Listeners for the people-message edit screen. Each holds the activity and calls its public
 * fields and methods. The video, audio and picture listeners first check login and send a guest to
 * the login screen. Video is also refused once the media list already holds an .mp4. Video and
 * picture share showPickDialog, an album-or-camera bottom sheet. The address listener opens the
 * map picker without a login check, and the consumer only logs when voice-record timing starts.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.view.View
import android.widget.Button
import android.widget.Toast

import com.evrefen.hbdj.R
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.logger.Logger

import io.reactivex.functions.Consumer

import org.reactivestreams.Subscription


/**
 * 修改民情的按钮，同添加反馈页面（PeopleMsgSubmitActivity）的做法：未登录先去登录。
 */

/**
 * 添加视频：只能有一个视频，从相册选取或拍摄
 */
class VideoAddClickListener(private val activity: PeopleMsgModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!PartyUserManager.getInstance().isLogin()) {
            LoginAndRegisterActivity.start(activity)
            return
        }
        // Checked by file suffix: with media ["a.jpg", "x.mp4"] this shows the toast and no picker
        // opens.
        if (activity.mMediaList.any { it.endsWith(".mp4") }) {
            Toast.makeText(activity, "只能发布一个视频", Toast.LENGTH_SHORT).show()
            return
        }
        // The lambdas run only when the matching sheet button is tapped.
        showPickDialog(activity, { activity.getVideoFromStorage() }, { activity.getVideoFromCamera() })
    }
}

/**
 * 添加语音：打开录音对话框
 */
class AudioAddClickListener(private val activity: PeopleMsgModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!PartyUserManager.getInstance().isLogin()) {
            LoginAndRegisterActivity.start(activity)
            return
        }
        activity.showRecordVoiceDialog()
    }
}

/**
 * 添加图片：从相册选取或拍摄
 */
class PicAddClickListener(private val activity: PeopleMsgModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!PartyUserManager.getInstance().isLogin()) {
            LoginAndRegisterActivity.start(activity)
            return
        }
        showPickDialog(activity, { activity.getImageFromStorage() }, { activity.getImageFromCamera() })
    }
}

/**
 * 选择位置：结果（latitude、longitude、address）回到 onActivityResult 的 REQUEST_GET_LOCATION
 */
class AddressClickListener(private val activity: PeopleMsgModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The picker is started with this request code, so the activity's onActivityResult has to
        // handle that code to receive the location.
        ChooseMapLocationActivity.start(activity, PeopleMsgModifyActivity.REQUEST_GET_LOCATION)
    }
}

/**
 * 录音计时开始
 */
class StartRecordVoiceTickConsumer(private val activity: PeopleMsgModifyActivity) : Consumer<Subscription> {
    override fun accept(t: Subscription) {
        // Only logs the activity's class name; the subscription is not touched here.
        Logger.i("${activity.javaClass.simpleName} 开始计时")
    }
}

/**
 * 只压缩非空路径的非 gif 图片
 */
typealias ImageCompressPredicate = com.evrefen.hbdj.tab_service.CompressImagePredicate

/**
 * 底部选择框：btn_to_photo 从相册，btn_to_take_photo 拍摄
 */
private fun showPickDialog(activity: PeopleMsgModifyActivity, fromStorage: () -> Unit, fromCamera: () -> Unit) {
    val bottomSheetDialog = BottomSheetDialog(activity)
    val view = activity.layoutInflater.inflate(R.layout.layout_sheet_dialog, null)
    view.findViewById<Button>(R.id.btn_to_photo).setOnClickListener {
        // The chosen action runs before the sheet is dismissed.
        fromStorage()
        bottomSheetDialog.dismiss()
    }
    view.findViewById<Button>(R.id.btn_to_take_photo).setOnClickListener {
        fromCamera()
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setContentView(view)
    // Back press or an outside tap closes the sheet without running either action.
    bottomSheetDialog.setCancelable(true)
    bottomSheetDialog.setCanceledOnTouchOutside(true)
    bottomSheetDialog.show()
}
