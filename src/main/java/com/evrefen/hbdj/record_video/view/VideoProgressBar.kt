package com.evrefen.hbdj.record_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 录像按钮外圈的进度环。Only activity_video's binding names it, and nothing opens that screen.
 */
class VideoProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
