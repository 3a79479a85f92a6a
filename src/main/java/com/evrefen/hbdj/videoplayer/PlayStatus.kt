/*
 * Values stored by setPlayStatus. Each value selects which controls are shown.
 */
package com.evrefen.hbdj.videoplayer

/**
 * 播放器状态。
 */
enum class PlayStatus {
    NORMAL, PREPARING, PLAYING, PAUSE, COMPLETE, ERROR
}
