/*
 * Edits an existing volunteer service log. It loads the record by id and shows its title, text and
 * media. The user can add photos and one video from the camera or gallery, then save the changes.
 * imageUrlArray is the shared state: it backs the grid adapter and holds image and video paths
 * together, and any entry ending in ".mp4" counts as video. New media goes from onActivityResult
 * through compression and the view model's upload, and the returned server path is put into the
 * list. On save the list is split back into "|"-joined image and video strings.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * @función        功能  修改服务活动日志
 *
 */
class VolunteerLogModifyActivity : BaseVMActivity<VolunteerLogModifyViewModel>(),
    AddImageAdapter.OnImageItemClickListener {
    /**
     * Read from the launch intent in initData; while it is null, getLogDetail loads nothing.
     */
    private var recordId: String? = null
    /**
     * The adapter is built over this same instance, so every add or remove here shows after
     * notifyDataSetChanged. Image entries come first and the single video entry comes last.
     */
    private val imageUrlArray = arrayListOf<String>()
    private var mImageAdapter: AddImageAdapter? = null
    /**
     * Target files for the camera app. Each is set just before the capture intent is launched and
     * read back in onActivityResult for the matching request code.
     */
    private var mVideoPathFromCamera: String = ""
    private var mImagePathFromCamera: String = ""
    /**
     * Server path of the most recently uploaded video.
     */
    private var mVideoPath: String? = null

    companion object {
        private const val KEY_LOG_ID = "logId"
        /**
         * Request codes that onActivityResult uses to tell apart the four pick and capture flows.
         */
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        protected const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20

        /**
         * Opens the editor for one log, passing its id under KEY_LOG_ID.
         */
        @JvmStatic
        fun start(context: Context, logId: String) {
            val intent = Intent(context, VolunteerLogModifyActivity::class.java)
            intent.putExtra(
                KEY_LOG_ID, logId
            )
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<VolunteerLogModifyViewModel> {
        return VolunteerLogModifyViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_modify_service_log
    }

    /**
     * Both upload rows get listeners built with this activity. The grid uses three columns.
     */
    override fun initView() {
        setToolbarTitle("修改服务日志")
        findViewById<TextView>(R.id.modify_log_action_tv).setOnClickListener {
            modifyServiceLog()
        }

        findViewById<LinearLayout>(R.id.log_upload_video_ll).setOnClickListener(
            UploadVideoClickListener(
                this,
            )
        )
        findViewById<LinearLayout>(R.id.log_upload_image_ll).setOnClickListener(
            UploadImageClickListener(
                this
            )
        )
        findViewById<RecyclerView>(R.id.modify_log_images_rv).apply {
            layoutManager = GridLayoutManager(this@VolunteerLogModifyActivity, 3)
        }
    }

    /**
     * Clears the list before wrapping it in the adapter, then loads the record, so the fetched
     * data fills an empty, already wired list.
     */
    override fun initData() {
        recordId = intent.getStringExtra(KEY_LOG_ID)
        imageUrlArray.clear()
        mImageAdapter = AddImageAdapter(this.imageUrlArray)
        mImageAdapter?.itemClickListener = this
        val imagesRv = findViewById<RecyclerView>(R.id.modify_log_images_rv)
        imagesRv.adapter = mImageAdapter

        getLogDetail()
    }


    override fun onResume() {
        super.onResume()
    }

    // 相册获取视频
    fun getVideoFromStorage() {
        // The gallery video pick is gated on the camera permission, not the storage permission.
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "video/*"
            )
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    // 录制视频
    fun getVideoFromCamera() {
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            // The name is the cache directory plus the current millis in hex; for example,
            // 1700000000000 gives "18bcfe56800.mp4".
            mVideoPathFromCamera = AppCacheUtil.getAppSDCacheDir(this@VolunteerLogModifyActivity) + File.separator + System.currentTimeMillis()
                .toString(16) + ".mp4"
            val i = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            i.addCategory(Intent.CATEGORY_DEFAULT)
            // The platform reads this extra in seconds, so recordings are capped at 15 seconds.
            i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            // The camera app writes into mVideoPathFromCamera through this content URI. The
            // authority string must match the provider that the app declares.
            i.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this@VolunteerLogModifyActivity,
                    "com.evrefen.hbdj.core.fileProvider",
                    File(mVideoPathFromCamera)
                )
            )
            startActivityForResult(i, REQUEST_VIDEO_FROM_CAMERA)
        }
    }

    // 相册获取图片
    fun getImageFromStorage() {
        requestSDPermission(
            RequestConstants.REQUEST_PERMISSION_STORAGE
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    // 相机获取图片
    fun getImageFromCamera() {
        requestCameraPermission(
            RequestConstants.REQUEST_PERMISSION_CAMERA
        ) {
            mImagePathFromCamera =
                AppCacheUtil.getAppSDCacheDir(this@VolunteerLogModifyActivity) + File.separator + System.currentTimeMillis()
                    .toString(16) + ".jpeg"
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this@VolunteerLogModifyActivity,
                    "com.evrefen.hbdj.core.fileProvider",
                    File(mImagePathFromCamera)
                )
            )
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    //上传图片
    private fun uploadImage(file: File) {
        // Each call adds a new observer tied to this activity's lifecycle. It closes the dialog
        // that compressImage opened in onStart.
        viewModel.uploadImage(file).observe(this, Observer {
            // 添加图片到列表
            dismissProgressDialog()
            // Goes after the earlier images and before the video, which stays last.
            imageUrlArray.add(imageUrlArray.count { path -> !path.endsWith(".mp4") }, it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    //上传视频
    private fun compressVideo(filePath: String) {
        val file = File(filePath)
        // 50mb
        if (file.length() <= 1024 * 50 * 1024) {
            showProgressDialog("视频较大，请耐心等待")
            uploadVideo(file)
        } else {
            val fileName =
                AppCacheUtil.getAppSDCacheDir(this) + File.separator + System.currentTimeMillis()
                    .toString(16) + ".mp4"
            // Compresses into a new cache file and uploads that file on success. On failure it
            // closes the dialog and shows a toast. Progress updates are ignored.
            VideoCompress.compressVideoLow(filePath, fileName, object : VideoCompress.CompressListener {
                override fun onStart() {
                    showProgressDialog("视频较大，请耐心等待")
                }

                override fun onSuccess() {
                    val tempFile = File(fileName)
                    uploadVideo(tempFile)
                }

                override fun onFail() {
                    dismissProgressDialog()
                    ToastUtil.showCenterToast(this@VolunteerLogModifyActivity, "视频上传出错")

                }

                override fun onProgress(percent: Float) {

                }
            })
        }
    }

    private fun uploadVideo(file: File) {
        // Removes any earlier ".mp4" entry before appending, so the list keeps at most one video
        // and it stays at the end, where uploadImage's insert index expects it.
        viewModel.uploadVideo(file).observe(this, Observer {
            dismissProgressDialog()
            deleteExsitVideo()
            mVideoPath = it.filePath
            imageUrlArray.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    // 压缩图片
    private fun compressImage(file: File) {
        val targetPath = AppCacheUtil.getAppSDCacheDir(this@VolunteerLogModifyActivity)
        // ignoreBy(100) makes Luban leave files of 100 KB or less uncompressed. If compression
        // fails, onError uploads the original file instead.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(targetPath)
            .filter(object : CompressionPredicate {
                /**
                 * Determine the conditions for image compression
                 *
                 * @param path input path
                 * @return the image be compressed or not
                 */
                override fun apply(path: String?): Boolean {
                    // Empty paths and GIFs, in any letter case because the path is lowercased, are
                    // passed through uncompressed.
                    return !TextUtils.isEmpty(path) && !(path!!.toLowerCase().endsWith(".gif"))
                }

            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                    showProgressDialog("正在上传中，请稍后")
                }

                override fun onSuccess(file: File?) {
                    uploadImage(file!!)
                }

                override fun onError(e: Throwable?) {
                    uploadImage(file)
                }
            }).launch()
    }

    /**
     * Nothing happens when recordId is null.
     */
    private fun getLogDetail() {
        recordId?.let { id ->
            viewModel.getVolunteerLogDetail(id).observe(this, Observer {
                //it显示到界面上去
                findViewById<EditText>(R.id.service_title_et).setText(it.recordTitle)
                findViewById<EditText>(R.id.modify_log_content_et).setText(it.content)
                // When both images and video are empty, the list keeps its current contents and
                // the grid's visibility is left unchanged.
                if (!TextUtils.isEmpty(it.images) || !TextUtils.isEmpty(it.video)) {
                    findViewById<RecyclerView>(R.id.modify_log_images_rv).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.modify_log_images_rv).apply {
                        layoutManager = GridLayoutManager(this@VolunteerLogModifyActivity, 3)
                    }
                    // Rebuilds the list with images first, then video. For example, images
                    // "a.jpg|b.jpg" and video "v.mp4" give [a.jpg, b.jpg, v.mp4].
                    imageUrlArray.clear()
                    if (!TextUtils.isEmpty(it.images)) {
                        it.images?.split("|")?.let { it1 -> imageUrlArray.addAll(it1) }
                    }
                    if (!TextUtils.isEmpty(it.video)) {
                        it.video?.split("|")?.let { it1 -> imageUrlArray.addAll(it1) }
                    }
                    mImageAdapter?.notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * Checks the trimmed title first, then the content, and shows a toast for whichever is blank
     * first.
     */
    private fun modifyServiceLog() {
        val title = findViewById<EditText>(R.id.service_title_et).text.toString()
        val content = findViewById<EditText>(R.id.modify_log_content_et).text.toString()
        if (title.trim().isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入服务活动名称")
        } else if (content.trim().isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入日志")
        } else {
            val imageList = arrayListOf<String>()
            val videoList = arrayListOf<String>()
            // Splits the shared list only by the ".mp4" suffix, so any other extension is saved as
            // an image.
            imageUrlArray.forEach {
                if (it.endsWith(".mp4")) {
                    videoList.add(it)
                } else {
                    imageList.add(it)
                }
            }
            val images = imageList.joinToString("|")
            val video = videoList.joinToString("|")

            // Once the update succeeds, it sets RESULT_OK and closes the screen.
            viewModel.updateVolunteerLog(recordId!!, images, video, title, content).observe(this,
                Observer {
                    ToastUtil.showCenterToast(this, "修改成功")
                    setResult(Activity.RESULT_OK)
                    finish()

                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the file paths stay as they are and nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_FROM_GALBUM -> {
                    val path = UriUtils.getPath(this, data?.data)
                    try {
                        // Constructing File throws on a null path. That exception, like any error
                        // from compressImage, lands in the catch and shows the no-picture toast.
                        compressImage(File(path))
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_IMAGE_FROM_CAMERA -> try {
                    val file = File(mImagePathFromCamera)
                    // The returned URI is discarded. getUriForFile still throws if the file lies
                    // outside the provider's configured roots, which sends control to the catch.
                    FileProvider.getUriForFile(
                        this,
                        "com.evrefen.hbdj.core.fileProvider",
                        file
                    )
                    compressImage(file)
                } catch (e: Exception) {
                    ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                }
                REQUEST_VIDEO_FROM_GALBUM -> {
                    // 相册选中的视频
                    val path = UriUtils.getPath(this, data?.data)
                    try {
                        val file = File(path)
                        UriUtils.getLocalVideoDuration(path)
                        // 50mb
                        if (file.length() <= 1024 * 50 * 1024) {
                            FileProvider.getUriForFile(
                                this,
                                "com.evrefen.hbdj.core.fileProvider",
                                file
                            )
                            compressVideo(path)
                        } else {
                            ToastUtil.showCenterToast(this, R.string.file_too_larger)
                            // Larger files stop here after the toast, so no dialog is opened.
                            return
                        }
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_VIDEO_FROM_CAMERA -> try {
                    //相机拍摄的视频
                    val file = File(mVideoPathFromCamera)
                    FileProvider.getUriForFile(
                        this,
                        "com.evrefen.hbdj.core.fileProvider",
                        file
                    )
                    // Camera recordings are not size-checked here, so compressVideo decides
                    // whether to compress them first.
                    compressVideo(mVideoPathFromCamera)
                } catch (e: Exception) {
                    ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                }
                else -> return
            }
        }
    }

    // 删除已存在的视频
    private fun deleteExsitVideo() {
        // Loops over an array copy so that removing from the list during the loop is allowed.
        imageUrlArray.toTypedArray().forEach {
            if (it.endsWith(".mp4")) {
                imageUrlArray.remove(it)
            }
        }
    }

    /**
     * Videos open the player. Images open the preview with the videos filtered out, and position
     * is reused as the preview index. Because the video is kept last, image indices match: for [a,
     * b, v], tapping b at 1 opens [a, b] at 1.
     */
    override fun onClickImage(position: Int, images: ArrayList<String>) {

        images.getOrNull(position)?.let {
            if (it.endsWith(".mp4")) {
                VideoPlayActivity.start(this, it, "")
            } else {
                val imageArray: ArrayList<String> = ArrayList()
                images.filterNot { p1 ->
                    p1.endsWith(".mp4")
                }.let {
                    imageArray.addAll(it)
                }
                //进入图片预览界面
                ImagePreviewActivity.start(this, imageArray, position)
            }
        }
    }

    /**
     * Adding media is handled by the two upload rows, so this callback does nothing.
     */
    override fun onClickAddImage() {}

    override fun onClickDeleteImage(path: String) {
        // Removes only the first entry equal to path, then refreshes the grid.
        imageUrlArray.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }
}
