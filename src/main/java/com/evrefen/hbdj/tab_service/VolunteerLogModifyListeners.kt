package com.evrefen.hbdj.tab_service

import android.content.DialogInterface
import android.view.View

import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

/**
 * 修改服务日志：上传视频，从相册选取或拍摄
 */
class UploadVideoClickListener(private val activity: VolunteerLogModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomBottomSheetListDialog.Builder()
            .setItems(arrayOf("从相册选取视频", "从相机拍摄视频"), DialogInterface.OnClickListener { _, which ->
                when (which) {
                    0 -> activity.getVideoFromStorage()
                    1 -> activity.getVideoFromCamera()
                }
            }).show(activity.supportFragmentManager)
    }
}

/**
 * 修改服务日志：上传图片，从相册选取或拍摄
 */
class UploadImageClickListener(private val activity: VolunteerLogModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomBottomSheetListDialog.Builder()
            .setItems(arrayOf("从本地选取图片", "从相机拍摄照片"), DialogInterface.OnClickListener { _, which ->
                when (which) {
                    0 -> activity.getImageFromStorage()
                    1 -> activity.getImageFromCamera()
                }
            }).show(activity.supportFragmentManager)
    }
}
