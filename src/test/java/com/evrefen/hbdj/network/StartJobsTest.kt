/*
 * Checks the work MainActivity does at start and on return from the background, against the test
 * server. It covers re-login and profile refresh, the upgrade offer with its download and install,
 * renewal of an expired token, and logout of a user the server does not know. Each test seeds
 * PartyUserManager, builds MainActivity and waits until the session state or the visible screen
 * changes.
 */
package com.evrefen.hbdj.network

import android.app.DownloadManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.evrefen.hbdj.App
import com.evrefen.hbdj.R
import com.evrefen.hbdj.TestServer
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.common.DownloadService
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.register
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.visibleTexts
import com.evrefen.hbdj.widget.ConfirmCancelDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

/** Start-up jobs J4 (re-login, profile refresh) and J5 (upgrade), and the session rules under them. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * A getter, so each read goes to the current singleton.
     */
    private val user get() = PartyUserManager.getInstance()

    @Test
    fun j4StartLogsInAgainAndReturnFromBackgroundRefreshes() {
        register("13700000401"); loginAs("13700000401")
        val oldToken = user.token
        // Sets a stale local name that only a fresh profile read can replace.
        user.userName = "旧名字"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Both a new token and the server's name are required, so a start that skipped either the
        // login or the profile read fails here.
        assertTrue("a new login stored its token", idleUntil { user.token != oldToken && user.userName == "用户0401" })

        user.userName = "旧名字"
        main.pause().stop()
        // TRIM_MEMORY_UI_HIDDEN is the signal an app gets when its UI leaves the screen. Together
        // with stop and restart, it models a return from the background.
        App.instance.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        main.restart().resume()
        assertTrue("the profile is read again", idleUntil { user.userName == "用户0401" })
    }

    @Test
    fun j5NewerVersionOffersUpdateThatDownloadsAndInstalls() {
        agreed()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The upgrade dialog appears on its own after start, with no login.
        idleUntil { main.supportFragmentManager.fragments.any { it is ConfirmCancelDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ConfirmCancelDialog>().single()
        assertTrue(visibleTexts(main).containsAll(listOf("有新版本更新", "更新", "取消")))
        dialog.requireView().findViewById<TextView>(R.id.dialog_right_action_tv).performClick()
        // The update button must start DownloadService, which is taken from the activity's started
        // services.
        val start = shadowOf(main).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)

        // The host runs no DownloadManager: the service enqueues and polls the shadow, and the test
        // performs the download the shadow recorded, then marks it successful.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        val manager = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        idleUntil { manager.requestCount == 1 }
        // Request ids are not fixed, so the first id from 0 to 9 that the shadow knows is used; if
        // none is known, firstNotNullOf throws.
        val request = shadowOf((0L..9L).firstNotNullOf { manager.getRequest(it) })
        URL(request.uri.toString()).openStream().use { i -> File(request.destination.path).outputStream().use { i.copyTo(it) } }
        // Marking the request successful lets the service's polling see a finished download.
        request.status = DownloadManager.STATUS_SUCCESSFUL

        var install: Intent? = null
        // Keeps the install intent while waiting, because nextStartedActivity removes it from the
        // queue.
        idleUntil { shadowOf(main).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file behind the install Uri is read back as a zip, so its first entry and line prove
        // the downloaded bytes arrived.
        ZipInputStream(main.contentResolver.openInputStream(install!!.data!!)).use {
            assertEquals("assets/version.txt", it.nextEntry!!.name)
            assertEquals("versionName=2.1.0", it.bufferedReader().readLine())
        }
    }

    @Test
    fun expiredTokenIsRenewedAndTheRequestSucceeds() {
        register("13700000402"); loginAs("13700000402")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the upgrade dialog lets the start-up requests finish before the tokens are
        // expired.
        idleUntil { main.supportFragmentManager.fragments.any { it is ConfirmCancelDialog } }
        val oldToken = user.token
        TestServer.server.expireTokens()
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        // A request after expiry must lead to a new token, and then to the retried request's data
        // on screen.
        assertTrue("the app logged in again", idleUntil { user.token != oldToken })
        assertTrue("the retried request shows its data", idleUntil { "东山街道大工委" in visibleTexts(main) })
    }

    @Test
    fun unknownUserAtStartIsLoggedOut() {
        // A stored user the server does not know (an id and mobile of no user there).
        val known = loginAs("13800000002")
        // Only the id and the mobile are replaced; the rest of the known user is kept.
        user.userInfo = known.copy(userId = "99999", mobile = CommonUtil.setEncryptGM("13700000499"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { !user.isLogin() })
    }
}
