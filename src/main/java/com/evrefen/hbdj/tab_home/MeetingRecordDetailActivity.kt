/*
 * Shows one meeting record's text, with its images and an optional video in a three-column grid,
 * and lets permitted users open the modify screen. The start helper passes the meeting id, type
 * and creator id as extras, and initView reads them back. initData then loads the record through
 * the view model, and bindView fills the views. Tapping a tile either plays the video or previews
 * the images. A successful return from the modify screen reloads the record.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter

class MeetingRecordDetailActivity : BaseVMActivity<MeetingRecordDetailViewModel>(),
    AddImageAdapter.OnImageItemClickListener {

    companion object {

        /**
         * The modify screen is started under this request code. onActivityResult reloads only when
         * a result arrives under it together with RESULT_OK.
         */
        @JvmField
        val REQUEST_CODE_MODIFY = 100

        @JvmStatic
        fun start(
            context: Context,
            meetingId: String,
            meetingType: Int,
            meetingCreateUserId: String
        ) {
            val intent = Intent(context, MeetingRecordDetailActivity::class.java)
            intent.putExtra("meetingId", meetingId)
            intent.putExtra("meetingType", meetingType)
            intent.putExtra("meetingCreateUserId", meetingCreateUserId)
            context.startActivity(intent)
        }
    }

    private var meetingId: String? = null
    /**
     * The value -2 stands for a missing type. It matters here only in that it is not 6, so the
     * org-manager check applies.
     */
    private var meetingType: Int = -2
    private var meetingCreateUserId: String? = null

    override fun providerVMClass(): Class<MeetingRecordDetailViewModel>? {
        return MeetingRecordDetailViewModel::class.java
    }

    override fun getContentLayout(): Int = R.layout.activity_meeting_record_detail

    override fun initView() {

        meetingId = intent.getStringExtra("meetingId")
        meetingType = intent.getIntExtra("meetingType", -2)
        meetingCreateUserId = intent.getStringExtra("meetingCreateUserId")

        setToolbarTitle("会议记录详情")

        val rvImages = findViewById<RecyclerView>(R.id.meeting_record_images_rv)
        rvImages.layoutManager = GridLayoutManager(this@MeetingRecordDetailActivity, 3)

        findViewById<TextView>(R.id.meeting_record_modify_tv).setOnClickListener {

            // 修改权限判断
            val isAdmin =
                if (meetingType == 6) (!meetingCreateUserId.isNullOrEmpty() && meetingCreateUserId == PartyUserManager.getInstance().userId)
                else PartyUserManager.getInstance().userBeOrgManager

            // For type 6 only the meeting's creator may edit, so a missing or empty creator id
            // denies everyone. For any other type, org managers are allowed.
            if (!isAdmin) {
                Toast.makeText(this@MeetingRecordDetailActivity, "您没有权限修改会议记录", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            meetingId?.let {
                // The screen is started for a result so that onActivityResult can refresh the
                // record after an edit.
                MeetingRecordModifyActivity.start(this, it, REQUEST_CODE_MODIFY)
            }
        }
    }

    override fun initData() {
        getMeetingRecordDetail()
    }

    private fun getMeetingRecordDetail() {
        // Without a meeting id nothing is requested and the views stay unfilled.
        meetingId?.let {
            (getViewModel() as MeetingRecordDetailViewModel)
                .getMeetingRecordDetail(it)
                .observe(this) {
                    bindView(it)
                }
        }
    }

    private fun bindView(record: MeetingRecordBean) {

        findViewById<TextView>(R.id.meeting_record_content_tv).text = record.content

        // Images come first and the video last, so images "a|b" with video "v" give the tiles [a,
        // b, v].
        val images = ArrayList<String>()

        if (!TextUtils.isEmpty(record.images)) {
            record.images?.let {
                images.addAll(it.split("|"))
            }
        }
        if (!TextUtils.isEmpty(record.video)) {
            images.add(record.video!!)
        }

        if (images.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.meeting_record_images_rv).visibility =
                View.VISIBLE

            val adapter = AddImageAdapter(images, false)
            // The activity is the listener, so tile taps come back to onClickImage.
            adapter.itemClickListener = this
            findViewById<RecyclerView>(R.id.meeting_record_images_rv).adapter = adapter
        } else {
            findViewById<RecyclerView>(R.id.meeting_record_images_rv).visibility =
                View.GONE
        }
    }

    override fun onClickAddImage() {

    }

    override fun onClickImage(position: Int, images: ArrayList<String>) {
        // Tiles are told apart only by the .mp4 suffix, so a video with any other extension is
        // treated as an image.
        if (images[position].endsWith(".mp4")) {
            VideoPlayActivity.start(
                this@MeetingRecordDetailActivity,
                images[position],
                ""
            )
        } else {
            // The preview list drops .mp4 entries but keeps the tapped position. Because bindView
            // adds the video last, that position still points at the same image.
            ImagePreviewActivity.start(
                this@MeetingRecordDetailActivity,
                ArrayList(images.filter { !it.endsWith(".mp4") }),
                position
            )
        }
    }

    override fun onClickDeleteImage(path: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MODIFY && resultCode == RESULT_OK) {
            // A cancelled edit leaves the shown record as it is.
            getMeetingRecordDetail()
        }
    }
}
