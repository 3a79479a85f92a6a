/*
 * Adds cover, loading, error and replay views on top of the base player and sets their visibility
 * on the same status refresh as the base controls. Clicks on the cover or the small button go
 * through the base start logic, while reload and replay always start again from the url.
 */
package com.evrefen.hbdj.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.evrefen.hbdj.R

/**
 * 标准播放器（layout_standard_video_player）：封面图、加载圈、出错重试、播放完重播，
 * 底栏的小播放键与中间的播放键作用相同。
 */
class SimpleVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JZVideoPlayer(context, attrs) {

    /**
     * These lookups run after the base init has inflated the layout, so the views already exist.
     */
    val thumbImageView: ImageView = findViewById(R.id.thumb)
    private val coverLayout: FrameLayout = findViewById(R.id.cover)
    private val loadingProgressBar: ProgressBar = findViewById(R.id.loading)
    private val errorReloadGroup: LinearLayout = findViewById(R.id.error_reload_group)
    private val reloadTextView: TextView = findViewById(R.id.reload)
    private val replayTextView: TextView = findViewById(R.id.replay_label)
    private val smallStartButton: ImageView = findViewById(R.id.smallStart)
    private var mShowCoverImage = true

    init {
        thumbImageView.setOnClickListener(this)
        reloadTextView.setOnClickListener(this)
        replayTextView.setOnClickListener(this)
        smallStartButton.setOnClickListener(this)
        // Applies the NORMAL-status visibility before any status change happens.
        showOperationViewByScreenMode()
    }

    override fun getLayoutId(): Int = R.layout.layout_standard_video_player

    /**
     * 未播放、加载中、播放完和出错时是否显示封面图。
     */
    fun showCoverImage(show: Boolean) {
        mShowCoverImage = show
        showOperationViewByScreenMode()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.thumb, R.id.smallStart -> onClickStart()
            // Reload and replay build a new player from the url, whatever the current status.
            R.id.reload, R.id.replay_label -> startVideo()
            else -> super.onClick(v)
        }
    }

    override fun showOperationViewByScreenMode() {
        super.showOperationViewByScreenMode()
        val status = mPlayStatus
        // The cover is hidden only while playing or paused. After completion, for example, it
        // shows again with the replay label unless showCoverImage(false) was called.
        val coverVisibility = if (mShowCoverImage && status != PlayStatus.PLAYING && status != PlayStatus.PAUSE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        coverLayout.visibility = coverVisibility
        thumbImageView.visibility = coverVisibility
        loadingProgressBar.visibility = if (status == PlayStatus.PREPARING) View.VISIBLE else View.GONE
        errorReloadGroup.visibility = if (status == PlayStatus.ERROR) View.VISIBLE else View.GONE
        replayTextView.visibility = if (status == PlayStatus.COMPLETE) View.VISIBLE else View.GONE
        smallStartButton.setImageResource(
            if (status == PlayStatus.PLAYING) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }
}
