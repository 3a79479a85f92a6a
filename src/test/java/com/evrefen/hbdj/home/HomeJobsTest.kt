/*
 * Drives the Home tab under Robolectric, from a fresh MainActivity for either a logged-out user
 * who has only agreed or a user logged in by phone number. home() prepares that state and returns
 * the HomeFragment's view, and tap() checks that a view is on screen before clicking it. row()
 * scrolls a RecyclerView until some row contains the wanted text, and next() takes the next
 * started activity, asserts its class and builds that screen. Because next() consumes one queued
 * intent, each call has to follow the tap that started that screen.
 */
package com.evrefen.hbdj.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.hybird.CommonWebView
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.main.tab.HomeFragment
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgDetailActivity
import com.evrefen.hbdj.tab_home.*
import com.evrefen.hbdj.tab_msg.UserProfileActivity
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.CyclerViewPager
import com.evrefen.hbdj.widget.SideBarView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Home tab (J12–J19, J35) from the program's start, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Set by every home() call and read later to check which tab fragment is visible or whether
     * anything was started; being lateinit, any use before home() throws.
     */
    private lateinit var main: MainActivity

    private fun home(phone: String? = null): View {
        // A null phone only records the agreement, so the user is not logged in; gates() relies on
        // this to reach the login screen.
        if (phone == null) agreed() else loginAs(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the home page time to finish its first loads before the fragment view is looked
        // up.
        idleUntil(1500)
        // first throws if MainActivity has not added a HomeFragment.
        return main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        // Reads the application-wide queue, so a screen started earlier and never consumed would
        // be taken here instead and fail the class check below.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // setup() runs the lifecycle through resume, so the built screen starts its own loads at
        // once.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun tap(v: View) {
        // The short idle lets pending layout run first; without it a freshly attached view can
        // still have zero width or height and fail the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue("${texts(v)} can be seen and tapped", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
    }

    /**
     * Depth-first, it includes hidden views and EditText contents (EditText is a TextView), and it
     * is used both to match rows and to write failure messages.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [rv] that shows [text], once the list has it (scrolled into view). */
    private fun row(rv: RecyclerView, text: String): View {
        // Written from the idleUntil lambda at the end, which is why it is a var outside the loop.
        var found: View? = null
        fun find() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
        // Waits until the adapter has items and at least one row is attached; an empty list passes
        // straight on to the final wait.
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 && rv.childCount > 0 }
        for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
            // Only attached rows can be matched, so each position p is scrolled to in turn until
            // the text appears. For example, with the target at position 7 of 10, positions 0
            // through 7 are visited and the loop stops there.
            found = find() ?: run { rv.scrollToPosition(p); idleUntil(50) { find() != null }; find() }
            if (found != null) break
        }
        // Covers data that arrives after the scan, such as a list refreshed by a later request.
        if (found == null) idleUntil { found = find(); found != null }
        assertTrue("'$text' in the list, which shows ${texts(rv)}", found != null)
        return found!!
    }

    /**
     * Two overloads, so the same lookup works from a screen and from a view subtree such as a
     * pager.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /** Taps the Home tile labelled [label]. */
    private fun View.tile(label: String) = tap(row(list(R.id.home_subject_rv), label))

    private fun toastAfter(action: () -> Unit): String? {
        // Clears earlier toasts so only one raised by action can be returned; the result is null
        // when none appears within 5 s.
        ShadowToast.reset()
        action()
        idleUntil(5000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun newsTabsOpenAnArticle() {
        val home = home()
        // Page 0 is the first news tab; the article opens in a WebViewActivity whose visible texts
        // include its title.
        tap(row(newsPage(home, 0), "相山区召开基层党建工作推进会"))
        assertTrue(visibleTexts(next(WebViewActivity::class.java)).contains("相山区召开基层党建工作推进会"))
        home.findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(1)!!.select()
        // row() asserts that the title is present, so finding it is the whole check for the second
        // tab.
        row(newsPage(home, 1), "党员教育：学习新党章的十个要点")
    }

    /** The news list of page [page] (党建要闻, 相山动态, 党建擂台). */
    private fun newsPage(home: View, page: Int): RecyclerView {
        val vp = home.findViewById<ViewPager>(R.id.home_tab_vp)
        idleUntil(2000)
        // instantiateItem followed by finishUpdate makes the pager's adapter create and commit the
        // page fragment even when it is not the current page, so requireView() works.
        val f = vp.adapter!!.instantiateItem(vp, page) as Fragment
        vp.adapter!!.finishUpdate(vp)
        return f.requireView().findViewById(R.id.common_rv)
    }

    @Test
    fun bannerOpensTopNews() {
        val home = home()
        val banner = home.findViewById<CyclerViewPager>(R.id.home_banner_vp)
        val vp = banner.findViewById<ViewPager>(R.id.cycle_vp)
        assertTrue(idleUntil { (vp.adapter?.count ?: 0) > 0 })
        // A cycling pager keeps several pages attached; the page on screen is the child whose left
        // edge, less the scroll offset, sits at the pager's left padding.
        val shown = (0 until vp.childCount).map { vp.getChildAt(it) }.first { it.left - vp.scrollX == vp.paddingLeft }
        tap(shown)
        assertTrue(visibleTexts(next(WebViewActivity::class.java)).contains("相山区召开基层党建工作推进会"))
    }

    @Test
    fun todoCardBadgeAndEachTaskType() {
        val home = home("13800000001")
        val badge = home.findViewById<TextView>(R.id.home_task_status_count_tv)
        // The badge appears only once this user's task count has loaded.
        assertTrue(idleUntil { badge.isShown })
        // The card shows the first task; its label picks the screen it opens.
        tap(home.findViewById(R.id.home_todo_first_task_cl))
        // The card's title decides the detail screen, so the expected class is taken from the same
        // label.
        next(when (home.findViewById<TextView>(R.id.home_task_title_tv).text.toString()) {
            "组织生活预警" -> WarningDetailActivity::class.java
            "民情处理" -> PeopleMsgDetailActivity::class.java
            else -> MeetingDetailActivity::class.java })
        tap(home.findViewById(R.id.home_todo_task_cl))
        val todo = next(TodoTaskActivity::class.java)
        val rv = todo.list(R.id.todo_list_rv)
        idleUntil { rv.childCount > 0 }
        // The badge number must equal the size of the full to-do list.
        assertEquals(badge.text.toString(), rv.adapter!!.itemCount.toString())
        tap(row(rv, "会议时间"))
        assertTrue(visibleTexts(next(MeetingDetailActivity::class.java)).isNotEmpty())
        tap(row(rv, "民情处理"))
        next(PeopleMsgDetailActivity::class.java)
        tap(row(rv, "组织生活预警"))
        val warning = next(WarningDetailActivity::class.java)
        assertTrue(idleUntil { visibleTexts(warning).contains("红色预警") })
    }

    @Test
    fun warningLeadsToCreateMeeting() {
        // A warning from the to-do list leads, through its handle button, to a create-meeting form
        // that already names the meeting type.
        tap(home("13800000001").findViewById(R.id.home_todo_task_cl))
        val todo = next(TodoTaskActivity::class.java)
        tap(row(todo.list(R.id.todo_list_rv), "党小组会未按计划召开"))
        val warning = next(WarningDetailActivity::class.java)
        assertTrue(idleUntil { visibleTexts(warning).contains("党小组会议") })
        warning.findViewById<View>(R.id.warn_handle_tv).let { tap(it) }
        val create = next(CreateMeetingActivity::class.java)
        assertTrue(visibleTexts(create).toString(), visibleTexts(create).any { it.contains("党小组会议") })
    }

    @Test
    fun noticeTickerListAndDetail() {
        val home = home("13800000002")
        val ticker = home.findViewById<TextSwitcher>(R.id.home_text_switcher)
        // Robolectric's shadow keeps the switcher's shown child, so the title is read from its texts.
        assertTrue(idleUntil { texts(ticker).any { it.isNotEmpty() } })
        // The newest notice's title, read from the ticker, must be the first row of the full list.
        val newest = texts(ticker).first { it.isNotEmpty() }
        tap(home.findViewById(R.id.home_notice_more))
        val rv = next(NotificationListActivity::class.java).list(R.id.notification_list_rv)
        row(rv, newest)
        assertTrue(texts(rv.getChildAt(0)).contains(newest))
        tap(row(rv, "关于开展主题党日活动的通知"))
        val detail = next(NotificationDetailActivity::class.java)
        val web = detail.findViewById<CommonWebView>(R.id.notification_content_web_view)
        // The notice body is loaded into the web view from a URL ending in the notice's path.
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl?.endsWith("/page/notices/1") == true })
        assertTrue(visibleTexts(detail).contains("关于开展主题党日活动的通知"))
        val receipt = detail.findViewById<TextView>(R.id.notification_callback_tv)
        tap(receipt)
        // Tapping the receipt button changes its label once the server accepts it.
        assertTrue(idleUntil { receipt.text == "已经回执" })
    }

    @Test
    fun passAndRefuseAPendingNotice() {
        val home = home("13800000001")
        tap(home.findViewById(R.id.home_notice_more))
        val rv = next(NotificationListActivity::class.java).list(R.id.notification_list_rv)
        // One pending notice is passed and another is refused, each from its own row button.
        tap(row(rv, "关于清理楼道杂物的通知").findViewById(R.id.notice_pass_tv))
        idleUntil(1000)
        tap(row(rv, "关于调整主题党日时间的通知").findViewById(R.id.notice_refuse_tv))
        idleUntil(1000)
        tap(home.findViewById(R.id.home_notice_more))
        // The list is opened again, so the check below sees the state that came back from the
        // server.
        val again = next(NotificationListActivity::class.java).list(R.id.notification_list_rv)
        assertTrue(row(again, "关于清理楼道杂物的通知").findViewById<View>(R.id.notification_preview_rl).isShown)
        // Rows off screen are not attached, so every position is scrolled to and the texts of each
        // are collected before checking that the refused notice is gone.
        val all = (0 until again.adapter!!.itemCount).flatMap { again.scrollToPosition(it); idleUntil(50); texts(again) }
        assertTrue(all.none { it.contains("关于调整主题党日时间的通知") })
    }

    @Test
    fun everyTileReachesItsScreen() {
        val home = home("13800000001")
        // linkedMapOf keeps the tiles in this order, so each tap is followed by its own next()
        // check.
        val screens = linkedMapOf(
            "组织架构" to StructTreeActivity::class.java, "组织生活" to MeetingClassActivity::class.java,
            "智慧人社" to WisdomPartyActivity::class.java, "工作统计" to StatisticsActivity::class.java,
            "红色地图" to RedMapActivity::class.java, "民情" to PeopleMsgActivity::class.java,
            "网格力量" to GridPartyActivity::class.java, "场馆预约" to AddressCenterListActivity::class.java)
        for ((label, cls) in screens) {
            home.tile(label)
            idleUntil(300)
            next(cls)
        }
        // This tile switches MainActivity to another tab instead of starting a screen, so the
        // check is on the visible fragment.
        home.tile("区域共建")
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is com.evrefen.hbdj.main.tab.BuildFragment && it.isVisible } })
        // Goes back to the first tab so the Home tiles can be seen again before the next tap.
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(0)!!.select()
        home.tile("志愿")
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is com.evrefen.hbdj.main.tab.ServiceFragment && it.isVisible } })
    }

    @Test
    fun gates() {
        // Each user state meets a different gate: the logged-out user reaches the login screen,
        // user 13800000003 the auth screen, and 13800000008 and 13800000009 only a toast.
        home().tile("组织架构")
        next(LoginAndRegisterActivity::class.java)
        home("13800000003").tile("组织架构")
        next(AuthActivity::class.java)
        val review = home("13800000008")
        assertEquals("您的信息正在审核中，请耐心等待", toastAfter { review.tile("组织架构") })
        // main is now the MainActivity built for 13800000008, and the gate must not start any
        // screen.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        val refused = home("13800000009")
        assertTrue(toastAfter { refused.tile("智慧人社") }!!.contains("未通过"))
    }

    @Test
    fun structureContactsSearchAndProfile() {
        home("13800000002").tile("组织架构")
        val tree = next(StructTreeActivity::class.java)
        assertTrue(idleUntil { visibleTexts(tree).any { it.contains("相山区") } })
        // Page 1 of the structure pager holds the contact list.
        tree.findViewById<ViewPager>(R.id.struct_tab_vp).currentItem = 1
        val rv = tree.findViewById<ViewGroup>(R.id.struct_tab_vp).list(R.id.contact_rv)
        // Sorted by the pinyin initial (the server sends 张建国 first); the A–Z bar's Z scrolls to the Z names.
        assertTrue(texts(row(rv, "陈志强")).contains("陈志强") && texts(rv.getChildAt(0)).contains("陈志强"))
        val bar = tree.findViewById<SideBarView>(R.id.contact_side_bar)
        // The y value is the middle of the 26th of 27 equal bands of the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, bar.height * 25.5f / 27, 0))
        // Other tests' users join the list: check the position, not what else shows beside the Z rows.
        val lm = rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // getMapIndex maps an initial to its adapter position; the list must have scrolled (first
        // visible item above 0) and show that position.
        assertTrue(idleUntil(2000) { val z = (rv.adapter as com.evrefen.hbdj.tab_home.adapter.ContactAdapter).getMapIndex()["Z"]
            z != null && lm.findFirstVisibleItemPosition() > 0 && z in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition() })
        tap(row(rv, "张建国"))
        val profile = next(UserProfileActivity::class.java)
        tap(profile.findViewById(R.id.tv_user_call_phone))
        val dial = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The call button starts a dial intent carrying the contact's number, without placing a
        // call.
        assertEquals("tel:13800000001", dial.data.toString())
        tap(profile.findViewById(R.id.tv_user_send_msg))
        assertTrue(visibleTexts(next(com.evrefen.hbdj.tab_msg.ChatActivity::class.java)).contains("张建国"))

        shadowOf(tree).clickMenuItem(R.id.option_search)
        val search = next(SearchContactActivity::class.java)
        // Typing filters the results, which must list 李秀英 and leave out 张建国.
        search.findViewById<EditText>(R.id.search_contact_et).setText("李")
        val found = search.list(R.id.search_contact_rv)
        row(found, "李秀英")
        assertTrue(texts(found).none { it == "张建国" })
    }

    @Test
    fun wisdomLibraryCategoryAndItem() {
        home("13800000002").tile("智慧人社")
        val wisdom = next(WisdomPartyActivity::class.java)
        // The category list and the work-item list share one view id but belong to different
        // screens.
        tap(row(wisdom.list(R.id.wisdom_category_rv), "工作指南"))
        val works = next(WisdomPartyWorkListActivity::class.java)
        tap(row(works.list(R.id.wisdom_category_rv), "发展党员工作流程"))
        val web = next(WebViewActivity::class.java)
        assertTrue(visibleTexts(web).contains("发展党员工作流程"))
    }
}
