/*
 * Click listeners and one observer for the "mine" tab. Most entry listeners pass through
 * openAfterLogin, which reads PartyUserManager's login flag at tap time and either runs the given
 * open lambda or starts the login screen instead. The avatar listeners differ only in where the
 * avatar URL comes from: captured at construction, read from a held LoginUserResult, or read from
 * PartyUserManager at tap time. Listeners declared as objects hold no state, so one instance can
 * be shared by any number of views. MineInfoObserver writes the three score figures into the
 * fragment's current view.
 */
package com.evrefen.hbdj.main.tab

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.tab_mine.MineAvatarActivity
import com.evrefen.hbdj.tab_mine.MineInfoActivity
import com.evrefen.hbdj.tab_mine.MineMeetingActivity
import com.evrefen.hbdj.tab_mine.MineOpinionActivity
import com.evrefen.hbdj.tab_mine.MineScoreActivity
import com.evrefen.hbdj.tab_mine.MyAllAuditListActivity
import com.evrefen.hbdj.tab_mine.MyCommunityActivity

/**
 * 未登录时先去登录，已登录才打开
 */
private fun openAfterLogin(context: Context, open: (Context) -> Unit) {
    // The flag is read on every tap, so a login or logout after the listener was attached takes
    // effect at once.
    if (PartyUserManager.instance.isLogin) {
        open(context)
    } else {
        // The requested screen is not remembered here; after logging in the user has to tap the
        // entry again.
        LoginAndRegisterActivity.start(context)
    }
}

/**
 * Holds the fragment only to call its logOut on tap; the fragment does the actual work.
 */
internal class LogoutClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.logOut()
    }
}

/**
 * 去补充完整信息
 */
internal object CompleteInfoClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AuthActivity.start(v.context, true)
    }
}

/**
 * Only a second name for the same object, so using either name gives the identical listener
 * instance.
 */
internal typealias ResumeCompleteInfoClickListener = CompleteInfoClickListener

/**
 * 头像：更换头像
 */
internal class AvatarClickListener(private val avatarUrl: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        // The URL is fixed when the listener is built, so a later avatar change shows only once a
        // new listener is attached; a null URL is passed on as "".
        MineAvatarActivity.start(v.context, avatarUrl ?: "")
    }
}

internal class EventAvatarClickListener(private val info: LoginUserResult) : View.OnClickListener {
    override fun onClick(v: View) {
        // info.avatar is read at tap time from the held LoginUserResult, so changes made to that
        // object are seen.
        MineAvatarActivity.start(v.context, info.avatar)
    }
}

/**
 * 读点击时保存的头像
 */
internal object ResumeAvatarClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        MineAvatarActivity.start(v.context, PartyUserManager.instance.avatarUrl ?: "")
    }
}

internal object MineInfoClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MineInfoActivity.start(it) }
    }
}

internal object MeetingClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MineMeetingActivity.start(it) }
    }
}

internal object ScoreClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MineScoreActivity.start(it) }
    }
}

/**
 * 我的审核：预约审核、通知审核
 */
internal object CheckListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MyAllAuditListActivity.start(it) }
    }
}

internal object CommunityClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MyCommunityActivity.start(it) }
    }
}

internal object PrivacyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Opens the web page with no login check, unlike the other entries.
        WebViewActivity.start(
            v.context,
            "https://app.example/manager/app/public/privacy/privacy.html",
            "隐私政策"
        )
    }
}

internal object FeedbackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        openAfterLogin(v.context) { MineOpinionActivity.start(it) }
    }
}

/**
 * 积分：累计、已用（累计减可用）、剩余（可用）
 */
internal class MineInfoObserver(private val fragment: MineFragment) : Observer<LoginUserResult> {
    override fun onChanged(info: LoginUserResult?) {
        // With no view (not yet created or already destroyed) the update is dropped; a null result
        // leaves the old figures on screen.
        val view = fragment.view ?: return
        if (info == null) return
        view.findViewById<TextView>(R.id.mine_total_score_tv).text = info.totalPoint.toString()
        // Example: totalPoint 120 and exchangePoint 45 show total 120, used 75 and remaining 45.
        view.findViewById<TextView>(R.id.mine_used_score_tv).text =
            (info.totalPoint - info.exchangePoint).toString()
        view.findViewById<TextView>(R.id.mine_remained_score_tv).text = info.exchangePoint.toString()
    }
}
