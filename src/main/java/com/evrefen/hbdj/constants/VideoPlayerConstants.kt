/*
 * Defines the two string tags that mark a video pause or play click.
 */
package com.evrefen.hbdj.constants

interface VideoPlayerConstants {
    companion object {
        /**
         * 视频暂停
         */
        const val TAG_SOFT_CLICK_PAUSE = "TAG_PZ"
        /**
         * 视频播放
         */
        const val TAG_SOFT_CLICK_PLAY = "TAG_PL"

    }
}
