/*
 * Upload listeners for the log edit page. Each opens the shared chooseMedia bottom sheet with
 * either the video or the image labels. Choice 0 goes to the activity's storage method and choice
 * 1 to its camera method.
 */
package com.evrefen.hbdj.tab_service

import android.view.View

/**
 * 修改服务日志：上传视频，从相册选取或拍摄
 */
class UploadVideoClickListener(private val activity: VolunteerLogModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) = chooseMedia(activity.supportFragmentManager, VIDEO_SOURCES,
        activity::getVideoFromStorage, activity::getVideoFromCamera)
}

/**
 * 修改服务日志：上传图片，从相册选取或拍摄
 */
class UploadImageClickListener(private val activity: VolunteerLogModifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) = chooseMedia(activity.supportFragmentManager, IMAGE_SOURCES,
        activity::getImageFromStorage, activity::getImageFromCamera)
}
