/*
 * Walks the Home tiles for statistics, the red map, grid branches, service centres and venue
 * booking, starting from a freshly built MainActivity on a fixed 360x760 dp screen. tile() taps a
 * Home tile and next() pops the application's next started intent and builds that activity. row()
 * finds a list row by text, scrolling if needed, and page() finds the list of a pager's current
 * page. Activities from next() are kept in screens and booking forms in forms, so tests can drive
 * their lifecycles later and the @After hook can destroy the forms. tap() rejects views that are
 * hidden or not laid out.
 */
package com.evrefen.hbdj.place

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.common.AppointAgreementFragDg
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.main.tab.HomeFragment
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.tab_home.*
import com.evrefen.hbdj.tab_service.*
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.model.MapLabelBean

/** Statistics, red map, grid branches, service centres and venue booking (J28–J34) from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class PlaceJobsTest {

    /**
     * The application's shadow records starts from every activity, so next() works whichever
     * screen made the start.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The first view under [root] (depth first) that [p] accepts. */
    private fun find(root: View, p: (View) -> Boolean): View? =
        if (p(root)) root else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /** Opens the main screen (as [phone], or logged out) and taps the Home tile [tile]. */
    private fun tile(tile: String, phone: String? = "13800000001") {
        // With no phone only agreed() runs, so the screens are used logged out; otherwise the
        // given account logs in.
        if (phone == null) agreed() else loginAs(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(1000)
        // The tile grid is HomeFragment's home_subject_rv, and the tile is found by its label.
        val rv = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<RecyclerView>(R.id.home_subject_rv)
        tap(row(rv, tile))
        idleUntil(1000)
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = app.nextStartedActivity
        // The ?. chain makes a missing start fail this assertion against null rather than throw a
        // NullPointerException.
        assertEquals(cls.name, intent?.component?.className)
        // The controller goes into screens so a test can drive this activity's lifecycle later, as
        // j33 does with the calendar.
        return Robolectric.buildActivity(cls, intent).setup().also { screens[it.get()] = it }.get().also { idleUntil(300) }
    }

    /**
     * Keyed by activity instance and filled only by next().
     */
    private val screens = HashMap<Activity, ActivityController<*>>()

    private fun tap(v: View) {
        // A 20 ms idle first lets pending layout run, so the size check sees measured views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // A hidden view or one of zero size fails here, so a tap cannot reach what a user could
        // not.
        assertTrue("$v can be seen and tapped", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
        idleUntil(200)
    }

    /**
     * Hidden subtrees give no texts, so only what is on screen counts.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown row of [rv] that has [text], once the list has it. */
    private fun row(rv: RecyclerView, text: String): View {
        var found: View? = null
        fun look() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
        // Stops waiting once the row is attached or the adapter has any item. An adapter still
        // empty after the wait leaves found null, and the assertion below fails.
        idleUntil { found = look(); found != null || (rv.adapter?.itemCount ?: 0) > 0 }
        // Scrolls position by position from 0 until the row is bound. With the row at position 9,
        // positions 0 through 9 are tried.
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) { if (found != null) break; rv.scrollToPosition(i); idleUntil(30); found = look() }
        assertTrue("'$text' in the list, which shows ${texts(rv)}", found != null)
        return found!!
    }

    /**
     * Produces one string per attached row, its texts joined by spaces; j32 compares the whole
     * list.
     */
    private fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") }

    /**
     * Walks the fragment tree in pre-order, child managers included, so pager pages and nested
     * dialogs are found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The list of the page [vp] shows now (the pager adapters hide the menus of the other pages). */
    private fun page(a: FragmentActivity, vp: ViewPager): RecyclerView {
        var rv: RecyclerView? = null
        // A page is a fragment whose view is a direct child of the pager. Of these, only the one
        // on screen is menu-visible, and its common_rv is returned.
        idleUntil { rv = all(a.supportFragmentManager).firstOrNull { it.view?.parent === vp && it.isMenuVisible }?.view?.findViewById(R.id.common_rv); rv != null }
        return rv!!
    }

    /** The item [label] of the shown bottom sheet (the navigation sheet). */
    private fun sheetItem(a: FragmentActivity, label: String): View {
        // last takes the sheet that comes latest in the tree's order.
        val sheet = all(a.supportFragmentManager).last { it is CustomBottomSheetListDialog } as CustomBottomSheetListDialog
        // Returns the label's parent, which is the row that gets clicked.
        return find(sheet.dialog!!.window!!.decorView) { it is TextView && it.text == label }!!.parent as View
    }

    /** Gaode's deep link goes out, Baidu's too; with no map app installed each gives its toast. */
    private fun navigate(a: FragmentActivity, openSheet: () -> Unit, lat: Double) {
        openSheet()
        sheetItem(a, "高德地图").performClick()
        idleUntil(200)
        // Activity checks are off at this point, so Gaode's start is recorded even with no map app
        // installed.
        val out = app.nextStartedActivity
        // The deep link must be a route whose destination latitude is lat.
        assertTrue(out.dataString, out.dataString!!.startsWith("androidamap://route") && out.dataString!!.contains("dlat=$lat"))
        // checkActivities(true) makes unresolvable starts throw ActivityNotFoundException; that is
        // how the missing Baidu app is produced.
        app.checkActivities(true)
        try {
            openSheet()
            sheetItem(a, "百度地图").performClick()
            idleUntil(200)
            assertEquals("手机未安装百度地图APP", ShadowToast.getTextOfLatestToast())
        } finally {
            // Checks are turned off again even on failure, so later starts in the test are
            // recorded.
            app.checkActivities(false)
        }
    }

    /**
     * Picks a row from the latest popup's area list; the wait lets the choice reload the screen's
     * list.
     */
    private fun popupRow(text: String) =
        row(app.latestPopupWindow!!.contentView.findViewById(R.id.area_choose_rv), text).performClick().also { idleUntil(500) }

    private fun label(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun j28StatisticsShowsSummaryChartsRanksAndFilters() {
        tile("工作统计")
        val stats = next(StatisticsActivity::class.java)
        // Waits until the summary count and the ranking rows are filled from the server before
        // anything is read.
        assertTrue(idleUntil { label(stats, R.id.statistic_dzb_count_tv).isNotEmpty() && stats.findViewById<ViewGroup>(R.id.statistics_row_ll).childCount > 0 })
        assertTrue(idleUntil { stats.findViewById<LineChart>(R.id.statistics_meeting_chart).data != null && stats.findViewById<BarChart>(R.id.statistics_no_meeting_chart).data != null })
        val rank = texts(stats.findViewById(R.id.statistics_row_ll)).joinToString(" ")
        // The rank text must hold the branch name followed by a rate with one decimal, such as
        // "66.7%".
        assertTrue(rank, Regex("桃园社区第一网格党支部 \\d+\\.\\d%").containsMatchIn(rank))
        assertTrue(texts(stats.findViewById(R.id.statistics_warn_ll)).contains("桃园社区第一网格党支部"))

        tap(stats.findViewById(R.id.more_rate_rank_tv))
        val rate = next(StatisticsPartyActivity::class.java)
        val list = rate.findViewById<RecyclerView>(R.id.statistics_rv)
        row(list, "桃园社区第一网格党支部")
        // pick opens a filter's popup by tapping its frame and clicks an option by id.
        fun pick(fl: Int, option: Int) { tap(rate.findViewById(fl)); app.latestPopupWindow!!.contentView.findViewById<View>(option).performClick(); idleUntil(300) }
        pick(R.id.statistics_year_fl, R.id.year_option_two)
        // The second year option is the current year.
        assertEquals(LocalDate.now().year.toString(), label(rate, R.id.statistics_year_tv))
        tap(rate.findViewById(R.id.statistics_meeting_type_fl))
        popupRow("党课")
        pick(R.id.statistics_quarter_fl, R.id.state_first_tv)
        // Both labels must show the picked filters, and the branch must still be listed under
        // them.
        assertEquals(listOf("党课", "第一季度"), listOf(label(rate, R.id.statistics_meeting_type_tv), label(rate, R.id.statistics_quarter_tv)))
        row(list, "桃园社区第一网格党支部")

        // The warning list opens the same activity class, with the meeting-type filter gone.
        tap(stats.findViewById(R.id.more_warn_tv))
        val warn = next(StatisticsPartyActivity::class.java)
        assertEquals(View.GONE, warn.findViewById<View>(R.id.statistics_meeting_type_fl).visibility)
        row(warn.findViewById(R.id.statistics_rv), "桃园社区第一网格党支部")
    }

    @Test
    fun j29RedMapListsOrgsAndServicesSearchesAndNavigates() {
        // Opens the red map logged out, so it must work without a login.
        tile("红色地图", null)
        val map = next(RedMapActivity::class.java)
        // The org tab is the fragment tagged "org", and its pager's current page holds the list.
        val org = page(map, map.supportFragmentManager.findFragmentByTag("org")!!.requireView().findViewById(R.id.map_tab_vp))
        row(org, "相山区")
        // The served AMap takes the markers (the host has no GL to draw them): the activity keeps each
        // title's points, from the server's grids, for the map.
        @Suppress("UNCHECKED_CAST")
        val labels = RedMapActivity::class.java.getDeclaredField("mLabelsMap").apply { isAccessible = true }.get(map) as Map<String, MapLabelBean>
        // The label under "区委" must hold exactly one point, at these coordinates.
        assertEquals(listOf(LatLng(33.96, 116.794)), labels["区委"]!!.points)
        val search = map.findViewById<EditText>(R.id.red_map_search_et)
        // A search with no match must empty the list. The search after it brings the row back
        // before navigating.
        search.setText("不存在")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(300)
        assertEquals(0, org.adapter!!.itemCount)
        search.setText("相山")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(300)
        // Navigation from the org row must carry latitude 33.96 in Gaode's link.
        navigate(map, { row(org, "相山区").findViewById<View>(R.id.map_navi_ll).performClick(); idleUntil(300) }, 33.96)

        tap(map.findViewById(R.id.map_service_rb))
        val svc = page(map, map.supportFragmentManager.findFragmentByTag("service")!!.requireView().findViewById(R.id.map_tab_vp))
        row(svc, "桃园社区第二网格党支部")
        assertTrue(labels["网格党支部"]!!.points.contains(LatLng(33.972, 116.817)))
        // A tab picked before its page has loaded becomes the map's title, so its markers are drawn when they come.
        map.supportFragmentManager.findFragmentByTag("service")!!.requireView().findViewById<TabLayout>(R.id.map_tab_layout).getTabAt(2)!!.select()
        assertTrue(idleUntil { labels["红色物业"] != null })
        // mCurrentTitle is read by reflection to confirm that the picked tab's title became the
        // map's title.
        assertEquals("红色物业", RedMapActivity::class.java.getDeclaredField("mCurrentTitle").apply { isAccessible = true }.get(map))
    }

    @Test
    fun j30GridBranchesFilterByStreetAndCommunityDialAndNavigate() {
        tile("网格力量")
        val grid = next(GridPartyActivity::class.java)
        val list = grid.findViewById<RecyclerView>(R.id.grid_party_rv)
        row(list, "桃园社区第二网格党支部")
        // The first listing holds branches only, with no committee or service rows.
        assertFalse(rows(list).any { it.contains("委员会") || it.contains("服务") })
        tap(grid.findViewById(R.id.current_town_fl))
        // The street filter must leave only that street's branches.
        popupRow("南湖街道")
        row(list, "锦绣家园网格党支部")
        assertFalse(rows(list).any { it.contains("桃园") || it.contains("红色物业") })
        tap(grid.findViewById(R.id.current_town_fl))
        // Switching back to the first street and then picking a community narrows the list and
        // sets the community label.
        popupRow("东山街道")
        tap(grid.findViewById(R.id.current_community_fl))
        popupRow("桃园社区")
        assertEquals("桃园社区", label(grid, R.id.current_community_tv))
        row(list, "桃园社区第一网格党支部").findViewById<View>(R.id.member_phone).performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the listed phone as a tel: Uri.
        assertEquals("tel:13800000001", dial.dataString)
        navigate(grid, { row(list, "桃园社区第一网格党支部").findViewById<View>(R.id.member_location).performClick(); idleUntil(300) }, 33.971)
    }

    @Test
    fun j31GridBranchDetailShowsStructChartsFeedbackAndMeetings() {
        tile("网格力量")
        val grid = next(GridPartyActivity::class.java)
        row(grid.findViewById(R.id.grid_party_rv), "桃园社区第一网格党支部").performClick()
        val d = next(GridPartyDetailActivity::class.java)
        row(d.findViewById<View>(R.id.grid_container_fl).findViewById(R.id.common_rv), "张建国")
        tap(d.findViewById(R.id.grid_chart_rb))
        assertTrue(idleUntil { visibleTexts(d).contains("组织生活统计") })
        tap(d.findViewById(R.id.people_msg_rb))
        assertTrue(idleUntil { visibleTexts(d).containsAll(listOf("待处理", "处理中", "已反馈")) })
        tap(d.findViewById(R.id.discuss_rb))
        assertTrue(idleUntil { visibleTexts(d).containsAll(listOf("第二季度党员大会", "第一党小组专题学习会")) })
        assertFalse(visibleTexts(d).contains("社区党委支委会")) // 待参与 keeps to org 8: this is org 6's, though 张建国 is invited
        // The options item is fired directly with a RoboMenuItem rather than through a toolbar
        // tap.
        d.onOptionsItemSelected(RoboMenuItem(R.id.option_sub_file))
        val create = app.nextStartedActivity
        assertEquals(CreateMeetingActivity::class.java.name, create.component!!.className)
        // The create screen must receive type 6 and the branch's orgId 8 as int extras.
        assertEquals(6, create.getIntExtra("type", 0))
        assertEquals(8, create.getIntExtra("orgId", 0))
    }

    /** The 村/社区 tab → 桃园社区党群服务站's page. */
    private fun centre(centres: AddressCenterListActivity): AddressCenterDetailActivity {
        centres.findViewById<TabLayout>(R.id.address_center_tab_layout).getTabAt(2)!!.select()
        row(page(centres, centres.findViewById(R.id.address_center_tab_vp)), "桃园社区党群服务站").performClick()
        // Returns the detail only once its name label is filled.
        return next(AddressCenterDetailActivity::class.java).also { a -> idleUntil { label(a, R.id.address_center_name_tv).isNotEmpty() } }
    }

    @Test
    fun j32ServiceCentresByLevelAndDetail() {
        tile("场馆预约")
        val centres = next(AddressCenterListActivity::class.java)
        val tabs = centres.findViewById<TabLayout>(R.id.address_center_tab_layout)
        val pager = centres.findViewById<ViewPager>(R.id.address_center_tab_vp)
        row(page(centres, pager), "相山区党群服务中心")
        // Each tab selection changes the pager's current page, so page() is asked again.
        tabs.getTabAt(1)!!.select(); idleUntil(300)
        // The street level must list exactly one centre, compared as the joined row text.
        assertEquals(listOf("东山街道党群服务中心 东山路90号 0561-3100005"), rows(page(centres, pager)))
        val centre = centre(centres)
        assertTrue(visibleTexts(centre).containsAll(listOf("桃园社区党群服务站", "每天 8:00-20:00")))
        // center_navi_ll opens the same navigation sheet.
        navigate(centre, { tap(centre.findViewById(R.id.center_navi_ll)) }, 33.9702)
        tap(centre.findViewById(R.id.address_center_action_tv))
        // The booking button must open the place list.
        next(AddressPlaceBookListActivity::class.java)
    }

    /** Home → 场馆预约 → 村/社区 → 桃园社区党群服务站 → 预约场馆 → 党员活动室 预约 → the calendar. */
    private fun calendar(): AddressBookRecordActivity {
        tile("场馆预约")
        val centre = centre(next(AddressCenterListActivity::class.java))
        tap(centre.findViewById(R.id.address_center_action_tv))
        val places = next(AddressPlaceBookListActivity::class.java)
        tap(row(places.findViewById(R.id.common_rv), "党员活动室").findViewById(R.id.address_book_action))
        return next(AddressBookRecordActivity::class.java)
    }

    /** Taps [day] in the calendar's month grid, moving on a month when it is not shown. */
    private fun pickDay(cal: AddressBookRecordActivity, day: LocalDate) {
        // A cell is matched by the calendar day held in its tag, converted to a local date in the
        // system zone.
        fun cell() = find(cal.findViewById(R.id.calendar_view)) { v -> (v.tag as? com.haibin.calendarview.Calendar)?.let { Instant.ofEpochMilli(it.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate() } == day }
        // If the day is not in the shown month, one tap on next month must bring it into view; a
        // day further on fails at the !!.
        tap(cell() ?: cal.findViewById<View>(R.id.next_month_btn).let { tap(it); cell()!! })
        idleUntil(300)
    }

    /** The calendar on [day] → 下一步 → the form, its date set from the calendar. */
    private fun form(day: LocalDate): AddressBookSubmitActivity {
        val cal = calendar()
        pickDay(cal, day)
        tap(cal.findViewById(R.id.book_record_next_tv))
        // Built straight from the started intent and kept in forms rather than screens, so the
        // @After hook can destroy it.
        val form = Robolectric.buildActivity(AddressBookSubmitActivity::class.java, app.nextStartedActivity).setup().also { forms.add(it) }.get()
        // The form's begin date must come from the calendar, in the same ISO form as the LocalDate
        // string.
        return form.also { assertEquals(day.toString(), label(it, R.id.appointment_begin_date_tv)) }
    }

    private val forms = ArrayList<ActivityController<AddressBookSubmitActivity>>()

    /** A form left open stays on the EventBus and would take the next test's "appointAgree". */
    @After
    fun closeForms() = forms.forEach { it.pause().stop().destroy() }

    /** Picks [hour]:00 in the time dialog that [id] opens. */
    private fun time(form: Activity, id: Int, hour: Int) {
        tap(form.findViewById(id))
        // The latest dialog is the time picker just opened.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The first NumberPicker in the tree is taken as hours and the other one as minutes.
        val h = find(root) { it is NumberPicker } as NumberPicker
        val m = find(root) { it is NumberPicker && it !== h } as NumberPicker
        // The listeners are called directly because setting a picker's value does not notify them;
        // minutes are set to 0.
        shadowOf(h).onValueChangeListener.onValueChange(h, h.value, hour)
        shadowOf(m).onValueChangeListener.onValueChange(m, m.value, 0)
        // The dialog is confirmed through its "选择" text.
        find(root) { it is TextView && it.text == "选择" }!!.performClick()
        idleUntil(100)
    }

    private fun type(form: Activity, id: Int, text: String) = form.findViewById<EditText>(id).setText(text)

    private fun submit(form: AddressBookSubmitActivity): AppointAgreementFragDg? {
        tap(form.findViewById(R.id.address_appointment_submit_tv))
        // The pledge dialog counts only while showing; null means the form's own checks stopped
        // the submit.
        return form.supportFragmentManager.fragments.filterIsInstance<AppointAgreementFragDg>().firstOrNull { it.dialog?.isShowing == true }
    }

    @Test
    fun j33BookAPlaceThenItShowsInTheCalendar() {
        // Three days ahead falls in the shown month or the next, which is all pickDay can reach.
        val day = LocalDate.now().plusDays(3)
        val form = form(day)
        type(form, R.id.appointment_name_et, "读书分享会")
        // Hours 6 and 7 give the slot 06:00:00 to 07:00:00 that the calendar row is checked for.
        time(form, R.id.appointment_begin_time_tv, 6)
        time(form, R.id.appointment_end_time_tv, 7)
        type(form, R.id.appointment_unit_et, "桃园社区读书会")
        type(form, R.id.appointment_contact_et, "张建国")
        type(form, R.id.appointment_phone_et, "13800000001")
        type(form, R.id.appointment_desc_et, "每月读书交流")
        type(form, R.id.appointment_num_et, "10")
        val pledge = submit(form)!!
        assertTrue(visibleTexts(form).contains("场馆使用承诺书"))
        pledge.requireView().findViewById<View>(R.id.tvAppointAgree).performClick()
        // Agreeing sends the booking; on success the form finishes and shows a toast.
        assertTrue(idleUntil { form.isFinishing })
        assertEquals("活动预约成功", ShadowToast.getTextOfLatestToast())
        // Back on the calendar that opened the form, the picked day's bookings still show.
        val cal = screens.keys.filterIsInstance<AddressBookRecordActivity>().single()
        // Cycling the saved controller through its lifecycle makes the calendar reload its
        // bookings for the picked day.
        screens[cal]!!.pause().stop().restart().start().resume()
        assertTrue(idleUntil { rows(cal.findViewById(R.id.calendar_recycler_view)).any { it.contains("读书分享会") && it.contains("活动时间：$day 06:00:00 - $day 07:00:00") && it.contains("待审核") } })
    }

    @Test
    fun bookingFormChecksItsFieldsInOrderAndThePledgeCanBeDeclined() {
        val form = form(LocalDate.now().plusDays(5))
        // Each step fills one more field, in the order the form checks them, and expects a toast
        // naming the next empty field. After the name is filled, for example, the begin time is
        // reported; reordering steps changes the expected messages.
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "请填写活动名称",
            { type(form, R.id.appointment_name_et, "议事") } to "请选择开始时间",
            { time(form, R.id.appointment_begin_time_tv, 9) } to "请选择结束时间",
            { time(form, R.id.appointment_end_time_tv, 8) } to "请填写预约单位",
            { type(form, R.id.appointment_unit_et, "网格") } to "请输入预约人",
            { type(form, R.id.appointment_contact_et, "张建国") } to "请输入联系电话",
            { type(form, R.id.appointment_phone_et, "123") } to "请输入预约描述")
        for ((fill, toast) in steps) {
            fill()
            // Every step must stop the submit before the pledge dialog appears.
            assertEquals(null, submit(form))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        type(form, R.id.appointment_desc_et, "说明")
        // Headcount, the phone's form and the end before the start pass the form's checks.
        submit(form)!!.requireView().findViewById<View>(R.id.tvAppointDissent).performClick()
        // Declining the pledge must keep the form open.
        idleUntil(300)
        assertFalse(form.isFinishing)
        submit(form)!!.requireView().findViewById<View>(R.id.tvAppointAgree).performClick()
        // With a begin of 9 and an end of 8, the order error arrives only after agreeing to the
        // pledge, and the form stays open.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "结束时间必须晚于开始时间" })
        assertFalse(form.isFinishing)
    }

    @Test
    fun j34ViewABookingAndCancelIt() {
        val day = LocalDate.now().plusDays(4)
        val user = loginAs("13800000001")
        // The booking is made through the repository for 21:00 to 22:00, so the calendar has a
        // known row to open.
        runBlocking { APIRepository.getInstance().addAppointment(user.userId, 7, 2, "撤销测试活动", day.toString(), "$day 21:00:00", "$day 22:00:00", "桃园社区", "张建国", "13800000001", "测试", "5") }
        val cal = calendar()
        pickDay(cal, day)
        row(cal.findViewById(R.id.calendar_recycler_view), "撤销测试活动").performClick()
        val detail = next(AppointmentDetailActivity::class.java)
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(listOf("撤销测试活动", day.toString(), "$day 21:00:00", "$day 22:00:00", "桃园社区", "13800000001")))
        tap(detail.findViewById(R.id.address_appointment_cancel_tv))
        // Cancelling must finish the detail screen and show its toast.
        assertTrue(idleUntil { detail.isFinishing })
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast())
        // Picking the day again refreshes the calendar's list, which must no longer hold the
        // booking.
        pickDay(cal, day)
        assertFalse(rows(cal.findViewById(R.id.calendar_recycler_view)).any { it.contains("撤销测试活动") })
    }
}
