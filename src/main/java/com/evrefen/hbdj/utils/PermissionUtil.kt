package com.evrefen.hbdj.utils

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

object PermissionUtil {

    /**
     * 申请运行时权限。granted or denied is called with the permission. When the user refused it
     * before, hint (if not 0) is toasted as the reason before asking again. requestCode is not
     * needed by AndPermission and is kept for the callers.
     */
    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity, permission: String, @StringRes hint: Int, requestCode: Int,
        granted: Action<String>, denied: Action<String>
    ) {
        AndPermission.with(activity)
            .runtime()
            .permission(permission)
            .rationale { context, _, executor ->
                if (hint != 0) ToastUtil.showCenterToast(context, hint)
                executor.execute()
            }
            .onGranted { granted.onAction(permission) }
            .onDenied { denied.onAction(permission) }
            .start()
    }
}
