/*
 * Holds the source labels and chooseMedia, the bottom sheet both log pages use to pick storage or
 * camera. It also holds this upload page's two listeners and the image compression predicate.
 */
package com.evrefen.hbdj.tab_service

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.FragmentManager

import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

import top.zibin.luban.CompressionPredicate

/**
 * Index 0 must be the storage entry and index 1 the camera entry, because chooseMedia dispatches
 * by position.
 */
internal val VIDEO_SOURCES = arrayOf("从相册选取视频", "从相机拍摄视频")
internal val IMAGE_SOURCES = arrayOf("从本地选取图片", "从相机拍摄照片")

/**
 * 服务日志的上传底部菜单：第一项从本地选取，第二项用相机拍摄
 */
internal fun chooseMedia(fm: FragmentManager, items: Array<String>, fromStorage: () -> Unit, fromCamera: () -> Unit) {
    CustomBottomSheetListDialog.Builder()
        .setItems(items, DialogInterface.OnClickListener { _, which ->
            when (which) {
                // which is the index of the tapped item. Any index other than 0 or 1 does nothing.
                0 -> fromStorage()
                1 -> fromCamera()
            }
        }).show(fm)
}

/**
 * 上传服务日志：上传视频，从相册选取或拍摄
 */
class LogUploadVideoClickListener(private val activity: VolunteerLogUploadActivity) : View.OnClickListener {
    override fun onClick(v: View?) = chooseMedia(activity.supportFragmentManager, VIDEO_SOURCES,
        activity::getVideoFromStorage, activity::getVideoFromCamera)
}

/**
 * 上传服务日志：上传图片，从相册选取或拍摄
 */
class LogUploadImageClickListener(private val activity: VolunteerLogUploadActivity) : View.OnClickListener {
    override fun onClick(v: View?) = chooseMedia(activity.supportFragmentManager, IMAGE_SOURCES,
        activity::getImageFromStorage, activity::getImageFromCamera)
}

/**
 * 只压缩非空路径的非 gif 图片
 */
object CompressImagePredicate : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        // The path is lowercased before the check, so "a.GIF" is not compressed. A null or empty
        // path also returns false.
        return !path.isNullOrEmpty() && !path.lowercase().endsWith(".gif")
    }
}
