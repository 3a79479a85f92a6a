/*
 * Collects a text description of how a problem was handled, plus optional gallery images, and
 * submits them for the problem id passed in at start. Each picked image is uploaded on its own
 * through HandleTaskViewModel. The returned path is kept in mImageList ahead of a trailing
 * placeholder that the grid shows as its add cell. Submitting goes through a confirm dialog, and
 * once the view model's LiveData emits, the activity returns RESULT_OK to its caller and closes.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.utils.UriUtils
import com.evrefen.hbdj.widget.ConfirmCancelDialog

import java.io.File
import java.util.ArrayList

import kotlin.math.max

/**
 * @desc 处理问题
 */
class HandleTaskActivity : BaseVMActivity<HandleTaskViewModel>(), AddImageAdapter.OnImageItemClickListener {

    companion object {
        private const val REQUEST_FROM_GALBUM = 19 //调用系统相册-选择图片
        /**
         * @param context
         * @param ncId 问题ID
         * @param requestCode
         */
        @JvmStatic
        fun start(context: Activity, ncId: String, requestCode: Int) {
            // The problem id travels as the "ncId" extra, which the submit handler reads back; a
            // missing extra is sent as an empty string.
            val starter = Intent(context, HandleTaskActivity::class.java).apply {
                putExtra("ncId", ncId)
            }
            // The caller's requestCode gets RESULT_OK only after the processTask result has been
            // observed.
            context.startActivityForResult(starter, requestCode)
        }
    }

    override fun providerVMClass(): Class<HandleTaskViewModel> = HandleTaskViewModel::class.java

    override fun getContentLayout(): Int {
        return R.layout.activity_task_transfer
    }

    override fun initData() {

    }

    /**
     * Holds uploaded server paths in upload order, always followed by the "ADD" placeholder entry.
     */
    private var mImageList = ArrayList<String>()
    private var mImageAdapter: AddImageAdapter? = null
    override fun initView() {
        setToolbarTitle("处理问题")
        //设置按钮文字
        findViewById<TextView>(R.id.topic_transfer_tv).text = "处理"
        //  隐藏选择上级领导
        findViewById<RelativeLayout>(R.id.select_manager_rl).visibility = View.GONE
        // The adapter is given this same list object, so changing mImageList and calling
        // notifyDataSetChanged is how the grid updates.
        mImageList.add("ADD")  //  添加占位符
        mImageAdapter = AddImageAdapter(mImageList)
        //  设置图集点击事件
        mImageAdapter?.itemClickListener = this
        findViewById<RecyclerView>(R.id.topic_transfer_rv).apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@HandleTaskActivity, 3)
            adapter = mImageAdapter
        }

        findViewById<TextView>(R.id.topic_transfer_tv).setOnClickListener {
            //  事件回调
            val input = findViewById<EditText>(R.id.topic_transfer_input_et).text.toString()
            val userId = PartyUserManager.getInstance().userId ?: ""
            val ncId = intent.getStringExtra("ncId") ?: ""
            // Only a zero-length string blocks submission; text made only of spaces still passes.
            if (TextUtils.isEmpty(input)) {
                ToastUtil.showCenterToast(this, "请输入处理情况")
                return@setOnClickListener
            } else {
                // The placeholder is dropped and paths are joined with "|": ["a", "b", "ADD"]
                // becomes "a|b", while ["ADD"] alone becomes null.
                val images = mImageList.filter { it != "ADD" }.let {
                    if (it.isEmpty()) null else it.joinToString("|")
                }
                ConfirmCancelDialog.Builder()
                    .setMessage("此问题您确认已经解决？")
                    .setLeftActionText("取消")
                    .setRightActionText("确定")
                    .setOnRightActionListener {
                        // Each confirm tap starts a new request with its own observer, and the
                        // observer finishes on any emitted value without inspecting it.
                        viewModel.processTask(ncId, userId, input, images).observe(this, Observer {
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    }
                    .setOnLeftActionListener {
                    }.build().show(supportFragmentManager)
            }
        }
    }

    /**
     * 从相册选择图片
     */
    private fun getBitmapFromImageStorage() {
        // The gallery picker opens only inside the storage permission callback, and its result
        // comes back under REQUEST_FROM_GALBUM.
        requestSDPermission(RequestConstants.REQUEST_PERMISSION_STORAGE) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            //设置uri和类型
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )

            startActivityForResult(intent, REQUEST_FROM_GALBUM)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(file: File) {
        viewModel.uploadImage(file).observe(this, Observer {
            // Inserting at size - 1 keeps the placeholder last: ["x", "ADD"] has size 2, so the
            // new path goes to index 1, giving ["x", new, "ADD"]. max(..., 0) guards an empty
            // list.
            mImageList.add(max(mImageList.size - 1, 0), it.filePath) //加号之前一个插入
            mImageAdapter?.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FROM_GALBUM) {
                // A null intent or a URI that cannot be turned into a file path gives null, which
                // leads to the no-picture toast below.
                val path = UriUtils.getPath(this, intent?.data)
                if (path != null) {
                    try {
                        val file = File(path)
                        // Any exception while building the File or its content URI for this
                        // authority shows the no-picture toast, and nothing is uploaded.
                        FileProvider.getUriForFile(
                            this,
                            "com.evrefen.hbdj.core.fileProvider",
                            file
                        )
                        uploadImage(file)
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                    }
                } else {
                    ToastUtil.showCenterToast(this, R.string.transorder_act_device_error_nopic)
                }
            }
        }
    }

    //—————————————————————————————————— 点击事件 ————————————————————————————————————
    override fun onClickDeleteImage(path: String) {
        // Removes only the first entry equal to path, so a duplicate upload of the same path keeps
        // one copy.
        mImageList.remove(path)
        mImageAdapter?.notifyDataSetChanged()
    }

    override fun onClickAddImage() {
        getBitmapFromImageStorage()
    }

    override fun onClickImage(position: Int, images: ArrayList<String>) {

    }
}
