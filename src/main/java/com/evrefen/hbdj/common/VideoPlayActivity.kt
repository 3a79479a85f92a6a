/*
 * Plays one video full screen with a cover picture. start stores the video and cover addresses as
 * intent extras. initData reads them, and initVideoPlay runs only when a video address is present;
 * it sets up the player and then picks its thumbnail. onPause and onStop each stop and mute
 * whatever player is current, reset its status and release all videos, so playback does not go on
 * once the screen is left.
 */
package com.evrefen.hbdj.common

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.videoplayer.JZVideoPlayer
import com.evrefen.hbdj.videoplayer.JZVideoPlayerManager
import com.evrefen.hbdj.videoplayer.PlayStatus
import com.evrefen.hbdj.videoplayer.SimpleVideoPlayer
import com.bumptech.glide.Glide

class VideoPlayActivity : BaseActivity() {


    private var mVideoUrl: String? = null

    companion object {
        private const val KEY_VIDEO_URL = "video_path"
        private const val KEY_VIDEO_COVER = "video_cover"

        @JvmStatic
        fun start(context: Context, videoPath: String, coverPath: String) {
            Intent(context, VideoPlayActivity::class.java).let {
                it.putExtra(KEY_VIDEO_URL, videoPath)
                it.putExtra(KEY_VIDEO_COVER, coverPath)
                context.startActivity(it)
            }
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.video_top_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The address is kept in a field, while the cover is only needed locally for the
        // thumbnail.
        mVideoUrl = intent.getStringExtra(KEY_VIDEO_URL)
        val coverUrl = intent.getStringExtra(KEY_VIDEO_COVER)
        mVideoUrl?.let {
            initVideoPlay(it, coverUrl)
        }
    }

    private fun initVideoPlay(videoPath: String, coverPath: String?) {
        findViewById<SimpleVideoPlayer>(R.id.video_player).setUp(
            videoPath, 0
        )
        findViewById<SimpleVideoPlayer>(R.id.video_player).showCoverImage(true)

        // An empty video path with no cover gets a solid color resource and stops here; an empty
        // path that has a cover still falls through and loads the cover.
        if (videoPath.isEmpty()) {
            if (coverPath.isNullOrEmpty()) {
                findViewById<SimpleVideoPlayer>(R.id.video_player).thumbImageView.setImageResource(
                    R.color.color_888888
                )
                return
            }
        }
        // Without a cover, the video itself is used as the thumbnail source
        if (coverPath.isNullOrEmpty()) {
            Glide.with(this@VideoPlayActivity).load(videoPath)
                .into(findViewById<SimpleVideoPlayer>(R.id.video_player).thumbImageView)
        } else {
            Glide.with(this@VideoPlayActivity).load(coverPath)
                .into(findViewById<SimpleVideoPlayer>(R.id.video_player).thumbImageView)
        }
    }

    override fun onPause() {
        super.onPause()
        // getCurrentJzvd can return null, and then only releaseAllVideos runs. The same steps
        // repeat in onStop, with onStatePause in place of pause.
        JZVideoPlayerManager.getCurrentJzvd()?.apply {
            pause()
            mute()
            setPlayStatus(PlayStatus.NORMAL)
        }
        JZVideoPlayer.releaseAllVideos()
    }

    override fun onStop() {
        super.onStop()
        JZVideoPlayerManager.getCurrentJzvd()?.apply {
            onStatePause()
            mute()
            setPlayStatus(PlayStatus.NORMAL)
        }
        JZVideoPlayer.releaseAllVideos()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_video_play
    }

    override fun useToolbar(): Boolean {
        return false
    }
}
