/*
 * Builds a volunteer service log from typed text, an activity name, uploaded images and one video,
 * then submits it through the view model. Media comes from the gallery or camera via
 * startActivityForResult, and onActivityResult routes each result by request code to compression
 * (Luban for images, VideoCompress for large videos) and then to an upload whose LiveData returns
 * a server path. Those paths live in imageUrlArray, the same list the AddImageAdapter grid shows,
 * where a ".mp4" suffix marks the video and image paths are kept ahead of it. Camera captures
 * write to a path stored in a field before launch, which onActivityResult reads back. On submit
 * the list is split into pipe-joined image and video strings.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.vincent.videocompressor.VideoCompress

import java.io.File


import kotlinx.android.synthetic.main.activity_upload_service_log.*

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 志愿者 上传志愿服务日志
 */
class VolunteerLogUploadActivity : BaseVMActivity<VolunteerLogUploadViewModel>(), AddImageAdapter.OnImageItemClickListener {
    private var mImageAdapter: AddImageAdapter? = null
    /**
     * Same list instance the adapter renders, so every change here must be followed by
     * notifyDataSetChanged to show up in the grid.
     */
    val imageUrlArray = ArrayList<String>()
    /**
     * Server path of the most recently uploaded video.
     */
    private var mVideoPath: String? = null

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the four media sources apart.
         */
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        protected const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20
        /**
         * Extra keys; with no list id, addServiceLog reads -1 and sends null.
         */
        private const val KEY_LIST_ID = "listId"
        private const val KEY_LIST_TITLE = "listTitle"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VolunteerLogUploadActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, listId: Long, listTitle: String) {
            val intent = Intent(context, VolunteerLogUploadActivity::class.java)
            intent.putExtra(KEY_LIST_ID, listId)
            intent.putExtra(KEY_LIST_TITLE, listTitle)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout() = R.layout.activity_upload_service_log

    override fun providerVMClass() = VolunteerLogUploadViewModel::class.java

    override fun initView() {
        setToolbarTitle("上传服务日志")
        // The title view is shown only when a title extra was passed; otherwise it is hidden and
        // takes no space.
        val listTitle = intent.getStringExtra(KEY_LIST_TITLE)
        if (listTitle != null) {
            add_log_title_tv.text = listTitle
            add_log_title_tv.visibility = View.VISIBLE
        } else {
            add_log_title_tv.text = ""
            add_log_title_tv.visibility = View.GONE
        }

        log_upload_video_ll.setOnClickListener(LogUploadVideoClickListener(this))
        log_upload_image_ll.setOnClickListener(LogUploadImageClickListener(this))
        // Thumbnails are laid out three per row.
        add_log_images_rv.layoutManager = GridLayoutManager(this, 3)
        add_log_action_tv.setOnClickListener { addServiceLog() }
    }

    override fun initData() {
        // Cleared before the adapter is built on this same list, so a repeated initData starts
        // from an empty grid.
        imageUrlArray.clear()
        mImageAdapter = AddImageAdapter(imageUrlArray)
        mImageAdapter?.itemClickListener = this
        add_log_images_rv.adapter = mImageAdapter
    }

    /**
     * 添加图片或视频入口
     */
    override fun onClickAddImage() {

    }

    /* **********************************************上传视频↓ ********************************************** */

    internal fun getVideoFromStorage() {
        // The intent is launched only from the permission callback, so nothing opens until storage
        // access is granted.
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    private var mVideoPathFromCamera: String = ""

    internal fun getVideoFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Output path named by the hex millisecond clock, e.g. 1700000000000 becomes
            // 18bcfe56800.mp4; kept in a field because onActivityResult needs it after the camera
            // returns.
            mVideoPathFromCamera = AppCacheUtil.getAppSDCacheDir(this) + File.separator + System.currentTimeMillis().toString(16) + ".mp4"
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Recording is capped at 15 seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)//视频录制时长限制
            // The camera app writes into this content URI, and the authority must match the
            // provider declared for the app.
            val cameraUri: Uri = FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mVideoPathFromCamera))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            startActivityForResult(intent, REQUEST_VIDEO_FROM_CAMERA)
        }
    }

    private var mImagePathFromCamera: String = ""

    internal fun getImageFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            //方法一：使用PICK操作，调用系统相册
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    internal fun getImageFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Same scheme as video capture but with a .jpeg name; onActivityResult compresses
            // whatever the camera wrote here.
            mImagePathFromCamera = AppCacheUtil.getAppSDCacheDir(this) + File.separator + System.currentTimeMillis().toString(16) + ".jpeg"
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val cameraUri: Uri = FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mImagePathFromCamera))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    //压缩图片
    private fun compressImage(imageFile: File) {
        val targetPath = AppCacheUtil.getAppSDCacheDir(this)
        // Luban leaves images of 100 KB or less uncompressed and writes its output to the app
        // cache directory.
        Luban.with(this)
                .load(imageFile)                     //传人要压缩的图片
                .ignoreBy(100)                  //忽略不压缩图片的大小 单位为kb
                .setTargetDir(targetPath)                        //设置压缩后文件存储位置
                .filter(CompressImagePredicate)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                        showProgressDialog("正在上传中，请稍后")
                    }

                    override fun onSuccess(file: File) {
                        //压缩成功后调用，返回压缩后的图片文件
                        //开始上传图片
                        uploadImage(file)
                    }

                    // On a compression error, the original file is uploaded so the pick is not
                    // lost.
                    override fun onError(e: Throwable) {
                        //当压缩过程出现问题时调用
                        uploadImage(imageFile)
                    }
                }).launch()
    }

    private fun uploadImage(file: File) {
        viewModel.uploadImage(file).observe(this, Observer {
            // Closes the dialog opened in onStart; e.g. with [a.jpg, b.jpg, v.mp4] two non-video
            // paths are counted, so the new path goes in at index 2, giving [a.jpg, b.jpg, new,
            // v.mp4].
            dismissProgressDialog()
            // Goes after the earlier images and before the video, which stays last.
            imageUrlArray.add(imageUrlArray.count { path -> !path.endsWith(".mp4") }, it.filePath)
            // 刷新列表
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    //压缩视频
    private fun compressVideo(filePath: String) {
        val oldFile = File(filePath)
        // 50 MiB is 52428800 bytes; files at or under it are uploaded as they are, larger ones are
        // first re-encoded to a new cache file.
        val maxLength = 50L * 1024 * 1024
        if (oldFile.length() <= maxLength) {
            //视频不足大小
            showProgressDialog("视频较大，请耐心等待")
            //开始上传视频
            uploadVideo(oldFile)
        } else {
            //生成压缩视频
            val outputDir = AppCacheUtil.getAppSDCacheDir(this@VolunteerLogUploadActivity)
            val newFilePath = outputDir + File.separator + System.currentTimeMillis().toString(16) + ".mp4"
            // Writes the low-quality copy to newFilePath, which onSuccess then uploads.
            VideoCompress.compressVideoLow(filePath, newFilePath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                    showProgressDialog("视频较大，请耐心等待")
                }

                override fun onSuccess() {
                    val file = File(newFilePath)
                    //开始上传视频
                    uploadVideo(file)
                }

                // On failure nothing is uploaded and the list stays unchanged.
                override fun onFail() {
                    dismissProgressDialog()
                    ToastUtil.showCenterToast(this@VolunteerLogUploadActivity,"视频上传出错")
                }

                override fun onProgress(percent: Float) {

                }
            })
        }
    }

    //上传视频
    private fun uploadVideo(file: File) {
        // Any earlier video is removed before the new path is appended at the end, so the list
        // holds at most one .mp4 and it stays last.
        viewModel.uploadVideo(file).observe(this, Observer {
            dismissProgressDialog()
            deleteExsitVideo()
            mVideoPath = it.filePath
            imageUrlArray.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    /* **********************************************上传视频↑ ********************************************** */

    /* **********************************************添加日志↓ ********************************************** */

    private fun addServiceLog() {
        // -1 marks a missing list id and is sent as null.
        val listId = intent.getLongExtra(KEY_LIST_ID, -1)
        val content = add_log_content_et.text.toString() // 日志内容
        val serverName = sever_name_et.text.toString() // 服务活动名称
        // Whitespace-only input counts as empty; content is checked before the activity name, so
        // only the first missing field is reported.
        if (content.trim().isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入日志")
            return
        }else if(serverName.trim().isEmpty()){
            ToastUtil.showCenterToast(this, "请输入服务活动名称")
            return
        }
        // 图片和视频数组转化为字符串
        val imageList = ArrayList<String>()
        val videoList = ArrayList<String>()
        // Videos are told apart only by the .mp4 suffix.
        for (s in imageUrlArray) {
            if (s.endsWith(".mp4")) {
                videoList.add(s)
            } else {
                imageList.add(s)
            }
        }
        // E.g. [a.jpg, b.jpg] becomes "a|b.jpg"-style "a.jpg|b.jpg"; an empty list becomes an
        // empty string.
        val images = imageList.joinToString("|")
        val videos = videoList.joinToString("|")

        // Only a successful result closes the screen, returning RESULT_OK to the caller.
        viewModel.addVolunteerLog(if (listId == -1L) null else listId, serverName,
                content, images, videos).observe(this, Observer {
            ToastUtil.showCenterToast(this, "日志上传成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /* **********************************************添加日志↑ ********************************************** */

    /* **********************************************从相册或者拍照后返回的数据↓ ********************************************** */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so a camera file that was started but not
        // confirmed is never uploaded.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_FROM_CAMERA         // 如果是照相
                -> {
                    //处理拍照返回的数据
                    try {
                        val file = File(mImagePathFromCamera)
                        // The returned URI is unused; if the file lies outside the provider's
                        // configured roots, getUriForFile throws and the catch shows the toast.
                        FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", file)
                        compressImage(file)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_IMAGE_FROM_GALBUM // 如果是相册选取
                -> {
                    val imagePath = UriUtils.getPath(this, data?.data)
                    try {
                        compressImage(File(imagePath))
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_VIDEO_FROM_CAMERA         // 如果是拍摄视频
                -> {
                    try {
                        val file = File(mVideoPathFromCamera)
                        FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", file)
                        compressVideo(mVideoPathFromCamera)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_VIDEO_FROM_GALBUM         // 如果是相册视频
                -> {
                    val videoPath = UriUtils.getPath(this, data?.data)
                    try {
                        val file = File(videoPath)
                        UriUtils.getLocalVideoDuration(videoPath)
                        // Gallery videos over 50 MiB are rejected here, so for this source
                        // compressVideo always takes its upload-as-is branch and only camera
                        // videos can be re-encoded.
                        if (file.length() > 50L * 1024 * 1024) {
                            ToastUtil.showCenterToast(this, R.string.file_too_larger)
                            return
                        }
                        FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", file)
                        compressVideo(videoPath)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The position indexes the full list, and since every image sits before the video, the same
     * index is still correct in the image-only list passed to the preview.
     */
    override fun onClickImage(position: Int, images: ArrayList<String>) {
        val path = images.getOrNull(position)
        if (path != null) {
            if (path.endsWith(".mp4")) {
                //点击视频预览
                VideoPlayActivity.start(this, path, "")
            } else {
                //查看原图
                val imageList = images.filter {
                    !it.endsWith(".mp4")
                }
                ImagePreviewActivity.start(this, ArrayList(imageList), position)
            }
        }
    }

    override fun onClickDeleteImage(path: String) {
        // Removes the first entry equal to the path; a deleted video is no longer sent on submit.
        imageUrlArray.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    //如果已存在视频，删除之前选的视频
    private fun deleteExsitVideo() {
        // Iterates over an array copy so that removing from imageUrlArray during the loop does not
        // throw ConcurrentModificationException.
        for (path in imageUrlArray.toArray()) {
            if (path.toString().endsWith(".mp4")) {
                imageUrlArray.remove(path)
            }
        }
    }

    /* **********************************************从相册或者拍照后返回的数据↑ ********************************************** */
}
