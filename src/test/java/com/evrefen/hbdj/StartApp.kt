package com.evrefen.hbdj

import android.app.Activity
import android.widget.TextView
import com.evrefen.hbdj.common.LoginAgreementFragDg
import com.evrefen.hbdj.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the backend stand-in on a loopback port, then the launcher as a new
 * user meets it. Prints what each screen shows and writes target/start-N.png. Run with
 * `mvn test -Dtest=StartApp -Dtest.redirect=false`; -Dstart.agree=false stops at the consent dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    private var shot = 0

    private fun show(activity: Activity) {
        idleUntil(3000)
        val file = File("target/start-${++shot}.png")
        screenshot(activity, file)
        println("=== ${activity.javaClass.simpleName} (${file.path}) ===")
        visibleTexts(activity).forEach { println(it) }
    }

    @Test
    fun start() {
        println("backend stand-in: " + TestServer.start().baseUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        val dialog = splash.supportFragmentManager.findFragmentByTag("LoginAgreementFragDg") as? LoginAgreementFragDg
        if (dialog != null && System.getProperty("start.agree") != "false") {
            println(">>> 同意")
            dialog.requireView().findViewById<TextView>(R.id.tvAgree).performClick()
            idleUntil(1000)
        }
        val next = shadowOf(splash).nextStartedActivity ?: return
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        show(main)
    }
}
