/*
 * Robolectric tests cover the feedback (民情) flows: submitting with text, media, voice and place;
 * the detail screen's action panels; modify, transfer, handle and delete. Helpers chain screens
 * together. A click queues an Intent, `open` builds the target activity from it, and `back` feeds
 * a finished child's result to its parent, standing in for the system. Each login through
 * `loginAs` changes the user the next built activity sees, so logins must precede the screen
 * builds. `report` creates items directly through APIRepository so tests start from server data.
 * `row` and `panel` read the list pages and the detail panel state that the assertions compare.
 */
package com.evrefen.hbdj.build

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.tab_build.people_msg.HandleTaskActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgDetailActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgListFragment
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgModifyActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgSubmitActivity
import com.evrefen.hbdj.tab_build.people_msg.TransferMemberActivity
import com.evrefen.hbdj.tab_build.people_msg.TransferMemberFragment
import com.evrefen.hbdj.tab_build.people_msg.TransferTaskActivity
import com.evrefen.hbdj.tab_build.people_msg.VoiceRecordDialog
import com.evrefen.hbdj.tab_mine.MinePeopleMsgActivity
import com.evrefen.hbdj.tab_mine.MyCommunityActivity
import com.evrefen.hbdj.toast
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.ConfirmCancelDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import kotlin.math.sin

/** Grassroots feedback: J36 list and submit, J37 act on an item, and the rules under them. */
@RunWith(RobolectricTestRunner::class)
class PeopleMsgJobsTest {

    /**
     * Pops the next plain start and asserts its target class before building that activity from
     * the Intent. The loop then empties the whole for-result queue, so a later
     * `nextStartedActivityForResult` sees only starts made after this point.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        while (shadowOf(from).nextStartedActivityForResult != null) { } // the same start, queued twice
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Hands what [child] finished with back to [parent], as the system does. */
    private fun back(parent: Activity, child: Activity) {
        // The child must have called finish so that its result code and data are final.
        // `receiveResult` then runs the parent's onActivityResult with them.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }


    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Logging in first means MainActivity starts with that user. The short idle lets its first
     * loads run.
     */
    private fun main(phone: String): MainActivity {
        loginAs(phone)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil(300) }
    }

    /** Home tile 民情日志. */
    private fun feedbackList(phone: String): PeopleMsgActivity {
        // The 民情日志 tile is matched by its label among the attached tiles; `first` throws if it is
        // not laid out.
        val main = main(phone)
        val tiles = main.findViewById<RecyclerView>(R.id.home_subject_rv)
        idleUntil { visibleTexts(main).contains("民情日志") }
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.subject_item_tv).text.toString() == "民情日志" }.performClick()
        return open(main, PeopleMsgActivity::class.java)
    }

    /** Mine tab, 我的社区, 我的民情. */
    private fun myFeedback(phone: String): MinePeopleMsgActivity {
        val main = main(phone)
        // Index 3 of the main tab bar is the Mine tab.
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(3)!!.select()
        idleUntil(300)
        click(main, R.id.mine_community_rl)
        val community = open(main, MyCommunityActivity::class.java)
        click(community, R.id.mine_people_msg_rl)
        return open(community, MinePeopleMsgActivity::class.java)
    }

    /** The shown row of [rv] that has a text [text], or null. */
    private fun rowWith(rv: RecyclerView, text: String): View? {
        // Searches a row's view tree for an exact text match. Since && binds tighter than ||, a
        // view matches when it is a TextView with that text or a ViewGroup with a matching
        // descendant.
        fun has(v: View): Boolean = v is TextView && v.text.toString() == text ||
            v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        // `rv.isShown` is checked for every row, so a list that is not shown yields null even when
        // a row holds the text.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { rv.isShown && has(it) }
    }

    /** The row showing [content] on status tab [tab] of a list screen, or null. */
    private fun row(list: Activity, tab: Int, content: String): View? {
        (list.findViewById<TabLayout>(R.id.topic_tab_layout) ?: list.findViewById(R.id.mine_people_msg_tab_layout)).getTabAt(tab)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the pager's scroll
        // Only the resumed list fragment is the page just selected; `first` throws if none is
        // resumed.
        val page = (list as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is PeopleMsgListFragment && it.isResumed }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.build_topic_rv)
        // When the text never appears, the wait ends after its budget and the second scan returns
        // null, which tests use to assert absence.
        idleUntil(1500) { rowWith(rv, content) != null } // this page's own list: the pager's other pages keep their older lists
        return rowWith(rv, content)
    }

    /**
     * Clicks the row, builds the detail from the queued start, and waits until its title equals
     * the content.
     */
    private fun detail(list: Activity, tab: Int, content: String): PeopleMsgDetailActivity {
        row(list, tab, content)!!.performClick()
        return open(list, PeopleMsgDetailActivity::class.java).also { loaded(it, content) }
    }

    /**
     * The title must equal the content exactly, so a modified text needs its own `loaded` call.
     */
    private fun loaded(d: PeopleMsgDetailActivity, content: String) =
        assertTrue(idleUntil { d.findViewById<TextView>(R.id.msg_detail_title_tv).text.toString() == content })

    /** Which action panel shows: "manage" (transfer, handle), "own" (modify, delete) or "none". */
    private fun panel(d: PeopleMsgDetailActivity): String {
        // Reads the shown state of six action views in a fixed order. Whole lists are compared, so
        // any state other than the three known ones comes back as "mixed" with the states, which
        // ends up in assertion messages.
        val shown = listOf(R.id.msg_detail_manage_transfer_ll, R.id.msg_detail_manage_handle_tv, R.id.msg_detail_modify_tv,
            R.id.msg_detail_delete_ll, R.id.msg_detail_transfer_ll, R.id.msg_detail_handle_tv).map { d.findViewById<View>(it).isShown }
        return when (shown) {
            listOf(true, true, false, false, false, false) -> "manage"
            listOf(false, false, true, true, false, false) -> "own"
            listOf(false, false, false, false, false, false) -> "none"
            else -> "mixed $shown"
        }
    }

    /**
     * Creates an item through the repository instead of the UI, under the given user's id, name,
     * grid path and grid id. `gridId!!` fails for a user without a grid. The place name and
     * coordinates are fixed, and the new item's ncId is returned.
     */
    private fun report(phone: String, content: String): String {
        val u = loginAs(phone)
        return runBlocking {
            APIRepository.getInstance().addNationalCondition(u.userId, u.name, phone, "桃园小区", u.gridPath, u.gridId!!, content,
                "", "", 0, "", 116.816, 33.971)
        }.data!!.ncId
    }

    /**
     * Writes the file into the app's SD cache dir through `write`, then returns an Intent whose
     * data is that file's URI, the shape of a picker result.
     */
    private fun pickFile(a: Activity, name: String, write: (File) -> Unit): Intent {
        val f = File(AppCacheUtil.getAppSDCacheDir(a), name).also(write)
        return Intent().setData(Uri.fromFile(f))
    }

    /**
     * `pick` selects the option, album or camera, in the bottom sheet shown last.
     */
    private fun sheet(pick: Int) = ShadowDialog.getLatestDialog().findViewById<View>(pick).performClick()

    /**
     * Writes a blank 16×16 bitmap as a JPEG at quality 90.
     */
    private fun jpeg(f: File) = f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

    /** Presses the record button for [ms] of the clock while the microphone (the shadow's source) gives a tone. */
    private fun record(a: PeopleMsgSubmitActivity, ms: Long) {
        // Each read blocks 20 ms and fills every requested sample with 8000·sin(i/10), a tone of
        // about 63 samples per cycle (2π·10 ≈ 62.8). Returning `size` reports a full buffer.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(20)
                for (i in 0 until size) data[offset + i] = (8000 * sin(i / 10.0)).toInt().toShort()
                return size
            }
        })
        click(a, R.id.topic_add_audio)
        idleUntil(300)
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<VoiceRecordDialog>().single()
        val button = dialog.requireView().findViewById<ImageView>(R.id.voice_action_iv)
        // Each event is placed at (1, 1) with down time 0 and the current uptime.
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        idleUntil(300)
        // The recorded length is the looper time held between DOWN and UP. Here 3000 ms shows
        // "3秒", and 1000 ms is rejected as too short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        touch(MotionEvent.ACTION_UP)
        // Gives the dialog time to stop recording and hand the clip back after the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun j36SubmitTextPhotosVideoVoiceAndPlaceThenItIsListed() {
        val content = "楼下路灯不亮J36"
        val list = feedbackList("19900000000")
        shadowOf(list).clickMenuItem(R.id.option_sub_file)
        val submit = open(list, PeopleMsgSubmitActivity::class.java)
        // The grid path is prefilled from the submitter's profile.
        assertEquals("相山区/东山街道/桃园社区/桃园第一网格", submit.findViewById<TextView>(R.id.select_grid_text_tv).text.toString())
        // The permissions are granted before any media button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // The text entered has a line break, while the list and detail are later matched on the
        // same text without it.
        submit.findViewById<EditText>(R.id.topic_input_et).setText("楼下路灯\n不亮J36")
        val images = submit.findViewById<RecyclerView>(R.id.topic_images_rv)

        // a photo from the album, one from the camera, one video
        click(submit, R.id.topic_add_pic); sheet(R.id.btn_to_photo)
        // The sheet click queues its start asynchronously, so the test waits before popping it.
        idleUntil { shadowOf(submit).peekNextStartedActivityForResult() != null }
        var req = shadowOf(submit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, req.intent.action)
        shadowOf(submit).receiveResult(req.intent, Activity.RESULT_OK, pickFile(submit, "album.jpg", ::jpeg))
        assertTrue(idleUntil { images.adapter!!.itemCount >= 1 })
        click(submit, R.id.topic_add_pic); sheet(R.id.btn_to_take_photo)
        idleUntil { shadowOf(submit).peekNextStartedActivityForResult() != null }
        req = shadowOf(submit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.action)
        // The camera request names its output URI. The test writes a JPEG at that name in the
        // cache dir and answers with null data, so the screen reads the file it asked for.
        val shot = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        jpeg(File(AppCacheUtil.getAppSDCacheDir(submit), shot.lastPathSegment!!))
        shadowOf(submit).receiveResult(req.intent, Activity.RESULT_OK, null)
        assertTrue(idleUntil { images.adapter!!.itemCount >= 2 })
        click(submit, R.id.topic_add_video); sheet(R.id.btn_to_photo)
        idleUntil { shadowOf(submit).peekNextStartedActivityForResult() != null }
        req = shadowOf(submit).nextStartedActivityForResult
        // 4096 bytes counting 0 to 255 over and over stand in as the video file.
        shadowOf(submit).receiveResult(req.intent, Activity.RESULT_OK, pickFile(submit, "clip.mp4") { it.writeBytes(ByteArray(4096) { i -> i.toByte() }) })
        // Exactly three items are expected: two photos and one video.
        assertTrue(idleUntil { images.adapter!!.itemCount == 3 })
        // With one video already added, the video button only shows the refusal toast.
        click(submit, R.id.topic_add_video)
        toast("只能发布一个视频")

        // a voice note, played back
        record(submit, 3000)
        assertTrue(idleUntil { submit.findViewById<View>(R.id.topic_audio_rl).isShown })
        assertEquals("3秒", submit.findViewById<TextView>(R.id.topic_audio_count_tv).text.toString())
        // Any source the player opens reports a length of 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        click(submit, R.id.topic_audio_ll)
        val state = submit.findViewById<ImageView>(R.id.topic_audio_state_iv)
        // The state icon switching to the pause drawable marks playback as started.
        assertTrue("it plays", idleUntil { shadowOf(state.drawable).createdFromResId == R.drawable.video_pause })

        // the place, chosen on the map screen, comes back as its result
        click(submit, R.id.address_name)
        // The map screen start is taken without a wait, because this click queues it at once.
        req = shadowOf(submit).nextStartedActivityForResult
        assertEquals(ChooseMapLocationActivity::class.java.name, req.intent.component!!.className)
        // The map screen's result carries latitude, longitude and address extras. The address text
        // is shown on the form.
        shadowOf(submit).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 33.9711).putExtra("longitude", 116.8161).putExtra("address", "桃园小区2栋"))
        assertEquals("桃园小区2栋", submit.findViewById<TextView>(R.id.address_name).text.toString())
        click(submit, R.id.topic_submit_tv)
        toast("提交成功")
        assertEquals(Activity.RESULT_OK, shadowOf(submit).resultCode)

        // the grid manager has it to handle; the detail shows the media and the voice
        val manager = feedbackList("13800000001")
        val d = detail(manager, 0, content)
        assertEquals("地址：桃园小区2栋", d.findViewById<TextView>(R.id.msg_detail_address_tv).text.toString())
        // Two photos and the video come through to the detail.
        assertEquals(3, d.findViewById<RecyclerView>(R.id.msg_detail_images_rv).adapter!!.itemCount)
        assertEquals("3秒", d.findViewById<TextView>(R.id.msg_detail_audio_length_tv).text.toString())
        // the submitter finds it under 我的民情
        assertTrue(row(myFeedback("19900000000"), 0, content) != null)
    }

    @Test
    fun submitChecksComeInTheCodesOrder() {
        // With the agreement accepted and no login, submitting sends the user to the login screen.
        agreed()
        var submit = Robolectric.buildActivity(PeopleMsgSubmitActivity::class.java).setup().get()
        click(submit, R.id.topic_submit_tv)
        open(submit, LoginAndRegisterActivity::class.java)

        loginAs("13800000003") // no grid in the profile
        submit = Robolectric.buildActivity(PeopleMsgSubmitActivity::class.java).setup().get()
        click(submit, R.id.topic_submit_tv)
        // The checks run in order: content, then place, then a verified profile.
        toast("请输入您要反馈的内容")
        submit.findViewById<EditText>(R.id.topic_input_et).setText("井盖松动")
        click(submit, R.id.topic_submit_tv)
        toast("请选择位置")
        click(submit, R.id.address_name)
        shadowOf(submit).receiveResult(shadowOf(submit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 33.97).putExtra("longitude", 116.81).putExtra("address", "东山路"))
        click(submit, R.id.topic_submit_tv)
        toast("请先认证个人信息")
        // The failed profile check leaves the form open.
        assertFalse(submit.isFinishing)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        record(submit, 1000)
        toast("录制时间过短")
        // A clip that is too short is dropped, so the audio row stays hidden.
        assertFalse(submit.findViewById<View>(R.id.topic_audio_rl).isShown)
    }

    @Test
    fun j37TransferToTheCommunityThenHandle() {
        val content = "小区垃圾清运不及时J37"
        // The item is made by a user other than the manager.
        report("19900000000", content)
        // grid manager 张建国 transfers it up to 陈志强
        val list = feedbackList("13800000001")
        val d = detail(list, 0, content)
        // The grid manager sees the transfer and handle actions.
        assertEquals("manage", panel(d))
        click(d, R.id.msg_detail_manage_modify_ll)
        val modify = open(d, PeopleMsgModifyActivity::class.java)
        assertTrue(idleUntil { modify.findViewById<EditText>(R.id.topic_input_et).text.toString() == content })
        // Saving the text unchanged still shows the success toast and returns a result.
        click(modify, R.id.topic_modify_tv)
        toast("修改成功")
        back(d, modify)
        click(d, R.id.msg_detail_manage_transfer_ll)
        val transfer = open(d, TransferTaskActivity::class.java)
        click(transfer, R.id.topic_transfer_tv)
        // Submitting with empty notes is refused before the missing member is checked.
        toast("请输入转交资料")
        transfer.findViewById<EditText>(R.id.topic_transfer_input_et).setText("需社区协调环卫")
        click(transfer, R.id.topic_transfer_tv)
        toast("请选择转交人员")
        click(transfer, R.id.select_manager_rl)
        val pick = open(transfer, TransferMemberActivity::class.java)
        // The member picker's second tab lists the community-level people.
        pick.findViewById<TabLayout>(R.id.msg_transfer_tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(idleUntil { visibleTexts(pick).contains("陈志强") })
        // The list is taken from the resumed page, because the pager keeps other pages alive.
        val rv = pick.supportFragmentManager.fragments.first { it is TransferMemberFragment && it.isResumed }.requireView().findViewById<RecyclerView>(R.id.sign_member_rv)
        rowWith(rv, "陈志强")!!.performClick()
        // The picker's result carries the chosen member back into the transfer form.
        back(transfer, pick)
        click(transfer, R.id.topic_transfer_tv)
        assertTrue(idleUntil { transfer.isFinishing })
        back(d, transfer)
        // After the transfer the manager has no actions left; the current panel is the failure
        // message.
        assertTrue(panel(d), idleUntil { panel(d) == "none" })
        // Tab 1 of the list is the status the transferred item moves to.
        assertTrue(row(list, 1, content) != null)

        // 陈志强 handles it
        val leader = feedbackList("13800000004")
        // The receiving user finds the item on tab 1 and gets the manage panel.
        val d2 = detail(leader, 1, content)
        assertEquals("manage", panel(d2))
        click(d2, R.id.msg_detail_manage_handle_tv)
        val handle = open(d2, HandleTaskActivity::class.java)
        click(handle, R.id.topic_transfer_tv)
        toast("请输入处理情况")
        handle.findViewById<EditText>(R.id.topic_transfer_input_et).setText("已安排每日清运")
        click(handle, R.id.topic_transfer_tv)
        idleUntil(300)
        // Handling asks for confirmation in a ConfirmCancelDialog before it finishes.
        val confirm = handle.supportFragmentManager.fragments.filterIsInstance<ConfirmCancelDialog>().single()
        assertTrue(visibleTexts(handle).contains("此问题您确认已经解决？"))
        confirm.requireView().findViewById<View>(R.id.dialog_right_action_tv).performClick()
        assertTrue(idleUntil { handle.isFinishing })
        back(d2, handle)
        // The handle notes show on the detail, and no actions remain afterwards.
        assertTrue(idleUntil { visibleTexts(d2).contains("已安排每日清运") && panel(d2) == "none" })
        // the reporter stays after the manager's edit; the progress, newest first, ends with the report
        assertTrue(visibleTexts(d2).contains("反馈人：赵敏"))
        val progress = d2.findViewById<RecyclerView>(R.id.msg_detail_progress_rv)
        // Every adapter position is bound into a fresh view-type-0 holder, so all progress entries
        // are read, not only the attached ones. Newest comes first, and the last entry is the
        // original report.
        assertEquals(listOf("处理人：桃园社区  陈志强", "处理人：桃园第一网格  张建国", "反馈人：桃园第一网格  赵敏"),
            (0 until progress.adapter!!.itemCount).map { p -> progress.adapter!!.createViewHolder(progress, 0).also { progress.adapter!!.bindViewHolder(it, p) }
                .itemView.findViewById<TextView>(R.id.people_msg_user_name_tv).text.toString() })
        // Handled items move to tab 2, both for the handler and under the submitter's 我的民情.
        assertTrue(row(leader, 2, content) != null)
        assertTrue(row(myFeedback("19900000000"), 2, content) != null)
    }

    @Test
    fun j37SubmitterModifiesThenDeletes() {
        val content = "健身器材损坏J37"
        report("13800000002", content)
        val mine = myFeedback("13800000002")
        val d = detail(mine, 0, content)
        // The submitter of an unhandled item sees modify and delete.
        assertEquals("own", panel(d))
        click(d, R.id.msg_detail_modify_tv)
        val modify = open(d, PeopleMsgModifyActivity::class.java)
        assertTrue(idleUntil { modify.findViewById<EditText>(R.id.topic_input_et).text.toString() == content })
        modify.findViewById<EditText>(R.id.topic_input_et).setText("$content（已补充照片）")
        click(modify, R.id.topic_modify_tv)
        toast("修改成功")
        back(d, modify)
        // The detail reloads after the result, so the title must turn into the edited text.
        loaded(d, "$content（已补充照片）")

        click(d, R.id.msg_detail_delete_ll)
        idleUntil(300)
        assertTrue(visibleTexts(d).contains("是否确认删除民情？"))
        d.supportFragmentManager.fragments.filterIsInstance<ConfirmCancelDialog>().single()
            .requireView().findViewById<View>(R.id.dialog_right_action_tv).performClick()
        toast("删除成功")
        // A confirmed delete closes the detail.
        assertTrue(d.isFinishing)
        // A fresh list must show neither the old text nor the edited text.
        Robolectric.buildActivity(MinePeopleMsgActivity::class.java).setup().get().let {
            assertEquals(null, row(it, 0, content)); assertEquals(null, row(it, 0, "$content（已补充照片）"))
        }
    }

    @Test
    fun whoSeesWhichPanel() {
        val content = "单元门禁失灵PANEL"
        val ncId = report("13800000002", content)
        // Builds the detail directly from a "problemId" extra under the given login and returns
        // which panel that user sees.
        fun seen(phone: String): String {
            loginAs(phone)
            val d = Robolectric.buildActivity(PeopleMsgDetailActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PeopleMsgDetailActivity::class.java).putExtra("problemId", ncId)).setup().get()
            loaded(d, content)
            return panel(d)
        }
        // For one unhandled item, the submitter sees "own", the grid manager sees "manage" and the
        // third user sees "none".
        assertEquals(listOf("own", "manage", "none"), listOf("13800000002", "13800000001", "13800000005").map(::seen))
        val u = loginAs("13800000001")
        // The transfer is done through the repository with the target id and values given,
        // bypassing the UI.
        runBlocking { APIRepository.getInstance().transferTask(ncId, u.userId, "10004", 4, "请社区处理", null) }
        // After the transfer only the target user can act. The former manager and the submitter
        // both see no actions.
        assertEquals(listOf("manage", "none", "none"), listOf("13800000004", "13800000001", "13800000002").map(::seen))
    }
}
