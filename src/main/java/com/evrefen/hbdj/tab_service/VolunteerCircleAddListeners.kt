/*
 * Click listeners for the volunteer-circle post page. The location text and the location icon
 * share one listener, which opens the map picker with the activity's location request code. The
 * predicate that skips gifs is reused here under a second name.
 */
package com.evrefen.hbdj.tab_service

import android.view.View

import com.evrefen.hbdj.common.ChooseMapLocationActivity

/**
 * 志愿圈发帖：点位置文字选择位置，结果回到 REQUEST_CODE_LOCATION
 */
class LocationClickListener(private val activity: VolunteerCircleAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChooseMapLocationActivity.start(activity, VolunteerCircleAddActivity.REQUEST_CODE_LOCATION)
    }
}

/**
 * 志愿圈发帖：点位置图标，同位置文字
 */
typealias LocationIconClickListener = LocationClickListener

/**
 * 只压缩非空路径的非 gif 图片
 */
typealias CompressImageFilter = CompressImagePredicate
