/*
 * Robolectric tests drive the Build tab of MainActivity. `buildTab` logs in, starts MainActivity
 * and selects its second tab. Each test then finds a row in the list of the resumed pager page
 * through `shownList` and `row`, clicks the row's phone, location or body, and reads the Intent
 * that the click queued through `next`. Robolectric only records started activities and never
 * launches them, so each test builds the next screen itself from the captured Intent, and the
 * steps must run in that order. j39 follows a unit row into AreaBuildActivity and its five tabs;
 * j40 switches the inner tab to streets and follows a street to its units.
 */
package com.evrefen.hbdj.build

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.main.tab.BuildFragment
import com.evrefen.hbdj.tab_build.AreaBuildActivity
import com.evrefen.hbdj.tab_build.BuildDWChildActivity
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Build tab: J39 大工委 and J40 大党委. */
@RunWith(RobolectricTestRunner::class)
class BuildJobsTest {

    /** The shown row of [rv] (in [activity]) that shows [text]. */
    private fun row(activity: Activity, rv: RecyclerView, text: String): View {
        // The assert makes the test fail with the text in its message when the text never shows
        // anywhere in the activity. Only rv's attached children are scanned after that, and
        // `first` throws when no child has a member_name or task_title equal to the text.
        assertTrue("$text is listed", idleUntil { visibleTexts(activity).contains(text) })
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { v ->
            listOf(R.id.member_name, R.id.task_title).any { v.findViewById<TextView>(it)?.text?.toString() == text }
        }
    }

    /** The list of the page a pager shows now (its fragment is the resumed one). */
    private fun shownList(fm: FragmentManager, id: Int): RecyclerView =
        fm.fragments.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }.first { it.isResumed && it.view != null }.requireView().findViewById(id)

    /**
     * Each call pops one queued start, so two clicks need two calls. With nothing queued it
     * returns null, and the caller's field access then fails.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The same fragment tag lookup is repeated in each test, so the wait ensures the tab's
     * fragment transaction has committed before the `!!` lookups run.
     */
    private fun buildTab(): MainActivity {
        loginAs("13800000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 of the main tab bar is the Build tab.
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        idleUntil { main.supportFragmentManager.findFragmentByTag(BuildFragment::class.java.simpleName)?.isVisible == true }
        return main
    }

    @Test
    fun j39UnitsDialNavigateAndOpenTheirTabs() {
        val main = buildTab()
        // The pager pages live in this fragment's child fragment manager, so that manager is the
        // one given to `shownList`.
        val build = main.supportFragmentManager.findFragmentByTag(BuildFragment::class.java.simpleName)!!
        val unit = row(main, shownList(build.childFragmentManager, R.id.common_rv), "东山街道大工委")
        assertTrue(visibleTexts(main).contains("南湖街道大工委"))

        // The phone icon queues an ACTION_DIAL intent whose tel: URI carries the unit's number.
        unit.findViewById<View>(R.id.member_phone).performClick()
        next(main).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0561-3100003", it.dataString) }
        unit.findViewById<View>(R.id.member_location).performClick()
        idleUntil(300)
        // The location sheet is hosted by a pager page, so the search goes two fragment managers
        // deep. `single` fails if no sheet or more than one is found.
        val sheet = build.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CustomBottomSheetListDialog>().single()
        (sheet.requireView() as android.view.ViewGroup).getChildAt(1).performClick()
        // Clicking child 1 of the sheet's root queues an intent for that package whose data holds
        // the destination latitude.
        next(main).let { assertEquals("com.autonavi.minimap", it.`package`); assertTrue(it.dataString!!.contains("dlat=33.965")) }

        unit.performClick()
        // The intent captured from the row click is passed in so that its extras reach the new
        // activity.
        val area = Robolectric.buildActivity(AreaBuildActivity::class.java, next(main)).setup().get()
        val tabs = area.findViewById<TabLayout>(R.id.area_build_tab_layout)
        // Exactly five tabs are expected, in this order.
        assertEquals(listOf("单位党员", "联合党总会", "意见建议", "政务服务", "工作任务"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(visibleTexts(area).contains("东山街道大工委"))
        assertTrue(idleUntil { visibleTexts(area).contains("桃园社区党委") })

        tabs.getTabAt(1)!!.select()
        assertTrue(idleUntil { visibleTexts(area).contains("社区党委支委会") })
        // Each pair maps a tab index to an item title expected on that tab. Opening each of those
        // items must start WebViewActivity.
        for ((tab, title) in listOf(2 to "关于增设社区停车位的建议", 3 to "社保业务进社区代办服务", 4 to "共驻共建单位认领服务项目")) {
            tabs.getTabAt(tab)!!.select()
            // The pager gets time to settle, so `shownList` picks the page that was just selected.
            idleUntil(500)
            row(area, shownList(area.supportFragmentManager, R.id.build_child_rv), title).performClick()
            val web = next(area)
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // The value is searched across all extras, because no key is fixed.
            assertTrue(web.extras!!.keySet().map { web.extras!!.get(it) }.contains("清单详情"))
        }
    }

    @Test
    fun j40StreetsOpenTheirUnits() {
        val main = buildTab()
        // The second inner tab switches the list from units to streets.
        main.findViewById<TabLayout>(R.id.build_tab_layout).getTabAt(1)!!.select()
        idleUntil(500)
        val build = main.supportFragmentManager.findFragmentByTag(BuildFragment::class.java.simpleName)!!
        val street = row(main, shownList(build.childFragmentManager, R.id.common_rv), "东山街道")
        assertTrue(visibleTexts(main).contains("南湖街道"))
        street.findViewById<View>(R.id.member_phone).performClick()
        assertEquals("tel:0561-3100003", next(main).dataString)

        street.performClick()
        // The child screen is built from the intent that the street click queued.
        val child = Robolectric.buildActivity(BuildDWChildActivity::class.java, next(main)).setup().get()
        assertTrue(idleUntil { visibleTexts(child).containsAll(listOf("东山街道", "淮北市第十二中学党委", "东山社区卫生服务中心党支部")) })
        // Units of other streets must be filtered out of this street's screen.
        assertTrue("only this street's units", !visibleTexts(child).contains("南湖中心小学党支部"))
        row(child, child.findViewById(R.id.build_child_rv), "淮北市第十二中学党委").performClick()
        val area = Robolectric.buildActivity(AreaBuildActivity::class.java, next(child)).setup().get()
        assertTrue(visibleTexts(area).contains("淮北市第十二中学党委"))
    }
}
