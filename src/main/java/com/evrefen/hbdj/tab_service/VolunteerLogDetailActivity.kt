/*
 * Displays one volunteer service log and lets its author open it for editing. Each onResume reads
 * the log id from the intent, asks VolunteerLogDetailViewModel for the detail and binds the result
 * when its LiveData emits, so coming back from the edit screen loads the data again. Image and
 * video URLs share the images list, which both the grid adapter and the click handler index into,
 * so the two must stay in the same order.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgImageAdapter

class VolunteerLogDetailActivity : BaseVMActivity<VolunteerLogDetailViewModel>(),
  PeopleMsgImageAdapter.OnItemClickListener {

  private var mServiceLogId: String? = null
  /**
   * Holds image URLs first, then video URLs. It is cleared on each bind so that a reload after
   * onResume does not append duplicates.
   */
  val images = ArrayList<String>()

  override fun providerVMClass(): Class<VolunteerLogDetailViewModel> {
    return VolunteerLogDetailViewModel::class.java
  }

  override fun getContentLayout(): Int {
    return R.layout.activity_service_log_detail
  }

  override fun initView() {
    setToolbarTitle("服务日志详情")
  }

  override fun initData() {
  }

  override fun onResume() {
    super.onResume()
    // Read here rather than in initData so that each resume requests the detail again. With no
    // extra, mServiceLogId is null and nothing is loaded.
    mServiceLogId = intent.getStringExtra(KEY_LOG_ID)
    getServiceLogDetail()
  }

  private fun bindViewData(mServiceLog: VolunteerLogBean) {
    // set title
    findViewById<TextView>(R.id.log_detail_title_tv).text = mServiceLog.recordTitle ?: ""
    // set content
    findViewById<TextView>(R.id.log_detail_content_tv).text = mServiceLog.content ?: ""
    if (intent.getIntExtra(KEY_ISCHECK, 0) == 0 //自己的服务日志才在详情页显示“编辑”
      && PartyUserManager.getInstance().getUserId() == mServiceLog.createUserId
    ) {
      findViewById<TextView>(R.id.log_detail_action_tv).visibility = View.VISIBLE
    } else {
      findViewById<TextView>(R.id.log_detail_action_tv).visibility = View.GONE
    }
    // images & videos
    if (TextUtils.isEmpty(mServiceLog.images) && TextUtils.isEmpty(mServiceLog.video)) {
      findViewById<RecyclerView>(R.id.log_detail_images_rv).visibility = View.GONE
    } else {
      //clear list
      images.clear()
      // show recyclerview
      findViewById<RecyclerView>(R.id.log_detail_images_rv).visibility = View.VISIBLE
      // three-column grid
      findViewById<RecyclerView>(R.id.log_detail_images_rv).layoutManager =
        GridLayoutManager(this, 3)
      //add images & videos
      if (!TextUtils.isEmpty(mServiceLog.images)) {
        // Both fields are pipe-separated URL lists. For example, images "a.jpg|b.jpg" and video
        // "v.mp4" give [a.jpg, b.jpg, v.mp4].
        images.addAll(mServiceLog.images!!.split("|"))
      }
      if (!TextUtils.isEmpty(mServiceLog.video)) {
        images.addAll(mServiceLog.video!!.split("|"))
      }
      val imageAdapter = PeopleMsgImageAdapter(images)
      imageAdapter.itemClickListener = this
      findViewById<RecyclerView>(R.id.log_detail_images_rv).adapter = imageAdapter
    }
    // edit action
    findViewById<TextView>(R.id.log_detail_action_tv).setOnClickListener {
      VolunteerLogModifyActivity.start(this, mServiceLog.recordId ?: "")
    }
  }

  private fun getServiceLogDetail() {
    mServiceLogId?.let {
      getViewModel().getVolunteerLogDetail(it).observe(this, Observer { bean ->
        bindViewData(bean)
      })
    }
  }

  override fun onItemImageClick(itemPosition: Int, url: String) {
    // Looks up the URL by position in images rather than using url, and does nothing for a
    // position outside the list.
    var urlClick = images.getOrNull(itemPosition)
    //查看相册
    if (urlClick != null) {
      if (urlClick.endsWith(".mp4")) {
        VideoPlayActivity.start(this, urlClick, "")
      } else {
        // The preview gets only the non-.mp4 URLs but keeps itemPosition. With [a.jpg, b.jpg,
        // v.mp4], tapping b.jpg at position 1 opens a preview of [a.jpg, b.jpg] at position 1.
        ImagePreviewActivity.start(
          this,
          ArrayList(images.filter { !it.endsWith(".mp4") }),
          itemPosition
        )
      }
    }

  }

  companion object {
    private const val KEY_LOG_ID = "logId"
    private const val KEY_TITLE = "title"
    private const val KEY_ISCHECK = "isCheck"

    @JvmStatic
    fun start(context: Context, logId: String, title: String, isCheck: Int = 0) {
      val starter = Intent(context, VolunteerLogDetailActivity::class.java)
        .putExtra(KEY_LOG_ID, logId)
        .putExtra(KEY_TITLE, title)
        .putExtra(KEY_ISCHECK, isCheck)
      context.startActivity(starter)
    }
  }
}
