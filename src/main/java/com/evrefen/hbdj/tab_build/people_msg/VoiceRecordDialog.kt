/*
 * Records a voice clip while the user holds or drags on the record button, encodes it to MP3 on
 * the fly and hands the finished file to a view model shared with the host activity. Touch events
 * decide when recording starts and whether release sends or cancels. Each captured PCM buffer is
 * encoded into a cache file and also drives the volume wave display. Starting sets mVoiceRecording
 * and opens fileOutputStream. Stopping flushes the encoder and closes the stream, and onDismiss
 * clears the remaining state.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.evrefen.hbdj.R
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

import kotlin.math.log10

import me.xfans.lib.voicewaveview.VoiceWaveView
import me.xfans.lib.voicewaveview.WaveMode

/**
 * 录音 Dialog
 */
class VoiceRecordDialog : BaseDialogFragment(), AudioCapture.AudioCaptureListener, View.OnTouchListener {

    /**
     * Scoped to the activity, so the recorded file and its duration reach anything else that reads
     * this model from the same activity.
     */
    private var mViewModel: PeopleMsgSubmitViewModel? = null
    private var fileOutputStream: FileOutputStream? = null
    /**
     * Shared output buffer for each encode and for the final flush; sized in initAudioManager.
     */
    private lateinit var mp3_buff: ByteArray
    private lateinit var mGestureDetector: GestureDetector

    /**
     * Target MP3 file; set to null if a write fails, which makes confirmSend treat the clip as
     * unusable.
     */
    private var mVoiceFile: File? = null
    // 格式化音频 Handler
    private val formatHandle = Handler()
    private var fftFactory: FftFactory? = null
    // 音频分贝值 Handler
    private val decibelHandle = Handler()
    // 录音状态
    private var mVoiceRecording = false
    /**
     * Whole seconds of the last recording; null until a recording completes and again after
     * resetState.
     */
    private var mVoiceDuration: Int? = null

    /**
     * Milliseconds recorded so far; setAudioTime offsets the chronometer by it, so 0 starts the
     * clock from zero.
     */
    private var recordingTime: Long = 0
    private var audioCapture: AudioCapture? = null
    private var startY = 0f
    private val xArray = intArrayOf(100, 200, 250, 300, 350, 400, 450, 500)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.transparentDialog)
        // NewInstanceFactory with the activity as owner means every dialog instance gets the same
        // model object while the activity lives.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            PeopleMsgSubmitViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // A full-screen window makes the root view cover the screen, so a tap outside the controls
        // reaches the root touch listener and closes the dialog.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }

        return inflater.inflate(R.layout.dialog_voice_record, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any touch, because it creates the output file path, the encoder buffer
        // and the capture object.
        initAudioManager(view.context)
        val waveView = requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)
        waveView?.run {
            setShowGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL);
            setWaveMode(WaveMode.UP_DOWN);
            setLineWidth(9f);
            setLineSpace(15f);
            setDuration(600)
            setLineColor(Color.parseColor("#FFFFFF"));
            start()
        }

        requireView().findViewById<ImageView>(R.id.voice_action_iv)
            .setOnTouchListener(this::onTouch)
        requireView().findViewById<ImageView>(R.id.rect_bg_view)
            .setOnTouchListener(this::onTouch)
        requireView().findViewById<VoiceFanView>(R.id.arc_bg_view)
            .setOnTouchListener(this::onTouch)
        requireView().findViewById<TextView>(R.id.voice_action_tv)
            .setOnTouchListener(this::onTouch)
        // The root view shares the same handler; onTouch tells it apart from the controls by view
        // id on release.
        view.setOnTouchListener(this::onTouch)
    }

    // 取消发送  删除本地生成文件
    private fun cancelSend() {
        try {
            mVoiceFile?.deleteOnExit()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mVoiceFile?.delete()
            requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)
                ?.postDelayed({
                    dismissAllowingStateLoss()
                }, 400)
        }
    }

    private fun confirmSend() {
        requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)
            ?.postDelayed({
                // Duration is truncated seconds, so it must be at least 2: a 1999 ms clip gives 1
                // and is rejected as too short.
                val file = if ((mVoiceDuration ?: 0) > 1) mVoiceFile else null
                if (file != null) {
                    mViewModel?.updateVoiceFile(file)
                    mViewModel?.updateVoiceDuration(mVoiceDuration ?: 0)
                    dismissAllowingStateLoss()
                } else {
                    // mVoiceRecording is still true here because only resetState clears it.
                    stopRecordVoice()
                    ToastUtil.showCenterToast(activity, "录制时间过短")
                    dismissAllowingStateLoss()
                }
            }, 400)
    }

    // 语音长按事件
    var timeDown = 0L

    var timeMove = 0L

    /**
     * True once a press on the button or any drag has started recording; reset on every ACTION_UP.
     */
    var isLongClick = false

    var moveY = 0f

    var moveX = 0f

    /**
     * Chooses send or cancel on release; it is set by finger position during moves and reset to
     * true after each release.
     */
    private var enableSend = true

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press on the button itself starts recording at once, while presses elsewhere
                // start it only on the first move.
                if (v.id == R.id.voice_action_iv) {
                    if (!isLongClick) {
                        isLongClick = true
                        startRecordVoice()
                    }
                } else {
                    timeDown = 0L
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isLongClick) {
                    isLongClick = true
                    startRecordVoice()
                }
                // 上滑取消
                moveY = event.rawY
                moveX = event.rawX

                val location = IntArray(2)
                // 矩形背景
                requireView().findViewById<ImageView>(R.id.rect_bg_view).getLocationOnScreen(location)
                // At or below the top edge of the rectangle background means the finger has not
                // slid up, so release sends.
                if (moveY >= location[1]) {
                    enableSend = true
                    requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开发送"
                } else {
                    // 扇形区域
                    val inCancelRect: Boolean
                    requireView().findViewById<VoiceFanView>(R.id.arc_bg_view).getLocationOnScreen(location)
                    // Converts Y to be relative to the fan view's top before testing it against
                    // the fan region.
                    moveY -= location[1]

                    val mRegion = requireView().findViewById<VoiceFanView>(R.id.arc_bg_view).mRegion
                    inCancelRect = mRegion?.contains(moveX.toInt(), moveY.toInt()) == true
                    if (inCancelRect) {
                        enableSend = true
                        requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开发送"
                    } else {
                        enableSend = false
                        requireView().findViewById<TextView>(R.id.voice_tips_tv).text = "松开取消"
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // A press or drag that started recording always stops it first, so the file is
                // flushed and closed before it is sent or deleted.
                if (isLongClick) {
                    stopRecordVoice()
                    if (enableSend) {
                        confirmSend()
                    } else {
                        cancelSend()
                    }
                } else {
                    // 语音录制点击操作
                    if (v.id != R.id.voice_action_iv && v.id != R.id.voice_action_tv
                        && v.id != R.id.rect_bg_view &&  v.id != R.id.arc_bg_view) {
                        cancelSend()
                    }
                }
                enableSend = true
                isLongClick = false
                timeDown = 0L
            }
        }
        // Returning true consumes ACTION_DOWN, which keeps the move and up events of the same
        // gesture coming to this listener.
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stop runs before resetState because stopRecordVoice does nothing once mVoiceRecording is
        // false.
        stopRecordVoice()
        resetState()
        super.onDismiss(dialog)
    }

    private fun initAudioManager(context: Context) {
        // 缓存文件录音文件夹
        val audioFolder = File(context.externalCacheDir, "audio_cache")
        if (!audioFolder.exists()) {
            audioFolder.mkdirs()
        }
        // 时间戳文件名 录音文件
        val audioFileName = System.currentTimeMillis().toString(16) + ".mp3"
        mVoiceFile = File(audioFolder, audioFileName)
        fftFactory = FftFactory(FftFactory.Level.Original)

        val bufRatio = 1.25
        // Works out to 7200 + 5 × bufferSize bytes; for a bufferSize of 2048 that is 17440.
        mp3_buff = ByteArray((7200 + AudioCapture.bufferSize * 2 * bufRatio * 2).toInt())
        LameEncode.init(44100, 2, 16, 7)
        audioCapture = AudioCapture()
        // Every PCM buffer from the capture object comes back through onCaptureListener.
        audioCapture?.setCaptureListener(this)
    }

    // 开始录制
    private fun startRecordVoice() {
        if (!mVoiceRecording) {
            // The start steps go as a block to requestAudioRecordPermission.
            requestAudioRecordPermission(RequestConstants.REQUEST_PERMISSION_AUDIO_RECORD) {
                initFileStream(mVoiceFile)
                // If the file cannot be opened, the flag stays false, so recording never starts
                // and a later stop does nothing.
                if (fileOutputStream == null) return@requestAudioRecordPermission
                mVoiceRecording = true
                audioCapture?.start()
                onAudioRecordStart()
            }
        }
    }

    // 结束录制
    private fun stopRecordVoice() {
        if (mVoiceRecording) {
            audioCapture?.stop()
            writeFlush()
            onAudioRecordComplete()
        }
    }


    override fun onCaptureListener(audioSource: ByteArray, audioReadSize: Int) {}

    /**
     * Each buffer is encoded and written at once, while the FFT and volume work is posted to
     * handlers.
     */
    override fun onCaptureListener(audioSource: ShortArray, audioReadSize: Int) {
        // 编码
        this.convertMp3(audioSource, audioReadSize)
        // 格式化音频
        this.formatPcmData(audioSource)
        // 分贝值计算
        this.calcDecibelValue(audioSource, audioReadSize)
    }


    private fun initFileStream(audioFile: File?) {
        fileOutputStream = try {
            FileOutputStream(audioFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /** 编码  */
    private fun convertMp3(audioSource: ShortArray, audioReadSize: Int) {
        // Writes stop once the fragment is detached or being removed.
        if (!isDetached && !isRemoving) {
            if (audioReadSize <= 0) {
                return
            }
            if (null == fileOutputStream)
                return
            // A negative result is an encoder error; the buffer is skipped and the file is kept.
            val encResult = LameEncode.encoder(audioSource, mp3_buff, audioReadSize)
            if (encResult < 0) {
                Logger.d("onCaptureListener: MP3编码失败 :$encResult")
                return
            }
            try {
                fileOutputStream?.write(mp3_buff, 0, encResult)
            } catch (e: IOException) {
                Logger.d("onCaptureListener: MP3文件写入失败")
                e.printStackTrace()
                mVoiceFile?.delete()
                mVoiceFile = null
            }

        }
    }

    /** 录音结束 flush  */
    private fun writeFlush() {
        // 取出剩下的数据
        val encResult = LameEncode.flush(mp3_buff)
        if (encResult > 0) {
            try {
                fileOutputStream?.write(mp3_buff, 0, encResult)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            fileOutputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        fileOutputStream = null
    }

    private fun formatPcmData(audioSource: ShortArray) {
        // Handler() here was created without a looper argument, so it posts to the looper of the
        // thread that built the dialog.
        formatHandle.post {
            val fftBytes = fftFactory!!.makeFftData(audioSource)
            val fft = ByteArray(fftBytes.size - 36)
            if (fft.size >= 0) {
                System.arraycopy(fftBytes, 36, fft, 0, fft.size)
            }
        }
    }

    /**
     * Volume is 10·log10 of the mean square of the samples. For example, samples all equal to 100
     * give a mean of 10000 and a volume of 40. An all-zero buffer gives log10(0) = −∞, which is
     * shown as 1.
     */
    private fun calcDecibelValue(buffer: ShortArray, readSize: Int) {
        if (readSize <= 0) return
        decibelHandle.postDelayed({
            var v = 0L
            // 将 buffer 内容取出，进行平方和运算
            for (d in buffer.take(readSize)) {
                // A Short squared as an Int is at most 32768² = 1073741824, which fits before
                // being widened to Long.
                v += (d.toInt() * d).toLong()
            }
            // 平方和除以数据总长度，得到音量大小。
            val mean = v.toDouble() / readSize
            val volume = 10 * log10(mean)
            // 大小修改。
            if (volume < 0) {
                onAudioVolumeChanged(1.0)
            } else if (volume > 100) {
                onAudioVolumeChanged(99.0)
            } else {
                onAudioVolumeChanged(volume);
            }
        }, 200)
    }


    private fun onAudioVolumeChanged(volume: Double) {
        // view may already be null after dismissal, so the update is skipped then.
        view?.findViewById<VoiceWaveView>(R.id.voiceWaveView)?.addBody(volume.toInt())
    }


    private fun onAudioRecordStart() {
        setAudioTime()
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).start()
        requireView().findViewById<ImageView>(R.id.voice_action_iv)
            ?.setImageResource(R.mipmap.voice_pause_state)
        requireView().findViewById<TextView>(R.id.voice_action_tv)?.setText("停止录制")
    }

    private fun onAudioRecordComplete() {
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).stop()
        recordingTime = SystemClock.elapsedRealtime() -
                requireView().findViewById<Chronometer>(R.id.voice_time_tv).base
        // Truncates, so 3500 ms becomes 3 seconds.
        val recordingSeconds: Int = (recordingTime / 1000).toInt()
        mVoiceDuration = recordingSeconds
        requireView().findViewById<ImageView>(R.id.voice_action_iv)
            ?.setImageResource(R.mipmap.voice_start_state)
        requireView().findViewById<TextView>(R.id.voice_action_tv)?.setText("开始录制")
        requireView().findViewById<VoiceWaveView>(R.id.voiceWaveView)?.stop()
    }

    private fun setAudioTime() {
        requireView().findViewById<Chronometer>(R.id.voice_time_tv)
            .base = SystemClock.elapsedRealtime() - recordingTime
        val timeused: Int = ((SystemClock.elapsedRealtime() -
                requireView().findViewById<Chronometer>(R.id.voice_time_tv).base) / 1000 / 1000 / 60).toInt()
        val text = StringBuilder()
        if (timeused < 10) text.append("0")
        // Chronometer replaces %s with its own elapsed text, so a timeused of 0 gives the format
        // "00:%s".
        text.append("$timeused:%s")
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).format = text.toString()
    }

    private fun resetState() {
        mVoiceRecording = false
        recordingTime = 0
        mVoiceDuration = null
        // Resets the chronometer base so it reads zero if it is shown again.
        requireView().findViewById<Chronometer>(R.id.voice_time_tv).base = SystemClock.elapsedRealtime()
    }

    // 判断触摸点是否在 view 的屏幕区域内
    private fun inRangeOfView(view: View, ev: MotionEvent): Boolean {
        // Compares raw screen coordinates against the view's drawing rect, with its left and top
        // replaced by the view's screen position and its right and bottom shifted by it.
        val rect = Rect()
        view.getDrawingRect(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.left = location[0]
        rect.top = location[1]
        rect.right += location[0]
        rect.bottom += location[1]
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }


}
