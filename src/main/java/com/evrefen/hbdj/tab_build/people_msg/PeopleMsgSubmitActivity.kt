/*
 * Collects a feedback post made of text, a location, the user's grid, photos, at most one video
 * and one voice clip, and submits it through the view model. Each piece of media is picked or
 * captured via another activity, comes back through onActivityResult, is compressed or not, then
 * uploaded; only the returned remote path is kept. Photos and the video share mMediaList and the
 * grid adapter, and are told apart by the ".mp4" ending. The voice clip reaches uploadVoice
 * through view-model LiveData, and its remote URL and duration live in separate fields. On a
 * successful submit the activity returns RESULT_OK and finishes.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.custom.CustomAudioPlayer
import com.evrefen.hbdj.custom.CustomAudioPlayerListener
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.logger.Logger
import com.vincent.videocompressor.VideoCompress
import kotlinx.android.synthetic.main.activity_submit_peopel_msg.*

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PeopleMsgSubmitActivity : BaseVMActivity<PeopleMsgSubmitViewModel>(), CustomAudioPlayerListener,
    AddImageAdapter.OnImageItemClickListener {

    /**
     * Request codes for the screens this activity opens; onActivityResult matches on them to route
     * each result.
     */
    companion object {
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        protected const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20
        protected const val REQUEST_GET_LOCATION = 21
        protected const val REQUEST_GET_GRID = 22
        /**
         * The caller's value is passed as the request code, so the caller gets RESULT_OK under
         * that code after a successful submit.
         */
        fun startActivityForResult(context: Activity, resultCode: Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    PeopleMsgSubmitActivity::class.java
                ),
                resultCode
            )
        }
    }

    private var mVoiceRecordDialog: VoiceRecordDialog? = null
    private var mAudioPlayer: CustomAudioPlayer? = null
    /**
     * Built over mMediaList, so adding or removing a path and then calling notifyDataSetChanged is
     * what refreshes the media grid.
     */
    private var mImageAdapter: AddImageAdapter? = null
    /**
     * Longitude and address stay null until a location result arrives; submitPeopleMsg refuses to
     * send while either is null.
     */
    private var mLongitude: Double? = null
    private var mLatitude: Double? = null
    private var mAddress: String? = null
    private var mGridId: Int? = null
    private var mGridName: String? = null
    /**
     * Remote URL of the uploaded voice clip; null means no clip is attached, and playback and
     * submission both read it.
     */
    private var mVoiceUrl: String? = null
    /**
     * Seconds reported by the recording view model; it starts at 0 and is reset to 0 when the clip
     * is deleted.
     */
    private var mVoiceDuration: Int? = 0
    /**
     * Camera output paths are stored here before the capture intent starts, because the result
     * intent does not carry them back.
     */
    private var mVideoPathFromCamera: String = ""
    private var mImagePathFromCamera: String = ""
    /**
     * Remote paths of uploaded photos and the video, in upload order; entries ending in ".mp4" are
     * videos.
     */
    private var mMediaList: ArrayList<String> = ArrayList()

    /**
     * key-本地地址 value-远程地址
     */
    private var mRemoteImageMap: java.util.HashMap<String, String> = java.util.HashMap()

    override fun providerVMClass(): Class<PeopleMsgSubmitViewModel> {
        return PeopleMsgSubmitViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_submit_peopel_msg
    }

    /**
     * Grid id and grid name start from the logged-in user; if either is null, submission later
     * asks the user to verify their details.
     */
    override fun initData() {
        mGridId = PartyUserManager.getInstance().getUserGridId()
        val userInfo = PartyUserManager.getInstance().getUserInfo()
        mGridName = userInfo?.gridPath
        select_grid_text_tv.text = mGridName
        // Duration is observed separately from the file, and uploadVoice reads mVoiceDuration when
        // the upload finishes to show "N秒".
        viewModel.voiceDurationLiveData.observe(this, Observer {
            mVoiceDuration = it
        })
        // Each recorded file the view model emits is uploaded at once, and the success toast
        // appears as the upload starts.
        viewModel.voiceFileLiveData.observe(this, Observer {
            uploadVoice(it)
            Toast.makeText(this@PeopleMsgSubmitActivity, "录制成功", Toast.LENGTH_SHORT).show()
        })
    }

    override fun initView() {
        setToolbarTitle("添加反馈")
        mImageAdapter = AddImageAdapter(mMediaList)
        mImageAdapter?.itemClickListener = this
        topic_images_rv.isNestedScrollingEnabled = false
        // Three columns of media thumbnails; nested scrolling is off so the grid scrolls with the
        // surrounding page.
        topic_images_rv.layoutManager = GridLayoutManager(this, 3)
        topic_images_rv.adapter = mImageAdapter
        // Picking a video requires login, and is blocked while mMediaList already holds an ".mp4"
        // entry, which keeps the post to one video.
        topic_add_video.setOnClickListener {
            if (!PartyUserManager.getInstance().isLogin()) {
                LoginAndRegisterActivity.start(this@PeopleMsgSubmitActivity)
                return@setOnClickListener
            }
            if (mMediaList.filter {
                    it.endsWith(".mp4")
                }.isNotEmpty()) {
                Toast.makeText(this@PeopleMsgSubmitActivity, "只能发布一个视频", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val bottomSheetDialog = BottomSheetDialog(this)
            // The same sheet layout serves video and photo: btn_to_photo opens the gallery and
            // btn_to_take_photo opens the camera.
            val view = layoutInflater.inflate(R.layout.layout_sheet_dialog, null)
            view.findViewById<Button>(R.id.btn_to_photo).setOnClickListener {
                getVideoFromStorage()
                bottomSheetDialog.dismiss()
            }
            view.findViewById<Button>(R.id.btn_to_take_photo).setOnClickListener {
                getVideoFromCamera()
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.show()
        }
        topic_add_audio.setOnClickListener {
            if (!PartyUserManager.getInstance().isLogin()) {
                LoginAndRegisterActivity.start(this@PeopleMsgSubmitActivity)
                return@setOnClickListener
            }
            showRecordVoiceDialog()
        }
        topic_add_pic.setOnClickListener {
            if (!PartyUserManager.getInstance().isLogin()) {
                LoginAndRegisterActivity.start(this@PeopleMsgSubmitActivity)
                return@setOnClickListener
            }
            val bottomSheetDialog = BottomSheetDialog(this)
            val view = layoutInflater.inflate(R.layout.layout_sheet_dialog, null)
            view.findViewById<Button>(R.id.btn_to_photo).setOnClickListener {
                getImageFromStorage()
                bottomSheetDialog.dismiss()
            }
            view.findViewById<Button>(R.id.btn_to_take_photo).setOnClickListener {
                getImageFromCamera()
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.show()
        }
        address_name.setOnClickListener {
            ChooseMapLocationActivity.start(
                this@PeopleMsgSubmitActivity,
                REQUEST_GET_LOCATION
            )
        }
        // Validation happens inside submitPeopleMsg, not here.
        topic_submit_tv.setOnClickListener {
            submitPeopleMsg()
        }
        topic_input_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Strips every line break by splitting on "\n" and rejoining, e.g. "ab\ncd" becomes
            // "abcd". setText triggers this listener again, but the new text has no "\n", so the
            // second pass changes nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.toString().contains("\n")) {
                        val split = s.toString().split("\n")
                        val str = StringBuffer()
                        split.forEach { it1 ->
                            str.append(it1)
                        }
                        topic_input_et.setText(str.toString())
                        // Puts the cursor back at the offset where the edit began.
                        topic_input_et.setSelection(start)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Both delete controls clear the clip the same way. Dropping the player means the next
        // play builds a fresh one for the new URL.
        topic_audio_delete_tv.setOnClickListener {
            topic_audio_count_tv.text = ""
            topic_audio_rl.visibility = View.GONE
            mVoiceUrl = null
            mVoiceDuration = 0
            mAudioPlayer?.stop()
            mAudioPlayer = null
        }
        topic_audio_delete_iv.setOnClickListener {
            topic_audio_count_tv.text = ""
            topic_audio_rl.visibility = View.GONE
            mVoiceUrl = null
            mVoiceDuration = 0
            mAudioPlayer?.stop()
            mAudioPlayer = null
        }
        // Taps do nothing until an uploaded clip URL exists.
        topic_audio_ll.setOnClickListener {
            if (mVoiceUrl == null || mVoiceDuration == null) {
                return@setOnClickListener
            }
            playVoice(mVoiceUrl!!)
        }
    }

    /**
     * 发表国情民意
     */
    private fun submitPeopleMsg() {
        // Checks run in order: login, non-empty text, chosen location, known grid; the first one
        // that fails shows a toast and stops.
        if (!PartyUserManager.getInstance().isLogin()) {
            LoginAndRegisterActivity.start(this@PeopleMsgSubmitActivity)
            return
        }
        val userName = PartyUserManager.getInstance().getUserName()
        val userId = PartyUserManager.getInstance().getUserId()
        // The stored mobile number is decrypted first; a null result is sent as an empty string.
        val userMobile = CommonUtil.getDecryptMobile(PartyUserManager.getInstance().getUserMobile()) ?: ""
        val content = topic_input_et.text.toString()
        if (content.isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入您要反馈的内容")
            return
        }
        if (mAddress == null || mLongitude == null) {
            ToastUtil.showCenterToast(this, "请选择位置")
            return
        }
        if (mGridId == null || mGridName == null) {
            ToastUtil.showCenterToast(this, "请先认证个人信息")
            return
        }
        // Splits the media list by the ".mp4" ending and joins each part with "|", e.g. ["a.jpg",
        // "b.mp4", "c.png"] gives images "a.jpg|c.png" and videos "b.mp4".
        val images = this.mMediaList.filter {
            !it.endsWith(".mp4")
        }.joinToString("|")
        val videos = this.mMediaList.filter {
            it.endsWith(".mp4")
        }.joinToString("|")
        // Nulls fall back to empty strings or zero, but the checks above have already required the
        // address, longitude, grid id and grid name.
        viewModel.addNationalCondition(
            userMobile,
            userName ?: "",
            userId ?: "",
            mAddress ?: "",
            mGridName ?: "",
            mGridId ?: 0,
            content,
            mVoiceUrl,
            videos,
            mVoiceDuration,
            images,
            mLongitude ?: 0.0,
            mLatitude ?: 0.0
        ).observe(this, Observer {
            // Runs on each value the returned LiveData emits, then reports RESULT_OK to the caller
            // and closes.
            ToastUtil.showCenterToast(this, "提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     * 录制语音
     */
    fun showRecordVoiceDialog() {
        // One dialog instance is kept and reused; it is shown again only when it is not already
        // visible.
        if (mVoiceRecordDialog == null) {
            mVoiceRecordDialog = VoiceRecordDialog()
            mVoiceRecordDialog!!.show(supportFragmentManager)
        } else {
            if (!mVoiceRecordDialog!!.isVisible()) {
                mVoiceRecordDialog!!.show(supportFragmentManager)
            }
        }
    }

    /**
     * 从相机获取视频
     */
    fun getVideoFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // The file name is the current time in milliseconds written in hex, inside the app's
            // SD cache directory.
            mVideoPathFromCamera = """${AppCacheUtil.getAppSDCacheDir(this)}${File.separator}${System.currentTimeMillis().toString(16)}.mp4"""
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // MediaStore reads this limit in seconds, so recordings are capped at 15 seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            // The camera app writes the video to the FileProvider URI of the stored path, and
            // REQUEST_VIDEO_FROM_CAMERA later reads that path back.
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    this,
                    "com.evrefen.hbdj.core.fileProvider",
                    File(mVideoPathFromCamera)
                )
            )
            startActivityForResult(intent, REQUEST_VIDEO_FROM_CAMERA)
        }
    }

    /**
     * 从相册获取视频
     */
    fun getVideoFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    /**
     * 从相机获取图片
     */
    fun getImageFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Same naming scheme as camera videos, with a .jpeg extension.
            mImagePathFromCamera = """${AppCacheUtil.getAppSDCacheDir(this)}${File.separator}${System.currentTimeMillis().toString(16)}.jpeg"""
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    this,
                    "com.evrefen.hbdj.core.fileProvider",
                    File(mImagePathFromCamera)
                )
            )
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    /**
     * 从相册获取图片
     */
    fun getImageFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent!!.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    /**
     * 压缩照片
     */
    private fun compressImage(file: File) {
        val targetPath = AppCacheUtil.getAppSDCacheDir(this)
        // Luban leaves files under the ignoreBy size (100 KB) uncompressed and writes compressed
        // output into the cache directory.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(targetPath)
            .filter { path -> !path.isNullOrEmpty() }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // The progress dialog opened here is closed in uploadImage's observer.
                    showProgressDialog("正在上传中，请稍后")
                }

                override fun onSuccess(compressedFile: File) {
                    uploadImage(compressedFile)
                }

                // If compression fails, the original file is uploaded instead.
                override fun onError(e: Throwable?) {
                    uploadImage(file)
                }
            }).launch()
    }

    /**
     * 上传图片
     */
    private fun uploadImage(file: File) {
        // The grid shows the remote path returned by the upload, not the local file.
        viewModel.uploadImage(file).observe(this, Observer {
            dismissProgressDialog()
            mMediaList.add(it.filePath)
            // Records which remote path came from which local file.
            mRemoteImageMap["file:// ${file.absolutePath}"] = it.filePath
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * 上传语音
     */
    private fun uploadVoice(file: File) {
        // The dialog is shown before the upload starts and dismissed in the observer.
        showProgressDialog("正在上传中，请稍后")
        viewModel.uploadVoice(file).observe(this, Observer {
            dismissProgressDialog()
            topic_audio_rl.visibility = View.VISIBLE
            topic_audio_ll.visibility = View.VISIBLE
            topic_audio_delete_iv.visibility = View.VISIBLE
            topic_audio_delete_tv.visibility = View.VISIBLE
            // A player built for an earlier clip is dropped so that playVoice starts the new URL.
            mAudioPlayer?.stop()
            mAudioPlayer = null
            mVoiceUrl = it.filePath
            mVoiceDuration?.let { time ->
                topic_audio_count_tv.text = "${time}秒"
            }
        })
    }

    /**
     * 压缩
     */
    private fun compressVideo(videoPath: String) {
        val file = File(videoPath)
        // Files up to 50 MB (52,428,800 bytes) upload as they are. Larger ones go through
        // low-quality compression first, e.g. an 80 MB camera clip is compressed into a new cache
        // file and that file is uploaded.
        if (file.length() <= 50 * 1024 * 1024) {
            showProgressDialog("视频较大，请耐心等待")
            uploadVideo(file)
        } else {
            val destPath =
                AppCacheUtil.getAppSDCacheDir(this) + File.separator + System.currentTimeMillis()
                    .toString(16) + ".mp4"
            Logger.d("上传相册，开始压缩视频")
            // The output name follows the camera naming scheme, so it does not overwrite the
            // source.
            VideoCompress.compressVideoLow(videoPath, destPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    showProgressDialog("视频较大，请耐心等待")
                }

                override fun onSuccess() {
                    val outputFile = File(destPath)
                    Logger.d("上传相册，开始上传视频")
                    uploadVideo(outputFile)
                }

                // On failure the dialog is dismissed here, since uploadVideo is never reached.
                override fun onFail() {
                    dismissProgressDialog()
                    ToastUtil.showCenterToast(this@PeopleMsgSubmitActivity, "视频上传出错")
                }

                override fun onProgress(percent: Float) {

                }

            })
        }
    }

    /**
     * 上传视频
     */
    private fun uploadVideo(file: File) {
        // The observer replaces any earlier video before appending the new remote path, so the
        // list keeps at most one ".mp4".
        viewModel.uploadVideo(file).observe(this, Observer {
            dismissProgressDialog()
            Logger.d("上传相册，完成图片上传")
            deleteExsitVideo()
            mMediaList.add(it.filePath)
            mRemoteImageMap["file:// ${file.absolutePath}"] = it.filePath
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * 播放语音
     */
    private fun playVoice(url: String) {
        // A player is created on the first play for the current clip. Later taps resume it only if
        // it is not already playing. The delete handlers and a new upload null it, so the next clip
        // gets a fresh player.
        if (mAudioPlayer == null) {
            mAudioPlayer = CustomAudioPlayer(this)
            mAudioPlayer?.playUrl(url)
        } else {
            if (!mAudioPlayer!!.isPlaying()) {
                mAudioPlayer?.play()
            }
        }
    }

    /**
     * The player is stopped when the activity leaves the screen, and paused earlier in onPause.
     */
    override fun onStop() {
        unSubscribe()
        mAudioPlayer?.stop()
        super.onStop()
    }

    override fun onPause() {
        mAudioPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Removes the audio_cache folder under the external cache directory when the activity is
        // destroyed.
        AppCacheUtil.deleteDir(File(externalCacheDir, "audio_cache"))
        super.onDestroy()
    }

    /**
     * The player callbacks update the state icon and time label: the pause icon while playing, the
     * play icon otherwise.
     */
    override fun onStartPlay(maxDuration: Int) {
        topic_audio_state_iv.setImageResource(R.drawable.video_pause)
    }

    override fun onPausePlay() {
        topic_audio_state_iv.setImageResource(R.mipmap.play)
    }

    /**
     * On stop or completion the label shows the total length, formatted by
     * TimeUtils.getMinutesAndSecond.
     */
    override fun onStopPlay(maxDuration: Int) {
        topic_audio_state_iv.setImageResource(R.mipmap.play)
        val currentDuration = TimeUtils.getMinutesAndSecond(maxDuration)
        topic_audio_count_tv.text = currentDuration
        unSubscribe()
    }

    override fun onPlayComplete(maxDuration: Int) {
        topic_audio_state_iv.setImageResource(R.mipmap.play)
        val currentDuration = TimeUtils.getMinutesAndSecond(maxDuration)
        topic_audio_count_tv.text = currentDuration
        unSubscribe()
    }

    /**
     * While playing, the label shows the elapsed time and the total side by side.
     */
    override fun onPlaySecondTick(currentDuration: Int, maxDuration: Int) {
        val currentDurationStr = TimeUtils.getMinutesAndSecond(currentDuration)
        val maxDurationStr = TimeUtils.getMinutesAndSecond(maxDuration)
        topic_audio_count_tv.text = "$currentDurationStr     $maxDurationStr"
    }

    override fun onClickAddImage() {

    }

    /**
     * Removes the tapped path from the list and from the map, then redraws the grid.
     */
    override fun onClickDeleteImage(path: String) {
        mMediaList.remove(path)
        mRemoteImageMap?.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    /**
     * 删除已存在的视频
     */
    private fun deleteExsitVideo() {
        // Iterates over an array copy, so removing from mMediaList inside the loop does not
        // disturb the iteration.
        mMediaList.toTypedArray().forEach {
            if (it.endsWith(".mp4")) {
                mMediaList.remove(it)
                mRemoteImageMap.remove(it)
            }
        }
    }

    /**
     * A tapped ".mp4" entry opens the video player; any other entry opens the image preview as a
     * one-item list at index 0.
     */
    override fun onClickImage(position: Int, images: ArrayList<String>) {
        images.getOrNull(position)?.let {
            if (it.endsWith(".mp4")) {
                VideoPlayActivity.start(this, it, "")
            } else {
                ImagePreviewActivity.start(this, arrayListOf(it), 0)
            }
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or camera, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_VIDEO_FROM_CAMERA -> {//摄像机视频
                    // Any exception while handling the captured file shows the "no picture" toast
                    // instead of crashing.
                    try {
                        val cameraFile = File(mVideoPathFromCamera)
                        val fileProvider = FileProvider.getUriForFile(
                            this,
                            "com.evrefen.hbdj.core.fileProvider",
                            cameraFile
                        )
                        compressVideo(mVideoPathFromCamera)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_VIDEO_FROM_GALBUM -> {//相册视频
                    // Resolves the returned content Uri to a file path; a null path shows the "no
                    // picture" toast.
                    val picturePath = UriUtils.getPath(this, data?.data)
                    Logger.d("上传相册，开始")
                    if (picturePath != null) {
                        try {
                            val videoFile = File(picturePath)
                            val duration = UriUtils.getLocalVideoDuration(picturePath)
                            // Gallery videos over 50 MB are rejected here, so only camera videos
                            // can reach the compression branch of compressVideo.
                            if (videoFile.length() > 50 * 1024 * 1024) {
                                ToastUtil.showCenterToast(
                                    this,
                                    R.string.file_too_larger//选择的文件过大
                                )
                            } else {
                                val fileProvider = FileProvider.getUriForFile(
                                    this,
                                    "com.evrefen.hbdj.core.fileProvider",
                                    videoFile
                                )
                                compressVideo(picturePath)
                            }
                        } catch (e: Exception) {
                            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                        }
                    } else {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_IMAGE_FROM_CAMERA -> {//摄像机照片
                    try {
                        val cameraFile = File(mImagePathFromCamera)
                        val fileProvider = FileProvider.getUriForFile(
                            this,
                            "com.evrefen.hbdj.core.fileProvider",
                            cameraFile
                        )
                        // The camera wrote to mImagePathFromCamera, so that file is compressed and
                        // uploaded.
                        compressImage(cameraFile)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_IMAGE_FROM_GALBUM -> {//相册照片
                    val picturePath = UriUtils.getPath(this, data?.data)
                    if (picturePath != null) {
                        try {
                            val cameraFile = File(picturePath)
                            val fileProvider = FileProvider.getUriForFile(
                                this,
                                "com.evrefen.hbdj.core.fileProvider",
                                cameraFile
                            )
                            compressImage(cameraFile)
                        } catch (e: Exception) {
                            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                        }
                    } else {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_GET_LOCATION -> {
                    // A missing extra becomes 0.0. A null intent leaves the fields null, and
                    // submission then asks for a location again.
                    mLatitude = data?.getDoubleExtra("latitude", 0.0)
                    mLongitude = data?.getDoubleExtra("longitude", 0.0)
                    mAddress = data?.getStringExtra("address")
                    address_name?.text = mAddress
                }
                REQUEST_GET_GRID -> {
                    // The grid choice replaces the defaults taken from the user profile in
                    // initData; a missing id becomes 0.
                    mGridId = data?.getIntExtra("gridId",0)
                    mGridName = data?.getStringExtra("gridName")
                    select_grid_text_tv?.text = mGridName
                }
            }
        }
    }

}
