/*
 * Shows a full-screen, bottom-anchored recording dialog in which pressing and holding the action
 * icon records microphone audio to an MP3 file. Each captured PCM chunk is MP3-encoded into an
 * open file stream, handed to an FFT step, and turned into a volume level for the wave view. The
 * start and stop guards keep that stream open only while mVoiceRecording is true. On release, the
 * finger position seen during the last move decides between confirmSend and cancelSend. A
 * confirmed file longer than one second, together with its duration, goes to the activity-scoped
 * PeopleMsgModifyViewModel, and dismissal always stops recording and resets the timer state.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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

import com.evrefen.hbdj.base.BaseDialogFragment
import com.evrefen.hbdj.constants.RequestConstants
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

import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode

/**
 *@description   描述:录音对话框
 */
class ModifyVoiceRecordDialog : BaseDialogFragment(),
    AudioCapture.AudioCaptureListener, View.OnTouchListener {
    /**
     * Output buffer shared by convertMp3 and writeFlush; it is allocated in initAudioManager, so
     * no capture callback may run before onViewCreated.
     */
    private lateinit var mp3_buff: ByteArray
    private var audioCapture: AudioCapture? = null
    private var fileOutputStream: FileOutputStream? = null
    private var fftFactory: FftFactory? = null
    private var mViewModel: PeopleMsgModifyViewModel? = null
    /**
     * Guards startRecordVoice and stopRecordVoice so that the stream is opened, flushed and closed
     * at most once per recording.
     */
    private var mVoiceRecording: Boolean = false//是否正在录音
    private var mVoiceFile: File? = null
    /**
     * Whole seconds set in onAudioRecordComplete; null until the first stop and read as 0 by
     * confirmSend.
     */
    private var mVoiceDuration: Int? = null //录音时长
    /**
     * Set by the first ACTION_DOWN or ACTION_MOVE so that recording starts only once per gesture;
     * cleared on ACTION_UP.
     */
    var isLongClick = false
    var moveX = 0f
    var moveY = 0f
    var timeDown: Long = 0
    var timeMove: Long = 0
    private var startY: Float = 0.0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVoiceRecording = false
        setStyle(STYLE_NO_TITLE, com.evrefen.hbdj.R.style.transparentDialog)
        // Scoped to the activity, so whoever opened this dialog reads the same instance after it
        // is dismissed.
        mViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PeopleMsgModifyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = dialog?.window
        window?.apply {
            // Matching the parent in both directions lets the layout cover the whole screen and
            // catch touches anywhere.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
        return inflater.inflate(com.evrefen.hbdj.R.layout.dialog_voice_record, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any recording starts, because it creates the target file, the encoder
        // buffer and the capture source.
        initAudioManager(view.context)
        view.findViewById<VoiceWaveView>(com.evrefen.hbdj.R.id.voiceWaveView)?.apply {
            setShowGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
            waveMode = (WaveMode.UP_DOWN)
            lineWidth = (9f)
            lineSpace = (15f)
            duration = (600)
            lineColor = (Color.parseColor("#FFFFFF"))
            start()
        }
        // This is the only view given this touch listener, so every gesture on the icon goes
        // through onTouch.
        requireView().findViewById<ImageView>(com.evrefen.hbdj.R.id.voice_action_iv)
            .setOnTouchListener(this)
    }


    /**
     * The finally block clears the file reference and schedules dismissal even if the delete
     * throws; dismissal then runs after 200 ms.
     */
    private fun cancelSend() {
        try {
            mVoiceFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mVoiceFile = null
            requireView().findViewById<VoiceWaveView>(com.evrefen.hbdj.R.id.voiceWaveView)
                ?.postDelayed(
                    {
                        dismissAllowingStateLoss()
                    },
                    200
                )
        }
    }

    /**
     * After 400 ms, the file is passed on only if it still exists and the duration exceeds one
     * second. A 1.9 s take truncates to 1 and is rejected as too short, as is any recording whose
     * file was dropped after a write error.
     */
    private fun confirmSend() {
        requireView().findViewById<VoiceWaveView>(com.evrefen.hbdj.R.id.voiceWaveView)
            ?.postDelayed(
                {
                    mVoiceFile?.takeIf {
                        (mVoiceDuration ?: 0) > 1
                    }?.run {
                        mViewModel?.updateVoiceFile(this)
                        mViewModel?.updateVoiceDuration(mVoiceDuration ?: 0)
                        dismissAllowingStateLoss()
                    } ?: run {
                    stopRecordVoice()
                    ToastUtil.showCenterToast(activity,"录制时间过短")
                    dismissAllowingStateLoss()
                }
                },
                400
            )

    }

    /**
     * Returning true consumes the gesture, so this view keeps receiving the move and up events
     * that follow.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!isLongClick) {
                    isLongClick = true;
                    startRecordVoice()
                }
                moveY = event.rawY
                moveX = event.rawX
                val location = IntArray(2)
                requireView().findViewById<ImageView>(com.evrefen.hbdj.R.id.rect_bg_view).getLocationOnScreen(location)
                //继续移动，依次判断是在哪个位置区域，做出相应动作
                if (moveY < location[1]) {
                    // moveY is shifted by the arc view's screen top before the region test, while
                    // moveX stays a raw screen coordinate.
                    requireView().findViewById<VoiceFanView>(com.evrefen.hbdj.R.id.arc_bg_view).getLocationOnScreen(location)
                    moveY -= location[1].toFloat()
                    //手指位于扇形区域内则松开发送，否则松开取消
                    if (requireView().findViewById<VoiceFanView>(com.evrefen.hbdj.R.id.arc_bg_view).mRegion?.contains(moveX.toInt(), moveY.toInt()) == true) {
                        enableSend = true
                        requireView().findViewById<TextView>(com.evrefen.hbdj.R.id.voice_tips_tv).text =
                            "松开发送"
                    } else {
                        enableSend = false
                        requireView().findViewById<TextView>(com.evrefen.hbdj.R.id.voice_tips_tv).text =
                            "松开取消"
                    }
                } else {
                    // A finger at or below the top of the rectangle still counts as a send.
                    enableSend = true
                    requireView().findViewById<TextView>(com.evrefen.hbdj.R.id.voice_tips_tv).text =
                        "松开发送"
                }
            }
            MotionEvent.ACTION_DOWN -> {
                if (v.id == com.evrefen.hbdj.R.id.voice_action_iv) {
                    timeDown = System.currentTimeMillis()
                    if (!isLongClick) {
                        isLongClick = true
                        startRecordVoice()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isLongClick) {
                    stopRecordVoice()
                    // stopRecordVoice runs first so that the stream is closed and mVoiceDuration
                    // is set before either branch reads them.
                    if (enableSend) confirmSend() else cancelSend()
                } else {//非长按时，点击上述控件以外的位置则取消
                    when (v.id) {
                        com.evrefen.hbdj.R.id.rect_bg_view, com.evrefen.hbdj.R.id.arc_bg_view, com.evrefen.hbdj.R.id.voice_action_iv, com.evrefen.hbdj.R.id.voice_action_tv -> {}
                        else -> cancelSend()
                    }
                }
                // Both flags are restored after every release, so the next gesture starts in send
                // mode without an active long press.
                enableSend = true
                isLongClick = false
                timeDown = 0
            }
        }
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stopping before resetState lets the final flush and duration calculation happen before
        // recordingTime and mVoiceDuration are cleared.
        stopRecordVoice()
        resetState()
        super.onDismiss(dialog)
    }

    private fun initAudioManager(context: Context) {
        val audioDir = File(context.externalCacheDir, "audio_cache")
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        // The file is named after the current time in hex; for example, 255 ms would give
        // "ff.mp3".
        val fileName = "${System.currentTimeMillis().toString(16)}.mp3"
        mVoiceFile = File(audioDir, fileName)
        fftFactory = FftFactory(FftFactory.Level.Original)
        // The size is 7200 plus 1.25 times four times the capture buffer size; with a bufferSize
        // of 4096 this gives 7200 + 20480 = 27680 bytes.
        mp3_buff = ByteArray((7200 + (AudioCapture.bufferSize * 2 * 1.25 * 2)).toInt())
        LameEncode.init(44100, 2, 16, 7)
        audioCapture = AudioCapture()
        audioCapture?.setCaptureListener(this)
    }

    private fun startRecordVoice() {
        if (!mVoiceRecording) {
            // Capture starts only inside the permission callback, and only if the file stream
            // opened; otherwise mVoiceRecording stays false.
            requestAudioRecordPermission(RequestConstants.REQUEST_PERMISSION_AUDIO_RECORD) {
                initFileStream(mVoiceFile)
                if (fileOutputStream == null) return@requestAudioRecordPermission
                mVoiceRecording = true
                audioCapture?.start()
                onAudioRecordStart()
            }
        }
    }

    private fun stopRecordVoice() {
        if (mVoiceRecording) {
            mVoiceRecording = false
            // Capture is stopped before the encoder is flushed and the stream is closed.
            audioCapture?.stop()
            writeFlush()
            onAudioRecordComplete()
        }
    }

    /**
     * Each chunk is encoded to MP3, passed to the FFT step, and used for the volume level, in that
     * order.
     */
    override fun onCaptureListener(audioSource: ShortArray, audioReadSize: Int) {
        convertMp3(audioSource, audioReadSize)
        formatPcmData(audioSource)
        calcDecibelValue(audioSource, audioReadSize)
    }

    private fun initFileStream(audioFile: File?) {
        fileOutputStream = try {
            FileOutputStream(audioFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun convertMp3(audioSource: ShortArray, audioReadSize: Int) {
        // Chunks that arrive while the fragment is detaching, are empty, or have no open stream
        // are skipped.
        if (isDetached || isRemoving) {
            return
        }
        if (audioReadSize <= 0) {
            return
        }
        if (fileOutputStream == null) return
        val encResult = LameEncode.encoder(audioSource, mp3_buff, audioReadSize)
        // A negative encoder result drops only this chunk; recording continues.
        if (encResult < 0) {
            Logger.d("onCaptureListener: MP3编码失败 :$encResult")
            return
        }
        try {
            fileOutputStream?.write(mp3_buff, 0, encResult)
        } catch (e: IOException) {
            Logger.d("onCaptureListener: MP3文件写入失败")
            e.printStackTrace()
            // After a write failure the file is deleted and its reference cleared, which makes
            // confirmSend report the take as too short.
            mVoiceFile?.delete()
            mVoiceFile = null
        }
    }

    /**
     * Called only from stopRecordVoice, after capture has stopped.
     */
    private fun writeFlush() {
        val flushResult = LameEncode.flush(mp3_buff)
        // Flushed bytes are written when there are any; the stream is then closed and cleared.
        try {
            if (flushResult > 0) {
                fileOutputStream?.write(mp3_buff, 0, flushResult)
            }
            fileOutputStream?.close()
            fileOutputStream = null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private var enableSend = true//是否发送,反向回复一次，防止下次误操作有效
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * posted work runs on that thread.
     */
    private val formatHandle = Handler()

    private fun formatPcmData(audioSource: ShortArray) {
        formatHandle.post {
            // fftFactory is non-null only after initAudioManager has run; the first 36 bytes of
            // the FFT output are dropped.
            val fftData = fftFactory!!.makeFftData(audioSource)
            val newData = ByteArray(fftData.size - 36)
            System.arraycopy(fftData, 36, newData, 0, newData.size)
        }
    }

    private val decibelHandle = Handler()

    /**
     * Computes the mean square of the first readSize samples, converts it to decibels with
     * 10·log10, and clamps the result. For example, samples that are all 100 give a mean of 10000
     * and 40 dB, while silence gives log10(0) = −∞, which maps to 1.0.
     */
    private fun calcDecibelValue(buffer: ShortArray, readSize: Int) {
        if (readSize <= 0) {
            return
        }

        decibelHandle.postDelayed(
            {
                //计算分贝值回调
                var sum = 0L
                for (i in buffer.take(readSize)) {
                    sum += (i * i).toLong()
                }
                val amplitude: Double = sum / readSize.toDouble()
                val volume = 10 * Math.log10(amplitude)

                if (volume < 0) {
                    onAudioVolumeChanged(1.0)
                } else if (volume > 100) {
                    onAudioVolumeChanged(99.0)
                } else {
                    onAudioVolumeChanged(volume)
                }
            },
            400L
        )
    }

    private fun onAudioVolumeChanged(volume: Double) {
        // The safe call on view makes a volume update that arrives after the view is gone do
        // nothing.
        view?.findViewById<VoiceWaveView>(com.evrefen.hbdj.R.id.voiceWaveView)?.addBody(volume.toInt())
    }

    private var recordingTime = 0L

    private fun onAudioRecordStart() {
        setAudioTime()
        requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).start()
        requireView().findViewById<ImageView>(com.evrefen.hbdj.R.id.voice_action_iv)?.setImageResource(com.evrefen.hbdj.R.mipmap.voice_pause_state)
        requireView().findViewById<TextView>(com.evrefen.hbdj.R.id.voice_action_tv)?.text = "停止录制"
    }

    private fun onAudioRecordComplete() {
        requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).stop()
        // Elapsed time since the chronometer base, truncated to whole seconds; for example, 2500
        // ms gives 2.
        recordingTime =
            SystemClock.elapsedRealtime() - requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).base
        mVoiceDuration = (recordingTime / 1000).toInt()
        requireView().findViewById<ImageView>(com.evrefen.hbdj.R.id.voice_action_iv)
            ?.setImageResource(com.evrefen.hbdj.R.mipmap.voice_start_state)
        requireView().findViewById<TextView>(com.evrefen.hbdj.R.id.voice_action_tv)?.text =
            "开始录制"
        requireView().findViewById<VoiceWaveView>(com.evrefen.hbdj.R.id.voiceWaveView)?.stop()

    }

    private fun setAudioTime() {
        // Setting the base back by recordingTime makes the chronometer resume from the time
        // already recorded, which is 0 after resetState.
        requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).base =
            SystemClock.elapsedRealtime() - recordingTime
        val time =
            ((SystemClock.elapsedRealtime() - requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).base) / 1000 / 1000 / 60).toInt()
        var ss = if (time < 10) {
            "0$time" + ":%s"
        } else {
            "$time" + ":%s"
        }
        requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv)
            .format = ss
    }

    private fun resetState() {
        // Clears the timing left from the last recording, so the next dialog starts at zero with
        // no stale duration.
        recordingTime = 0L
        mVoiceDuration = null
        requireView().findViewById<Chronometer>(com.evrefen.hbdj.R.id.voice_time_tv).base =
            SystemClock.elapsedRealtime()
    }

    /**
     * The byte-array capture callback does nothing; all processing goes through the ShortArray
     * overload.
     */
    override fun onCaptureListener(audioSource: ByteArray, audioReadSize: Int) {
    }
}
