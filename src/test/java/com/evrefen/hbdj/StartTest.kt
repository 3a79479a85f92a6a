/*
 * Drives the launch flow under Robolectric against the stub backend, which is started before each
 * test. The first test agrees in the consent dialog, expects the splash to finish and start
 * MainActivity, and builds MainActivity from that intent. It then checks four tab labels, a
 * visible Home fragment and a news title that arrives from the server. Finally it starts the
 * splash again and expects no dialog. The second test dissents and expects the splash to finish
 * without starting anything.
 */
package com.evrefen.hbdj

import android.widget.TextView
import com.evrefen.hbdj.common.LoginAgreementFragDg
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.main.SplashActivity
import com.evrefen.hbdj.main.tab.HomeFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() {
        TestServer.start()
    }

    private fun agreementOf(splash: SplashActivity): LoginAgreementFragDg? {
        // Runs the main looper for 500 ms so that a dialog the splash shows has been added before
        // the lookup by tag. Returns null when there is none.
        idleUntil(500)
        return splash.supportFragmentManager.findFragmentByTag("LoginAgreementFragDg") as? LoginAgreementFragDg
    }

    @Test
    fun firstRunAsksConsentThenOpensMainWithFourTabsAndHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = agreementOf(splash)
        assertNotNull("first run shows the consent dialog", dialog)
        dialog!!.requireView().findViewById<TextView>(R.id.tvAgree).performClick()
        idleUntil(500)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Passing next gives MainActivity the exact intent the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil(2000)
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)
        assertEquals(4, tabs.tabCount)
        val labels = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() }
        assertEquals(listOf("首页", "党建", "服务", "我的"), labels)
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
        assertTrue("the Home tab is shown", home != null && home.isVisible)
        // idleUntil polls for up to its default 10 s, since the news is fetched from the server
        // off the main thread.
        assertTrue("the Home tab shows the server's news", idleUntil { "相山区召开基层党建工作推进会" in visibleTexts(main) })

        // A later start skips the dialog and goes straight on.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The second start depends on the consent stored earlier in this same test; in a fresh
        // test, as in dissentEndsTheApp, the dialog appears.
        assertEquals(null, agreementOf(again))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun dissentEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        agreementOf(splash)!!.requireView().findViewById<TextView>(R.id.tvDissent).performClick()
        idleUntil(500)
        assertTrue(splash.isFinishing)
        // A null next intent means the splash started no activity.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
