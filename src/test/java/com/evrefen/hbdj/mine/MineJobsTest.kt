/*
 * Drives the Mine tab's user journeys under Robolectric. Each test signs in, either as a freshly
 * registered phone or as a seeded account, then builds MainActivity and selects the fourth tab. It
 * follows taps into the screens they open and checks their texts and the state read back through
 * the API repository. A screen is reached by popping the next started intent from the previous
 * activity's shadow and building that activity with it, so each tap needs exactly one open or
 * started call after it, in order. The field main holds the latest MainActivity controller and is
 * replaced on every mine() call.
 */
package com.evrefen.hbdj.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.TestServer
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.main.tab.MineFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.register
import com.evrefen.hbdj.tab_mine.*
import com.evrefen.hbdj.tab_service.WelfareExchangeResultActivity
import com.evrefen.hbdj.toast
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.visibleTexts
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * A getter, so the singleton is fetched on each use rather than captured when the test
     * instance is made.
     */
    private val repo get() = APIRepository.getInstance()

    /** Registers a new phone through the app's repository and logs it in. */
    private fun newUser(): LoginUserResult {
        agreed()
        // Random.nextInt excludes its upper bound, so this appends eight digits: a draw of
        // 12345678 gives the eleven-digit "17012345678".
        val phone = "170" + Random.nextInt(10000000, 99999999)
        register(phone)
        return loginAs(phone)
    }

    /**
     * Set by mine(). Tests that read started activities or drive the lifecycle use it only after
     * calling mine().
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Starts the app and opens the Mine tab. */
    private fun mine(): MineFragment {
        // setup() runs create, start, resume and makes the activity visible. The wait afterwards
        // lets start-up work land before the tab is chosen.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil(1500)
        // Tab index 3 is the Mine tab; the !! fails the test at once if the tab is missing.
        main.get().findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(3)!!.select()
        idleUntil(2000)
        // The cast fails if no fragment was added under its simple class name.
        return main.get().supportFragmentManager.findFragmentByTag(MineFragment::class.java.simpleName) as MineFragment
    }

    /**
     * performClick returns true only when a click listener ran, so the assert also catches a view
     * that has none.
     */
    private fun tap(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call returns the
     * following start.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = started(from)
        // Checking the class before building makes a wrong screen fail with both names rather than
        // with a later lookup error.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Switches the pager to index, waits until some visible text contains text, and returns every
     * visible text for the caller to assert on.
     */
    private fun page(activity: Activity, pager: Int, index: Int, text: String): List<String> {
        activity.findViewById<ViewPager>(pager).currentItem = index
        idleUntil { visibleTexts(activity).any { it.contains(text) } }
        return visibleTexts(activity)
    }

    /** The list row whose texts contain [text]. */
    private fun row(activity: Activity, text: String): View {
        // has walks a view's subtree looking for a TextView whose text contains text.
        fun has(v: View): Boolean = v is TextView && v.text.contains(text) || v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        // find returns the direct child of the first shown RecyclerView, found depth first, whose
        // subtree has the text. That child is the row itself, not the inner TextView.
        fun find(v: View): View? = if (v is RecyclerView && v.isShown) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { has(it) }
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // Rows below the screen are reached by scrolling, as a user would.
        idleUntil(3000) { find(activity.window.decorView) != null }
        // Allows up to 20 rounds. Each round scrolls every shown list by half its height and waits
        // 200 ms, so about ten list heights are covered before giving up.
        repeat(20) {
            find(activity.window.decorView)?.let { return it }
            lists(activity.window.decorView).filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
            idleUntil(200)
        }
        // This is the final lookup; a row that is still missing ends in a NullPointerException
        // here.
        return find(activity.window.decorView)!!
    }

    /**
     * Collects every RecyclerView in the tree, nested lists included, with outer lists before
     * inner ones.
     */
    private fun lists(v: View): List<RecyclerView> =
        listOfNotNull(v as? RecyclerView) + if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()


    /**
     * Creates an appointment for user straight through the repository. The day is 40 to 899 days
     * ahead, and the slot starts on a whole hour from 10 to 19 and ends at minute 40; hour 14
     * gives 14:00 to 14:40. If success is false, errMsg becomes the failure message.
     */
    private fun book(user: LoginUserResult, name: String) = runBlocking {
        val day = LocalDate.now().plusDays(Random.nextLong(40, 900)).toString()
        val hour = Random.nextInt(10, 20)
        // Random.nextInt(1, 3) yields 1 or 2.
        repo.addAppointment(user.userId, 7, Random.nextInt(1, 3), name, day, "$day $hour:00", "$day $hour:40", "测试单位", "联系人", "13700000000", "备注", "5")
    }.also { assertTrue(it.errMsg, it.success) }

    @Test
    fun logOut() {
        newUser()
        val mine = mine()
        tap(mine.requireView(), R.id.mine_logout_rl)
        // The tap must start the login screen, clear the session and reset the header in place on
        // the same fragment.
        assertEquals(LoginAndRegisterActivity::class.java.name, started(main.get()).component!!.className)
        assertFalse(PartyUserManager.instance.isLogin)
        assertEquals("请登录", mine.requireView().findViewById<TextView>(R.id.mine_name).text)
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.mine_logout_rl).visibility)
    }

    @Test
    fun switchRole() {
        val user = loginAs("13800000001")
        val mine = mine()
        try {
            tap(mine.requireView(), R.id.mine_name)
            idleUntil(500)
            // The role sheet sits in the fragment's child manager under this tag, and the item is
            // chosen by its label, not its position.
            val sheet = mine.childFragmentManager.findFragmentByTag("CustomBottomSheetListDialog") as DialogFragment
            val items = sheet.requireView() as ViewGroup
            (0 until items.childCount).map { items.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_bottom_sheet_item).text == "社区党员" }.performClick()
            toast("切换成功")
            assertEquals("社区党员", mine.requireView().findViewById<TextView>(R.id.mine_org_name).text)
            // Asked with an empty role, the server's profile must report type "2" after the
            // switch.
            assertEquals("2", runBlocking { repo.getMineInfo(user.userId, "") }.data!!.type)
        } finally {
            // Restores role "1", both locally and through the profile request, even when an
            // assertion fails, because other tests here log in with the same seeded account.
            PartyUserManager.instance.userRole = "1"
            runBlocking { repo.getMineInfo(user.userId, "1") }
        }
    }

    @Test
    fun changeAvatar() {
        val user = newUser()
        val mine = mine()
        tap(mine.requireView(), R.id.mine_avatar)
        val screen = open(main.get(), MineAvatarActivity::class.java)
        // The permission is granted before the tap, so the test then only has to wait for the
        // ACTION_PICK request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(screen.window.decorView, R.id.change_ming_avatar_tv)
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_PICK }
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val file = File.createTempFile("avatar", ".png")
        // An 8x8 PNG written to a temp file is returned as the picked image's Uri.
        FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        toast("更换成功")
        val url = PartyUserManager.instance.avatarUrl!!
        // The stored avatar must be a URL on the test server and must equal what the server's
        // profile reports.
        assertTrue(url, url.startsWith(TestServer.server.baseUrl()))
        assertEquals(url, runBlocking { repo.getMineInfo(user.userId, "") }.data!!.avatar)
        // Back on the tab, the header carries the new avatar.
        main.pause().resume()
        tap(mine.requireView(), R.id.mine_avatar)
        // The avatar screen must receive the new URL as its KEY_AVATAR extra.
        assertEquals(url, started(main.get()).getStringExtra(MineAvatarActivity.KEY_AVATAR))
    }

    @Test
    fun myInformation() {
        loginAs("13800000002")
        tap(mine().requireView(), R.id.mine_info_rl)
        val info = open(main.get(), MineInfoActivity::class.java)
        idleUntil(500)
        // The header shows the name run through CommonUtil.getEllipsisName, so the expected text
        // goes through it too.
        assertTrue(visibleTexts(info).containsAll(listOf(CommonUtil.getEllipsisName("李秀英"), "社区党员", "桃园小区5栋")))
        // Pager pages 1 and 2 load their own data, each checked by one text it must show.
        assertTrue(page(info, R.id.mine_info_vp, 1, "桃园社区第一网格党支部").contains("桃园社区第一网格党支部"))
        assertTrue(page(info, R.id.mine_info_vp, 2, "桃园第一网格").contains("桃园第一网格"))
        tap(info.window.decorView, R.id.mine_info_modify_tv)
        assertTrue(visibleTexts(open(info, AuthActivity::class.java)).contains("修改信息"))
    }

    @Test
    fun myMeetings() {
        loginAs("13800000001")
        tap(mine().requireView(), R.id.mine_meeting_rl)
        val meetings = open(main.get(), MineMeetingActivity::class.java)
        // There are three tabs, so page index 2 is the last one.
        assertEquals(3, meetings.findViewById<TabLayout>(R.id.mine_meeting_tab_layout).tabCount)
        assertTrue(page(meetings, R.id.mine_meeting_tab_vp, 2, "第二季度党员大会").contains("第二季度党员大会"))
    }

    @Test
    fun pointsAndExchanges() {
        loginAs("13800000001")
        tap(mine().requireView(), R.id.mine_score_cl)
        val score = open(main.get(), MineScoreActivity::class.java)
        idleUntil { visibleTexts(score).contains("敬老院慰问活动") }
        assertTrue(visibleTexts(score).containsAll(listOf("敬老院慰问活动", "+20")))
        // A negative amount must not be shown with a plus in front; -10 must not appear as "+-10".
        assertFalse("spent points are not earned ones", visibleTexts(score).any { it.startsWith("+-") })
        assertTrue(visibleTexts(score).any { it.startsWith("总积分：") })
        page(score, R.id.mine_score_tab_vp, 1, "党史学习读本")
        row(score, "党史学习读本").performClick()
        val voucher = open(score, WelfareExchangeResultActivity::class.java)
        // The voucher screen fills in later, and it is recognised by a text starting with "DH".
        idleUntil { visibleTexts(voucher).any { it.startsWith("DH") } }
        assertTrue(visibleTexts(voucher).contains("党史学习读本"))
    }

    @Test
    fun reviewBookingsPassAndRefuse() {
        val owner = newUser()
        // Random suffixes keep the names unique, so rows left by earlier runs are not matched.
        val a = "评审通过${Random.nextInt(100000)}"
        val b = "评审拒绝${Random.nextInt(100000)}"
        book(owner, a); book(owner, b)
        loginAs("13800000001")
        tap(mine().requireView(), R.id.mine_check_list_rl)
        val audits = open(main.get(), MyAllAuditListActivity::class.java)
        row(audits, "预约审核").performClick()
        val check = open(audits, MineCheckListActivity::class.java)
        // Each action is tapped inside the row found by name, so the right booking is passed or
        // refused whatever its position.
        tap(row(check, a), R.id.appoint_accept_action_tv)
        toast("通过审核")
        tap(row(check, b), R.id.appoint_refuse_action_tv)
        toast("审核未通过")
        // Logs back in as the owner before reading the lists. Status 1 must hold the passed
        // booking and status 2 the refused one.
        loginAs(owner.phone!!)
        assertTrue(runBlocking { repo.getMineAppointmentList(owner.userId, 1) }.data!!.any { it.name == a })
        assertTrue(runBlocking { repo.getMineAppointmentList(owner.userId, 2) }.data!!.any { it.name == b })
    }

    @Test
    fun noticeAuditList() {
        loginAs("13800000001")
        tap(mine().requireView(), R.id.mine_check_list_rl)
        val audits = open(main.get(), MyAllAuditListActivity::class.java)
        row(audits, "通知审核").performClick()
        val notices = open(audits, MyNoticeAuditActivity::class.java)
        assertTrue(page(notices, R.id.mine_notice_tab_vp, 1, "关于开展主题党日活动的通知").contains("关于开展主题党日活动的通知"))
    }

    @Test
    fun communityHubAndMyReports() {
        val user = newUser()
        val text = "楼道堆物${Random.nextInt(100000)}"
        // The report is made through the repository first, so the list has a known, unique row.
        runBlocking { repo.addNationalCondition(user.userId, "报告人", "13700000000", "桃园小区", "桃园第一网格", 6, text, "", "", 0, "", 116.8, 33.9) }
        tap(mine().requireView(), R.id.mine_community_rl)
        val hub = open(main.get(), MyCommunityActivity::class.java)
        tap(hub.window.decorView, R.id.mine_appointment_list_rl)
        // started() pops each intent, so every check sees only the start caused by the tap just
        // before it.
        assertEquals(MineAppointmentListActivity::class.java.name, started(hub).component!!.className)
        tap(hub.window.decorView, R.id.mine_volunteer_rl)
        assertEquals(MineVolunteerActivity::class.java.name, started(hub).component!!.className)
        tap(hub.window.decorView, R.id.mine_people_msg_rl)
        val reports = open(hub, MinePeopleMsgActivity::class.java)
        // row fails the test if the report never appears.
        row(reports, text)
    }

    @Test
    fun myBookings() {
        val user = newUser()
        val name = "我的预约${Random.nextInt(100000)}"
        book(user, name)
        tap(mine().requireView(), R.id.mine_community_rl)
        val hub = open(main.get(), MyCommunityActivity::class.java)
        tap(hub.window.decorView, R.id.mine_appointment_list_rl)
        val list = open(hub, MineAppointmentListActivity::class.java)
        val item = row(list, name)
        // In the owner's own list the booking shows as pending, and the accept action is not
        // shown.
        assertEquals("待审核", item.findViewById<TextView>(R.id.appoint_status_tv).text)
        assertFalse(item.findViewById<View>(R.id.appoint_accept_action_tv).isShown)
    }

    @Test
    fun myVolunteerActivities() {
        val user = newUser()
        // Enrolment goes through the repository first; the list must then show the activity under
        // its title.
        assertTrue(runBlocking { repo.enrollActivity(user.userId, "2") }.success)
        tap(mine().requireView(), R.id.mine_community_rl)
        val hub = open(main.get(), MyCommunityActivity::class.java)
        tap(hub.window.decorView, R.id.mine_volunteer_rl)
        val list = open(hub, MineVolunteerActivity::class.java)
        row(list, "垃圾分类宣传")
    }

    @Test
    fun privacyPolicyAndFeedback() {
        loginAs("19900000000")
        val mine = mine()
        // The feedback row must be visible for this account before it is tapped.
        assertTrue(mine.requireView().findViewById<View>(R.id.feedback_msg_rl).isShown)
        tap(mine.requireView(), R.id.privacy_msg_rl)
        val web = open(main.get(), WebViewActivity::class.java)
        assertTrue(visibleTexts(web).contains("隐私政策"))
        tap(mine.requireView(), R.id.feedback_msg_rl)
        val opinion = open(main.get(), MineOpinionActivity::class.java)
        // An empty submit only shows a toast and keeps the screen open. With text entered, the
        // submit succeeds and the screen finishes.
        tap(opinion.window.decorView, R.id.opinion_submit_tv)
        toast("请输入您的意见或建议")
        opinion.findViewById<EditText>(R.id.opinion_input_et).setText("希望增加夜间活动")
        tap(opinion.window.decorView, R.id.opinion_submit_tv)
        toast("提交成功")
        assertTrue(opinion.isFinishing)
    }

    @Test
    fun reviewRowOnlyForPlaceAndGridManagers() {
        fun shown(phone: String?): Boolean {
            // A null phone means logged out: agreed() runs and the user manager is reset instead
            // of logging in. Each call builds a new MainActivity through mine().
            if (phone == null) { agreed(); PartyUserManager.instance.reset() } else loginAs(phone)
            return mine().requireView().findViewById<View>(R.id.mine_check_list_rl).isShown
        }
        assertTrue("place manager", shown("13800000001"))
        assertTrue("grid member", shown("13800000005"))
        assertFalse("plain member", shown("13800000002"))
        assertFalse("logged out", shown(null))
    }
}
