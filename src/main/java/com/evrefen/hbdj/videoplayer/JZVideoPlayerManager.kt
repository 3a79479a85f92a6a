/*
 * Single static slot for the player in use. JZVideoPlayer reads and writes it whenever playback
 * starts, switches or ends.
 */
package com.evrefen.hbdj.videoplayer

/**
 * 记录当前正在使用的播放器；同一时间只有一个。
 */
object JZVideoPlayerManager {

    private var mCurrentJzvd: JZVideoPlayer? = null

    @JvmStatic
    fun getCurrentJzvd(): JZVideoPlayer? = mCurrentJzvd

    @JvmStatic
    fun setCurrentJzvd(jzvd: JZVideoPlayer?) {
        mCurrentJzvd = jzvd
    }
}
