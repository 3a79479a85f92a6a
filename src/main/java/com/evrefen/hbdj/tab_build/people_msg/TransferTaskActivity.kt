/*
 * Collects a transfer note, a target member and up to nine uploaded images, then submits the
 * transfer through TransferTaskViewModel and returns RESULT_OK to the caller. mImageList backs the
 * image grid and starts with a single "ADD" placeholder tile. Each uploaded server path is
 * inserted before the last entry. Choosing a member opens TransferMemberActivity, and its result
 * fills the target id, name and grid id. Adding an image goes through the storage permission
 * request, a gallery pick, path lookup and upload. On submit the placeholder is filtered out and
 * the remaining paths are joined into one string.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils

import kotlinx.android.synthetic.main.activity_task_transfer.*

import java.io.File

/**
 * 转交问题
 */
class TransferTaskActivity :
    BaseVMActivity<TransferTaskViewModel>(),
    AddImageAdapter.OnImageItemClickListener {

    /**
     * Request codes let onActivityResult tell the member picker result apart from the gallery
     * result.
     */
    companion object {
        private const val REQUEST_MANAGER = 20
        private const val REQUEST_FROM_GALBUM = 19

        @JvmStatic
        fun start(context: Activity, ncId: String, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, TransferTaskActivity::class.java)
                    .putExtra("ncId", ncId),
                requestCode
            )
        }
    }

    private var mImageAdapter: AddImageAdapter? = null
    /**
     * Set only from the member picker result; submit is refused while it is null or empty.
     */
    var mTargetUserId: String? = null
    private var mTargetUserName: String? = null
    /**
     * The adapter gets this same list, so edits here appear once notifyDataSetChanged is called.
     * It holds server file paths plus the "ADD" placeholder.
     */
    var mImageList = ArrayList<String>()
    var mTargetGridId: Int? = 0

    override fun getContentLayout(): Int = R.layout.activity_task_transfer

    override fun initView() {
        setToolbarTitle("问题转交")
        topic_transfer_tv.text = "转交"
        // The placeholder is added before the adapter is built, so the grid first shows only the
        // add tile.
        mImageList.add("ADD")
        mImageAdapter = AddImageAdapter(mImageList).apply {
            itemClickListener = this@TransferTaskActivity
        }
        with(topic_transfer_rv) {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@TransferTaskActivity, 3)
            adapter = mImageAdapter
        }

        // A missing extra becomes an empty string rather than null.
        val ncId = intent.getStringExtra("ncId") ?: ""
        select_manager_rl.setOnClickListener {
            TransferMemberActivity.start(this@TransferTaskActivity, ncId, REQUEST_MANAGER)
        }
        topic_transfer_tv.setOnClickListener {

            val input = topic_transfer_input_et.text.toString()
            val userId = PartyUserManager.getInstance().userId ?: ""
            val ncId = intent.getStringExtra("ncId") ?: ""

            // Checks run in order, text first and then target, and only the first failing check
            // shows a toast.
            when {
                TextUtils.isEmpty(input) -> {
                    ToastUtil.showCenterToast(
                        this@TransferTaskActivity,
                        "请输入转交资料"
                    )
                }
                TextUtils.isEmpty(mTargetUserId) -> {
                    ToastUtil.showCenterToast(
                        this@TransferTaskActivity,
                        "请选择转交人员"
                    )
                }
                else -> {
                    // For example, ["a", "b", "ADD"] becomes "a|b". With no uploads, images is
                    // null rather than an empty string.
                    val list = mImageList.filter { it != "ADD" }
                    val images = if (list.isEmpty()) null else list.joinToString(separator = "|")
                    viewModel.transferTask(
                        ncId, userId, mTargetUserId!!,
                        mTargetGridId!!, input, images
                    ).observe(this) {
                        // The observer runs once the view model posts a value. It does not inspect
                        // that value before closing the screen with RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun providerVMClass(): Class<TransferTaskViewModel> = TransferTaskViewModel::class.java

    override fun onClickImage(position: Int, images: ArrayList<String>) {
    }

    /**
     * 从相册中获取图片
     */
    private fun getBitmapFromImageStorage() {
        // The gallery intent is built and launched inside the callback given to
        // requestSDPermission.
        requestSDPermission(
            RequestConstants.REQUEST_PERMISSION_STORAGE
        ) {
            val intent =
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(
                intent,
                REQUEST_FROM_GALBUM
            )
        }
    }

    private fun uploadImage(file: File) {
        viewModel.uploadImage(file).observe(this) { bean ->
            mImageList.add(Math.max(mImageList.size - 1, 0), bean.filePath)
            mImageAdapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled pick, change nothing, so the earlier
        // target and images stay.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_FROM_GALBUM -> {
                    val path = UriUtils.getPath(this, data?.data)
                    if (path != null) {
                        try {
                            val file = File(path)
                            // getUriForFile throws IllegalArgumentException when the file lies
                            // outside the provider's configured paths. The catch then skips the
                            // upload and shows the no-picture toast.
                            FileProvider.getUriForFile(this, "com.evrefen.hbdj.core.fileProvider", file)
                            uploadImage(file)
                        } catch (e: Exception) {
                            ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                        }
                    } else {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                }
                REQUEST_MANAGER -> {
                    mTargetUserId = data?.getStringExtra("targetUserId")
                    mTargetUserName = data?.getStringExtra("targetUserName")
                    // When data is null, all three fields become null.
                    mTargetGridId = data?.getIntExtra("targetGridId", 0)

                    select_manager_text_tv?.text = mTargetUserName
                }
            }
        }
    }

    override fun onClickDeleteImage(path: String) {
        mImageList.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    override fun onClickAddImage() {
        // size - 1 leaves out the placeholder. With nine uploads the size is 10, so 9 >= 9 and the
        // limit toast is shown instead of the gallery.
        if (mImageList.size - 1 >= 9) {
            ToastUtil.showCenterToast(this@TransferTaskActivity, "最多显示9张")
        } else {
            getBitmapFromImageStorage()
        }
    }
}
