/*
 * Drives the Service tab under Robolectric, from login to the screens each tap opens. Each test
 * logs in with loginAs, builds MainActivity, switches to tab index 2 and waits for the list to
 * load, then follows taps into later screens. A later screen is built only from the intent the
 * earlier screen really started, so a tap that launches the wrong class fails at once. Their
 * controllers are kept in screens so that back can replay the lifecycle of a covered screen.
 * Dialogs, popups and list rows are found by walking view trees for text, and several tests seed
 * data through APIRepository inside runBlocking before the UI starts.
 */
package com.evrefen.hbdj.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.common.ChooseMapLocationActivity
import com.evrefen.hbdj.dialogs
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.model.WelfareExchangeBean
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.tab_service.*
import com.evrefen.hbdj.toast
import com.evrefen.hbdj.utils.AppCacheUtil
import com.evrefen.hbdj.visibleTexts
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

/** The Service tab and its jobs (J41–J50), from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ServiceJobsTest {
    /**
     * Set by serviceTab, so every helper that reads main needs serviceTab to have run first, or
     * lateinit access throws.
     */
    private lateinit var main: MainActivity
    /**
     * Controllers of the activities built by open, keyed by activity. back looks its argument up
     * here with !!, so it only works on screens that open built, not on main or on activities
     * built directly with Robolectric.buildActivity.
     */
    private val screens = HashMap<Activity, ActivityController<out Activity>>()

    /** Starts the app as [phone] on the Service tab. */
    private fun serviceTab(phone: String = "13800000002") {
        loginAs(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(2)
        // Waits for a known activity title, so callers start with the list already filled.
        idleUntil { texts(main).contains("义诊进社区") }
    }

    /**
     * getTabAt(i)!! throws for an index past the last tab. Index 2 is the Service tab and index 3
     * is the Mine tab read by points. Every switch then idles a fixed 500 ms.
     */
    private fun tab(i: Int) = main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(i)!!.view.performClick().also { idleUntil(500) }
    private fun texts(a: Activity) = visibleTexts(a)
    /**
     * A CompoundButton toggles inside performClick even when no click listener is set, so a false
     * result still counts as a click for radio and check buttons.
     */
    private fun click(v: View) = assertTrue(v.performClick() || v is CompoundButton)
    private fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Gives 0 while no adapter is attached yet, so an idleUntil polling on a count keeps waiting
     * instead of throwing.
     */
    private fun count(a: Activity, rv: Int) = a.findViewById<RecyclerView>(rv).adapter?.itemCount ?: 0
    /**
     * Always targets R.id.service_list_vp, so it is only meaningful on the volunteer service list
     * screen.
     */
    private fun page(a: Activity, i: Int) { a.findViewById<ViewPager>(R.id.service_list_vp).currentItem = i }
    /**
     * Matches by substring across every visible text and returns idleUntil's result, so callers
     * can assert on it.
     */
    private fun shows(a: Activity, text: String) = idleUntil { texts(a).any { it.contains(text) } }

    /**
     * Consumes the next started intent of from. A second call therefore sees the next launch, not
     * the same one again.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Built with the started intent itself, so its extras reach the new screen. The controller
        // is recorded for back.
        return Robolectric.buildActivity(cls, intent).setup().also { screens[it.get()] = it }.get()
    }

    private fun <T : Activity> menu(id: Int, cls: Class<T>): T { click(main, id); return open(main, cls) }

    /** The user comes back to [a] from a screen that covered it. */
    private fun back(a: Activity) = screens[a]!!.pause().stop().restart().start().resume()

    /**
     * Depth-first and pre-order: a matching view is returned before its children are searched, and
     * children are tried in index order. A non-group view that does not match yields null.
     */
    private fun find(v: View, hit: (View) -> Boolean): View? =
        if (hit(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), hit) } }

    /** The shown list row holding [text]. */
    private fun row(a: Activity, text: String): View {
        // A row is a direct child of a shown RecyclerView that holds a TextView containing text.
        // The isShown check skips lists on hidden pager pages. Because find checks a parent before
        // its children, a post row is found rather than a row of its nested image list.
        fun rowOf(v: View) = find(v) { r -> r.parent is RecyclerView && r.parent.let { (it as View).isShown } && find(r) { it is TextView && it.text.contains(text) } != null }
        idleUntil { rowOf(a.window.decorView) != null }
        // Searches again after the wait, and fails with the visible texts so a missing row is easy
        // to diagnose.
        return rowOf(a.window.decorView) ?: throw AssertionError("no row $text in ${texts(a)}")
    }

    /** Presses the entry [text] of the shown dialog or bottom sheet. */
    private fun press(a: Activity, text: String) {
        idleUntil { dialogs(a).isNotEmpty() }
        // Searches all open dialogs and needs an exact text match. If no dialog holds that text,
        // firstNotNullOf throws.
        val v = dialogs(a).firstNotNullOf { d -> find(d.dialog!!.window!!.decorView) { it is TextView && it.text == text } }
        // When the label itself has no listener, the tap goes to its parent, for example a sheet
        // row that wraps the label. That click must then succeed.
        if (!v.performClick()) click(v.parent as View)
        idleUntil(300)
    }

    /**
     * Reads the most recently shown popup, so the control that opens it must be clicked just
     * before.
     */
    private fun popup(id: Int): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)

    /**
     * Grants camera, storage and fine-location permissions so the app's checks pass before picking
     * media or signing in.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Taps [button], the sheet's [entry], and picks [name] from the album: a small JPEG, or bytes of an .mp4. */
    private fun media(a: Activity, button: Int, entry: String, name: String) {
        grant()
        click(a, button); press(a, entry)
        // peek leaves the request in place, so waiting here does not consume the pick that the
        // next line takes.
        assertTrue(idleUntil { shadowOf(a).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_PICK })
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, req.intent.action)
        // Writes into the app's cache directory under name, so repeated names within a run
        // overwrite the file.
        val f = File(AppCacheUtil.getAppSDCacheDir(a), name)
        // 4096 bytes whose index is truncated to a byte, so 255 is followed by 0 again.
        if (name.endsWith(".mp4")) f.writeBytes(ByteArray(4096) { it.toByte() })
        else f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the pick with the file's Uri as data, the same shape an album pick returns.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
    }

    @Test
    fun tabListsActivitiesFiltersByStateAndAreaAndOpensTheMenu() {
        serviceTab()
        assertTrue(texts(main).containsAll(listOf("义诊进社区", "垃圾分类宣传", "敬老院慰问活动", "进行中", "未开始", "已结束")))
        // The state popup exists only after its trigger is clicked. Picking the not-started state
        // hides the ongoing and ended activities.
        click(main, R.id.current_state_fl)
        click(popup(R.id.stateNotStartTv))
        assertTrue(idleUntil { !texts(main).contains("义诊进社区") })
        assertTrue(texts(main).contains("垃圾分类宣传") && !texts(main).contains("敬老院慰问活动"))
        click(main, R.id.current_state_fl)
        click(popup(R.id.stateAllTv))
        assertTrue(idleUntil { texts(main).contains("义诊进社区") })
        click(main, R.id.current_area_fl)
        idleUntil(300)
        // Clicks the area list row that holds exactly the chosen district name; the 300 ms idle
        // before it lets the popup list fill.
        click(find(popup(R.id.area_choose_rv)) { it.parent is RecyclerView && find(it) { t -> t is TextView && t.text == "南湖街道" } != null }!!)
        assertTrue(idleUntil { texts(main).contains("敬老院慰问活动") && !texts(main).contains("义诊进社区") })
        assertEquals("南湖街道", text(main, R.id.current_area_tv))
        // Each of the six menu entries must start its mapped activity. menu consumes every intent,
        // so each assertion sees only its own launch.
        mapOf(R.id.vol_circle_ll to VolunteerCircleActivity::class.java, R.id.vol_gift_ll to VolunteerWelfareActivity::class.java,
            R.id.vol_require_ll to VolunteerRequireListActivity::class.java, R.id.vol_score_ll to ScoreRankActivity::class.java,
            R.id.vol_time_ll to VolTimeRankActivity::class.java, R.id.vol_service_ll to VolunteerServiceListActivity::class.java
        ).forEach { (id, cls) -> menu(id, cls) }
    }

    @Test
    fun j41ServicesByStatusSearchDetailAndEnrol() {
        serviceTab()
        val list = menu(R.id.vol_service_ll, VolunteerServiceListActivity::class.java)
        // Switches the screen to its list mode before the pages are read.
        click(list, R.id.service_list_rb)
        assertTrue(shows(list, "助老陪伴服务"))
        // Checked right after page 0 shows its first item; page 1 is the page that holds the ended
        // service.
        assertFalse("ended services are not open", texts(list).contains("防汛知识宣传志愿服务"))
        page(list, 1)
        assertTrue(shows(list, "防汛知识宣传志愿服务"))
        page(list, 0)
        idleUntil(300)
        // Options menu items exist only after the menu is created, which is why the idle comes
        // first.
        shadowOf(list).clickMenuItem(R.id.option_search)
        val search = open(list, SearchVolunteerServiceActivity::class.java)
        assertTrue(shows(search, "助老陪伴服务"))
        type(search, R.id.search_service_et, "助老")
        // Typing alone filters the results; no search key is pressed.
        assertTrue(idleUntil { !texts(search).contains("社区环境整治志愿服务") })
        click(row(search, "助老陪伴服务"))
        val detail = open(search, VolunteerServiceDetailActivity::class.java)
        assertTrue(idleUntil { text(detail, R.id.service_record_operate_tv) == "报名" })
        click(detail, R.id.service_record_operate_tv)
        assertTrue(idleUntil { text(detail, R.id.service_record_operate_tv) == "上传服务日志" })
        // The list screen stays alive under the screens opened above. After the enrolment its page
        // 1 shows the service.
        page(list, 1)
        assertTrue(shows(list, "助老陪伴服务"))
    }

    @Test
    fun j42ActivityEnrolWithdrawAndSignInAtTheSetLocation() {
        serviceTab()
        click(row(main, "义诊进社区"))
        val detail = open(main, ActivityDetailActivity::class.java)
        val operate = detail.findViewById<TextView>(R.id.activity_detail_operate_tv)
        assertTrue(idleUntil { operate.text == "立即报名" })
        click(operate)
        // Each step's label change is awaited separately, so a late network reply cannot pass as
        // the next state.
        toast("报名成功")
        assertTrue(idleUntil { operate.text == "立即签到" })
        click(detail, R.id.activity_detail_unenroll_ll)
        toast("已经撤销报名")
        assertTrue(idleUntil { operate.text == "立即报名" })
        click(operate)
        assertTrue(idleUntil { operate.text == "立即签到" })
        grant()
        // Set only around the sign-in tap and cleared in finally, so no other test inherits the
        // coordinates.
        System.setProperty("hbdj.location", "33.9705,116.8155")
        try { click(operate); toast("活动签到成功") } finally { System.clearProperty("hbdj.location") }
        assertTrue(idleUntil { operate.text == "已经签到" })
    }

    @Test
    fun j43UploadAServiceLogWithPhotosAndAVideo() {
        val user = loginAs("13800000002")
        // Enrols in service 40001 before the UI starts, so its detail screen opens on the upload
        // label.
        runBlocking { APIRepository.getInstance().enrollVolunteerService(user.userId, 40001L) }
        serviceTab()
        val list = menu(R.id.vol_service_ll, VolunteerServiceListActivity::class.java)
        click(list, R.id.service_list_rb)
        page(list, 1)
        click(row(list, "社区环境整治志愿服务"))
        val detail = open(list, VolunteerServiceDetailActivity::class.java)
        assertTrue(idleUntil { text(detail, R.id.service_record_operate_tv) == "上传服务日志" })
        click(detail, R.id.service_record_operate_tv)
        val upload = open(detail, VolunteerLogUploadActivity::class.java)
        assertEquals("社区环境整治志愿服务", text(upload, R.id.add_log_title_tv))
        media(upload, R.id.log_upload_image_ll, "从本地选取图片", "log1.jpg")
        assertTrue(idleUntil { count(upload, R.id.add_log_images_rv) == 1 })
        media(upload, R.id.log_upload_image_ll, "从本地选取图片", "log2.jpg")
        assertTrue(idleUntil { count(upload, R.id.add_log_images_rv) == 2 })
        media(upload, R.id.log_upload_video_ll, "从相册选取视频", "log.mp4")
        // The video joins the same image list, making three items.
        assertTrue(idleUntil { count(upload, R.id.add_log_images_rv) == 3 })
        // The photos keep the order they were added in, and the video comes last.
        assertEquals(upload.imageUrlArray.sortedBy { it.substringAfterLast("/f").substringBefore(".").toInt() }, upload.imageUrlArray)
        type(upload, R.id.add_log_content_et, "清理了3栋楼道")
        type(upload, R.id.sever_name_et, "楼道清理")
        click(upload, R.id.add_log_action_tv)
        toast("日志上传成功")
        // A successful upload finishes the upload screen.
        assertTrue(upload.isFinishing)
        // Replays pause through resume on the covered detail screen, so it reloads and hides the
        // upload action.
        back(detail)
        assertTrue("one log per enrolment", idleUntil { !detail.findViewById<View>(R.id.service_record_operate_tv).isShown })
        back(list)
        // Switches to the log list, where the new log's row is found by its content.
        click(list, R.id.service_log_rb)
        click(row(list, "清理了3栋楼道"))
        val log = open(list, VolunteerLogDetailActivity::class.java)
        assertTrue(idleUntil { count(log, R.id.log_detail_images_rv) == 3 })
    }

    @Test
    fun j44ViewAndEditOwnLog() {
        val user = loginAs("13800000002")
        // The random suffix keeps the row text unique even if earlier runs left logs with the same
        // prefix.
        val log = "J44日志${Random.nextInt(100000)}"
        runBlocking { APIRepository.getInstance().addVolunteerLog(user.userId, null, "入户走访", log, "", "") }
        serviceTab()
        val list = menu(R.id.vol_service_ll, VolunteerServiceListActivity::class.java)
        click(row(list, log))
        val detail = open(list, VolunteerLogDetailActivity::class.java)
        assertTrue(shows(detail, log))
        click(detail, R.id.log_detail_action_tv)
        val edit = open(detail, VolunteerLogModifyActivity::class.java)
        // Waits until the edit field is filled with the stored content before the text is changed.
        assertTrue(idleUntil { text(edit, R.id.modify_log_content_et) == log })
        media(edit, R.id.log_upload_image_ll, "从本地选取图片", "edit.jpg")
        assertTrue(idleUntil { count(edit, R.id.modify_log_images_rv) == 1 })
        type(edit, R.id.modify_log_content_et, "$log 已改")
        click(edit, R.id.modify_log_action_tv)
        toast("修改成功")
        assertTrue(edit.isFinishing)
        back(detail)
        assertTrue(shows(detail, "$log 已改"))
        // Read after back, so the count comes from the reloaded detail, not from the edit screen.
        assertEquals(1, count(detail, R.id.log_detail_images_rv))
    }

    @Test
    fun j45StatisticsFiltersSearchAndAVolunteer() {
        // For this phone, the service entry must open the statistics screen instead of the service
        // list.
        serviceTab("13800000001")
        val stats = menu(R.id.vol_service_ll, VolunteerServiceStatisticsActivity::class.java)
        assertTrue(shows(stats, "张建国"))
        click(stats, R.id.service_count_fl)
        click(popup(R.id.state_fourth_tv))
        assertTrue(idleUntil { !texts(stats).contains("张建国") })
        // The filter's label shows the chosen range once the list has dropped the rows outside it.
        assertEquals("20次以上", text(stats, R.id.service_count_tv))
        click(stats, R.id.service_count_fl)
        // The count filter is reset to all before the year filter, so only the year narrows the
        // next result.
        click(popup(R.id.state_all_count_tv))
        click(stats, R.id.service_year_fl)
        click(popup(R.id.year_option_two))
        assertTrue(shows(stats, "李秀英"))
        shadowOf(stats).clickMenuItem(R.id.option_search)
        val search = open(stats, SearchServiceStatisticsActivity::class.java)
        assertTrue(shows(search, "张建国"))
        type(search, R.id.search_volunteer_et, "李秀")
        assertTrue(idleUntil { !texts(search).contains("张建国") })
        click(row(search, "李秀英"))
        val volunteer = open(search, VolunteerUserDetailActivity::class.java)
        assertTrue(shows(volunteer, "敬老院慰问活动"))
        assertTrue(shows(volunteer, "李秀英"))
    }

    @Test
    fun j46CircleBrowseAndDeleteOwnPost() {
        val user = loginAs("13800000002")
        val post = "J46自己的动态${Random.nextInt(100000)}"
        // Seeds a post by this user, so a row with the delete action exists.
        runBlocking { APIRepository.getInstance().addVolunteerCirclePost(user.userId, post, "", "", "桃园小区", 116.816, 33.971) }
        serviceTab()
        val circle = menu(R.id.vol_circle_ll, VolunteerCircleActivity::class.java)
        assertFalse("not on another's post", row(circle, "义诊活动现场").findViewById<View>(R.id.more_operation).isShown)
        click(row(circle, post).findViewById(R.id.more_operation))
        press(circle, "删除")
        assertTrue(idleUntil { !texts(circle).contains(post) })
        // A fresh screen loads from the backend again, which shows that the deletion was stored
        // and not only removed from the adapter.
        val again = menu(R.id.vol_circle_ll, VolunteerCircleActivity::class.java)
        assertTrue(shows(again, "义诊活动现场") && !texts(again).contains(post))
    }

    @Test
    fun j47PostNinePhotosAndAPlace() {
        serviceTab()
        val circle = menu(R.id.vol_circle_ll, VolunteerCircleActivity::class.java)
        click(circle, R.id.volunteer_circle_add_button)
        val add = open(circle, VolunteerCircleAddActivity::class.java)
        // Nine picks; after pick i the list must hold i + 1 items.
        repeat(9) { i ->
            media(add, R.id.volunteer_circle_upload_image_ll, "从本地选取图片", "c$i.jpg")
            assertTrue(idleUntil { count(add, R.id.volunteer_circle_images_rv) == i + 1 })
        }
        // A tenth photo is refused, and a video is refused while photos are present.
        click(add, R.id.volunteer_circle_upload_image_ll); toast("最多显示9张")
        click(add, R.id.volunteer_circle_upload_video_ll); toast("不能同时添加照片和视频")
        click(add, R.id.volunteer_circle_location_tv)
        val req = shadowOf(add).nextStartedActivityForResult
        assertEquals(ChooseMapLocationActivity::class.java.name, req.intent.component!!.className)
        // The extras latitude, longitude and address are the result the add screen reads from the
        // map picker.
        shadowOf(add).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 33.9711).putExtra("longitude", 116.8161).putExtra("address", "桃园小区2栋"))
        val text = "J47九张照片${Random.nextInt(100000)}"
        type(add, R.id.volunteer_circle_content_et, text)
        click(add, R.id.volunteer_circle_send_tv)
        assertTrue(idleUntil { add.isFinishing })
        // The two activities were built separately, so the add screen's result code is handed to
        // the circle screen manually.
        shadowOf(circle).receiveResult(Intent(circle, VolunteerCircleAddActivity::class.java), shadowOf(add).resultCode, null)
        val post = row(circle, text)
        assertEquals("桃园小区2栋", (post.findViewById<TextView>(R.id.circle_address_tv)).text.toString())
        // The new post's row shows all nine images.
        assertEquals(9, post.findViewById<RecyclerView>(R.id.circle_images_rv).adapter!!.itemCount)
    }

    /** The points left, as the Mine tab shows them. */
    private fun points(expected: Int? = null): Int {
        tab(3)
        val tv = main.findViewById<TextView>(R.id.mine_remained_score_tv)
        // Waits until the value is shown and numeric, and equals expected when one is given. This
        // lets callers wait for the refreshed total after an exchange.
        idleUntil { tv.isShown && tv.text.toString().toIntOrNull()?.let { expected == null || it == expected } == true }
        // Switches back to the Service tab before returning, so menu keeps working.
        return tv.text.toString().toInt().also { tab(2) }
    }

    private fun goods(name: String): WelfareDetailActivity {
        val welfare = menu(R.id.vol_gift_ll, VolunteerWelfareActivity::class.java)
        click(row(welfare, name))
        // Waits for the goods name on the detail screen before returning it.
        return open(welfare, WelfareDetailActivity::class.java).also { shows(it, name) }
    }

    @Test
    fun j48ExchangeGoodsForPointsThenJ49RedeemTheVoucher() {
        serviceTab()
        val before = points()
        val goods = goods("党史学习读本")
        // Keeps only the digits of the label, for example "剩余12份" gives 12.
        val stock = text(goods, R.id.welfare_remain_count_tv).filter { it.isDigit() }.toInt()
        click(goods, R.id.welfare_exchange_tv)
        press(goods, "确定")
        toast("兑换成功")
        // A successful exchange starts the voucher screen.
        val voucher = open(goods, WelfareExchangeResultActivity::class.java)
        assertTrue(texts(voucher).containsAll(listOf("党史学习读本", "联系人：桃园社区党群服务站")))
        assertTrue(texts(voucher).any { it.startsWith("DH") })
        // The book costs 30 points, so a balance of 100 must drop to 70.
        assertEquals(before - 30, points(before - 30))
        // A new detail screen must show the stock one lower: 12 becomes 11.
        assertEquals("剩余${stock - 1}份", text(goods("党史学习读本"), R.id.welfare_remain_count_tv))

        // J49: 核销; read again by its id, the voucher is spent
        click(voucher, R.id.welfare_verification_tv)
        // Confirms the redemption in the dialog that the tap opened.
        press(voucher, "确认")
        toast("核销成功")
        assertFalse(voucher.findViewById<View>(R.id.welfare_verification_tv).isShown)
        // The exchange id comes from the "result" extra of the voucher screen's intent.
        val id = voucher.intent.getParcelableExtra<WelfareExchangeBean>("result")!!.exchangeId
        // A second voucher screen is built from only the id, so it must load the redeemed state
        // from the backend and refuse a second redemption.
        val reread = Robolectric.buildActivity(WelfareExchangeResultActivity::class.java,
            Intent(voucher, WelfareExchangeResultActivity::class.java).putExtra("fare_id", id)).setup().get()
        assertTrue(shows(reread, "党史学习读本"))
        click(reread, R.id.welfare_verification_tv)
        press(reread, "确认")
        toast("该兑换券已核销")
    }

    @Test
    fun j48ExchangeWithTooFewPointsIsRefused() {
        serviceTab()
        val goods = goods("智能手环")
        click(goods, R.id.welfare_exchange_tv)
        press(goods, "确定")
        toast("积分不足，无法兑换")
        // A refused exchange must not open the voucher screen.
        assertEquals(null, shadowOf(goods).nextStartedActivity)
    }

    @Test
    fun j50PointsAndHoursRankings() {
        serviceTab()
        val score = menu(R.id.vol_score_ll, ScoreRankActivity::class.java)
        assertTrue(shows(score, "陈志强"))
        // The header row for the signed-in user must show this name.
        assertEquals("李秀英", text(score, R.id.mine_name_tv))
        val time = menu(R.id.vol_time_ll, VolTimeRankActivity::class.java)
        assertTrue(shows(time, "张建国") && texts(time).contains("李秀英"))
        assertTrue(texts(time).contains("7小时")) // 敬老院慰问活动, 09:00 to 16:00
    }

    @Test
    fun formChecks() {
        serviceTab()
        val list = menu(R.id.vol_service_ll, VolunteerServiceListActivity::class.java)
        // Built directly with the listId and listTitle extras, not through a detail screen, so it
        // is not in screens.
        val upload = Robolectric.buildActivity(VolunteerLogUploadActivity::class.java, Intent(list, VolunteerLogUploadActivity::class.java)
            .putExtra("listId", 40001L).putExtra("listTitle", "社区环境整治志愿服务")).setup().get()
        // Content of spaces alone counts as empty.
        type(upload, R.id.sever_name_et, "名称"); type(upload, R.id.add_log_content_et, "  ")
        click(upload, R.id.add_log_action_tv); toast("请输入日志")
        type(upload, R.id.add_log_content_et, "内容"); type(upload, R.id.sever_name_et, " ")
        click(upload, R.id.add_log_action_tv); toast("请输入服务活动名称")
        assertFalse(upload.isFinishing)

        val edit = Robolectric.buildActivity(VolunteerLogModifyActivity::class.java,
            Intent(list, VolunteerLogModifyActivity::class.java).putExtra("logId", "50001")).setup().get()
        // Waits for the stored log to load before fields are cleared.
        assertTrue(idleUntil { text(edit, R.id.modify_log_content_et).isNotEmpty() })
        type(edit, R.id.service_title_et, "")
        click(edit, R.id.modify_log_action_tv); toast("请输入服务活动名称")
        type(edit, R.id.service_title_et, "标题"); type(edit, R.id.modify_log_content_et, " ")
        click(edit, R.id.modify_log_action_tv); toast("请输入日志")
        assertFalse(edit.isFinishing)

        val circle = menu(R.id.vol_circle_ll, VolunteerCircleActivity::class.java)
        click(circle, R.id.volunteer_circle_add_button)
        val add = open(circle, VolunteerCircleAddActivity::class.java)
        // Sending with no content is refused before any media is added.
        click(add, R.id.volunteer_circle_send_tv); toast("请输入内容")
        media(add, R.id.volunteer_circle_upload_video_ll, "从相册选取视频", "one.mp4")
        assertTrue(idleUntil { count(add, R.id.volunteer_circle_images_rv) == 1 })
        // After one video, photos are refused.
        click(add, R.id.volunteer_circle_upload_image_ll); toast("不能同时添加照片和视频")
        assertFalse(add.isFinishing)
    }
}
