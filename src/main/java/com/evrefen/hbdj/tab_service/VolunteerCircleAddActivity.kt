/*
 * Lets the user write a volunteer-circle post with text, up to nine photos or one video, and an
 * optional location, then sends it through the view model and returns RESULT_OK to the caller.
 * Gallery and camera intents are launched behind permission requests, and their results come back
 * to onActivityResult, which tells them apart by the companion request codes. Each chosen file is
 * compressed where needed and uploaded, and the server path returned for it is appended to
 * mImageList. That list is the shared state: the grid adapter shows it, the dialogs check it to
 * keep photos and video apart, and submit splits it by the .mp4 suffix into the post's two media
 * fields.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.tab_service.adapter.CircleAddImageAdapter
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.vincent.videocompressor.VideoCompress
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class VolunteerCircleAddActivity : BaseVMActivity<VolunteerCircleAddViewModel>(), CircleAddImageAdapter.OnImageItemClickListener {
    companion object {

        /**
         * Opens the screen for a result, so the caller's onActivityResult gets RESULT_OK with the
         * given requestCode once a post has been submitted.
         */
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, VolunteerCircleAddActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Request codes that onActivityResult uses to route each returned intent to its image,
         * video or location branch.
         */
        protected const val REQUEST_IMAGE_FROM_CAMERA = 17
        const val REQUEST_IMAGE_FROM_GALBUM = 18
        protected const val REQUEST_VIDEO_FROM_CAMERA = 19
        protected const val REQUEST_VIDEO_FROM_GALBUM = 20
        const val REQUEST_CODE_LOCATION = 16
    }

    /**
     * Server paths of uploaded media in display order; a path ending in .mp4 counts as video and
     * any other path counts as a photo.
     */
    private val mImageList = ArrayList<String>()
    private var mImageAdapter: CircleAddImageAdapter? = null
    /**
     * Target files chosen before a camera intent is launched; they are stored here because
     * onActivityResult reads the captured file back from these paths, not from the returned
     * intent.
     */
    private var mImagePathFromCamera: String = ""
    private var mVideoPathFromCamera: String = ""
    /**
     * Stay null until a location result arrives, and are passed to the view model as they are,
     * null included.
     */
    private var mLongitude: Double? = null
    private var mLatitude: Double? = null
    private var mCurrentAddress: String? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_volunteer_circle_add_post
    }

    override fun providerVMClass(): Class<VolunteerCircleAddViewModel> {
        return VolunteerCircleAddViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("志愿圈")
        findViewById<TextView>(R.id.volunteer_circle_send_tv).setOnClickListener {
            submit()
        }

        findViewById<TextView>(R.id.volunteer_circle_location_tv).setOnClickListener(LocationClickListener(this))
        findViewById<ImageView>(R.id.volunteer_circle_location_iv).setOnClickListener(LocationIconClickListener(this))
        findViewById<LinearLayout>(R.id.volunteer_circle_upload_image_ll).setOnClickListener {
            showImageDialog()
        }

        findViewById<LinearLayout>(R.id.volunteer_circle_upload_video_ll).setOnClickListener {
            showVideoDialog()
        }

        // Media thumbnails are laid out three per row, so a full set of nine photos fills three
        // rows.
        findViewById<RecyclerView>(R.id.volunteer_circle_images_rv).layoutManager = GridLayoutManager(this, 3)
    }

    private fun showImageDialog() {
        when {
            // Caps photos at nine; the dialog is not shown once the list already holds that many
            // entries.
            mImageList.size >= 9 -> ToastUtil.showCenterToast(this, "最多显示9张")
            // The size check must come first, because isSelectImageFromList reads element 0 and
            // would fail on an empty list.
            mImageList.size != 0 && !isSelectImageFromList() -> ToastUtil.showCenterToast(this, "不能同时添加照片和视频")
            else -> CustomBottomSheetListDialog.Builder()
                .setItems(arrayOf("从本地选取图片", "从相机拍摄照片"),
                    DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            0 -> getImageFromStorage()
                            1 -> getImageFromCamera()
                            else -> {
                            }
                        }
                    }).show(this@VolunteerCircleAddActivity.supportFragmentManager)
        }
    }

    private fun showVideoDialog() {
        when {
            // Allowed when nothing is attached yet or the list already holds a video, which the
            // new upload then replaces; if the list holds photos, only the toast is shown.
            mImageList.size == 0 || !isSelectImageFromList() -> CustomBottomSheetListDialog.Builder()
                .setItems(arrayOf("从相册选取视频", "从相机拍摄视频"),
                    DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            0 -> getVideoFromStorage()
                            1 -> getVideoFromCamera()
                            else -> {
                            }
                        }
                    }).show(this@VolunteerCircleAddActivity.supportFragmentManager)
            else -> ToastUtil.showCenterToast(this, "不能同时添加照片和视频")
        }
    }

    /**
     * Classifies the whole list by its first entry, so callers must make sure the list is not
     * empty before calling it.
     */
    private fun isSelectImageFromList(): Boolean {
        return !mImageList[0].endsWith(".mp4")
    }

    private fun getVideoFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            startActivityForResult(intent, REQUEST_VIDEO_FROM_GALBUM)
        }
    }

    private fun getVideoFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Names the file after the current time in hexadecimal, for example 255 ms would give
            // "ff.mp4", inside the app's SD cache directory.
            mVideoPathFromCamera = AppCacheUtil.getAppSDCacheDir(this) +
                File.separator +
                System.currentTimeMillis().toString(16) +
                ".mp4"
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // MediaStore reads this extra in seconds, so camera clips are asked to stop at 15
            // seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mVideoPathFromCamera)))
            startActivityForResult(intent, REQUEST_VIDEO_FROM_CAMERA)
        }

    }


    private fun getImageFromStorage() {
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALBUM)
        }
    }

    private fun getImageFromCamera() {
        requestCameraPermission(RequestConstants.REQUEST_PERMISSION_CAMERA) {
            // Same naming scheme as camera videos, with a .jpeg suffix.
            mImagePathFromCamera = AppCacheUtil.getAppSDCacheDir(this) +
                File.separator +
                System.currentTimeMillis().toString(16) +
                ".jpeg"
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", File(mImagePathFromCamera)))
            startActivityForResult(intent, REQUEST_IMAGE_FROM_CAMERA)
        }
    }

    override fun initData() {
        mImageList.clear()
        // The adapter is built over mImageList, and every later change to that list is followed by
        // notifyDataSetChanged.
        mImageAdapter = CircleAddImageAdapter(mImageList)
        mImageAdapter?.itemClickListener = this
        findViewById<RecyclerView>(R.id.volunteer_circle_images_rv).adapter = mImageAdapter

    }

    private fun compressImage(file: File) {
        val destUri = AppCacheUtil.getAppSDCacheDir(this)
        // Compresses the photo with Luban into the cache directory; ignoreBy(100) leaves files
        // under 100 KB uncompressed.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(destUri)
            .filter(CompressImageFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // The progress dialog opened here is closed only when the upload's result is
                    // observed in uploadImage.
                    showProgressDialog("正在上传中，请稍后")
                }

                override fun onSuccess(file: File) {
                    uploadImage(file)
                }

                override fun onError(e: Throwable) {
                    // When compression fails, the original uncompressed file is uploaded instead,
                    // so a failed compression does not cancel the photo.
                    uploadImage(file)
                }

            }).launch()
    }

    private fun uploadImage(file: File) {
        // Adds a new observer for every upload; each result closes the dialog and appends the
        // returned server path to the grid.
        getViewModel().uploadImage(file).observe(this, {
            dismissProgressDialog()
            mImageList.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        })
    }


    // Videos up to 50 MB are uploaded as they are; larger ones are compressed first.
    private fun compressVideo(filePath: String) {
        val file = File(filePath)
        // Gallery videos over 50 MB are already rejected in onActivityResult, so the compression
        // branch is reached only by camera recordings.
        if (file.length() <= (50 * 1024 * 1024)) {
            // This branch has no compressor callback to open the dialog, so it opens the dialog
            // itself before uploading.
            showProgressDialog("视频较大，请耐心等待")
            uploadVideo(file)
        } else {
            val destUri = AppCacheUtil.getAppSDCacheDir(this) +
                File.separator +
                System.currentTimeMillis().toString(16) +
                ".mp4"
            // The compressed copy gets its own timestamped name, so the camera original at
            // filePath is left in place.
            VideoCompress.compressVideoLow(filePath, destUri, object : VideoCompress.CompressListener {
                override fun onSuccess() {
                    val file = File(destUri)
                    uploadVideo(file)
                }

                // Compression failure ends the flow with a toast; nothing is uploaded and the list
                // is unchanged.
                override fun onFail() {
                    dismissProgressDialog()
                    ToastUtil.showCenterToast(this@VolunteerCircleAddActivity, "上传视频出错")
                }

                override fun onStart() {
                    showProgressDialog("视频较大，请耐心等待")
                }

                override fun onProgress(percent: Float) {

                }

            })
        }
    }

    private fun uploadVideo(file: File) {
        getViewModel().uploadVideo(file).observe(this) {
            dismissProgressDialog()
            // Removes any earlier video before adding the new one, so the list never holds more
            // than one .mp4 entry.
            deleteExsitVideo()
            mImageList.add(it.filePath)
            mImageAdapter?.notifyDataSetChanged()
        }
    }


    private fun submit() {
        val content = findViewById<EditText>(R.id.volunteer_circle_content_et)!!.text.toString()
        // Whitespace-only text counts as empty, so at least one visible character is required to
        // post.
        if (content.trim().isEmpty()) {
            ToastUtil.showCenterToast(this, "请输入内容")
        } else {
            val picList = ArrayList<String>()
            val videoList = ArrayList<String>()
            // Splits the attachments by suffix, so the post's picture and video fields each get
            // only their own kind.
            mImageList.forEach {
                if (it.endsWith(".mp4")) {
                    videoList.add(it)
                } else {
                    picList.add(it)
                }
            }
            // Joins paths with "|", for example ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg"; an empty
            // list gives "".
            val strPic = picList.joinToString("|")
            val strVideo = videoList.joinToString("|")
            getViewModel().addVolunteerCirclePost(content, strPic, strVideo, mCurrentAddress, mLongitude, mLatitude).observe(this) {
                // The screen closes with RESULT_OK only after the view model's result is observed.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored, and any previously stored camera path stays as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_FROM_CAMERA -> {

                    try {
                        val file = File(mImagePathFromCamera)
                        FileProvider.getUriForFile(
                            this,
                            "com.evrefen.hbdj.core.fileProvider", file
                        )
                        // Any exception while building the file or compressing it ends in the "no
                        // picture" toast.
                        compressImage(file)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }

                REQUEST_IMAGE_FROM_GALBUM -> {
                    // A null path means the picked URI could not be resolved to a file, which is
                    // reported with the same toast as other failures.
                    val path: String? = UriUtils.getPath(this, data?.data)
                    if (path != null) {
                        try {
                            val file = File(path)
                            FileProvider.getUriForFile(
                                this,
                                "com.evrefen.hbdj.core.fileProvider", file
                            )
                            compressImage(file)
                        } catch (e: Exception) {
                            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                        }
                    } else {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }

                REQUEST_VIDEO_FROM_CAMERA -> {

                    try {
                        val file = File(mVideoPathFromCamera)
                        FileProvider.getUriForFile(
                            this,
                            "com.evrefen.hbdj.core.fileProvider", file
                        )
                        // Camera videos take no size check here; compressVideo decides whether to
                        // compress them first.
                        compressVideo(mVideoPathFromCamera)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }

                REQUEST_VIDEO_FROM_GALBUM -> {
                    val path: String? = UriUtils.getPath(this, data?.data)
                    try {
                        // A null path throws on the !! operator, which the catch below turns into
                        // the error toast.
                        val file = File(path!!)

                        UriUtils.getLocalVideoDuration(path)
                        // Gallery videos over 50 MB, that is 52,428,800 bytes, are refused instead
                        // of being compressed.
                        if (file.length() > 50 * 1024 * 1024) {
                            ToastUtil.showCenterToast(this, R.string.file_too_larger)
                        } else {
                            FileProvider.getUriForFile(
                                this,
                                "com.evrefen.hbdj.core.fileProvider", file
                            )
                            compressVideo(path)
                        }
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }

                REQUEST_CODE_LOCATION -> {
                    // A missing extra reads as 0.0, while a null intent leaves all three location
                    // fields null.
                    mLatitude = data?.getDoubleExtra("latitude", 0.0)
                    mLongitude = data?.getDoubleExtra("longitude", 0.0)
                    mCurrentAddress = data?.getStringExtra("address")
                    // The label changes to the address and is recoloured only when an address came
                    // back; coordinates are stored even without one.
                    if (mCurrentAddress != null) {
                        findViewById<TextView>(R.id.volunteer_circle_location_tv).text = mCurrentAddress
                        findViewById<TextView>(R.id.volunteer_circle_location_tv).setTextColor(ContextCompat.getColor(this,R.color.color_E52417))
                    }
                }
            }
        }

    }

    private fun deleteExsitVideo() {
        // Loops over an array copy so that removing items from mImageList inside the loop does not
        // disturb the iteration.
        mImageList.toTypedArray().forEach {
            if (it.toString().endsWith(".mp4")) {
                mImageList.remove(it)
            }
        }
    }

    override fun onClickImage(position: Int, images: ArrayList<String>) {
        // getOrNull makes a position outside the list a no-op instead of an exception.
        val image = images.getOrNull(position)
        if (image != null) {
            if (image.endsWith(".mp4")) {
                VideoPlayActivity.start(this, image, "")
            } else {
                // Passes only the non-video paths to the preview screen.
                val pics = ArrayList(images.filter {
                    !it.endsWith(".mp4")
                })
                ImagePreviewActivity.start(this, pics, position)
            }
        }
    }

    override fun onClickDeleteImage(path: String) {
        // Removes the first entry equal to path and redraws the grid; this also frees the slot for
        // media of the other kind once the list is empty.
        mImageList.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    override fun onClickAddImage() {
    }

}
