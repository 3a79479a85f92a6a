package com.evrefen.hbdj.record_video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 录完视频后的操作条。Only activity_video's binding names it, and nothing opens that screen.
 */
class SendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
