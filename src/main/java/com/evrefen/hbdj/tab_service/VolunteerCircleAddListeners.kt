package com.evrefen.hbdj.tab_service

import android.view.View

import com.evrefen.hbdj.common.ChooseMapLocationActivity

import top.zibin.luban.CompressionPredicate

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
class LocationIconClickListener(private val activity: VolunteerCircleAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChooseMapLocationActivity.start(activity, VolunteerCircleAddActivity.REQUEST_CODE_LOCATION)
    }
}

/**
 * 只压缩非空路径的非 gif 图片
 */
object CompressImageFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !path.isNullOrEmpty() && !path.lowercase().endsWith(".gif")
    }
}
