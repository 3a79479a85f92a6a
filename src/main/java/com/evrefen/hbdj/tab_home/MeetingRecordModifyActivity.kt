/*
 * Screen for editing an existing meeting record. It loads the record by the id passed to `start`,
 * puts its text in the input field and its media paths in a three-column grid, and sends the
 * edited text and media back through the view model. New media follow one path: a chooser dialog,
 * then a permission callback, then a system camera or gallery intent, then `onActivityResult`,
 * then compression, then upload, and finally the returned remote path is appended to `mMediaList`
 * and the grid is refreshed. `mMediaList` is the one list shared by the adapter, `bindView`, the
 * upload observers and `submit`. Throughout this file, videos are told apart from images only by
 * an ".mp4" suffix.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.vincent.videocompressor.VideoCompress
import java.io.File
import kotlinx.android.synthetic.main.activity_meeting_record_modify.*
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Also acts as the grid adapter's click listener, receiving add, delete and preview clicks for
 * items in `mMediaList`.
 */
class MeetingRecordModifyActivity :
    BaseVMActivity<MeetingRecordModifyViewModel>(), AddImageAdapter.OnImageItemClickListener {

    /**
     * Stays null until `initView` runs, so every later use goes through `?.` or `!!`.
     */
    private var mImageAdapter: AddImageAdapter? = null
    //媒体
    var mMediaList: ArrayList<String> = ArrayList()

    //对应远程url和本地缓存的媒体
    private var mRemoteImageMap: HashMap<String, String> = HashMap()


    //拍摄的视频的路径
    private var mVideoPathFromCamera = ""

    //拍摄的图片的路径
    private var mImagePathFromCamera = ""

    /**
     * `start` stores the meeting id under the key "meetingId", which both `initData` and `submit`
     * read back. The caller gets `RESULT_OK` only after an update succeeds.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Activity,
            meetingId: String,
            requestCode: Int
        ) {
            val intent = Intent(context, MeetingRecordModifyActivity::class.java)
            intent.putExtra("meetingId", meetingId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * These four codes are matched in the `when` of `onActivityResult` to pick the camera or
         * gallery, image or video handling.
         */
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        protected const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20
    }

    /**
     * Gives the base activity the view model class; `viewModel` used below is of this type.
     */
    override fun providerVMClass(): Class<MeetingRecordModifyViewModel>? = MeetingRecordModifyViewModel::class.java

    override fun initView() {
        setToolbarTitle("修改会议记录")


        // The adapter is handed this same `mMediaList` instance, so in-place `add`, `remove` and
        // `clear` show up after `notifyDataSetChanged`. Assigning a new list to the field would
        // leave the adapter showing the old one.
        mImageAdapter =
            AddImageAdapter(mMediaList, false)
        mImageAdapter!!.itemClickListener = this
        val gridLayoutManager = GridLayoutManager(this, 3)
        meeting_record_images_rv.layoutManager = gridLayoutManager
        meeting_record_images_rv.adapter = mImageAdapter

        meeting_record_modify_action_tv.setOnClickListener { submit() }

        // 选择拍摄或从相册获取
        meeting_record_upload_image_ll.setOnClickListener {
            // Index 0 of the dialog items starts the camera; any other choice opens the gallery.
            // The video row below uses the same layout.
            AlertDialog.Builder(this)
                .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                    if (which == 0) getImageFromCamera() else getImageFromStorage()
                }
                .show()
        }
        meeting_record_upload_video_ll.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(arrayOf("录像", "从相册选择")) { _, which ->
                    if (which == 0) getVideoFromCamera() else getVideoFromStorage()
                }
                .show()
        }
    }

    override fun initData() {
        // With no id extra nothing is requested, and the form stays empty.
        var meetingId = intent.getStringExtra("meetingId")
        meetingId?.let {
            // `bindView` runs each time the returned LiveData emits while this activity is at
            // least started.
            viewModel.getMeetingRecordDetail(it).observe(this, Observer<MeetingRecordBean> { data ->
                bindView(data)
            })
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_meeting_record_modify
    }

    /**
     * Left empty on purpose: media are added through the two upload rows set up in `initView`.
     */
    override fun onClickAddImage() {

    }


    /**
     * Removes the clicked path and refreshes the whole grid. Since only this one string is
     * removed, duplicates of the same path stay in the list.
     */
    override fun onClickDeleteImage(path: String) {
        mMediaList.remove(path)
        mRemoteImageMap.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Videos open in the player. Images open in a preview that holds only the non-video items.
     */
    override fun onClickImage(position: Int, images: ArrayList<String>) {

        val path = images[position]
        if (path.endsWith(".mp4")) {
            VideoPlayActivity.start(this, images[position], "")
        } else {
            val filterImageList = images.filter {
                !it.endsWith(".mp4")
            }

            // The preview index is the number of images that come before the tapped item. Example:
            // for [a.jpg, v.mp4, b.jpg] and position 2, the filtered list is [a.jpg, b.jpg], the
            // count over [a.jpg, v.mp4] is 1, and the preview opens at b.jpg.
            val imagePosition = images.subList(0, position).count { !it.endsWith(".mp4") }
            ImagePreviewActivity.start(this, ArrayList(filterImageList), imagePosition)
        }
    }
    /**
     * Replaces the list contents rather than appending to them. Image paths go in first and video
     * paths after, so images always appear ahead of videos in the grid. Both fields are
     * "|"-separated, so "a.jpg|b.jpg" becomes two entries, and empty or null fields add nothing.
     */
    private fun bindView(recordBean: MeetingRecordBean) {
        //设置图片和视频
        meeting_record_content_et.setText(recordBean.content)
        mMediaList.clear()
        if (!TextUtils.isEmpty(recordBean.images)) {
            val arr = recordBean.images?.split("|")
            arr?.let {
                if (it.isNotEmpty()) {
                    mMediaList?.addAll(arr)
                }
            }
        }
        if (!TextUtils.isEmpty(recordBean.video)) {
            val arr = recordBean.video?.split("|")
            arr?.let {
                if (it.isNotEmpty()) {
                    mMediaList?.addAll(arr)
                }
            }
        }

        mImageAdapter?.notifyDataSetChanged()

    }
    /**
     * Empty text is rejected before the meeting id is checked.
     */
    private fun submit() {
        val meetingId = intent.getStringExtra("meetingId")
        val content = meeting_record_content_et.text.toString()
        if (content.isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入内容")
            return
        }
        meetingId?.let {
            // The media list is split back into the two server fields by suffix. Example: [a.jpg,
            // b.png, v.mp4] gives images "a.jpg|b.png" and video "v.mp4"; with no item of a kind,
            // that field is "".
            val images = mMediaList.filter { !it.endsWith(".mp4") }.joinToString("|")
            val video = mMediaList.filter { it.endsWith(".mp4") }.joinToString("|")
            // Toast, result and finish happen only when the update LiveData emits. The elvis
            // branch after `let` runs only when the id is null, because `observe` returns Unit.
            viewModel.updateMeetingRecord(it, content=content, images=images, video=video).observe(this, Observer<MeetingRecordBean>{

                //修改成功
                ToastUtil.showCenterToast(this, "修改记录成功")
                setResult(RESULT_OK)
                finish()

            })
        }?:ToastUtil.showCenterToast(this, "会议ID为空")

    }
    //上传相关
    /**
     * 打开相册视频
     */
    fun getVideoFromStorage() {
        // The picker is launched only from inside the permission callback, so it never opens
        // without that grant.
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "video/*"
            ) //设置类型
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    /**
     * 打开相机视频
     */
    fun getVideoFromCamera() {
        // 获取sd卡中的路径
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            // The capture target is a cache file named with the hex digits of the current
            // millisecond clock. The path is kept in a field because `onActivityResult` gets no
            // path back for camera captures.
            val cache = AppCacheUtil.getAppSDCacheDir(this)
            mVideoPathFromCamera =
                cache + File.separator + System.currentTimeMillis().toString(16) + ".mp4"
            // 打开系统自带得相机
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            //设置视频的最大限制,以秒为单位
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)

            // `FileProvider.getUriForFile` throws if this authority or the cache path is not set
            // up for a FileProvider in the app.
            val id = "com.evrefen.hbdj.core.fileProvider"
            // Passing a content URI instead of a file path lets the camera app write straight into
            // this app's cache file.
            val uri = FileProvider.getUriForFile(this, id, File(mVideoPathFromCamera))
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                uri
            )
            startActivityForResult(intent, REQUEST_VIDEO_FROM_CAMERA)
        }
    }

    /**
     * 获取图片
     */
    fun getImageFromStorage() {
        // 先判断是否已将授权
        requestSDPermission(
            RequestConstants.REQUEST_PERMISSION_STORAGE
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            ) //设置类型
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    /**
     * 获取相机拍摄图片
     */
    fun getImageFromCamera() {
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            // Same naming as the video path, but with a ".jpeg" suffix, stored in its own field
            // for `REQUEST_IMAGE_FROM_CAMERA`.
            val cache = AppCacheUtil.getAppSDCacheDir(this)
            mImagePathFromCamera =
                cache + File.separator + System.currentTimeMillis().toString(16) + ".jpeg"
            // 打开系统自带得相机
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val id = "com.evrefen.hbdj.core.fileProvider"
            val uri = FileProvider.getUriForFile(this, id, File(mImagePathFromCamera))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    /**
     * 压缩并且移除到缓存目录
     */
    private fun compressImage(imageFile: File) {
        // Compresses into the app cache directory. Luban's `ignoreBy(100)` skips files of 100 KB
        // or less, and the filter also excludes empty paths and GIFs from compression.
        val outFile =
            AppCacheUtil.getAppSDCacheDir(this)
        Luban.with(this)
            .load(imageFile)
            .ignoreBy(100).setTargetDir(outFile)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
            } //设置不压缩条件
            .setCompressListener(object : OnCompressListener {
                // The progress dialog opened here is closed only by the upload observer in
                // `uploadImage`.
                override fun onStart() {
                    showProgressDialog(
                        "正在上传中，请稍后"
                    )
                }

                override fun onSuccess(file: File) {
                    uploadImage(file)
                }

                // If compression fails, the original file is uploaded instead, so a picture is
                // never dropped for that reason.
                override fun onError(e: Throwable) {
                    uploadImage(imageFile)
                }
            }).launch()
    }

    /**
     * 上传文件并且添加到媒体列表
     * @param file 文件
     */
    private fun uploadImage(file: File) {
        // When the upload emits, the remote `filePath` is added to the grid list. That is the path
        // `submit` later sends.
        viewModel.uploadImage(file).observe(this, Observer<UploadFileBean>{
            dismissProgressDialog()
            mMediaList.add(it.filePath)
            mRemoteImageMap["file://" + " " + file.absolutePath] = it.filePath

            mImageAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * 压缩视频并且移动到缓存目录
     */
    private fun compressVideo(videoPath: String) {
        val file = File(videoPath)
        // Files up to 50 MB (52,428,800 bytes) are uploaded as they are. Gallery videos above that
        // size are rejected in `onActivityResult`, so only camera recordings can reach the
        // compression branch.
        if (file.length() <= 1024 * 1024 * 50) {
            showProgressDialog("视频较大，请耐心等待")
            uploadVideo(file)
        } else {
            val outFile = AppCacheUtil.getAppSDCacheDir(this)
            val outPath =
                outFile + File.separator + System.currentTimeMillis().toString(16) + ".mp4"
            // Larger videos are written to a new hex-timestamp ".mp4" in the cache directory and
            // uploaded only after compression succeeds.
            VideoCompress.compressVideoLow(
                videoPath,
                outPath,
                object : VideoCompress.CompressListener {
                    override fun onStart() {
                        //压缩开始前调用，可以在方法内启动压缩进度条
                        showProgressDialog("视频较大，请耐心等待")
                    }

                    override fun onProgress(percent: Float) {
                        //压缩进度回调，可以更新进度条 percent 进度值[0-100]
                    }

                    // The dialog from `onStart` stays open until `uploadVideo`'s observer
                    // dismisses it.
                    override fun onSuccess() {
                        //压缩成功后调用，返回压缩后的视频地址
                        val file = File(outPath)
                        uploadVideo(file)
                    }
                    // On failure nothing is added to the list; only the dialog is closed and an
                    // error toast is shown.
                    override fun onFail() {
                        //压缩失败后调用，不走上传等逻辑
                        dismissProgressDialog()
                        ToastUtil.showCenterToast(this@MeetingRecordModifyActivity, "视频上传出错")
                    }
                })
        }
    }

    /**
     * 上传视频文件
     * @param file 要上传的文件
     */
    private fun uploadVideo(file: File) {
        // Any existing video is cleared before the new one is added, so the list holds at most one
        // ".mp4".
        viewModel.uploadVideo(file).observe(this, Observer<UploadFileBean> {
            dismissProgressDialog()
            //只保留一个视频
            deleteExsitVideo()
            mMediaList.add(it.filePath)
            mRemoteImageMap["file://" + " " + file.absolutePath] = it.filePath

            mImageAdapter?.notifyDataSetChanged()

        })
    }

    /**
     * The loop runs over an array copy, because removing from `mMediaList` while iterating it
     * directly would throw `ConcurrentModificationException`.
     */
    private fun deleteExsitVideo() {
        val mediaArray = mMediaList.toTypedArray()
        for (path in mediaArray) {
            if (path.endsWith(".mp4")) {
                mMediaList.remove(path)
                mRemoteImageMap.remove(path)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. The camera path fields keep their last value
        // until the next capture overwrites them.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_FROM_CAMERA -> {
                    //相机图片就是要上传的图片
                    try {
                        // Any exception while building the file or starting compression ends in
                        // the "no picture" toast instead of a crash.
                        val imageFile = File(mImagePathFromCamera)
                        val uri = FileProvider.getUriForFile(
                            this, "com.evrefen.hbdj.core.fileProvider", imageFile
                        )
                        //上传
                        compressImage(imageFile)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(
                            this,
                            R.string.transorder_act_device_error_nopic
                        )
                    }
                }
                REQUEST_IMAGE_FROM_GALBUM -> {
                    //获取图片保存的路径
                    val imagePath = UriUtils.getPath(
                        this,
                        data?.data
                    )

                    try {
                        val imageFile = File(imagePath)
                        compressImage(imageFile)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(
                            this,
                            R.string.transorder_act_device_error_nopic
                        )
                    }
                }
                REQUEST_VIDEO_FROM_CAMERA -> {
                    try {
                        val videoFile = File(mVideoPathFromCamera)
                        val uri = FileProvider.getUriForFile(
                            this, "com.evrefen.hbdj.core.fileProvider", videoFile
                        )
                        compressVideo(mVideoPathFromCamera)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(
                            this,
                            R.string.transorder_act_device_error_nopic
                        )
                    }
                }
                REQUEST_VIDEO_FROM_GALBUM -> {
                    //获取视频保存的路径
                    val videoPath = UriUtils.getPath(
                        this,
                        data?.data
                    )

                    try {

                        val videoFile = File(videoPath)
                        val duration = UriUtils.getLocalVideoDuration(videoPath)

                        // Gallery videos over 50 MB are refused with `file_too_larger`. Smaller
                        // ones pass to `compressVideo`, which uploads them without compressing
                        // because they are within its limit.
                        if (videoFile.length() > 1024 * 1024 * 50) {

                            ToastUtil.showCenterToast(
                                this,
                                R.string.file_too_larger
                            )

                        } else {
                            val videoUri = FileProvider.getUriForFile(
                                this, "com.evrefen.hbdj.core.fileProvider", videoFile
                            )
                            compressVideo(videoPath)
                        }

                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(
                            this,
                            R.string.transorder_act_device_error_nopic
                        )
                    }

                }
            }
        }
    }


}
