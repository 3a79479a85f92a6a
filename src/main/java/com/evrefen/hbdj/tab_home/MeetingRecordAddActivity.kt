/*
 * Screen that adds a meeting record with text, images and at most one video. Media flow as
 * follows: a camera or album intent runs after its permission callback, onActivityResult receives
 * the file, images are compressed with Luban, and videos are compressed only when large. The
 * upload result's remote path is appended to mMediaList, the list that AddImageAdapter also shows.
 * submit splits that list by the .mp4 suffix into image and video strings and sends them with the
 * meetingId from the intent. It then returns RESULT_OK and finishes. The camera paths are kept in
 * fields because the capture result does not carry them.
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
 * 添加会议记录：内容、图片和一个视频，与修改页共用布局
 */
class MeetingRecordAddActivity :
    BaseVMActivity<MeetingRecordAddViewModel>(), AddImageAdapter.OnImageItemClickListener {

    /**
     * Built over mMediaList in initView; every change to that list must be followed by a notify
     * call.
     */
    private var mImageAdapter: AddImageAdapter? = null
    //媒体（上传后的远程地址，视频以 .mp4 结尾）
    var mMediaList: ArrayList<String> = ArrayList()

    //拍摄的视频的路径
    private var mVideoPathFromCamera = ""

    //拍摄的图片的路径
    private var mImagePathFromCamera = ""

    companion object {
        /**
         * The caller gets RESULT_OK only after the record was added.
         */
        @JvmStatic
        fun start(context: Activity, meetingId: String, requestCode: Int) {
            val intent = Intent(context, MeetingRecordAddActivity::class.java)
            // The key must match the one read in submit; without it submit only shows a toast.
            intent.putExtra("meetingId", meetingId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * These four codes tell the picked-file cases apart in onActivityResult.
         */
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        protected const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20
    }

    override fun providerVMClass(): Class<MeetingRecordAddViewModel>? = MeetingRecordAddViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_meeting_record_modify

    override fun initView() {
        setToolbarTitle("添加会议记录")

        mImageAdapter = AddImageAdapter(mMediaList)
        mImageAdapter!!.itemClickListener = this
        // Three columns of thumbnails; images and the video share one grid.
        meeting_record_images_rv.layoutManager = GridLayoutManager(this, 3)
        meeting_record_images_rv.adapter = mImageAdapter

        meeting_record_modify_action_tv.setOnClickListener { submit() }

        // 选择拍摄或从相册获取
        meeting_record_upload_image_ll.setOnClickListener {
            // Option 0 is the camera and any other option is the album; the video button below
            // uses the same order.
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

    }

    override fun onClickAddImage() {

    }

    override fun onClickDeleteImage(path: String) {
        // Removes by path, so the grid entry and its media entry go together.
        mMediaList.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    override fun onClickImage(position: Int, images: ArrayList<String>) {
        // position indexes images, the full list that still includes the video.
        val path = images[position]
        if (path.endsWith(".mp4")) {
            VideoPlayActivity.start(this, path, "")
        } else {
            val filterImageList = images.filter { !it.endsWith(".mp4") }
            // The start index is recomputed in the image-only list. Example: for [a.jpg, v.mp4,
            // b.jpg] and position 2, the filtered list is [a.jpg, b.jpg], so preview opens at 1.
            ImagePreviewActivity.start(this, ArrayList(filterImageList), filterImageList.indexOf(path))
        }
    }

    private fun submit() {
        val meetingId = intent.getStringExtra("meetingId")
        val content = meeting_record_content_et.text.toString()
        // An empty body blocks submit before the meetingId is checked; media are optional.
        if (content.isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入内容")
            return
        }
        meetingId?.let {
            // 图片和视频各自以 "|" 连接
            val images = mMediaList.filter { !it.endsWith(".mp4") }.joinToString("|")
            val video = mMediaList.filter { it.endsWith(".mp4") }.joinToString("|")
            showProgressDialog()
            viewModel.addRecord(it, content, images, video).observe(this, Observer<MeetingRecordBean> {
                dismissProgressDialog()
                ToastUtil.showCenterToast(this, "添加记录成功")
                // Only reached from the success observer, so the caller's RESULT_OK means the
                // record was added.
                setResult(RESULT_OK)
                finish()
            })
        } ?: ToastUtil.showCenterToast(this, "会议ID为空")
    }

    /**
     * 打开相册视频
     */
    fun getVideoFromStorage() {
        // The intent starts only inside the permission callback.
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    /**
     * 打开相机视频
     */
    fun getVideoFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // The capture target is named by the current time in hex in the app cache dir; the
            // field keeps it for onActivityResult.
            mVideoPathFromCamera = AppCacheUtil.getAppSDCacheDir(this) + File.separator +
                    System.currentTimeMillis().toString(16) + ".mp4"
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            //设置视频的最大限制,以秒为单位
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            // FileProvider.getUriForFile throws if this authority is not a provider declared for
            // the app.
            val uri = FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mVideoPathFromCamera))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, REQUEST_VIDEO_FROM_CAMERA)
        }
    }

    /**
     * 获取图片
     */
    fun getImageFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    /**
     * 获取相机拍摄图片
     */
    fun getImageFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Same naming scheme as the camera video, with a .jpeg extension.
            mImagePathFromCamera = AppCacheUtil.getAppSDCacheDir(this) + File.separator +
                    System.currentTimeMillis().toString(16) + ".jpeg"
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val uri = FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mImagePathFromCamera))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    /**
     * 压缩并且移除到缓存目录
     */
    private fun compressImage(imageFile: File) {
        Luban.with(this)
            .load(imageFile)
            .ignoreBy(100)
            .setTargetDir(AppCacheUtil.getAppSDCacheDir(this))
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
            } //设置不压缩条件
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // This dialog is dismissed only in uploadImage's observer, on both the
                    // compressed and the fallback path.
                    showProgressDialog("正在上传中，请稍后")
                }

                override fun onSuccess(file: File) {
                    uploadImage(file)
                }

                // 压缩失败时上传原图
                override fun onError(e: Throwable) {
                    uploadImage(imageFile)
                }
            }).launch()
    }

    private fun uploadImage(file: File) {
        viewModel.uploadImage(file).observe(this, Observer<UploadFileBean> {
            dismissProgressDialog()
            // The remote filePath, not the local file, goes into the media list.
            mMediaList.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * 压缩视频（50M 以内直接上传）
     */
    private fun compressVideo(videoPath: String) {
        val file = File(videoPath)
        // Limit of 52,428,800 bytes. Example: a 30 MB file uploads as is, while a 60 MB camera
        // file is first compressed to a new hex-named .mp4.
        if (file.length() <= 1024 * 1024 * 50) {
            showProgressDialog("视频较大，请耐心等待")
            uploadVideo(file)
        } else {
            // Album videos over the limit are rejected in onActivityResult, so only camera videos
            // reach this branch.
            val outPath = AppCacheUtil.getAppSDCacheDir(this) + File.separator +
                    System.currentTimeMillis().toString(16) + ".mp4"
            VideoCompress.compressVideoLow(videoPath, outPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    showProgressDialog("视频较大，请耐心等待")
                }

                override fun onProgress(percent: Float) {
                }

                override fun onSuccess() {
                    uploadVideo(File(outPath))
                }

                override fun onFail() {
                    // On failure nothing is added to the media list, and the dialog is closed
                    // here.
                    dismissProgressDialog()
                    ToastUtil.showCenterToast(this@MeetingRecordAddActivity, "视频上传出错")
                }
            })
        }
    }

    private fun uploadVideo(file: File) {
        viewModel.uploadVideo(file).observe(this, Observer<UploadFileBean> {
            dismissProgressDialog()
            //只保留一个视频
            mMediaList.removeAll { path -> path.endsWith(".mp4") }
            mMediaList.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick does nothing.
        if (resultCode != RESULT_OK) return
        try {
            when (requestCode) {
                REQUEST_IMAGE_FROM_CAMERA -> compressImage(File(mImagePathFromCamera))
                // The album path is resolved from the returned Uri; any exception while resolving
                // it or starting compression falls to the catch below.
                REQUEST_IMAGE_FROM_GALBUM -> compressImage(File(UriUtils.getPath(this, data?.data)))
                REQUEST_VIDEO_FROM_CAMERA -> compressVideo(mVideoPathFromCamera)
                REQUEST_VIDEO_FROM_GALBUM -> {
                    val videoPath = UriUtils.getPath(this, data?.data)
                    // The same 50 MB limit as compressVideo, but album videos over it are refused
                    // instead of compressed.
                    if (File(videoPath).length() > 1024 * 1024 * 50) {
                        ToastUtil.showCenterToast(this, R.string.file_too_larger)
                    } else {
                        compressVideo(videoPath)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the handlers above produces this single error toast.
            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
        }
    }
}
