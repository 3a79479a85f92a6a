/*
 * Shows the volunteer circle posts in a RecyclerView from the view model's LiveData, and handles
 * like, delete and media clicks through the adapter's listener interface. The add button opens the
 * add screen for a result, and a RESULT_OK return calls initData again, which builds a new adapter
 * from the returned list. Like and delete first call the server, then change the adapter's
 * mDataList in place at the clicked position once their LiveData emits.
 */
package com.evrefen.hbdj.tab_service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.tab_service.adapter.VolunteerCircleAdapter
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import kotlinx.android.synthetic.main.activity_volunteer_circle.*

/**
 * 志愿圈主页
 */
class VolunteerCircleActivity : BaseVMActivity<VolunteerCircleViewModel>(), VolunteerCircleAdapter.OnCircleItemClickListener {
    // Null until the first non-empty list arrives and replaced on every later one, so every click
    // handler reaches it through safe calls.
    private var mAdapter: VolunteerCircleAdapter? = null

    override fun getContentLayout(): Int = R.layout.activity_volunteer_circle

    override fun initPageStateContentViewId(): Int = R.id.vccontentContainer

    override fun providerVMClass(): Class<VolunteerCircleViewModel> = VolunteerCircleViewModel::class.java

    override fun initView() {
        setToolbarTitle("志愿圈")

        volunteer_circle_rv.layoutManager = LinearLayoutManager(this)

        volunteer_circle_add_button.setOnClickListener {
            VolunteerCircleAddActivity.start(this, REQUEST_CODE_ADD)
        }
    }

    override fun initData() {
        // Also called from onActivityResult, so after a successful add the list and adapter are
        // rebuilt from the newest data.
        viewModel.getVolunteerCircles().observe(this, Observer {

            if (it.isNotEmpty()) {
                showContentData()

                // The list is copied into an ArrayList, and deleteCircle later removes rows from
                // the adapter's list.
                mAdapter = VolunteerCircleAdapter(ArrayList(it))
                mAdapter?.onCircleClickListener = this
                volunteer_circle_rv.adapter = mAdapter
            } else {
                showContentEmpty()
            }
        })
    }

    // 添加成功返回后刷新列表
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is checked first, so a cancelled or failed return never reloads,
        // whatever the request code.
        when {
            resultCode != Activity.RESULT_OK -> {
                return
            }
            requestCode == REQUEST_CODE_ADD -> {
                initData()
            }
        }
    }

    // 用户点击点赞
    override fun onClickSupportCircle(position: Int, circleId: Int) {
        // 请求服务器点赞
        viewModel.likeVolunteerCirclePost(circleId).observe(this, Observer {
            // 请求成功后， 刷新当前view
            val circle = mAdapter?.mDataList?.getOrNull(position)
            if (circle != null) {
                // Toggles the flag between 0 and 1: 0 becomes 1 and 1 becomes 0; getOrNull above
                // skips the change when the position is outside the list.
                circle.like = 1 - circle.like
            }
            mAdapter?.notifyItemChanged(position)
        })
    }

    // 用户点击删除
    override fun onClickDeleteCircle(position: Int, circleId: Int) {
        AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("是否确认删除该条志愿圈？")
            .setPositiveButton("删除") { dialog, which ->
                deleteCircle(position, circleId)
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    // The sheet has one entry, and index 0 deletes at once, without the confirmation dialog that
    // onClickDeleteCircle shows.
    override fun onClickManagerHandle(position: Int, circleId: Int) {
        CustomBottomSheetListDialog.Builder()
            .setItems(arrayOf("删除")) { dialog, which ->
                when (which) {
                    0 -> {
                        deleteCircle(position, circleId)
                    }
                }
            }
            .show(supportFragmentManager)
    }

    // 列表中用户点击具体图片
    override fun onClickCircleImage(position: Int, images: ArrayList<String>) {
        val item = images.getOrNull(position)
        if (item != null) {
            if (item.endsWith(".mp4")) {
                VideoPlayActivity.start(this, item, "")
            } else {
                // Videos are left out of the preview, and the start index counts only non-video
                // items before the click: for [a.jpg, b.mp4, c.jpg] at position 2, the preview
                // gets [a.jpg, c.jpg] and starts at 1, which is c.jpg.
                ImagePreviewActivity.start(this, ArrayList(images.filter { !it.endsWith(".mp4") }), images.take(position).count { !it.endsWith(".mp4") })
            }
        }
    }

    private fun deleteCircle(position: Int, circleId: Int) {
        viewModel.deleteVolunteerCirclePost(circleId).observe(this, Observer {
            mAdapter?.apply {
                mDataList.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows after the removed one, because each of their positions has
                // dropped by one.
                notifyItemRangeChanged(position, mDataList.size)
            }
        })
    }
    companion object {
        /**
         * 开启意图
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, VolunteerCircleActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Matched in onActivityResult to tell the add screen's result apart.
         */
        const val REQUEST_CODE_ADD = 0x100
    }
}
