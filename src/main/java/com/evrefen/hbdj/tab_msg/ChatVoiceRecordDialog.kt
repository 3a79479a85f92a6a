/*
 * Records a voice message while the user holds or drags on the record controls, encoding captured
 * PCM to an MP3 file in the cache directory and animating a wave view from the measured volume.
 * onViewCreated prepares the file path, encoder and capture object, and sends every touch to
 * onTouch. A DOWN on the action icon, or any MOVE, starts capture once the permission callback
 * runs. Each captured chunk is encoded, run through the FFT and measured for volume. On UP the
 * capture is stopped and flushed, the duration is taken from the chronometer, and the file is
 * either given to the shared ChatViewModel or deleted.
 */
package com.evrefen.hbdj.tab_msg

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Region
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseDialogFragment
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.model.AudioBean
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.VoiceFanView
import com.manna.audio.AudioCapture
import com.manna.audio.LameEncode
import com.manna.audio.utils.FftFactory
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode

/**
 * Acts as the capture listener and as the single touch listener for all its controls, so recording
 * state lives in this fragment's fields.
 */
class ChatVoiceRecordDialog : BaseDialogFragment(), AudioCapture.AudioCaptureListener, View.OnTouchListener {

    /**
     * Scoped to the activity, so the chat screen sees the same instance and receives the AudioBean
     * posted here.
     */
    private var mViewModel: ChatViewModel? = null
    /**
     * Set to null when the file cannot be opened or written, or on cancel; confirmSend then shows
     * the too-short toast instead of sending.
     */
    private var mVoiceFile: File? = null
    /**
     * Both handlers take the looper of the thread that builds the dialog, so FFT and volume work
     * runs there rather than inside the capture callback.
     */
    private val formatHandle: Handler = Handler()
    private val decibelHandle: Handler = Handler()

    //mp3 编码缓冲区
    private var mp3_buff: ByteArray? = null
    /**
     * Set true inside the permission callback and cleared only by resetState; it stops
     * startRecordVoice from opening a second stream.
     */
    private var mVoiceRecording = false
    /**
     * Elapsed milliseconds of the last recording; setAudioTime uses it as the chronometer offset.
     */
    private var recordingTime: Long = 0
    var timeDown: Long = 0
    var timeMove: Long = 0
    private var longTapTime: Timer? = null
    /**
     * True once a press or drag has started recording; ACTION_UP reads it and clears it for the
     * next gesture.
     */
    var isLongClick: Boolean = false
    private var startY: Float = 0.toFloat()
    var moveY: Float = 0.toFloat()
    var moveX: Float = 0.toFloat()
    /**
     * Decided by the last MOVE position: true sends on release, false deletes the file.
     */
    private var enableSend: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.transparentDialog)
        // Built with requireActivity so the ViewModel outlives this dialog.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChatViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //全屏并贴底显示
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
        return inflater.inflate(R.layout.dialog_voice_record, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context?.run {
            // Runs on every view creation, so each dialog view gets a new file named from the
            // current time.
            initAudioManager(this)
        }
        requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)?.run {
            setShowGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            setWaveMode(WaveMode.UP_DOWN)
            setLineWidth(9f)
            setLineSpace(15f)
            setDuration(600)
            setLineColor(Color.parseColor("#FFFFFF"))
            start()
        }

        requireView().findViewById<ImageView>(R.id.voice_action_iv).setOnTouchListener(this)
        requireView().findViewById<ImageView>(R.id.rect_bg_view).setOnTouchListener(this)
        requireView().findViewById<VoiceFanView>(R.id.arc_bg_view).setOnTouchListener(this)
        requireView().findViewById<TextView>(R.id.voice_action_tv).setOnTouchListener(this)
        // The root view also gets the listener, so a tap outside the controls reaches the
        // ACTION_UP branch and closes the dialog.
        view.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press on the action icon starts recording; presses elsewhere wait for a
                // MOVE.
                if (v.id == R.id.voice_action_iv) {
                    timeDown = System.currentTimeMillis()
                    // the action may be long click the button's ACTION_DOWN event
                    if (!isLongClick) {
                        isLongClick = true
                        startRecordVoice()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A recording gesture ends here: the stream is flushed and closed before the file
                // is sent or deleted.
                if (isLongClick) {
                    stopRecordVoice()

                    if (enableSend) {
                        confirmSend()
                    } else {
                        cancelSend()
                    }
                } else {
                    // A plain tap that started nothing closes the dialog unless it landed on one
                    // of the four record controls.
                    if (v.id != R.id.rect_bg_view && v.id != R.id.arc_bg_view && v.id != R.id.voice_action_iv && v.id != R.id.voice_action_tv) {
                        cancelSend()
                    }
                }

                // Reset on every UP so the next gesture starts from the send state.
                enableSend = true
                isLongClick = false
                timeDown = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isLongClick) {
                    // Dragging starts recording even when the press did not begin on the action
                    // icon.
                    isLongClick = true
                    startRecordVoice()
                }
                moveY = event.rawY
                moveX = event.rawX
                val location = intArrayOf(0, 0)
                requireView().findViewById<ImageView>(R.id.rect_bg_view).getLocationOnScreen(location)
                // rawY and getLocationOnScreen both use screen coordinates, so a finger at or
                // below the top of rect_bg_view always sends.
                if (moveY >= location[1]) {
                    enableSend = true
                    requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开发送"
                } else {
                    requireView().findViewById<VoiceFanView>(R.id.arc_bg_view).getLocationOnScreen(location)
                    // Moves Y into the arc view's space by subtracting its top; e.g. a top of 1200
                    // and a rawY of 1300 give 100 for the region test.
                    moveY -= location[1]
                    val region: Region? = requireView().findViewById<VoiceFanView>(R.id.arc_bg_view).mRegion
                    // A null region makes this false, so the release will cancel.
                    if (region?.contains(moveX.toInt(), moveY.toInt()) == true) {
                        enableSend = true
                        requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开发送"
                    } else {
                        // 手指上滑，取消发送
                        enableSend = false
                        requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开取消"
                    }
                }
            }
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this
        // listener.
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 关闭录制
        stopRecordVoice()
        resetState()
        super.onDismiss(dialog)
    }

    private fun cancelSend() {
        try {
            mVoiceFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mVoiceFile = null
            // Closing is delayed 400 ms and posted on the wave view, so it runs on that view's UI
            // thread.
            requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)?.postDelayed({ dismissAllowingStateLoss() }, 400)
        }
    }

    private fun confirmSend() {
        requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)?.postDelayed({
            // Sends only when the file exists and the whole seconds exceed 1. For example, 1.9 s
            // truncates to 1 and shows the toast, while 2.3 s gives 2 and is sent.
            mVoiceFile?.run {
                mVoiceDuration?.run {
                    // this@run is the Int duration, which is kept only when it is above 1.
                    if (this > 1) this@run else null
                }?.let {
                    mViewModel?.updateVoiceFile(AudioBean(this, it))
                    dismissAllowingStateLoss()
                    // Leaves the posted block, so the too-short toast below is skipped after a
                    // send.
                    return@postDelayed
                }
            }
            stopRecordVoice()
            // This path closes the dialog without deleting the file.
            ToastUtil.showCenterToast(activity, "录制时间过短")
            dismissAllowingStateLoss()
        }, 400)

    }

    private var fileOutputStream: FileOutputStream? = null
    private var mVoiceDuration: Int? = null
    private var audioCapture: AudioCapture? = null
    private var fftFactory: FftFactory? = null

    private fun initAudioManager(context: Context) {
        val fileDir = File(context.externalCacheDir, "audio_cache")
        if (!fileDir.exists()) fileDir.mkdirs()
        mVoiceFile = File(fileDir, "${System.currentTimeMillis().toString(16)}.mp3")
        fftFactory = FftFactory(FftFactory.Level.Original)
        // With a capture buffer size of N this allocates 7200 + 5N bytes; N = 2048 gives 17440.
        mp3_buff = ByteArray((7200 + AudioCapture.bufferSize * 2 * 1.25 * 2).toInt())
        LameEncode.init(44100, 2, 16, 7)
        audioCapture = AudioCapture()
        audioCapture?.setCaptureListener(this)
    }

    private fun startRecordVoice() {
        if (!mVoiceRecording) {
            // Nothing below runs until the permission callback fires, so the flag stays false when
            // the permission is refused.
            requestAudioRecordPermission(RequestConstants.REQUEST_PERMISSION_AUDIO_RECORD) {
                // The stream is opened before capture starts, so the first callback can already
                // write to it.
                initFileStream(mVoiceFile)
                mVoiceRecording = true
                audioCapture?.start()
                onAudioRecordStart()
            }
        }
    }

    private fun stopRecordVoice() {
        if (mVoiceRecording) {
            // Capture is stopped before the flush closes the stream; later chunks then find the
            // stream null and are dropped in convertMp3.
            audioCapture?.stop()
            writeFlush()
            onAudioRecordComplete()
        }
    }

    /**
     * Each chunk is encoded synchronously, while the FFT and the volume work are posted to the
     * handlers.
     */
    override fun onCaptureListener(audioSource: ShortArray, audioReadSize: Int) {
        convertMp3(audioSource, audioReadSize)
        formatPcmData(audioSource)
        calcDecibelValue(audioSource, audioReadSize)
    }

    /**
     * The byte-array callback is ignored; only 16-bit samples are encoded.
     */
    override fun onCaptureListener(audioSource: ByteArray, audioReadSize: Int) {}

    private fun initFileStream(audioFile: File?) {
        try {
            fileOutputStream = FileOutputStream(audioFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Both values are cleared, so encoding skips every chunk and confirmSend shows the
            // toast.
            fileOutputStream = null
            mVoiceFile = null
        }
    }

    private fun convertMp3(audioSource: ShortArray, audioReadSize: Int) {
        // Encoding stops once the fragment is detaching or when there is no stream, so nothing is
        // written to a stream that was closed.
        if (isDetached || isRemoving || audioReadSize <= 0 || fileOutputStream == null) return
        val encoderSize = LameEncode.encoder(audioSource, mp3_buff, audioReadSize)
        // A negative size drops only this chunk; recording continues.
        if (encoderSize < 0) {
            Logger.d("onCaptureListener: MP3编码失败 :$encoderSize")
            return
        }
        try {
            fileOutputStream?.write(mp3_buff, 0, encoderSize)
        } catch (e: IOException) {
            Logger.d("onCaptureListener: MP3文件写入失败")
            e.printStackTrace()
            // The file is removed on a write error, which also keeps the partial MP3 from being
            // sent.
            mVoiceFile?.delete()
            mVoiceFile = null
        }
    }

    /**
     * flush the remaining mp3 data and close the file stream
     */
    private fun writeFlush() {
        // Fetches the encoder's last buffered frames into the same buffer used for each chunk.
        val flushResult = LameEncode.flush(mp3_buff)
        // The flushed bytes are written only when the flush returns some; the stream is always closed.
        try {
            if (flushResult > 0) fileOutputStream?.write(mp3_buff, 0, flushResult)
            fileOutputStream?.close()
            fileOutputStream = null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 处理实时 pcm 数据
     * @param audioSource pcm short array
     */
    private fun formatPcmData(audioSource: ShortArray) {
        formatHandle.post {
            // The FFT runs on the handler's thread, and the bytes after offset 36 are copied into
            // fftTarget.
            val fftBytes = fftFactory!!.makeFftData(audioSource)
            val fftTarget = ByteArray(fftBytes.size - 36)
            //复制所需数据
            if (fftTarget.size >= 0) {
                System.arraycopy(fftBytes, 36, fftTarget, 0, fftTarget.size)
            }
        }
    }

    private fun calcDecibelValue(buffer: ShortArray, readSize: Int) {
        if (readSize <= 0) return
        decibelHandle.postDelayed({
            var v = 0L
            // 将 buffer 内容取出，进行平方和运算
            for (i in buffer.take(readSize)) {
                v += (i * i).toLong()
            }
            // 平方和除以数据总长度，得到音量大小
            val mean = v / readSize.toDouble()
            // The mean square is turned into decibels; samples all equal to 100 give a mean of
            // 10000 and 40 dB.
            val volume = 10 * Math.log10(mean)
            // Silence gives log10(0), which is negative infinity and is clamped to 1; anything
            // above 100 becomes 99.
            if (volume < 0) {
                onAudioVolumeChanged(1.0)
            } else if(volume > 100) {
                onAudioVolumeChanged(99.0)
            } else {
                onAudioVolumeChanged(volume)
            }
        }, 200)
    }

    private fun onAudioVolumeChanged(volume: Double) {
        // The view may already be gone after the 200 ms delay, so a safe call is used instead of
        // requireView.
        view?.findViewById<VoiceWaveView>(R.id.voiceWaveView)?.addBody(volume.toInt())
    }

    private fun onAudioRecordStart() {
        setAudioTime()
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).start()
        requireView().findViewById<ImageView>(R.id.voice_action_iv)?.setImageResource(R.mipmap.voice_pause_state)
        requireView().findViewById<TextView>(R.id.voice_action_tv)?.text = "停止录制"
    }

    private fun onAudioRecordComplete() {
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).stop()
        // Elapsed time since the chronometer base; mVoiceDuration keeps only the whole seconds,
        // e.g. 2750 ms gives 2.
        recordingTime = SystemClock.elapsedRealtime() - requireView().findViewById<Chronometer>(R.id.voice_time_tv).base
        mVoiceDuration = (recordingTime / 1000).toInt()
        requireView().findViewById<ImageView>(R.id.voice_action_iv)?.setImageResource(R.mipmap.voice_start_state)
        requireView().findViewById<TextView>(R.id.voice_action_tv)?.text = "开始录制"
        requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
    }

    private fun setAudioTime() {
        //设置计数器时间
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).base =
            (SystemClock.elapsedRealtime()
                    - recordingTime)
        //设置时间显示的格式
        val time =
            ((SystemClock.elapsedRealtime() - requireView().findViewById<Chronometer>(R.id.voice_time_tv).base) / 1000 / 1000 / 60).toInt()
        var ms: String
        ms = if (time < 10) {
            "0$time:%s"
        } else {
            "$time:%s"
        }
        // The Chronometer puts its own elapsed-time text in place of %s.
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).format = ms
    }

    private fun resetState() {
        mVoiceRecording = false
        recordingTime = 0
        mVoiceDuration = null
        // Puts the chronometer base at now, so a new recording starts from zero.
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).base = SystemClock.elapsedRealtime()
    }
}
