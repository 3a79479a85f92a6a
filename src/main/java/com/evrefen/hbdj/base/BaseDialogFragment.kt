/*
 * Base dialog fragment that can be shown from a possibly null FragmentManager and requests
 * microphone recording permission through PermissionUtil, passing grant and denial to caller
 * callbacks. The two-argument overload adds a default denial toast.
 */
package com.evrefen.hbdj.base

import android.Manifest
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.utils.PermissionUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.orhanobut.logger.Logger
import com.yanzhenjie.permission.Action

/**
 * DialogFragment基类
 */
open class BaseDialogFragment : DialogFragment() {

    private val TAG = "BaseDialogFragment"

    fun show(fm: FragmentManager?) {
        if (fm == null) {
            Logger.e(TAG, "show error : fragment manager is null.")
            return
        }

        // TAG doubles as the fragment tag, so every subclass is added under the same tag.
        show(fm, TAG)
    }

    open fun requestAudioRecordPermission(
        requestCode: Int, onGrantedAction: () -> Unit,
        onDeniedAction: Action<String>
    ) {
        // When the fragment is not attached, activity is null and neither callback runs.
        activity?.let {
            PermissionUtil.requestPermission(
                it, Manifest.permission.RECORD_AUDIO,
                R.string.message_need_audio_permission, requestCode,
                Action<String> { onGrantedAction() },
                onDeniedAction
            )
        }
    }

    open fun requestAudioRecordPermission(requestCode: Int, onGrantedAction: () -> Unit) {
        // The default denial reuses the rationale message as a centered toast.
        requestAudioRecordPermission(requestCode, onGrantedAction, Action<String> {
            activity?.let {
                ToastUtil.showCenterToast(it, R.string.message_need_audio_permission)
            }
        })
    }
}
