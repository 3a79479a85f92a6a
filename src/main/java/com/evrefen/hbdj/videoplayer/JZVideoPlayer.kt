/*
 * Every state change goes through setPlayStatus, which stores the status, keeps the screen on only
 * while playing, starts or stops the half-second progress poll and refreshes the controls.
 * startVideo builds a fresh TextureView and MediaPlayer each time, and each player callback
 * compares its player with mMediaPlayer so that events from a released player are ignored. The
 * screen mode sits in the companion and is shared by all instances, so isFullscreen also checks
 * that this view is the manager's current player. Entering fullscreen moves the view itself into
 * the activity's content view, and quitting puts it back at its old index with its old layout
 * params.
 */
package com.evrefen.hbdj.videoplayer

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.findActivity
import com.evrefen.hbdj.utils.ToastUtil
import java.util.Locale

/**
 * 视频播放器基类：用 MediaPlayer 在 surface_container 里的 TextureView 上播放，
 * start 切换播放/暂停，进度条跟随播放进度并可拖动，fullscreen 把播放器移到页面内容之上铺满。
 * 同一时间只有一个播放器在用（JZVideoPlayerManager），开始播放时先释放其它播放器。
 * 子类给出布局（须含 start、fullscreen、bottom_seek_progress、current、total、layout_bottom、surface_container）。
 */
abstract class JZVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    TextureView.SurfaceTextureListener {

    companion object {
        /**
         * Shared by every player, but only the manager's current player counts as fullscreen when
         * this is FULLSCREEN.
         */
        private var sScreenMode = ScreenMode.LIST

        @JvmStatic
        fun setScreenMode(mode: ScreenMode) {
            sScreenMode = mode
        }

        /**
         * 当前播放器全屏时退出全屏并返回 true（返回键已处理）；否则返回 false。
         */
        @JvmStatic
        fun backPress(): Boolean {
            val current = JZVideoPlayerManager.getCurrentJzvd()
            if (sScreenMode == ScreenMode.FULLSCREEN && current != null) {
                current.quitFullscreen()
                return true
            }
            return false
        }

        @JvmStatic
        fun releaseAllVideos() {
            // release() also leaves fullscreen and resets the progress views. Clearing the manager
            // afterwards means the next startVideo finds no current player.
            JZVideoPlayerManager.getCurrentJzvd()?.release()
            JZVideoPlayerManager.setCurrentJzvd(null)
        }
    }

    protected var mUrl: String? = null
    /**
     * Written only through setPlayStatus, so the controls and the progress poll stay in step with
     * it. Subclasses can read it.
     */
    protected var mPlayStatus = PlayStatus.NORMAL
        private set

    /**
     * A new instance is made on every startVideo, and the field is nulled before the old one is
     * released, so callbacks can recognise a stale player by identity.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Set when a texture becomes available and cleared when it is destroyed. Whichever of the
     * player and the surface arrives second attaches the other.
     */
    private var mSurface: Surface? = null
    private var mTextureView: TextureView? = null
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    /**
     * These three hold where the view sat before fullscreen, so quitFullscreen can put it back at
     * the same index with the same layout params.
     */
    private var mOldParent: ViewGroup? = null
    private var mOldIndex = 0
    private var mOldLayoutParams: ViewGroup.LayoutParams? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself every 500 ms only while PLAYING. setPlayStatus removes it on each change,
     * so leaving PLAYING stops the poll.
     */
    private val mProgressTask = object : Runnable {
        override fun run() {
            updateProgress()
            if (mPlayStatus == PlayStatus.PLAYING) {
                mHandler.postDelayed(this, 500)
            }
        }
    }

    protected val startButton: ImageView
    protected val fullscreenButton: ImageView
    protected val progressBar: SeekBar
    protected val currentTimeTextView: TextView
    protected val totalTimeTextView: TextView
    protected val bottomContainer: ViewGroup
    protected val textureViewContainer: FrameLayout

    /**
     * The subclass layout is inflated before any subclass property is initialised, so getLayoutId
     * must not depend on subclass fields. Each lookup below fails if the layout lacks that id.
     */
    init {
        View.inflate(context, getLayoutId(), this)
        setBackgroundColor(Color.BLACK)
        isClickable = true
        startButton = findViewById(R.id.start)
        fullscreenButton = findViewById(R.id.fullscreen)
        progressBar = findViewById(R.id.bottom_seek_progress)
        currentTimeTextView = findViewById(R.id.current)
        totalTimeTextView = findViewById(R.id.total)
        bottomContainer = findViewById(R.id.layout_bottom)
        textureViewContainer = findViewById(R.id.surface_container)
        // Progress is kept as a percentage of the duration, so every progress value is 0 to 100.
        progressBar.max = 100
        startButton.setOnClickListener(this)
        fullscreenButton.setOnClickListener(this)
        progressBar.setOnSeekBarChangeListener(this)
    }

    abstract fun getLayoutId(): Int

    /**
     * 换成另一个地址时，若本播放器正在用则先释放。screen (the caller's screen mode) is not used.
     */
    open fun setUp(url: String?, screen: Int) {
        val isCurrent = JZVideoPlayerManager.getCurrentJzvd() === this
        // Switching the player in use to a different url releases it, while setting the same url
        // again leaves playback running.
        if (isCurrent && url != mUrl) {
            releaseAllVideos()
        }
        mUrl = url
        // A player that is not current is reset to NORMAL so it shows its idle controls. The
        // current player keeps its status.
        if (JZVideoPlayerManager.getCurrentJzvd() !== this) {
            setPlayStatus(PlayStatus.NORMAL)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start -> onClickStart()
            R.id.fullscreen -> if (isFullscreen()) quitFullscreen() else enterFullscreen()
        }
    }

    protected fun onClickStart() {
        // PAUSE with no player follows a pause during PREPARING, which released the player, so
        // playback starts over. Otherwise the paused player resumes at full volume, which undoes
        // any mute. Clicks during PREPARING are ignored.
        when (mPlayStatus) {
            PlayStatus.PLAYING -> pause()
            PlayStatus.PAUSE -> {
                val player = mMediaPlayer
                if (player == null) {
                    startVideo()
                } else {
                    player.setVolume(1f, 1f)
                    player.start()
                    setPlayStatus(PlayStatus.PLAYING)
                }
            }
            PlayStatus.PREPARING -> {
            }
            else -> startVideo()
        }
    }

    protected fun startVideo() {
        val url = mUrl
        if (url.isNullOrEmpty()) {
            ToastUtil.showCenterToast(context, "视频地址为空")
            return
        }
        // Another player in use is released first, which also takes it out of fullscreen. Then any
        // earlier player of this view is freed before this view becomes current.
        if (JZVideoPlayerManager.getCurrentJzvd() !== this) {
            releaseAllVideos()
        }
        releasePlayer()
        JZVideoPlayerManager.setCurrentJzvd(this)

        val textureView = TextureView(context)
        textureView.surfaceTextureListener = this
        textureViewContainer.removeAllViews()
        textureViewContainer.addView(
            textureView,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
        mTextureView = textureView

        val player = MediaPlayer()
        mMediaPlayer = player
        // Each listener acts only while its player is still mMediaPlayer, so a released or
        // replaced player cannot change the status.
        player.setOnPreparedListener {
            if (mMediaPlayer === it) {
                it.start()
                setPlayStatus(PlayStatus.PLAYING)
            }
        }
        player.setOnCompletionListener {
            if (mMediaPlayer === it) {
                setPlayStatus(PlayStatus.COMPLETE)
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener { mp, _, _ ->
            if (mMediaPlayer === mp) {
                releasePlayer()
                setPlayStatus(PlayStatus.ERROR)
            }
            true
        }
        // The buffering percent goes straight into secondary progress because max is 100.
        player.setOnBufferingUpdateListener { _, percent -> progressBar.secondaryProgress = percent }
        player.setOnVideoSizeChangedListener { _, width, height ->
            mVideoWidth = width
            mVideoHeight = height
            fitTextureView()
        }
        // The status becomes PREPARING before the data source is set, so a failure there goes
        // straight to ERROR.
        setPlayStatus(PlayStatus.PREPARING)
        try {
            player.setDataSource(context, Uri.parse(url))
            // If the texture is already available its surface is attached now. Otherwise
            // onSurfaceTextureAvailable attaches it later.
            mSurface?.let { player.setSurface(it) }
            player.prepareAsync()
        } catch (e: Exception) {
            releasePlayer()
            setPlayStatus(PlayStatus.ERROR)
        }
    }

    fun pause() {
        // Pausing while preparing releases the player instead of waiting for it. Either way the
        // status ends as PAUSE, and the next start click begins again.
        if (mPlayStatus == PlayStatus.PLAYING) {
            mMediaPlayer?.pause()
        } else if (mPlayStatus == PlayStatus.PREPARING) {
            releasePlayer()
        }
        onStatePause()
    }

    fun onStatePause() {
        mHandler.removeCallbacks(mProgressTask)
        setPlayStatus(PlayStatus.PAUSE)
    }

    fun mute() {
        mMediaPlayer?.setVolume(0f, 0f)
    }

    fun setPlayStatus(status: PlayStatus) {
        mPlayStatus = status
        keepScreenOn = status == PlayStatus.PLAYING
        mHandler.removeCallbacks(mProgressTask)
        if (status == PlayStatus.PLAYING) {
            mHandler.post(mProgressTask)
        } else if (status == PlayStatus.COMPLETE) {
            // On completion the bar is filled and the elapsed time is copied from the total shown
            // by the last poll.
            progressBar.progress = 100
            currentTimeTextView.text = totalTimeTextView.text
        }
        showOperationViewByScreenMode()
    }

    fun setFullscreenImageByVideoType() {
        // The layout's fullscreen icon may be a selector: selected means "leave fullscreen".
        fullscreenButton.isSelected = isFullscreen()
    }

    /**
     * 按播放状态和屏幕模式显示操作控件：全屏时底栏常显，列表中只在播放或暂停时显示。
     */
    open fun showOperationViewByScreenMode() {
        val active = mPlayStatus == PlayStatus.PLAYING || mPlayStatus == PlayStatus.PAUSE
        // The bottom bar takes up space even when hidden, because INVISIBLE keeps the layout
        // unchanged between states.
        bottomContainer.visibility = if (active || isFullscreen()) View.VISIBLE else View.INVISIBLE
        startButton.visibility =
            if (mPlayStatus == PlayStatus.PREPARING || mPlayStatus == PlayStatus.ERROR) View.INVISIBLE else View.VISIBLE
        startButton.setImageResource(
            if (mPlayStatus == PlayStatus.PLAYING) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    /**
     * 有课程按钮的子类在这里按屏幕模式显示或隐藏它；标准布局没有课程按钮。
     */
    open fun dispatchOpenCourseButtonShowOrHide() {
    }

    protected fun isFullscreen(): Boolean =
        sScreenMode == ScreenMode.FULLSCREEN && JZVideoPlayerManager.getCurrentJzvd() === this

    private fun enterFullscreen() {
        // Nothing happens without an activity content view or a parent to detach from.
        val content = context.findActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val parent = parent as? ViewGroup ?: return
        // Making this view current is what lets isFullscreen become true once the shared mode is
        // set.
        if (JZVideoPlayerManager.getCurrentJzvd() !== this) {
            releaseAllVideos()
            JZVideoPlayerManager.setCurrentJzvd(this)
        }
        mOldParent = parent
        // The index and params are read before removeView, because afterwards indexOfChild returns
        // -1.
        mOldIndex = parent.indexOfChild(this)
        mOldLayoutParams = layoutParams
        parent.removeView(this)
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setScreenMode(ScreenMode.FULLSCREEN)
        // Fullscreen plays with sound even if the player was muted.
        mMediaPlayer?.setVolume(1f, 1f)
        setFullscreenImageByVideoType()
        showOperationViewByScreenMode()
        dispatchOpenCourseButtonShowOrHide()
    }

    private fun quitFullscreen() {
        val oldParent = mOldParent
        // With no saved parent the view stays where it is, and only the mode and the controls are
        // reset.
        if (oldParent != null) {
            (parent as? ViewGroup)?.removeView(this)
            val params = mOldLayoutParams
            if (params != null) {
                oldParent.addView(this, mOldIndex, params)
            } else {
                oldParent.addView(this, mOldIndex)
            }
        }
        mOldParent = null
        mOldLayoutParams = null
        // The mode is shared, so this puts every player back in LIST.
        setScreenMode(ScreenMode.LIST)
        setFullscreenImageByVideoType()
        showOperationViewByScreenMode()
        dispatchOpenCourseButtonShowOrHide()
    }

    private fun release() {
        if (isFullscreen()) {
            quitFullscreen()
        }
        releasePlayer()
        textureViewContainer.removeAllViews()
        mTextureView = null
        progressBar.progress = 0
        progressBar.secondaryProgress = 0
        currentTimeTextView.text = formatTime(0)
        totalTimeTextView.text = formatTime(0)
        setPlayStatus(PlayStatus.NORMAL)
    }

    private fun releasePlayer() {
        // The poll is removed first so it does not read a player that is being released. The
        // reference is cleared before release so that callbacks treat the player as stale.
        mHandler.removeCallbacks(mProgressTask)
        val player = mMediaPlayer
        mMediaPlayer = null
        player?.release()
        mVideoWidth = 0
        mVideoHeight = 0
    }

    private fun updateProgress() {
        val player = mMediaPlayer ?: return
        val duration = player.duration
        val position = player.currentPosition
        if (duration > 0) {
            // The multiplication is done in Long to avoid Int overflow. For example, 30,000 ms of
            // 120,000 ms gives 25.
            progressBar.progress = (position * 100L / duration).toInt()
        }
        currentTimeTextView.text = formatTime(position)
        totalTimeTextView.text = formatTime(duration)
    }

    private fun formatTime(millis: Int): String {
        // Zero or negative input shows as zero. For example, 3,725,000 ms is 3725 s and shows as
        // "1:02:05", while 65,000 ms shows as "01:05".
        val totalSeconds = if (millis > 0) millis / 1000 else 0
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * 保持视频宽高比，在 surface_container 内居中。
     */
    private fun fitTextureView() {
        val textureView = mTextureView ?: return
        val containerWidth = textureViewContainer.width
        val containerHeight = textureViewContainer.height
        // Waits until both the video size and the container's laid-out size are known. It is
        // called again from the size-change, texture-available and video-size callbacks.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || containerWidth <= 0 || containerHeight <= 0) {
            return
        }
        // The smaller ratio keeps the whole frame visible. For example, a 1920x1080 video in a
        // 1080x1080 container scales by 0.5625 to 1080x607.
        val scale = minOf(containerWidth.toFloat() / mVideoWidth, containerHeight.toFloat() / mVideoHeight)
        val params = textureView.layoutParams
        params.width = (mVideoWidth * scale).toInt()
        params.height = (mVideoHeight * scale).toInt()
        textureView.layoutParams = params
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so that the container already has its new size when the fit runs.
        post { fitTextureView() }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val player = mMediaPlayer
        // While the thumb is dragged only the time label follows it. The seek itself waits until
        // the touch ends. For example, 50 on a 200,000 ms video shows 100,000 ms.
        if (fromUser && player != null && (mPlayStatus == PlayStatus.PLAYING || mPlayStatus == PlayStatus.PAUSE)) {
            currentTimeTextView.text = formatTime((player.duration.toLong() * progress / 100).toInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Stops the poll so it does not move the thumb back under the finger.
        mHandler.removeCallbacks(mProgressTask)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val player = mMediaPlayer
        if (player != null && (mPlayStatus == PlayStatus.PLAYING || mPlayStatus == PlayStatus.PAUSE)) {
            player.seekTo((player.duration.toLong() * seekBar.progress / 100).toInt())
        }
        // The poll restarts only if still playing. A paused player keeps the dragged position on
        // the bar.
        if (mPlayStatus == PlayStatus.PLAYING) {
            mHandler.post(mProgressTask)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val newSurface = Surface(surface)
        mSurface = newSurface
        // The surface goes to the player whether the player was created before or after this
        // texture.
        mMediaPlayer?.setSurface(newSurface)
        fitTextureView()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Moving the player in or out of fullscreen detaches the view: the player keeps going
        // and gets the new surface in onSurfaceTextureAvailable.
        mMediaPlayer?.setSurface(null)
        mSurface?.release()
        mSurface = null
        // Returning true lets the SurfaceTexture be released along with the view.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
