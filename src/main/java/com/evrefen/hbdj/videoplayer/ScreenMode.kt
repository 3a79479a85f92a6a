/*
 * Stored once for all players, and FULLSCREEN applies only to the current one.
 */
package com.evrefen.hbdj.videoplayer

/**
 * 播放器显示方式：列表（原位）或全屏。
 */
enum class ScreenMode {
    LIST, FULLSCREEN
}
