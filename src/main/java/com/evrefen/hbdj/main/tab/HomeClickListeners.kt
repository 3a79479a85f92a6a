package com.evrefen.hbdj.main.tab

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.evrefen.hbdj.R
import com.evrefen.hbdj.hybird.WebViewActivity
import com.evrefen.hbdj.model.BannerBean
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgDetailActivity
import com.evrefen.hbdj.tab_home.GridPartyActivity
import com.evrefen.hbdj.tab_home.MeetingClassActivity
import com.evrefen.hbdj.tab_home.MeetingDetailActivity
import com.evrefen.hbdj.tab_home.NotificationListActivity
import com.evrefen.hbdj.tab_home.StatisticsActivity
import com.evrefen.hbdj.tab_home.StructTreeActivity
import com.evrefen.hbdj.tab_home.TodoTaskActivity
import com.evrefen.hbdj.tab_home.WarningDetailActivity
import com.evrefen.hbdj.widget.CyclerViewPager
import com.google.android.material.tabs.TabLayout

/**
 * 首页待办卡片：会议，按relationId打开会议详情
 */
internal class MeetingClick(private val taskBean: TodoTaskBean) : View.OnClickListener {
    /**
     * The context comes from the clicked view, so the listener keeps no activity reference of its
     * own.
     */
    override fun onClick(v: View) {
        MeetingDetailActivity.start(v.context, taskBean.relationId)
    }
}

/**
 * 首页待办卡片：民情处理，按relationId打开民情详情
 */
internal class PublicIssueClick(private val taskBean: TodoTaskBean) : View.OnClickListener {
    override fun onClick(v: View) {
        PeopleMsgDetailActivity.start(v.context, taskBean.relationId)
    }
}

/**
 * 首页待办卡片：组织生活预警，按taskId打开预警详情
 */
internal class OrgWarningClick(private val taskBean: TodoTaskBean) : View.OnClickListener {
    override fun onClick(v: View) {
        WarningDetailActivity.start(v.context, taskBean.taskId)
    }
}

/**
 * 待办标题行：打开全部待办
 */
internal class TaskTitleClick(private val taskBean: TodoTaskBean) : View.OnClickListener by TodoTaskClickListener

/**
 * Stateless, so one object serves every row, and TaskTitleClick hands its onClick here by
 * delegation.
 */
internal object TodoTaskClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        TodoTaskActivity.start(v.context)
    }
}

internal object NoticeMoreClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        NotificationListActivity.start(v.context)
    }
}

/**
 * 置顶新闻填入首页轮播图（loadBannerData已清空bannerList），点击打开新闻
 */
internal class BannerObserver(private val fragment: HomeFragment) : Observer<List<PostBean>> {
    override fun onChanged(posts: List<PostBean>?) {
        // Returns early when the fragment has no view, before it is created or after it is gone,
        // so a late emission adds nothing to bannerList.
        val bannerVp = fragment.view?.findViewById<CyclerViewPager>(R.id.home_banner_vp) ?: return
        // Banners are numbered from 0 in post order, and a missing cover image becomes an empty
        // string; a null list adds nothing, but the pager is still set up with whatever bannerList
        // holds.
        posts?.forEachIndexed { i, post ->
            fragment.bannerList.add(BannerBean(i, post.title, post.coverImage ?: "", post.url))
        }
        // getOrNull keeps an out-of-range position from throwing, and a banner without a url opens
        // nothing.
        bannerVp.setItemClickListener { position ->
            fragment.bannerList.getOrNull(position)?.let { banner ->
                banner.url?.let { WebViewActivity.start(bannerVp.context, it, banner.title ?: "") }
            }
        }
        bannerVp.setIsAutoPlay(true)
        // The click listener, autoplay and data are all set again on every emission.
        bannerVp.setData(fragment.bannerList)
    }
}

/**
 * 选中的新闻标签加粗
 */
internal class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        setBold(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setBold(tab, false)
    }

    /**
     * A reselected tab keeps the bold style it got when first selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
        // Every TextView child of the tab's view changes typeface, and other children are skipped.
        for (i in 0 until tab.view.childCount) {
            (tab.view.getChildAt(i) as? TextView)?.typeface =
                if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}

/**
 * 通知滚动条的文字
 */
internal class TextSwitcherFactory(private val fragment: HomeFragment) : ViewSwitcher.ViewFactory {
    /**
     * requireContext() throws when the fragment is detached, so the switcher can only build its
     * views while the fragment is attached; one line with an ellipsis keeps a long notice from
     * growing the row.
     */
    override fun makeView(): View {
        val textView = TextView(fragment.requireContext())
        textView.textSize = 14f
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_333333))
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.ellipsize = android.text.TextUtils.TruncateAt.END
        return textView
    }
}

/**
 * 组织架构
 */
internal class StructurePermit(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    subjectTitle: Int,
    isBelongOrg: Boolean,
    userOrgLevel: String?
) : () -> Unit {
    override fun invoke() {
        // When the check fails, the tap does nothing and shows no message.
        if (fragment.isXiangShanMember()) StructTreeActivity.start(activity)
    }
}

/**
 * 组织生活：组织管理员打开图表页
 */
internal class OrgLifePermit(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    subjectTitle: Int,
    private val isBelongOrg: Boolean,
    userOrgLevel: String?
) : () -> Unit {
    override fun invoke() {
        // isBelongOrg is the only constructor value kept, and it is passed on to the meeting page.
        if (fragment.isXiangShanMember()) MeetingClassActivity.start(activity, isBelongOrg)
    }
}

/**
 * 工作统计
 */
internal class StasticsPermit(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment,
    subjectTitle: Int,
    isBelongOrg: Boolean,
    userOrgLevel: String?
) : () -> Unit {
    override fun invoke() {
        // Gated by the same membership check as the two entries above.
        if (fragment.isXiangShanMember()) StatisticsActivity.start(activity)
    }
}

/**
 * 网格力量
 */
internal class GridPartPermit(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        // Opens without the membership check that the three entries above perform.
        GridPartyActivity.start(activity)
    }
}

/**
 * 民情日志
 */
internal class PeopleMsgPermit(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        PeopleMsgActivity.start(activity)
    }
}
