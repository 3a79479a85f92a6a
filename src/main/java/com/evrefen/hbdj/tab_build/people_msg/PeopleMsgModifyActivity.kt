/*
 * Lets the user edit an existing record identified by an ncId extra, then submit it and close with
 * RESULT_OK. On load, the view model's detail fills the text, address, grid and voice fields, and
 * fills mMediaList with image and video URLs. mMediaList is the same list instance the grid
 * adapter displays, so it is only changed in place and the adapter is notified after each change.
 * Media follows one path: camera or picker, then onActivityResult, then compression, then upload,
 * and finally the returned filePath is appended to mMediaList. A recorded voice file arrives
 * through voiceFileLiveData and is uploaded the same way, replacing mVoiceUrl.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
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
import com.evrefen.hbdj.utils.RxUtil
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.vincent.videocompressor.VideoCompress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import java.io.File

import kotlinx.android.synthetic.main.activity_modify_people_msg.*

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Implements the audio player callbacks to update the play icon and time label, and the image
 * adapter callbacks to delete or preview media entries.
 */
class PeopleMsgModifyActivity : BaseVMActivity<PeopleMsgModifyViewModel>(), CustomAudioPlayerListener,
    AddImageAdapter.OnImageItemClickListener {
	companion object {

		/**
		 * Intent extra key written by startActivityForResult and read in initData.
		 */
		private const val KEY_NCID = "ncId"

		/**
		 * Request codes dispatched in onActivityResult; each selects how the returned data is
		 * read.
		 */
		protected const val REQUEST_IMAGE_FROM_CAMERA = 17
		protected const val REQUEST_IMAGE_FROM_GALBUM = 18
		protected const val REQUEST_VIDEO_FROM_CAMERA = 19
		protected const val REQUEST_VIDEO_FROM_GALBUM = 20
		/**
		 * Results with this code are read as latitude, longitude and address extras.
		 */
		const val REQUEST_GET_LOCATION = 21
		protected const val REQUEST_GET_GRID = 22

		/**
		 * The resultCode argument is passed as the request code of the caller's
		 * startActivityForResult, and the caller gets RESULT_OK back after a successful modify.
		 */
		fun startActivityForResult(context: Activity, ncId: String, resultCode: Int) {
			val intent = Intent(context, PeopleMsgModifyActivity::class.java)
			intent.putExtra(KEY_NCID, ncId)
			context.startActivityForResult(intent, resultCode)
		}
	}

	override fun getContentLayout(): Int {
		return R.layout.activity_modify_people_msg
	}

	override fun providerVMClass(): Class<PeopleMsgModifyViewModel> {
		return PeopleMsgModifyViewModel::class.java
	}

	private var mNcId: String? = null
	private var mImageAdapter: AddImageAdapter? = null
	/**
	 * Entries ending in ".mp4" are treated as video and all others as images, both here and when
	 * the submit strings are built.
	 */
	var mMediaList = ArrayList<String>()  // 图片、视频集合

	private var mAudioPlayer: CustomAudioPlayer? = null

	var mVoiceUrl: String? = null        // 语音路径
	/**
	 * Set by the recording dialog's live data or by the loaded detail, and reset to 0 when the
	 * voice is deleted.
	 */
	private var mVoiceDuration: Int? = 0

	//地址
	private var mAddress: String? = null
	private var mLongitude: Double? = null
	private var mLatitude: Double? = null
	//网格
	private var mGridName: String? = null
	private var mGridId: Int? = null

	/**
	 * Registers the voice observers and then loads the detail for mNcId; nothing is loaded if the
	 * extra is absent.
	 */
	override fun initData() {
		getViewModel().voiceDurationLiveData.observe(this) { integer ->
			mVoiceDuration = integer
		}

		// The toast appears when the recorded file is received, before the upload started by
		// uploadVoice finishes.
		getViewModel().voiceFileLiveData.observe(this) {
			uploadVoice(it)
			Toast.makeText(this, "录制成功", Toast.LENGTH_SHORT).show()
		}

		mNcId = intent.getStringExtra(KEY_NCID)
		mNcId?.let { ncId ->
			getViewModel().getNationalConditionDetail(ncId).observe(this) {
				topic_input_et.setText(it.content)
				address_name.setText(it.address)
				mAddress = it.address
				mGridId = it.gridId?.toInt()
				mLatitude = it.latitude
				mLongitude = it.longitude
				mGridName = it.grid
				mVoiceDuration = it.voiceDuration?.toInt()
				select_grid_text_tv.setText(it.grid)

				if (TextUtils.isEmpty(it.voice)) {
					topic_audio_rl.visibility = View.GONE
				} else {
					mVoiceUrl = it.voice
					topic_audio_rl.visibility = View.VISIBLE
					topic_audio_ll.visibility = View.VISIBLE
					topic_audio_delete_iv.visibility = View.VISIBLE
					topic_audio_delete_tv.visibility = View.VISIBLE

					it.voiceDuration?.let { duration ->
						topic_audio_count_tv.text = "${duration}秒"
					}
				}


				// Clearing first keeps a repeated detail emission from duplicating entries; images
				// are appended before videos, and each field is split on "|".
				mMediaList.clear()
				it.images?.takeIf { images -> images.isNotEmpty() }?.let { imgStr ->
					mMediaList.addAll(imgStr.split("|"))
				}
				it.video?.takeIf { video -> video.isNotEmpty() }?.let { videoStr ->
					mMediaList.addAll(videoStr.split("|"))
				}

				// With no media, the list's visibility is left as the layout sets it.
				if (mMediaList.size > 0) {
					msg_modify_images_rv.visibility = View.VISIBLE
					mImageAdapter?.notifyDataSetChanged()
				}
			}
		}
	}

	/**
	 * The adapter wraps mMediaList itself, so the list instance must never be reassigned.
	 */
	override fun initView() {
		setToolbarTitle("修改民情")
		msg_modify_images_rv.isNestedScrollingEnabled = false
		msg_modify_images_rv.layoutManager = GridLayoutManager(this, 3)
		mImageAdapter = AddImageAdapter(mMediaList)
		mImageAdapter?.itemClickListener = this
		msg_modify_images_rv.adapter = mImageAdapter


		topic_add_video.setOnClickListener(
			VideoAddClickListener(this))
		topic_add_audio.setOnClickListener(AudioAddClickListener(this))
		topic_add_pic.setOnClickListener(
			PicAddClickListener(this))
		address_name.setOnClickListener(AddressClickListener(this))

		// Plays the current voice URL; nothing happens when no voice is set.
		topic_audio_ll.setOnClickListener {
			mVoiceUrl?.let { url ->
				playVoice(url)
			}
		}

		// Both delete controls reset the same state, and dropping mAudioPlayer makes the next
		// playVoice build a fresh player.
		topic_audio_delete_tv.setOnClickListener {
			topic_audio_rl.visibility = View.GONE
			mVoiceUrl = null
			mVoiceDuration = 0
			mAudioPlayer?.stop()
			mAudioPlayer = null
		}

		topic_audio_delete_iv.setOnClickListener {
			topic_audio_rl.visibility = View.GONE
			mVoiceUrl = null
			mVoiceDuration = 0
			mAudioPlayer?.stop()
			mAudioPlayer = null
		}

		topic_modify_tv.setOnClickListener {
			modifyPeopleMsg()
		}
	}

	/**
	 * Emits counts from 0 to maxDuration on a new thread and writes each one to the label on the
	 * main thread; the subscription is registered with addSubscribe, so the unSubscribe calls in
	 * the player callbacks end it.
	 */
	private fun startRecordVoiceTick(maxDuration: Int) {
		val disposable = RxUtil
			.countTime(0, maxDuration)
			.doOnSubscribe(StartRecordVoiceTickConsumer(this))
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(object : ResourceSubscriber<Int?>() {
				override fun onError(t: Throwable) {
					t.printStackTrace()
				}

				override fun onNext(integer: Int?) {
					integer?.let {
						topic_audio_count_tv.text = "${it}秒"
					}
				}

				override fun onComplete() {

				}
			})
		addSubscribe(disposable)
	}

	/**
	 * Checks, in order, login, non-empty content, location and grid, stopping with a toast at the
	 * first failure; mLatitude is not checked and falls back to 0.0.
	 */
	private fun modifyPeopleMsg() {
		if (!PartyUserManager.getInstance().isLogin) {
			LoginAndRegisterActivity.start(this)
			return
		}

		val userName = PartyUserManager.getInstance().userName
		val userId = PartyUserManager.getInstance().userId ?: ""
		val mobile = CommonUtil.getDecryptMobile(PartyUserManager.getInstance().userMobile)
			?: ""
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
			ToastUtil.showCenterToast(this, "请选择网格")
			return
		}

		// For example, ["a.jpg", "b.png", "c.mp4"] gives imageStr "a.jpg|b.png" and videoStr
		// "c.mp4".
		val imageStr = mMediaList.filter {
			!it.endsWith(".mp4")
		}.joinToString("|")

		val videoStr = mMediaList.filter {
			(it.endsWith(".mp4"))
		}.joinToString("|")

		// mNcId!! requires that the activity was started with the ncId extra, otherwise it throws
		// here.
		getViewModel().modifyNationalCondition(
			mNcId!!,
			userId,
			userName ?: "",
			mobile,
			mAddress ?: "",
			mGridName ?: "",
			mGridId ?: 0,
			content,
			mVoiceUrl,
			videoStr,
			mVoiceDuration,
			imageStr,
			mLongitude ?: 0.0,
			mLatitude ?: 0.0
		).observe(this) {
			// Success hands RESULT_OK to the caller and closes the screen.
			ToastUtil.showCenterToast(this, "修改成功")
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	private var mVoiceRecordDialog: ModifyVoiceRecordDialog? = null
	override fun onClickAddImage() {}

	/**
	 * Reuses one dialog instance and calls show only when it is not already visible, which avoids
	 * showing the same fragment twice.
	 */
	fun showRecordVoiceDialog() {
		if (mVoiceRecordDialog == null) {
			mVoiceRecordDialog = ModifyVoiceRecordDialog()
			mVoiceRecordDialog?.show(supportFragmentManager)
		} else {
			if (!mVoiceRecordDialog!!.isVisible) {
				mVoiceRecordDialog?.show(supportFragmentManager)
			}
		}
	}

	/**
	 * Kept as a field because the camera writes to this path and onActivityResult reads it later.
	 */
	private var mVideoPathFromCamera: String = ""

	fun getVideoFromCamera() {
		requestCameraPermission(
			RequestConstants.REQUEST_PERMISSION_CAMERA
		) {
			// The file name is the current time in hex; for example, 4096 ms gives "1000.mp4" in
			// the app cache dir.
			mVideoPathFromCamera = "${AppCacheUtil.getAppSDCacheDir(this)}${File.separator}${System.currentTimeMillis().toString(
				16)}.mp4"

			val intent =
				Intent("android.media.action.VIDEO_CAPTURE")
			intent.addCategory(Intent.CATEGORY_DEFAULT)
			// The standard duration limit extra, in seconds, caps camera recording at 15.
			intent.putExtra("android.intent.extra.durationLimit", 15)
			// A FileProvider content URI lets the camera app write the file; the authority string
			// must match the provider declared for the app.
			intent.putExtra(
				MediaStore.EXTRA_OUTPUT,
				FileProvider.getUriForFile(
					this,
					"com.evrefen.hbdj.core.fileProvider",
					File(mVideoPathFromCamera)
				)
			)
			startActivityForResult(
				intent,
				REQUEST_VIDEO_FROM_CAMERA
			)

		}

	}

	fun getVideoFromStorage() {
		requestSDPermission(
			RequestConstants.REQUEST_PERMISSION_STORAGE
		) {
			val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
			intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
			startActivityForResult(
				intent,
				REQUEST_VIDEO_FROM_GALBUM
			)
		}
	}

	/**
	 * Holds the capture target path until the camera result comes back.
	 */
	private var mImagePathFromCamera: String = ""

	fun getImageFromCamera() {
		requestCameraPermission(
			RequestConstants.REQUEST_PERMISSION_CAMERA
		) {
			mImagePathFromCamera = "${AppCacheUtil.getAppSDCacheDir(this)}${File.separator}${System.currentTimeMillis().toString(
				16)}.jpeg"
			val intent =
				Intent("android.media.action.IMAGE_CAPTURE")
			intent.addCategory(Intent.CATEGORY_DEFAULT)
			intent.putExtra(
				MediaStore.EXTRA_OUTPUT,
				FileProvider.getUriForFile(
					this,
					"com.evrefen.hbdj.core.fileProvider",
					File(mImagePathFromCamera)
				)
			)
			startActivityForResult(
				intent,
				REQUEST_IMAGE_FROM_CAMERA
			)


		}
	}

	fun getImageFromStorage() {
		requestSDPermission(
			RequestConstants.REQUEST_PERMISSION_STORAGE
		) {
			val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
			startActivityForResult(
				intent,
				REQUEST_IMAGE_FROM_GALBUM
			)

		}
	}

	/**
	 * Luban skips compressing files under 100 KB, and the progress dialog opened in onStart is
	 * dismissed only when the upload emits.
	 */
	private fun compressImage(file: File) {
		// The target directory is the cache directory.
		val outDir = AppCacheUtil.getAppSDCacheDir(this)
		Luban.with(this)
			.load(file)
			.ignoreBy(100)
			.setTargetDir(outDir)
			.filter(ImageCompressPredicate)
			.setCompressListener(object : OnCompressListener {

				override fun onStart() {
					showProgressDialog("正在上传中，请稍后")
				}

				override fun onSuccess(file: File) {
					uploadImage(file)
				}

				// If compression fails, the original file is uploaded instead, so the user's pick
				// is not lost.
				override fun onError(e: Throwable) {
					uploadImage(file)
				}
			})
			.launch()
	}


	/**
	 * Appends the server's filePath and refreshes the shared grid.
	 */
	private fun uploadImage(file: File) {
		getViewModel().uploadImage(file).observe(this) {
			dismissProgressDialog()
			mMediaList.add(it.filePath)
			mImageAdapter?.notifyDataSetChanged()
		}
	}

	/**
	 * Stops and drops any existing player so the next tap plays the new URL instead of resuming
	 * the old one.
	 */
	private fun uploadVoice(file: File) {
		showProgressDialog("正在上传中，请稍后")
		getViewModel().uploadVoice(file).observe(this) {
			dismissProgressDialog()
			topic_audio_rl.visibility = View.VISIBLE
			topic_audio_ll.visibility = View.VISIBLE
			topic_audio_delete_iv.visibility = View.VISIBLE
			topic_audio_delete_tv.visibility = View.VISIBLE
			mAudioPlayer?.stop()
			mAudioPlayer = null
			mVoiceUrl = it.filePath

			mVoiceDuration?.let { duration ->
				topic_audio_count_tv.text = "${duration.toString()}秒"
			}
		}
	}

	private fun compressVideo(videoFileUrl: String) {

		val videoFile = File(videoFileUrl)
		// 不超过 50MB 的视频直接上传，否则先压缩
		if (videoFile.length() <= 52428800L) {
			showProgressDialog("视频较大，请耐心等待")
			uploadVideo(videoFile)
		} else {
			val destPath = "${AppCacheUtil.getAppSDCacheDir(this)}${File.separator}${System.currentTimeMillis().toString(
				16)}.mp4"
			// The compressed copy goes to a new time-named cache path, which onSuccess uploads.
			VideoCompress.compressVideoLow(videoFileUrl, destPath,
				object : VideoCompress.CompressListener {
					override fun onStart() {
						showProgressDialog("视频较大，请耐心等待")
					}

					override fun onSuccess() {
						val file = File(destPath)
						uploadVideo(file)
					}

					override fun onFail() {
						dismissProgressDialog()
						ToastUtil.showCenterToast(this@PeopleMsgModifyActivity, "视频上传出错")
					}

					override fun onProgress(percent: Float) {

					}
				})

		}
	}

	/**
	 * Removing the existing videos before appending keeps at most one video entry in mMediaList.
	 */
	private fun uploadVideo(file: File) {
		getViewModel().uploadVideo(file).observe(this) {
			dismissProgressDialog()
			deleteExsitVideo()
			mMediaList.add(it.filePath)
			mImageAdapter?.notifyDataSetChanged()
		}
	}

	private fun deleteExsitVideo() {
		mMediaList.removeAll {
			it.endsWith(".mp4")
		}
	}

	/**
	 * remove drops only the first entry equal to path.
	 */
	override fun onClickDeleteImage(path: String) {
		mMediaList.remove(path)
		mImageAdapter?.notifyDataSetChanged()
	}

	/**
	 * An out-of-range position gives null and nothing opens; ".mp4" entries open the video player
	 * and others open the image preview.
	 */
	override fun onClickImage(position: Int, images: ArrayList<String>) {
		val imagePath = images.getOrNull(position)

		imagePath?.let {
			if (it.endsWith(".mp4")) {
				VideoPlayActivity.start(this, it, "")
			} else {
				ImagePreviewActivity.start(this, arrayListOf(it), 0)
			}
		}
	}

	private fun playVoice(voiceUrl: String) {
		// Only the first call loads a URL. Later calls resume the existing player and ignore
		// voiceUrl until a delete control or a new voice upload clears mAudioPlayer.
		if (mAudioPlayer == null) {
			mAudioPlayer = CustomAudioPlayer(this)
			mAudioPlayer?.playUrl(voiceUrl)
		} else {
			val audioPlayer = mAudioPlayer ?: return
			if (!audioPlayer.isPlaying) {
				audioPlayer.play()
			}
		}
	}

	override fun onStartPlay(maxDuration: Int) {
		topic_audio_state_iv.setImageResource(R.drawable.video_pause)
	}

	/**
	 * Pause, stop and completion all call unSubscribe, ending any tick subscription added with
	 * addSubscribe.
	 */
	override fun onPausePlay() {
		topic_audio_state_iv.setImageResource(R.mipmap.play)
		unSubscribe()
	}

	/**
	 * Stop and completion reset the label to the formatted total duration.
	 */
	override fun onStopPlay(maxDuration: Int) {
		topic_audio_state_iv.setImageResource(R.mipmap.play)
		topic_audio_count_tv.text = TimeUtils.getMinutesAndSecond(maxDuration.toLong())
		unSubscribe()
	}

	override fun onPlayComplete(maxDuration: Int) {
		topic_audio_state_iv.setImageResource(R.mipmap.play)
		topic_audio_count_tv.text = TimeUtils.getMinutesAndSecond(maxDuration.toLong())
		unSubscribe()
	}

	/**
	 * Shows the current and total times side by side on each tick.
	 */
	override fun onPlaySecondTick(currentDuration: Int, maxDuration: Int) {
		val currentTime = TimeUtils.getMinutesAndSecond(currentDuration.toLong())
		val maxTime = TimeUtils.getMinutesAndSecond(maxDuration.toLong())
		topic_audio_count_tv.text = "$currentTime     $maxTime"
	}

	/**
	 * Playback is paused when the screen pauses and stopped when it stops, so audio does not
	 * continue in the background.
	 */
	override fun onStop() {
		mAudioPlayer?.stop()
		super.onStop()
	}

	override fun onPause() {
		mAudioPlayer?.pause()
		super.onPause()
	}

	/**
	 * A result other than RESULT_OK returns early, so a cancelled pick leaves all state unchanged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (resultCode != Activity.RESULT_OK) {
			return
		}

		when (requestCode) {

			REQUEST_IMAGE_FROM_CAMERA -> {// 获取图像

				try {
					val imageFile = File(mImagePathFromCamera)
					// getUriForFile throws IllegalArgumentException for a path outside the
					// provider's configured paths; the catch then shows the error toast instead of
					// compressing.
					val imageUri = FileProvider.getUriForFile(
						this,
						"com.evrefen.hbdj.core.fileProvider",
						imageFile
					)
					compressImage(imageFile)
				} catch (e: Exception) {
					ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
				}
			}
			REQUEST_IMAGE_FROM_GALBUM -> {// 获取相册图片

				// A null path, such as when no URI was returned, shows the error toast.
				val pickedImage = UriUtils.getPath(this, data?.data)

				if (pickedImage == null) {
					ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)

				} else {
					try {
						val imageFile = File(pickedImage)
						val imageUri = FileProvider.getUriForFile(
							this,
							"com.evrefen.hbdj.core.fileProvider",
							imageFile
						)
						compressImage(imageFile)
					} catch (e: Exception) {
						ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)

					}
				}


			}
			REQUEST_VIDEO_FROM_CAMERA -> {
				try {
					val videoFile = File(mVideoPathFromCamera)
					val videoUri = FileProvider.getUriForFile(
						this,
						"com.evrefen.hbdj.core.fileProvider",
						videoFile
					)
					compressVideo(mVideoPathFromCamera)
				} catch (e: Exception) {
					ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)

				}
			}
			REQUEST_VIDEO_FROM_GALBUM -> {// 获取相册视频

				val pickedVideo = UriUtils.getPath(this, data?.data)
				if (pickedVideo == null) {
					ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)

				} else {
					try {
						val videoFile = File(pickedVideo)
						val duration = UriUtils.getLocalVideoDuration(pickedVideo)

						// Gallery videos over 50 MB are refused here with a toast rather than
						// compressed.
						if (videoFile.length() > 52428800L) {
							ToastUtil.showCenterToast(this, R.string.file_too_larger)
						} else {
							val videoUri = FileProvider.getUriForFile(
								this,
								"com.evrefen.hbdj.core.fileProvider",
								videoFile
							)
							compressVideo(pickedVideo)
						}

					} catch (e: Exception) {
						ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)

					}
				}
			}

			// Missing extras default to 0.0; a null data Intent sets these fields to null, and
			// modifyPeopleMsg then blocks submission until a location is chosen again.
			REQUEST_GET_LOCATION -> {
				mLatitude = data?.getDoubleExtra("latitude", 0.0)
				mLongitude = data?.getDoubleExtra("longitude", 0.0)
				mAddress = data?.getStringExtra("address")
				address_name?.setText(mAddress)

			}

			// A missing gridId extra becomes 0, and a null data Intent leaves both fields null,
			// which the submit check rejects.
			REQUEST_GET_GRID -> {
				mGridId = data?.getIntExtra("gridId", 0)
				mGridName = data?.getStringExtra("gridName")
				select_grid_text_tv?.setText(mGridName)

			}

		}
	}

}
