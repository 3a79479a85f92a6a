/*
 * Walks the account journeys through the real screens under Robolectric against the stub server:
 * login, registration with an SMS code, password reset, real-name reporting through the org and
 * grid choosers, and editing the profile. Helpers type into fields, tap only views that are shown
 * and laid out, and read the toast a tap brings. They also pick rows in tree lists by their text
 * and build each started activity from its recorded intent. Results are checked in the UI and on
 * the server through myInfo. Several tests walk a form's validation toasts in the order the form
 * checks its fields.
 */
package com.evrefen.hbdj.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.TestServer
import com.evrefen.hbdj.agreed
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.idleUntil
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.ChooseGridActivity
import com.evrefen.hbdj.login.ChooseOrgActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.login.ModifyPassActivity
import com.evrefen.hbdj.loginAs
import com.evrefen.hbdj.main.MainActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.network.APIRepository
import com.evrefen.hbdj.register
import com.evrefen.hbdj.tab_mine.MineInfoActivity
import com.evrefen.hbdj.utils.CommonUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Takes the latest intent recorded by the application shadow, asserts it targets cls, then
     * builds and resumes that activity with it. Each call consumes one started intent, so calls
     * follow the order in which screens were started.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun tap(v: View) {
        later(20) // a frame, so a view just shown is laid out
        // A hidden or zero-size view fails the test instead of being clicked, so a tap never
        // reaches a control a user could not touch.
        if (!(v.isShown && v.width > 0 && v.height > 0)) throw AssertionError("$v cannot be seen or tapped")
        v.performClick()
    }

    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))
    /**
     * Only sets the text; no key events or focus changes are sent.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps [id] and returns the toast it brings (after the server answers, if it asks it). */
    private fun Activity.toastOf(id: Int): String? {
        // Clearing first keeps a toast from an earlier tap from being read as this one's. The
        // result is null if no toast comes within 5 s.
        ShadowToast.reset()
        tap(id)
        idleUntil(5000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Advances the main looper's clock by ms and runs the delayed tasks that fall due, without
     * waiting in real time.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the row of a node list (org or grid tree) or the checkbox of an option grid that shows [name]. */
    private fun Activity.node(listId: Int, name: String) {
        val rv = findViewById<RecyclerView>(listId)
        idleUntil { rv.adapter != null }
        later(20)
        // Only rows currently attached to the RecyclerView are searched, and first throws if none
        // matches. The label is read from a tree row's title, or from the checkbox's own text in
        // an option grid.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first {
            (it.findViewById<TextView>(R.id.org_node_title_tv) ?: it.findViewById(R.id.option_check_box)).text.toString() == name }
        // A row that has the option checkbox gets the checkbox tapped; a tree row without one is
        // tapped itself.
        tap(row.findViewById<CheckBox>(R.id.option_check_box) ?: row)
    }

    /** From the program's start, logged out: the Build tab sends the user to log in. */
    private fun loginScreen(): LoginAndRegisterActivity {
        // agreed starts the server and SDKs as after consent, so the test can start at
        // MainActivity without passing the splash.
        agreed()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping tab 1 while logged out makes MainActivity start the login screen, which next()
        // then builds. The short idle lets it settle.
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.view.performClick()
        return next(LoginAndRegisterActivity::class.java).also { idleUntil(200) }
    }

    /**
     * The code the stub issued for this phone; the !! fails the test if none was sent.
     */
    private fun code(phone: String) = TestServer.server.lastCode(phone)!!

    /**
     * Reads the stored profile straight from the server, independent of anything the screens show.
     */
    private fun myInfo(userId: String) = runBlocking { APIRepository.getInstance().getMineInfo(userId, "").data!! }

    @Test
    fun j1_loginFromTheBuildTabStoresTheUserAndAsksTheUnverifiedToReport() {
        val screen = loginScreen()
        screen.type(R.id.et_login_mobile, "13800000003")
        screen.type(R.id.et_login_password, "Abc12345")
        screen.tap(R.id.tv_login_action)
        assertTrue(idleUntil { screen.isFinishing })
        // 13800000003 is a seeded user whose id is 10003.
        assertEquals("10003", PartyUserManager.getInstance().userId)
        assertTrue(PartyUserManager.getInstance().isLogin)
        // A freshly logged-in user who has not reported is sent on to AuthActivity.
        next(AuthActivity::class.java)
    }

    @Test
    fun loginChecksEmptyFieldsAndShowsTheServersErrorOnAWrongPassword() {
        val screen = loginScreen()
        // Empty fields are refused locally, phone before password; only the wrong password reaches
        // the server, which answers with its own message.
        assertEquals("请输入手机号", screen.toastOf(R.id.tv_login_action))
        screen.type(R.id.et_login_mobile, "13800000003")
        assertEquals("请输入密码", screen.toastOf(R.id.tv_login_action))
        screen.type(R.id.et_login_password, "wrong1234")
        assertEquals("账号或密码错误", screen.toastOf(R.id.tv_login_action))
        assertTrue(!screen.isFinishing && !PartyUserManager.getInstance().isLogin)
    }

    @Test
    fun j2_registerWithTheSmsCodeThenReport() {
        val screen = loginScreen()
        screen.tap(R.id.tv_register_label)
        val phone = "13911110001"
        screen.type(R.id.et_register_mobile, phone)
        val getCode = screen.findViewById<TextView>(R.id.tv_get_verify_code_action)
        tap(getCode)
        // The button changes to the sent text and disables only once the request has gone through.
        assertTrue(idleUntil { getCode.text.startsWith("已发送") && !getCode.isEnabled })
        screen.type(R.id.et_register_verify_code, code(phone))
        screen.type(R.id.et_register_password, "Pass1234")
        screen.type(R.id.et_register_password_confirm, "Pass1234")
        tap(screen.findViewById<CheckBox>(R.id.cb_register_privacy))
        screen.tap(R.id.tv_register_action)
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(phone, myInfo(PartyUserManager.getInstance().userId!!).phone)
        next(AuthActivity::class.java)
        // Advancing the clock past 60 s ends the countdown; the button then reads 重新获取 and is
        // enabled again.
        later(61000)
        assertEquals("重新获取", getCode.text.toString())
        assertTrue(getCode.isEnabled)
    }

    @Test
    fun registerChecksInTheCodesOrderRefusesAWrongCodeAndLinksThePrivacyPolicy() {
        val screen = loginScreen()
        screen.tap(R.id.tv_register_label)
        // The privacy checkbox is checked before any field, then phone, password, code, the
        // confirmation match and, last, the server's check of the code.
        assertEquals("请先同意《相山先锋行隐私策略》", screen.toastOf(R.id.tv_register_action))
        tap(screen.findViewById<CheckBox>(R.id.cb_register_privacy))
        assertEquals("请输入手机号码", screen.toastOf(R.id.tv_register_action))
        screen.type(R.id.et_register_mobile, "13911110002")
        screen.type(R.id.et_register_password, "Pass1234")
        assertEquals("请设置密码", screen.toastOf(R.id.tv_register_action))
        screen.type(R.id.et_register_password_confirm, "Pass9999")
        assertEquals("请输入验证码", screen.toastOf(R.id.tv_register_action))
        screen.type(R.id.et_register_verify_code, "000000")
        assertEquals("确认密码不一致", screen.toastOf(R.id.tv_register_action))
        screen.type(R.id.et_register_password_confirm, "Pass1234")
        assertEquals("验证码错误或已失效", screen.toastOf(R.id.tv_register_action))
        screen.tap(R.id.tv_register_privacy)
        val web = next(WebViewActivity::class.java)
        // The privacy link opens WebViewActivity with a url that ends in privacy.html.
        assertTrue(web.intent.getStringExtra("url")!!.endsWith("privacy.html"))
    }

    @Test
    fun j3_resetThePasswordThenLogInWithTheNewOne() {
        val phone = "13911110003"
        // Creates the account through the repository without logging in, so the journey starts
        // from a user who exists.
        register(phone)
        val login = loginScreen()
        login.tap(R.id.tv_login_forget_pass)
        val reset = next(ModifyPassActivity::class.java)
        reset.type(R.id.et_modify_mobile, phone)
        reset.tap(R.id.tv_get_verify_code_action)
        // The code request runs off the main thread, so the test waits until the stub has issued a
        // code for this phone.
        assertTrue(idleUntil { TestServer.server.lastCode(phone) != null })
        reset.type(R.id.et_modify_verify_code, code(phone))
        reset.type(R.id.et_modify_password, "NewPass88")
        reset.type(R.id.et_modify_password_confirm, "NewPass88")
        assertEquals("修改成功", reset.toastOf(R.id.tv_modify_action))
        assertTrue(reset.isFinishing)
        // The login screen is still alive beneath the reset screen, so after the reset finishes
        // the same instance is used to log in.
        login.type(R.id.et_login_mobile, phone)
        login.type(R.id.et_login_password, "NewPass88")
        login.tap(R.id.tv_login_action)
        assertTrue(idleUntil { login.isFinishing })
        assertTrue(PartyUserManager.getInstance().isLogin)
    }

    @Test
    fun resetChecksEmptyFieldsAndAWrongCode() {
        val reset = loginScreen().run { tap(R.id.tv_login_forget_pass); next(ModifyPassActivity::class.java) }
        // Both the code button and the submit button refuse an empty phone with the same message.
        assertEquals("请输入手机号码", reset.toastOf(R.id.tv_get_verify_code_action))
        assertEquals("请输入手机号码", reset.toastOf(R.id.tv_modify_action))
        reset.type(R.id.et_modify_mobile, "13800000002")
        reset.type(R.id.et_modify_password, "NewPass88")
        assertEquals("请设置密码", reset.toastOf(R.id.tv_modify_action))
        reset.type(R.id.et_modify_password_confirm, "NewPass89")
        assertEquals("请输入验证码", reset.toastOf(R.id.tv_modify_action))
        reset.type(R.id.et_modify_verify_code, "000000")
        assertEquals("确认密码不一致", reset.toastOf(R.id.tv_modify_action))
        reset.type(R.id.et_modify_password_confirm, "NewPass88")
        assertEquals("验证码错误或已失效", reset.toastOf(R.id.tv_modify_action))
        assertTrue(!reset.isFinishing)
    }

    @Test
    fun j8_realNameReportThroughOrgAndGridShowsInTheProfile() {
        val userId = register("13911110008")
        loginAs("13911110008")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For a logged-in user who has not reported, tab 2 opens AuthActivity.
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(2)!!.view.performClick()
        val auth = next(AuthActivity::class.java)
        auth.type(R.id.user_auth_name_et, "周新")
        auth.tap(R.id.rb_female_member)
        auth.type(R.id.user_auth_job_et, "淮北市第十二中学")
        auth.type(R.id.user_auth_address_et, "桃园小区3栋")
        auth.type(R.id.user_auth_birthday_et, "1990-05-01")
        auth.tap(R.id.user_commity_party_state_rb)
        auth.node(R.id.user_auth_good_at_rv, "书法")
        auth.tap(R.id.tv_auth_action)
        val org = next(ChooseOrgActivity::class.java)
        // Names are tapped top-down, from district to branch, and each one must be in the list by
        // the time its turn comes.
        listOf("中共相山区委员会", "东山街道大工委", "桃园社区党委", "桃园社区第一网格党支部").forEach { org.node(R.id.choose_org_auth_rv, it) }
        org.tap(R.id.choose_auth_action)
        val grid = next(ChooseGridActivity::class.java)
        listOf("相山区", "东山街道", "桃园社区", "桃园第一网格党支部").forEach { grid.node(R.id.choose_grid_auth_rv, it) }
        grid.tap(R.id.choose_auth_action)
        // Waits until the locally stored user counts as verified, then advances the clock before
        // reading the toast.
        idleUntil { PartyUserManager.getInstance().isUserVerified() }
        later(600)
        assertEquals("报到成功", ShadowToast.getTextOfLatestToast())
        assertTrue(grid.isFinishing)
        // Results are not passed between activities built separately, so the test hands RESULT_OK
        // to the org chooser and then to the report form; each one then finishes.
        shadowOf(org).receiveResult(Intent(org, ChooseGridActivity::class.java), Activity.RESULT_OK, null)
        shadowOf(auth).receiveResult(Intent(auth, ChooseOrgActivity::class.java), Activity.RESULT_OK, null)
        assertTrue(org.isFinishing && auth.isFinishing)
        val info = myInfo(userId)
        // The server keeps the report as verify 1, type "2" and sex 2, the value this test expects
        // after choosing the female button.
        assertEquals(listOf(1, "2", "周新", 2, "书法"), listOf(info.verify, info.type, info.name, info.sex, info.skill))
        assertEquals(listOf("桃园社区第一网格党支部", "桃园第一网格"), listOf(info.orgName, info.gridName))
    }

    @Test
    fun reportChecksTheFormAndThatAnOrgAndAGridAreChosen() {
        register("13911110009")
        loginAs("13911110009")
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        assertEquals("请输入姓名", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_name_et, "吴军")
        assertEquals("请输入当前住址", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_address_et, "南湖小区")
        assertEquals("请选择出生年月", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_birthday_et, "1990-02-30")
        // 1990-02-30 is not a real date, so a well-formed but impossible date is refused with its
        // own message.
        assertEquals("请输入正确的出生年月", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_birthday_et, "1990-02-28")
        // Checking an "others" box makes its text field required; each box is filled before the
        // next check runs.
        auth.tap(R.id.user_auth_good_at_others_cb)
        assertEquals("请填写其他特长", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_good_at_others_et, "摄影")
        auth.tap(R.id.user_auth_require_others_cb)
        assertEquals("请填写其他需求", auth.toastOf(R.id.tv_auth_action))
        auth.type(R.id.user_auth_require_others_et, "就业")
        auth.tap(R.id.tv_auth_action)
        val org = next(ChooseOrgActivity::class.java)
        idleUntil { org.findViewById<RecyclerView>(R.id.choose_org_auth_rv).adapter != null }
        // The org chooser refuses to go on with nothing chosen. After picking only the top node,
        // the grid chooser opens but asks for a community first.
        assertEquals("请选择党组织", org.toastOf(R.id.choose_auth_action))
        org.node(R.id.choose_org_auth_rv, "中共相山区委员会")
        org.tap(R.id.choose_auth_action)
        val grid = next(ChooseGridActivity::class.java)
        idleUntil { grid.findViewById<RecyclerView>(R.id.choose_grid_auth_rv).adapter != null }
        assertEquals("请先选择社区", grid.toastOf(R.id.choose_auth_action))
    }

    @Test
    fun j9_editInformationPreloadsTheProfileAndSavesIt() {
        val userId = register("13911110010")
        runBlocking {
            // Stores a completed report through the repository, with skills joined by "|", so the
            // edit screen has a profile to preload.
            APIRepository.getInstance().doubleSignIn(userId, 3, "", "", 8, "", "郑红", "2", "", "锦绣家园1栋", "1985-03-12", "绘画|摄影", "")
        }
        loginAs("13911110010")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(3)!!.view.performClick()
        idleUntil(300)
        main.tap(R.id.mine_info_rl)
        next(MineInfoActivity::class.java).tap(R.id.mine_info_modify_tv)
        val auth = next(AuthActivity::class.java)
        val address = auth.findViewById<EditText>(R.id.user_auth_address_et)
        // The preload arrives from the server, so the test waits for the address before checking
        // the title and the other fields.
        assertTrue(idleUntil { address.text.toString() == "锦绣家园1栋" })
        assertEquals("修改信息", auth.findViewById<TextView>(R.id.common_center_tv).text.toString())
        assertEquals("郑红", auth.findViewById<EditText>(R.id.user_auth_name_et).text.toString())
        // Of the stored skills, 摄影 is expected in the others field.
        assertEquals("摄影", auth.findViewById<EditText>(R.id.user_auth_good_at_others_et).text.toString())
        address.setText("锦绣家园2栋")
        auth.tap(R.id.tv_auth_action)
        // Saving an edit leads straight to the grid chooser, without going through the org
        // chooser.
        val grid = next(ChooseGridActivity::class.java)
        listOf("相山区", "南湖街道", "南湖社区", "锦绣家园网格").forEach { grid.node(R.id.choose_grid_auth_rv, it) }
        grid.tap(R.id.choose_auth_action)
        // Waits until the locally stored user carries the new address, which marks the save as
        // done.
        idleUntil { PartyUserManager.getInstance().userInfo?.address == "锦绣家园2栋" }
        later(600)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val info = myInfo(userId)
        // Address and grid take the new values, while skills and type stay as they were seeded.
        assertEquals(listOf("锦绣家园2栋", "绘画|摄影", "3", "锦绣家园网格"), listOf(info.address, info.skill, info.type, info.gridName))
    }
}
