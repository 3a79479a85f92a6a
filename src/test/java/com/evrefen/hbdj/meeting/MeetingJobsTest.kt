/*
 * Runs the organisation-life jobs under Robolectric as user 13800000001, starting each flow either
 * from the Home tile or from meetings created directly through APIRepository. Views are found by
 * their exact shown text, and tap() clicks the nearest ancestor that has a click listener. next()
 * and forResult() read the intents that a given activity started. forResult() also builds the
 * child screen, lets the test work in it and sends the child's result code and intent back to the
 * parent. The system property hbdj.location holds the position that the app reads for the map and
 * for sign-in; it is cleared before each test and set by the steps that need a position.
 */
package com.evrefen.hbdj.meeting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.common.ImagePreviewActivity
import com.evrefen.hbdj.common.VideoPlayActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.tab_home.*
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** J20–J26 as org manager 13800000001 (张建国, org 8), from the Home tile 组织生活. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    @Before
    fun user() {
        // Clears any position left by an earlier test, so location-based steps see only what this
        // test sets.
        System.clearProperty("hbdj.location")
        loginAs("13800000001")
        // Granted up front so that location, storage and camera use do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    private fun find(root: View, text: String): View? {
        // Only shown TextViews with exactly this text match, and the search is depth-first, so the
        // first match in view order wins.
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown text (scrolling lists to it) or the clickable view around it. */
    private fun tap(root: View, text: String) {
        // Falls back to scrolling lists when the text is not yet attached, and fails with the text
        // in the message.
        var v = find(root, text) ?: scrollTo(root, text) ?: error("'$text' not shown")
        // Labels are often plain text inside a clickable row or button, so the walk climbs parents
        // until one handles clicks.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idleUntil(300)
    }

    private fun scrollTo(root: View, text: String): View? {
        // Each position of a shown list is scrolled to in turn, because rows off screen are not
        // attached and cannot be found.
        if (root is RecyclerView && root.isShown) for (p in 0 until (root.adapter?.itemCount ?: 0)) {
            root.scrollToPosition(p); idleUntil(50)
            find(root, text)?.let { return it }
        }
        // Returns null when no list under root holds the text; j25 uses that null as proof that a
        // meeting is gone.
        if (root is ViewGroup) for (i in 0 until root.childCount) scrollTo(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The started screens are recorded for the whole application: takes the latest of [cls]. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Drains every intent queued for this activity and keeps the last one for cls; last throws
        // if none matches, and the other drained intents are lost.
        val intents = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val intent = intents.last { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the child screen started for a result and hands its result back. */
    private fun <T : Activity> forResult(from: Activity, cls: Class<T>, work: (T) -> Unit) {
        // The newest start-for-result aimed at cls is used, and older ones are dropped.
        val started = generateSequence { shadowOf(from).nextStartedActivityForResult }.toList()
            .last { it.intent.component?.className == cls.name }
        // Also empties the plain started queue, so that a later next() from this activity only
        // sees screens started after this call.
        while (shadowOf(from).nextStartedActivity != null) continue
        val child = Robolectric.buildActivity(cls, started.intent).setup().get()
        // Lets the child's own loads answer before work runs.
        idleUntil(2000)
        work(child)
        // Hands back whatever result code and intent the child set, to the request that matches
        // the started intent.
        shadowOf(from).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idleUntil(300)
    }

    /**
     * Toasts are never reset in this class, so the value is the latest toast of the whole test and
     * may come from an earlier step.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun orgLife(): MeetingClassActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits up to 3 s for the Home tile to be shown before tapping it.
        idleUntil(3000) { find(main.window.decorView, "组织生活") != null }
        tap(main.window.decorView, "组织生活")
        return next(main, MeetingClassActivity::class.java)
    }

    /** A meeting of org 8 that has begun and ends in two hours, made through the app's repository. */
    private fun meeting(title: String, lat: Double? = null, lng: Double? = null): String {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // The meeting began an hour ago and ends two hours from now, in the yyyy-MM-dd HH:mm form
        // the repository gets.
        val begin = f.format(Date(System.currentTimeMillis() - 3600000))
        return runBlocking {
            // The attendee string lists three ids split by |, which the detail shows as 0/3. The
            // argument before begin is 1 only when a latitude is given.
            APIRepository.getInstance().addMeeting("10001", 8, 6, 1, begin, f.format(Date(System.currentTimeMillis() + 7200000)), title,
                "议题", "10001|10002|10005", null, "张建国", "会议室", if (lat == null) 0 else 1, begin, 500, "党群服务站", lng, lat, 0)
        }.data!!.meetingId
    }

    /** From the start to the detail of a meeting in 会议 → 待参与. */
    private fun detail(title: String): MeetingDetailActivity {
        val life = orgLife()
        life.findViewById<View>(R.id.meeting_rb).performClick()
        // The meeting tab loads its sections first; the extra 1.5 s lets the 待参与 list fill before
        // the title is looked up.
        idleUntil(3000) { find(life.window.decorView, "待参与") != null }
        idleUntil(1500)
        tap(life.window.decorView, title)
        val d = next(life, MeetingDetailActivity::class.java)
        // The detail fills its title after a request, so the returned screen is ready for the
        // title checks.
        idleUntil(3000) { text(d, R.id.meeting_detail_title) == title }
        return d
    }

    private fun pick(a: FragmentActivity, viewId: Int, index: Int) {
        a.findViewById<View>(viewId).performClick()
        idleUntil(300)
        // The newest bottom sheet is taken, since earlier picks in the same form leave their
        // dialogs in the fragment manager.
        val d = a.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetListDialog>().last()
        // The labels come from the same string array the field offers, so index picks a row by
        // position. Any view id other than the first two maps to the distance array.
        val labels = a.resources.getStringArray(when (viewId) {
            R.id.create_meeting_period_fl -> R.array.meeting_period_time_options
            R.id.create_meeting_sign_time_fl -> R.array.meeting_sign_time_options
            else -> R.array.meeting_sign_distance_options })
        tap(d.dialog!!.window!!.decorView, labels[index])
    }

    /** The date or time picker (CardDatePickerDialog) with its default, now. */
    private fun chooseNow(a: Activity, viewId: Int) {
        a.findViewById<View>(viewId).performClick()
        idleUntil(300)
        // Confirms the picker with its default, the current date or time.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "选择")
    }

    private fun createForm(typeTitle: String): CreateMeetingActivity {
        val life = orgLife()
        // The menu item opens a popup listing the meeting types; tapping one opens the form for
        // that type.
        shadowOf(life).clickMenuItem(R.id.option_sub_file)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        tap(pop.contentView, typeTitle)
        return next(life, CreateMeetingActivity::class.java)
    }

    private fun submit(c: Activity): String? {
        // Returns the latest toast 200 ms after the tap; each missing field raises a new message,
        // and that is what j21's step-by-step checks compare.
        c.findViewById<View>(R.id.create_meeting_action_tv).performClick()
        idleUntil(200)
        return toast()
    }

    private fun choosePlace(c: Activity, place: String) {
        // The value is latitude, longitude and an optional place name, split by commas, as used in
        // the tests below.
        System.setProperty("hbdj.location", place)
        c.findViewById<View>(R.id.create_meeting_sign_location_tv).performClick()
        idleUntil(300)
        // The map screen is confirmed with the position from the property, and the chosen place
        // goes back to the form.
        forResult(c, ChooseMapLocationActivity::class.java) { shadowOf(it).clickMenuItem(R.id.option_confirm) }
    }

    private fun chooseMembers(c: Activity, vararg names: String) {
        c.findViewById<View>(R.id.create_meeting_choose_member).performClick()
        forResult(c, MeetingChooseMemberActivity::class.java) { m ->
            names.forEach { tap(m.window.decorView, it) }
            m.findViewById<View>(R.id.choose_members_submit).performClick()
        }
    }

    @Test
    fun j20OrgLifeShowsChartPlansMeetingsLeadersMembersAndTheNewMenu() {
        val life = orgLife()
        idleUntil(3000) { visibleTexts(life).contains("组织生活统计") }
        // Each tab button maps to a text that only that tab's content shows.
        val tabs = mapOf(R.id.plan_rb to "党小组会议", R.id.meeting_rb to "我发起的", R.id.leader_rb to "支部书记", R.id.member_rb to "李秀英")
        for ((id, shown) in tabs) {
            life.findViewById<View>(id).performClick()
            assertTrue(shown, idleUntil(3000) { visibleTexts(life).contains(shown) })
        }
        // The form's header shows the title for the type chosen in the popup.
        assertEquals("创建主题党日", text(createForm("主题党日"), R.id.common_center_tv))
    }

    @Test
    fun j21CreateWithEveryInputOpensTheNewMeetingAndListsIt() {
        val c = createForm("党课")
        c.findViewById<EditText>(R.id.create_meeting_title_et).setText("J21党课")
        chooseNow(c, R.id.create_meeting_begin_date_tv)
        chooseNow(c, R.id.create_meeting_begin_time_tv)
        pick(c, R.id.create_meeting_period_fl, 3)
        c.findViewById<EditText>(R.id.create_meeting_address_et).setText("党员活动室")
        c.findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked = true
        c.findViewById<CheckBox>(R.id.create_meeting_sign_hand_check).isChecked = true
        // The place name from the property becomes the sign-in location label checked next.
        choosePlace(c, "33.9702,116.8152,桃园社区党群服务站")
        assertEquals("桃园社区党群服务站", text(c, R.id.create_meeting_sign_location_tv))
        pick(c, R.id.create_meeting_sign_time_fl, 0)
        pick(c, R.id.create_meeting_sign_distance_tv, 4)
        c.findViewById<EditText>(R.id.create_meeting_host_et).setText("张建国")
        chooseMembers(c, "李秀英", "张建国")
        // The two names chosen are shown as a count.
        assertEquals("已经选择2人", text(c, R.id.create_meeting_choose_label))
        c.findViewById<View>(R.id.create_meeting_choose_plan).performClick()
        forResult(c, ChooseMeetingPlanActivity::class.java) { p ->
            p.findViewById<View>(R.id.plan_rb).performClick()
            p.findViewById<View>(R.id.choose_plan_submit).performClick()
        }
        // After a plan is chosen, its label shows a date and time in the yyyy-MM-dd HH:mm form.
        assertTrue(text(c, R.id.create_meeting_choose_plan_label).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        c.findViewById<EditText>(R.id.create_meeting_topic_et).setText("学习党章")
        submit(c)
        // A form that submits without error closes, and it opens the new meeting's detail.
        assertTrue(idleUntil(5000) { c.isFinishing })
        val d = next(c, MeetingDetailActivity::class.java)
        assertTrue(idleUntil(3000) { text(d, R.id.meeting_detail_title) == "J21党课" })
        // Neither chosen member has signed yet, so the count is 0 of 2.
        assertEquals("0/2", text(d, R.id.meeting_detail_signed_count))
        assertEquals("党课", text(d, R.id.common_center_tv))
        // listed in 待参与, and signed in 50 m from the place picked on the map
        val listed = detail("J21党课")
        // This is 0.00045° north of the chosen place, about 50 m at roughly 111 km per degree of
        // latitude.
        System.setProperty("hbdj.location", "33.97065,116.8152")
        listed.findViewById<View>(R.id.meeting_detail_sign).performClick()
        assertTrue(idleUntil(3000) { text(listed, R.id.meeting_detail_sign) == "已经签到" })
        assertEquals("签到成功", toast())
    }

    @Test
    fun j21CreateFormChecksInTheCodesOrder() {
        // Each submit adds one field and expects the next message, so the form's checks run in
        // this order.
        val c = createForm("党小组会议")
        assertEquals("请输入会议主题", submit(c))
        c.findViewById<EditText>(R.id.create_meeting_title_et).setText("J21检查")
        assertEquals("请输入开始日期", submit(c))
        chooseNow(c, R.id.create_meeting_begin_date_tv)
        assertEquals("请输入开始时间", submit(c))
        chooseNow(c, R.id.create_meeting_begin_time_tv)
        assertEquals("请输入预计时长", submit(c))
        pick(c, R.id.create_meeting_period_fl, 0)
        assertEquals("请输入会议地点", submit(c))
        c.findViewById<EditText>(R.id.create_meeting_address_et).setText("会议室")
        c.findViewById<CheckBox>(R.id.create_meeting_sign_gps_check).isChecked = true
        assertEquals("请选择签到位置", submit(c))
        choosePlace(c, "33.9702,116.8152,党群服务站")
        assertEquals("请选择签到时间", submit(c))
        pick(c, R.id.create_meeting_sign_time_fl, 1)
        assertEquals("请选择签到距离", submit(c))
        pick(c, R.id.create_meeting_sign_distance_tv, 0)
        assertEquals("请输入会议主持人", submit(c))
        c.findViewById<EditText>(R.id.create_meeting_host_et).setText("张建国")
        assertEquals("请选择参会人员", submit(c))
        c.findViewById<View>(R.id.create_meeting_choose_member).performClick()
        forResult(c, MeetingChooseMemberActivity::class.java) { m ->
            m.findViewById<View>(R.id.choose_members_submit).performClick()
            assertEquals("请选择参会人员", toast())
        }
        chooseMembers(c, "李秀英")
        assertEquals("请输入议题", submit(c))
        c.findViewById<View>(R.id.create_meeting_choose_plan).performClick()
        forResult(c, ChooseMeetingPlanActivity::class.java) { p ->
            p.findViewById<View>(R.id.choose_plan_submit).performClick()
            assertEquals("请选择一个年度计划会议", toast())
        }
        // Every submit above failed, so the form must still be open.
        assertTrue(!c.isFinishing)
    }

    @Test
    fun j22SignInOutOfRangeThenWithin() {
        meeting("J22签到会", 33.9702, 116.8152)
        val d = detail("J22签到会")
        assertEquals("0/3", text(d, R.id.meeting_detail_signed_count))
        // 0.009° north of the meeting's place, about 1 km away, which the app rejects without
        // changing the count.
        System.setProperty("hbdj.location", "33.9792,116.8152")
        d.findViewById<View>(R.id.meeting_detail_sign).performClick()
        idleUntil(1000)
        assertEquals("不在签到有效范围内，无法签到", toast())
        assertEquals("0/3", text(d, R.id.meeting_detail_signed_count))
        // About 0.0008° north and 0.0003° east, roughly 90 m away, and sign-in is accepted.
        System.setProperty("hbdj.location", "33.9710,116.8155")
        d.findViewById<View>(R.id.meeting_detail_sign).performClick()
        assertTrue(idleUntil(3000) { text(d, R.id.meeting_detail_sign) == "已经签到" })
        assertEquals("签到成功", toast())
        assertEquals("1/3", text(d, R.id.meeting_detail_signed_count))
    }

    @Test
    fun j23SignOneThenAllAttendeesIn() {
        meeting("J23代签会")
        val d = detail("J23代签会")
        d.findViewById<View>(R.id.meeting_detail_signed_count_cl).performClick()
        forResult(d, MeetingSignMemberActivity::class.java) { s ->
            s.findViewById<androidx.viewpager.widget.ViewPager>(R.id.meeting_sign_tab_vp).currentItem = 1
            idleUntil(1500)
            val page = s.supportFragmentManager.fragments.filterIsInstance<MeetingSignMemberFragment>().first { it.arguments!!.getInt("position") == 1 }.requireView()
            // Signing all before choosing anyone is refused with a toast.
            page.findViewById<View>(R.id.sign_all_tv).performClick()
            assertEquals("请至少选中一人", toast())
            page.findViewById<View>(R.id.sign_member_sign_tv).performClick()
            // Signing one member in leaves two on this page.
            assertTrue(idleUntil(3000) { page.findViewById<RecyclerView>(R.id.sign_member_rv).adapter!!.itemCount == 2 })
            // The menu item is clicked before the sign-all tap that succeeds.
            shadowOf(s).clickMenuItem(R.id.option_sub_file)
            page.findViewById<View>(R.id.sign_all_tv).performClick()
            idleUntil(1500)
            assertEquals("全部签到成功", toast())
            // The signed page, empty when it opened, lists the one signed singly and the two signed together.
            val signed = s.supportFragmentManager.fragments.filterIsInstance<MeetingSignMemberFragment>().first { it.arguments!!.getInt("position") == 0 }.requireView()
            assertEquals(3, signed.findViewById<RecyclerView>(R.id.sign_member_rv).adapter?.itemCount)
            // Closing the screen returns the result that makes the detail refresh its count.
            s.onBackPressed()
        }
        assertTrue(idleUntil(3000) { text(d, R.id.meeting_detail_signed_count) == "3/3" })
    }

    @Test
    fun j24EditTheMeeting() {
        meeting("J24会议")
        val d = detail("J24会议")
        d.findViewById<View>(R.id.meeting_detail_modify).performClick()
        val m = next(d, ModifyMeetingActivity::class.java)
        idleUntil(3000) { m.findViewById<EditText>(R.id.modify_meeting_title_et).text.isNotEmpty() }
        // The attendees arrive by a second request; saving before it answers gives 请选择参会人员.
        val members = ModifyMeetingActivity::class.java.getDeclaredField("mMeetMembers").apply { isAccessible = true }
        idleUntil(5000) { (members.get(m) as List<*>).isNotEmpty() }
        m.findViewById<EditText>(R.id.modify_meeting_title_et).setText("J24会议改")
        m.findViewById<View>(R.id.modify_meeting_action_tv).performClick()
        // If the screen never closes, the assertion message shows the last toast.
        assertTrue(toast(), idleUntil(8000) { m.isFinishing })
        val d2 = next(m, MeetingDetailActivity::class.java)
        assertTrue(idleUntil(3000) { text(d2, R.id.meeting_detail_title) == "J24会议改" })
    }

    @Test
    fun j25DeleteAfterConfirming() {
        meeting("J25会议")
        val d = detail("J25会议")
        d.findViewById<View>(R.id.meeting_detail_delete).performClick()
        // Deleting asks first in an AlertDialog; only the positive button goes ahead.
        val dlg = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(find(dlg.window!!.decorView, "是否确认删除会议？") != null)
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil(3000) { d.isFinishing })
        assertEquals("删除会议成功", toast())
        val life = orgLife()
        life.findViewById<View>(R.id.meeting_rb).performClick()
        idleUntil(2000)
        assertEquals(null, scrollTo(life.window.decorView, "J25会议"))
    }

    private fun pickFile(a: Activity, button: Int, item: Int, file: File) {
        a.findViewById<View>(button).performClick()
        // Picks item index item in the source dialog, which starts a screen for a result; the
        // file's URI is then handed back as that result.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(item)
        idleUntil(300)
        val started = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The condition is never true, so this always idles the full 3 s for the file to be taken
        // in.
        idleUntil(3000) { false }
    }

    @Test
    fun j26MinutesAddViewModifyWithPhotoAndVideo() {
        meeting("J26会议")
        val d = detail("J26会议")
        d.findViewById<View>(R.id.meeting_detail_record_cl).performClick()
        forResult(d, MeetingRecordAddActivity::class.java) { a ->
            a.findViewById<View>(R.id.meeting_record_modify_action_tv).performClick()
            // An empty record is refused before anything is sent.
            assertEquals("请输入内容", toast())
            a.findViewById<EditText>(R.id.meeting_record_content_et).setText("会议纪要")
            a.findViewById<View>(R.id.meeting_record_modify_action_tv).performClick()
            idleUntil(3000) { a.isFinishing }
            assertEquals("添加记录成功", toast())
        }
        idleUntil(2000)
        d.findViewById<View>(R.id.meeting_detail_record_cl).performClick()
        val r = next(d, MeetingRecordDetailActivity::class.java)
        assertTrue(idleUntil(3000) { text(r, R.id.meeting_record_content_tv) == "会议纪要" })
        r.findViewById<View>(R.id.meeting_record_modify_tv).performClick()
        forResult(r, MeetingRecordModifyActivity::class.java) { m ->
            val dir = RuntimeEnvironment.getApplication().cacheDir
            val png = File(dir, "j26.png")
            // A 40 by 40 PNG is written to the cache directory for the image pick.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
            // The video is only 2048 bytes of counting values under an .mp4 name.
            val mp4 = File(dir, "j26.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            pickFile(m, R.id.meeting_record_upload_image_ll, 1, png)
            pickFile(m, R.id.meeting_record_upload_video_ll, 1, mp4)
            m.findViewById<EditText>(R.id.meeting_record_content_et).setText("会议纪要（改）")
            m.findViewById<View>(R.id.meeting_record_modify_action_tv).performClick()
            idleUntil(3000) { m.isFinishing }
            assertEquals("修改记录成功", toast())
        }
        assertTrue(idleUntil(3000) { text(r, R.id.meeting_record_content_tv) == "会议纪要（改）" })
        val rv = r.findViewById<RecyclerView>(R.id.meeting_record_images_rv)
        // The saved record lists one image and one video, in that order.
        assertEquals(2, rv.adapter!!.itemCount)
        rv.getChildAt(0).findViewById<View>(R.id.image_iv).performClick()
        // The first item opens the image preview, which shows only its position out of one.
        assertEquals(listOf("1/1"), visibleTexts(next(r, ImagePreviewActivity::class.java)))
        rv.getChildAt(rv.childCount - 1).findViewById<View>(R.id.image_iv).performClick()
        val video = next(r, VideoPlayActivity::class.java)
        // The last item opens the video player with the picked file's path.
        assertTrue(video.intent.getStringExtra("video_path")!!.endsWith(".mp4"))
    }
}
