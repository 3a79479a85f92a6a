package com.evrefen.hbdj

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.utils.CommonUtil
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The backend stand-in, started once on a free loopback port; the app reaches it through hbdj.baseUrl. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("hbdj.baseUrl", it.baseUrl()) }
    }

    fun start(): StubServer = server
}

/** The state after a user has agreed to the privacy dialog once: the server runs and the SDKs are up. */
fun agreed() {
    TestServer.start()
    App.instance.initThirdSDK()
    // FileProvider keeps the roots of an earlier test's data folders in a static cache.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/**
 * Logs a seeded user in through the app's own repository and stores it as LoginFragment does, so a
 * test can start behind the login gate. The seed's users share the password Abc12345.
 */
fun loginAs(phone: String, password: String = "Abc12345"): LoginUserResult {
    agreed()
    val secret = CommonUtil.setEncryptGM(password)
    val user = runBlocking { APIRepository.getInstance().userLogin(phone, secret, PartyUserManager.getInstance().userRole) }.data!!
    PartyUserManager.getInstance().userInfo = user
    PartyUserManager.getInstance().password = secret
    return user
}

/** Registers [phone] through the app's repository with the code the server issued; returns its userId (not logged in). */
fun register(phone: String): String = runBlocking {
    agreed()
    APIRepository.getInstance().getVerifyCode(phone)
    APIRepository.getInstance().userRegister(phone, TestServer.server.lastCode(phone), CommonUtil.setEncryptGM("Abc12345")).data!!.userId
}

/** Waits for the toast [text]. */
fun toast(text: String) = assertTrue(text, idleUntil { ShadowToast.getTextOfLatestToast() == text })

/** Runs the main looper until [done] holds, while the app's requests go to the server on other threads. */
fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** The texts a user sees: every shown TextView of the activity and of its dialogs. */
fun visibleTexts(activity: Activity): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    dialogs(activity).forEach { d -> d.dialog?.window?.decorView?.let { walk(it) } }
    return out
}

fun dialogs(activity: Activity): List<DialogFragment> =
    (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
        ?.filter { it.dialog?.isShowing == true } ?: emptyList()

/** Draws the activity (and a shown dialog over it) into a PNG file. */
fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val w = if (root.width > 0) root.width else 1080
    val h = if (root.height > 0) root.height else 1920
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    root.draw(canvas)
    dialogs(activity).forEach { d ->
        val v = d.dialog?.window?.decorView ?: return@forEach
        canvas.save()
        canvas.translate(((w - v.width) / 2).toFloat(), ((h - v.height) / 2).toFloat())
        v.draw(canvas)
        canvas.restore()
    }
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
