/*
 * Shows one record, looked up by the id passed in the launching Intent, and lets the user act on
 * it. initData reads the extras and then fetches the record through the view model. The observer
 * fills the text fields and picks which action panel to show from the status, the manage flag and
 * the current user id. It also builds one media list from the images and videos and a list of
 * progress entries. Transfer, handle and modify screens are opened for a result, and an OK result
 * from them fetches the record again; a lazily created CustomAudioPlayer plays the voice clip and
 * reports back through the listener callbacks.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.custom.CustomAudioPlayer
import com.evrefen.hbdj.custom.CustomAudioPlayerListener
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.TimeUtils
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.ConfirmCancelDialog

import kotlinx.android.synthetic.main.activity_people_msg_detail.*

class PeopleMsgDetailActivity : BaseVMActivity<PeopleMsgDetailViewModel>(),
    PeopleMsgImageAdapter.OnItemClickListener, View.OnClickListener, AddImageAdapter.OnImageItemClickListener,
    CustomAudioPlayerListener {

    // Read from the Intent in initData; while it is null, fetching, deleting and every action
    // button do nothing.
    private var ncId: String? = null

    // Taken from KEY_FROM, defaulting to 1 when the extra is absent.
    private var mFrom: Int = 1

    // Replaced with the latest record each time the detail observer receives data.
    var conditionBean: ConditionDetailBean? = null

    // Created on the first playVoice call and reused after that.
    private var mAudioPlayer: CustomAudioPlayer? = null

    // Holds image paths first and video paths after them. The same list instance goes to
    // PeopleMsgImageAdapter and is read by onItemImageClick.
    val mediaList = arrayListOf<String>()

    override fun getContentLayout(): Int {
        return R.layout.activity_people_msg_detail
    }

    override fun providerVMClass(): Class<PeopleMsgDetailViewModel> {
        return PeopleMsgDetailViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("问题详情")
        msg_detail_images_rv.isNestedScrollingEnabled = false
        msg_detail_progress_rv.isNestedScrollingEnabled = false
        // Media thumbnails are laid out three per row.
        msg_detail_images_rv.layoutManager = GridLayoutManager(this, 3)
        msg_detail_progress_rv.layoutManager = LinearLayoutManager(this)

        msg_detail_transfer_ll.setOnClickListener(this)
        msg_detail_handle_tv.setOnClickListener(this)
        msg_detail_delete_ll.setOnClickListener(this)
        msg_detail_modify_tv.setOnClickListener(this)
        msg_detail_manage_delete_ll.setOnClickListener(this)
        msg_detail_manage_modify_ll.setOnClickListener(this)
        msg_detail_manage_transfer_ll.setOnClickListener(this)
        msg_detail_manage_handle_tv.setOnClickListener(this)
    }

    // The ordinary panel and the manager panel each have their own buttons, but matching buttons
    // run the same action. Transfer and handle share REQUEST_CODE_PROCESS.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.msg_detail_transfer_ll,
            R.id.msg_detail_manage_transfer_ll -> {
                ncId?.let { TransferTaskActivity.start(this, it, REQUEST_CODE_PROCESS) }
            }
            R.id.msg_detail_modify_tv,
            R.id.msg_detail_manage_modify_ll -> {
                ncId?.let { PeopleMsgModifyActivity.startActivityForResult(this, it, REQUEST_CODE_MODIFY) }
            }
            R.id.msg_detail_handle_tv,
            R.id.msg_detail_manage_handle_tv -> {
                ncId?.let { HandleTaskActivity.start(this, it, REQUEST_CODE_PROCESS) }
            }
            R.id.msg_detail_delete_ll,
            R.id.msg_detail_manage_delete_ll -> {
                // Cancelling from the left action only closes the dialog; the right action
                // deletes.
                ConfirmCancelDialog.Builder()
                    .setTitle("提示")
                    .setMessage("是否确认删除民情？")
                    .setOnLeftActionListener { }
                    .setOnRightActionListener { deletePeopleMsg() }.build()
                    .show(supportFragmentManager)
            }
        }
    }
    override fun initData() {
        ncId = intent.getStringExtra(KEY_PEOPLE_MSG_ID)
        mFrom = intent.getIntExtra(KEY_FROM, 1)
        // Runs after the extras are read, because the fetch needs ncId.
        getPeopleMsgDetail()
    }

    private fun getPeopleMsgDetail() {
        // Each call observes a fresh result from the view model, bound to this activity's
        // lifecycle. The whole screen is rebuilt from the delivered record.
        ncId?.let { id ->
            getViewModel().getNationalConditionDetail(id).observe(this, Observer { bean ->
                conditionBean = bean
                msg_detail_title_tv.text = bean.content

                // An empty or null mobile skips decryption and shows an empty number.
                val mobileDecrypt = if (TextUtils.isEmpty(bean.mobile)){
                    ""
                } else {
                    CommonUtil.getDecryptMobile(bean.mobile)
                }

                // conceal 为 true 时隐藏反馈人的姓名和电话
                if (bean.conceal){
                    // 处理姓名
                    msg_detail_finder_name_tv.text = "反馈人：${bean.name?.let { CommonUtil.getEllipsisName(it) }}"
                    // When conceal is set, the decrypted number is masked before display.
                    msg_detail_finder_mobile_tv.text = "联系电话：${CommonUtil.getEllipsisPhoneNumber(mobileDecrypt)}"
                } else {
                    msg_detail_finder_name_tv.text = "反馈人：${bean.name}"
                    msg_detail_finder_mobile_tv.text = "联系电话：${mobileDecrypt}"
                }
                msg_detail_date_tv.text = bean.updateTime
                msg_detail_address_tv.text = "地址：${bean.address}"
                msg_detail_grid_name_tv.text = bean.grid
                msg_detail_progress_label.visibility = View.VISIBLE

                // 语音信息
                if (TextUtils.isEmpty(bean.voice)) {
                    msg_detail_audio_ll.visibility = View.GONE
                } else {
                    msg_detail_audio_ll.visibility = View.VISIBLE
                    // 具体音频长度
                    bean.voiceDuration?.let {
                        // Shows the stored length with a seconds suffix. Playback callbacks later
                        // overwrite this with formatted time.
                        msg_detail_audio_length_tv.text = "$it" + "秒"
                    }

                    msg_detail_audio_ll.setOnClickListener {
                        // voice was checked non-empty above. playVoice uses the url only when it
                        // first creates the player, so later taps resume that existing player.
                        playVoice(bean.voice!!)
                    }

                }
                // Compared with createUserId for status 0 and currentProcessUserId for status 1.
                val userId = PartyUserManager.getInstance().userId

                // With status 0 and manage true, the manager panel shows. With status 0, manage
                // false and the user as creator, the self panel shows. With status 1, only the
                // current processor sees the manager panel. Every other case hides both panels.
                when (bean.status) {
                    0 -> {
                        if (bean.manage) {
                            msg_detail_self_manage_operate_cl.visibility = View.VISIBLE
                            msg_detail_self_operate_cl.visibility = View.GONE
                        } else {
                            if (bean.createUserId == userId) {
                                msg_detail_self_manage_operate_cl.visibility = View.GONE
                                msg_detail_self_operate_cl.visibility = View.VISIBLE
                            } else {
                                msg_detail_self_manage_operate_cl.visibility = View.GONE
                                msg_detail_self_operate_cl.visibility = View.GONE
                            }
                        }
                    }
                    1 -> {
                        if (bean.currentProcessUserId == userId) {
                            msg_detail_self_manage_operate_cl.visibility = View.VISIBLE
                            msg_detail_self_operate_cl.visibility = View.GONE
                        } else {
                            msg_detail_self_manage_operate_cl.visibility = View.GONE
                            msg_detail_self_operate_cl.visibility = View.GONE
                        }
                    }
                    else -> {
                        msg_detail_self_manage_operate_cl.visibility = View.GONE
                        msg_detail_self_operate_cl.visibility = View.GONE
                    }
                }

                // This panel is hidden on every delivery, whatever the status.
                msg_detail_operate_cl.visibility = View.GONE

                // Cleared before refilling so that a refetch does not append duplicate entries.
                mediaList.clear()
                bean.images?.takeIf { it.isNotEmpty() }?.let { str ->
                    val strArr = str.split("|")
                    mediaList.addAll(strArr)
                }
                bean.video?.takeIf { it.isNotEmpty() }?.let { str ->
                    val strArr = str.split("|")
                    mediaList.addAll(strArr)
                }
                if (mediaList.size > 0) {
                    msg_detail_images_rv.visibility = View.VISIBLE
                    // A new adapter is built on every delivery and is given mediaList itself.
                    val mImagesAdapter = PeopleMsgImageAdapter(mediaList)
                    mImagesAdapter.itemClickListener = this
                    msg_detail_images_rv.adapter = mImagesAdapter
                } else {
                    msg_detail_images_rv.visibility = View.GONE
                }

                // A non-empty progress list gets an adapter, and return@Observer skips the hide
                // step below.
                bean.progress?.takeIf { it.isNotEmpty() }?.let { progress ->
                    msg_detail_progress_rv.visibility = View.VISIBLE
                    val adapter = PeopleMsgProgressAdapter(progress)
                    adapter.itemClickListener = this
                    msg_detail_progress_rv.adapter = adapter
                    return@Observer
                }
                msg_detail_progress_rv.visibility = View.GONE
            })
        }
    }

    // On delivery, shows a toast and closes the screen.
    private fun deletePeopleMsg() {
        ncId?.let {
            getViewModel().deleteNationalCondition(it).observe(this, Observer {
                ToastUtil.showCenterToast(this, "删除成功")
                finish()
            })
        }
    }

    // A path ending in .mp4 opens the video player. Any other path opens the preview over only the
    // non-mp4 entries. Because images come first, the position still lines up: with images
    // "a.jpg|b.jpg" and video "v.mp4", position 1 maps to b.jpg in the filtered list [a.jpg,
    // b.jpg].
    override fun onItemImageClick(position: Int, path: String) {
        if (path.endsWith(".mp4")) {
            VideoPlayActivity.start(this, path, "")
        } else {
            val pathList = mediaList.filterNot { it.endsWith(".mp4") }
            ImagePreviewActivity.start(this, ArrayList(pathList), position)
        }
    }

    // The preview receives the adapter's own list and position unchanged.
    override fun onClickImage(position: Int, images: ArrayList<String>) {
        ImagePreviewActivity.start(this, images, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the modify or process requests refetch the record; other results
        // leave the screen as it is.
        if (resultCode == Activity.RESULT_OK && arrayOf(REQUEST_CODE_PROCESS, REQUEST_CODE_MODIFY).contains(requestCode)) {
            getPeopleMsgDetail()
        }
    }

    override fun onStop() {
        // Stops playback when the screen is no longer visible.
        mAudioPlayer?.stop()
        super.onStop()
    }

    override fun onPause() {
        // onPause runs before onStop, so playback is paused first and then stopped.
        mAudioPlayer?.pause()
        super.onPause()
    }

    // 播放音频 url
    fun playVoice(voiceUrl: String) {
        // The first call creates the player and starts the url. Later calls only resume a player
        // that is not playing, so tapping during playback does nothing.
        if (mAudioPlayer == null) {
            mAudioPlayer = CustomAudioPlayer(this)
            mAudioPlayer?.playUrl(voiceUrl)
        } else if (mAudioPlayer?.isPlaying == false) {
            mAudioPlayer?.play()
        }
    }

    override fun onStartPlay(maxDuration: Int) {
        // Switches the icon to pause while audio plays.
        msg_detail_audio_play_iv.setImageResource(R.drawable.video_pause)
    }

    override fun onPausePlay() {
        msg_detail_audio_play_iv.setImageResource(R.mipmap.play)
    }

    override fun onStopPlay(maxDuration: Int) {
        msg_detail_audio_play_iv.setImageResource(R.mipmap.play)
        // After a stop, shows the total length formatted by TimeUtils.
        val text = TimeUtils.getMinutesAndSecond(maxDuration)
        msg_detail_audio_length_tv.text = text
    }

    override fun onPlayComplete(maxDuration: Int) {
        msg_detail_audio_play_iv.setImageResource(R.mipmap.play)
        // After completion, resets the icon and shows the total length, the same as a stop.
        val text = TimeUtils.getMinutesAndSecond(maxDuration)
        msg_detail_audio_length_tv.text = text
    }

    override fun onPlaySecondTick(currentDuration: Int, maxDuration: Int) {
        val currentTimeStamp = TimeUtils.getMinutesAndSecond(currentDuration)
        val maxTimeStamp = TimeUtils.getMinutesAndSecond(maxDuration)
        // Shows elapsed and total time side by side, updated on each tick.
        val timeStr = "$currentTimeStamp     $maxTimeStamp"
        msg_detail_audio_length_tv.text = timeStr
    }

    // Required by AddImageAdapter.OnImageItemClickListener; this screen takes no action here.
    override fun onClickAddImage() {
    }

    override fun onClickDeleteImage(path: String) {
    }

    companion object {

        @JvmStatic
        fun start(context: Context, problemId: String, from: Int = 1) {
            val intent = Intent(context, PeopleMsgDetailActivity::class.java)
            intent.putExtra(KEY_PEOPLE_MSG_ID, problemId)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }

        const val KEY_PEOPLE_MSG_ID = "problemId"

        const val KEY_FROM = "from"

        /**
         * Matched in onActivityResult together with REQUEST_CODE_PROCESS.
         */
        private const val REQUEST_CODE_MODIFY = 102

        private const val REQUEST_CODE_PROCESS = 100
    }
}
