/*
 * Runs the home tab: a grid of feature shortcuts whose set depends on the user type, a pager of
 * three titled tabs, a to-do card showing the first pending task with a count, a notice strip that
 * rotates notification titles every three seconds, and a banner news load. Task and notice data
 * are reloaded from the view model on resume, when the fragment is shown again and on EventBus
 * events, and their views are hidden while nobody is logged in. Shortcut clicks go through
 * onCLick, which gates each feature by login, identity verification and, for some, account review
 * status before running a permit action or switching the host's tab.
 */
package com.evrefen.hbdj.main.tab

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.login.AuthActivity
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.main.FragmentChangeListener
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.BannerBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.SubjectBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.model.event.JPushLoginEvent
import com.evrefen.hbdj.tab_home.RedMapActivity
import com.evrefen.hbdj.tab_home.adapter.HomePagerAdapter
import com.evrefen.hbdj.tab_home.adapter.SubjectAdapter
import com.evrefen.hbdj.utils.ConvertUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.ShadowDrawable
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页模块
 */
class HomeFragment : BaseVMFragment<HomeViewModel>(), SubjectAdapter.OnSubjectClickListener {

    /**
     * Created in initData over subjectList; it is null on the first updateSubjectData call, so
     * that call skips the notify.
     */
    private var mSubjectAdapter: SubjectAdapter? = null
    /**
     * Looked up in onViewCreated; every notice title shown goes through it.
     */
    private var mTextSwitcher: TextSwitcher? = null

    /**
     * Titles handed to HomePagerAdapter, shown by the TabLayout linked to the pager in initView.
     */
    private val postTitles = arrayOf("党建要闻", "相山动态", "党建擂台")

    /**
     * Titles the notice rotation cycles through; cleared and rebuilt on each notification list
     * emission.
     */
    private val mWarningTextList: MutableList<String> = mutableListOf()
    /**
     * Step counter of the rotation: the shown title is index modulo the list size, and index
     * returns to 0 once it equals the size.
     */
    private var index = 0
    val bannerList = arrayListOf<BannerBean>()
    /**
     * Backs the shortcut grid; updateSubjectData clears and refills it in place.
     */
    private val subjectList = arrayListOf<SubjectBean>()

    /**
     * Host asked for tab switches; null if the host does not implement the interface or after
     * detach, which turns changeTab calls into no-ops.
     */
    private var fragmentChangeListener: FragmentChangeListener? = null

    override fun providerVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Routes view model error and completion emissions to the inherited handlers, observed with
     * the fragment itself as lifecycle owner.
     */
    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@HomeFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@HomeFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentChangeListener) {
            fragmentChangeListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its former activity.
        fragmentChangeListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView; the handlers call requireView, which throws
        // when there is no view, so subscriptions live only while the view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the super call so any setup the base onViewCreated triggers already
        // finds the switcher.
        mTextSwitcher = view.findViewById(R.id.home_text_switcher)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Fills the subject list from the stored user type before the adapter is built, so the grid
     * starts populated; rerun on a logout JPushLoginEvent, which replaces the adapter each time.
     */
    override fun initData() {
        updateSubjectData(PartyUserManager.getInstance().userType)
        mSubjectAdapter = SubjectAdapter(subjectList)
        mSubjectAdapter!!.itemListener = this
        requireView().findViewById<RecyclerView>(R.id.home_subject_rv).adapter = mSubjectAdapter
        loadTaskInfo()
        loadNoticeInfo()
        //获取优秀头条
        loadBannerData()
    }

    /**
     * Not logged in: the to-do card, first-task card and count badge are hidden without a request.
     * Logged in: observes the task list and shows or hides those three views together.
     */
    private fun loadTaskInfo() {
        if (!PartyUserManager.getInstance().isLogin()) {//未登录
            requireView().findViewById<ConstraintLayout>(R.id.home_todo_task_cl)?.isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)?.isVisible =
                false
            requireView().findViewById<TextView>(R.id.home_task_status_count_tv).isVisible = false

        } else {
            // Observed with the view lifecycle so updates stop when the view is destroyed; a null
            // or empty list hides the same three views as the logged-out branch.
            viewModel.getMyTask().observe(viewLifecycleOwner, Observer<List<TodoTaskBean>?> { todoList ->
                if (todoList.isNullOrEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.home_todo_task_cl)?.isVisible =
                        false
                    requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)?.isVisible =
                        false
                    requireView().findViewById<TextView>(R.id.home_task_status_count_tv).isVisible =
                        false
                } else {
                    // The shadow background is applied only while attached to an activity; it is
                    // offset 2 downward with a 4dp radius.
                    activity?.let {
                        ShadowDrawable.Builder(it)
                            .setBackgroundColor(R.color.color_ffffff)
                            .setBackgroundRadius(ConvertUtil.dp2px(it, 4f))
                            .setShadowRadius(ConvertUtil.dp2px(it, 4f))
                            .setShadowColor(R.color.color_1a000000)
                            .offsetX(0)
                            .offsetY(2)
                            .into(requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl))
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.home_todo_task_cl)?.isVisible =
                        true
                    requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)?.isVisible =
                        true
                    requireView().findViewById<TextView>(R.id.home_task_status_count_tv).isVisible =
                        true
                    // Badge is capped: 120 tasks show "99+", 7 tasks show "7".
                    if (todoList.size > 99) {
                        requireView().findViewById<TextView>(R.id.home_task_status_count_tv).text =
                            "99+"
                    } else {
                        requireView().findViewById<TextView>(R.id.home_task_status_count_tv).text =
                            todoList.size.toString()
                    }
                    // Only the first task is shown; its type picks the labels and the card click
                    // handler. Types other than 1, 2 and 3 change none of the texts or the card
                    // listener, but the title row listener below is still bound.
                    todoList.firstOrNull()?.let { taskBean ->
                        when (taskBean.type) {
                            1 -> {
                                requireView().findViewById<TextView>(R.id.home_task_title_tv)
                                    .requestFocus()
                                requireView().findViewById<TextView>(R.id.home_task_title_tv).text =
                                    taskBean.title
                                requireView().findViewById<TextView>(R.id.home_task_begin_time_tv).text =
                                    "会议时间：" + taskBean.taskTime
                                requireView().findViewById<TextView>(R.id.home_task_address_tv).text =
                                    "会议地点：" + taskBean.address
                                requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)
                                    .setOnClickListener(MeetingClick(taskBean))
                            }
                            // Feedback tasks reuse the meeting fields: taskTime becomes the
                            // feedback time and address the feedback place.
                            2 -> {
                                requireView().findViewById<TextView>(R.id.home_task_title_tv).text =
                                    "民情处理"
                                //会议时间 ---->反馈时间
                                //地点 ---->反馈地点
                                requireView().findViewById<TextView>(R.id.home_task_begin_time_tv).text =
                                    "反馈时间：" + taskBean.taskTime
                                requireView().findViewById<TextView>(R.id.home_task_address_tv).text =
                                    "反馈地点：" + taskBean.address
                                requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)
                                    .setOnClickListener(PublicIssueClick(taskBean))
                            }
                            // The title line holds a fixed label here, so the task's own title
                            // moves into the second detail line as the warning text.
                            3 -> {
                                requireView().findViewById<TextView>(R.id.home_task_title_tv).text =
                                    "组织生活预警"
                                //会议时间 ---->通知时间
                                //地点 ---->预警信息
                                requireView().findViewById<TextView>(R.id.home_task_begin_time_tv).text =
                                    "通知时间：" + taskBean.taskTime
                                requireView().findViewById<TextView>(R.id.home_task_address_tv).text =
                                    "预警信息：" + taskBean.title
                                requireView().findViewById<ConstraintLayout>(R.id.home_todo_first_task_cl)
                                    .setOnClickListener(OrgWarningClick(taskBean))
                            }
                        }

                        // Bound for every task, whatever its type.
                        requireView().findViewById<LinearLayout>(R.id.home_task_title_ll)
                            .setOnClickListener(TaskTitleClick(taskBean))
                    }
                }
            })
        }
    }

    /**
     * Not logged in hides the notice strip; otherwise each emission of the notification list shows
     * or hides it and restarts the rotation.
     */
    private fun loadNoticeInfo() {
        if (!PartyUserManager.getInstance().isLogin()) {//未登录
            requireView().findViewById<ConstraintLayout>(R.id.home_notice_cl)?.isVisible = false
        } else {
            viewModel.getAllNotificationList().observe(viewLifecycleOwner, Observer { allNotice ->
                if (allNotice.isNullOrEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.home_notice_cl)?.isVisible =
                        false
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.home_notice_cl)?.isVisible =
                        true
                    // Rebuilt from scratch so titles from an earlier emission do not linger in the
                    // rotation.
                    mWarningTextList.clear()
                    allNotice.forEach { mWarningTextList.add(it.title) }
                    allNotice.firstOrNull()?.let {
                        // The first title is set at once rather than waiting three seconds for the
                        // first rotation step.
                        mTextSwitcher?.setText(it.title)
                    }
                    // Rotation starts only with two or more titles; a single title stays static.
                    startFlipping()
                }
            })
        }
    }

    /**
     * User type "3" gets six shortcuts; any other value, null included, gets ten. With the
     * five-column grid, ten fill two rows, six fill one row plus one cell.
     */
    private fun updateSubjectData(userType: String?) {
        when (userType) {
            "3" -> {
                subjectList.clear()
                subjectList.add(SubjectBean(R.mipmap.red_map, R.string.home_red_map))
                subjectList.add(SubjectBean(R.mipmap.volunteer, R.string.home_volunteer))
                subjectList.add(SubjectBean(R.mipmap.area_building, R.string.home_area_build))
                subjectList.add(SubjectBean(R.mipmap.grid_part, R.string.home_grid_part))
                subjectList.add(SubjectBean(R.mipmap.people_msg, R.string.home_people_msg))
                subjectList.add(SubjectBean(R.mipmap.group_service, R.string.home_field))
                mSubjectAdapter?.notifyDataSetChanged()
            }
            else -> {
                subjectList.clear()
                subjectList.add(SubjectBean(R.mipmap.organization, R.string.home_structure))
                subjectList.add(SubjectBean(R.mipmap.meeting_class, R.string.home_org_life))
                subjectList.add(SubjectBean(R.mipmap.area_building, R.string.home_area_build))
                subjectList.add(SubjectBean(R.mipmap.wisdom, R.string.home_wisdom))
                subjectList.add(SubjectBean(R.mipmap.stastics, R.string.home_stastics))
                subjectList.add(SubjectBean(R.mipmap.red_map, R.string.home_red_map))
                subjectList.add(SubjectBean(R.mipmap.volunteer, R.string.home_volunteer))
                subjectList.add(SubjectBean(R.mipmap.people_msg, R.string.home_people_msg))
                subjectList.add(SubjectBean(R.mipmap.grid_part, R.string.home_grid_part))
                subjectList.add(SubjectBean(R.mipmap.group_service, R.string.home_field))
                mSubjectAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * The list is emptied before the new observation, observed with the fragment rather than the
     * view lifecycle.
     */
    private fun loadBannerData() {
        bannerList.clear()
        viewModel.getBannerTopNews().observe(this, BannerObserver(this))
    }

    /**
     * Showing a hidden fragment does not call onResume, so task and notice data are refreshed here
     * as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadTaskInfo()
            loadNoticeInfo()
        }
    }

    override fun initView() {
        // Five columns per row for the shortcut grid.
        requireView().findViewById<RecyclerView>(R.id.home_subject_rv).layoutManager =
            GridLayoutManager(context, 5)
        requireView().findViewById<ViewPager>(R.id.home_tab_vp).adapter =
            HomePagerAdapter(postTitles, childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.home_tab_layout)
            .setupWithViewPager(requireView().findViewById(R.id.home_tab_vp))

        requireView().findViewById<ConstraintLayout>(R.id.home_todo_task_cl)
            .setOnClickListener(TodoTaskClickListener)
        requireView().findViewById<ImageView>(R.id.home_notice_more)
            .setOnClickListener(NoticeMoreClickListener)

        requireView().findViewById<TabLayout>(R.id.home_tab_layout)
            .addOnTabSelectedListener(TabSelectedListener())

        mTextSwitcher?.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        mTextSwitcher?.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
        // The factory creates the switcher's text views that setText fills, so it must be set
        // before any notice title is shown.
        mTextSwitcher?.setFactory(TextSwitcherFactory(this))
    }

    /**
     * Read by the runnable; once false, a pending run returns without showing text or
     * rescheduling.
     */
    private var isFlipping = false

    /**
     * Removing pending callbacks first means repeated calls from each emission or resume leave
     * just one post queued, three seconds ahead.
     */
    fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Same size condition as startFlipping; clearing the flag also stops a run already dequeued
     * from rescheduling.
     */
    fun stopFlipping() {
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Handler() binds to the looper of the thread constructing the fragment, so the runnable
     * touches the switcher there.
     */
    private val handler = Handler()
    /**
     * One rotation step. With three titles, starting at 0: index 1 shows item 1, index 2 shows
     * item 2, index 3 shows item 3 % 3 = 0 and resets index to 0.
     */
    private val runnable = Runnable {
        if (!isFlipping) return@Runnable
        ++index
        mTextSwitcher?.setText(mWarningTextList[index % mWarningTextList.size])
        // The modulo above keeps the lookup in range even when index exceeds a list that shrank
        // since the last step.
        if (index == mWarningTextList.size) {
            index = 0
        }
        // Reschedules the next step three seconds later through the same guarded path.
        startFlipping()
    }


    /**
     * Reloads on each resume; the rotation restarts only after the notice data emits again with
     * two or more titles.
     */
    override fun onResume() {
        super.onResume()
        loadTaskInfo()
        loadNoticeInfo()
    }

    /**
     * Rotation stops while not visible, so no text changes run in the background.
     */
    override fun onStop() {
        super.onStop()
        stopFlipping()
    }

    /**
     * subjectTitle is the string resource id of a grid entry, matched against the ids
     * updateSubjectData places in the list. Each branch picks a gate: checkLoginAndAuth,
     * checkLoginAndAuth2, a plain login check or none, then runs the permit action or switches the
     * host tab.
     */
    override fun onCLick(subjectTitle: Int) {
        // Read once up front and passed only to the structure, organisation life and statistics
        // permits.
        val isBelongOrg = PartyUserManager.getInstance().getUserBeOrgManager()//是否为组织管理员
        val userOrgLevel = PartyUserManager.getInstance().getUserOrgManagerLevel()//用户的组织管理层级
        activity?.apply {
            when (subjectTitle) {
                R.string.home_structure -> {//组织架构
                    checkLoginAndAuth(
                        this,
                        StructurePermit(this, this@HomeFragment, subjectTitle, isBelongOrg, userOrgLevel)
                    )

                }
                R.string.home_org_life -> {//组织生活
                    checkLoginAndAuth(
                        this,
                        OrgLifePermit(this, this@HomeFragment, subjectTitle, isBelongOrg, userOrgLevel)
                    )
                }

                R.string.home_stastics -> {//工作统计
                    checkLoginAndAuth(
                        this,
                        StasticsPermit(this, this@HomeFragment, subjectTitle, isBelongOrg, userOrgLevel)
                    )
                }
                R.string.home_red_map -> {//红色地图
                    // Opened directly, with no login or verification check.
                    RedMapActivity.start(this)
                }
                R.string.home_grid_part -> {//网格力量
                    // Login and verification only; account review status is not checked here.
                    checkLoginAndAuth2(
                        this,
                            GridPartPermit(this)
                    )
                }
                R.string.home_field -> {
                    checkLoginAndAuth2(
                        this,
                            FieldPermit(this)
                    )
                }
                R.string.home_people_msg -> {//民情日志
                    checkLoginAndAuth(
                        this,
                        PeopleMsgPermit(this)
                    )
                }
                R.string.home_wisdom -> {//智慧人社

                    checkLoginAndAuth(
                        this,
                        WisdomPermit(this)
                    )
                }
                R.string.home_area_build -> {//区域共建
                    // Requires login but not verification; tab index 1 on the host.
                    if (PartyUserManager.getInstance().isLogin()) {
                        fragmentChangeListener?.changeTab(1)//区域共建
                    } else {
                        LoginAndRegisterActivity.start(this)
                    }

                }
                R.string.home_volunteer -> {
                    // Full gate including account status, then switches the host to tab index 2.
                    checkLoginAndAuth(this, {
                        fragmentChangeListener?.changeTab(2)
                    })
                }
                else -> {
                    // Any title not matched above gets login and verification checks only.
                    checkLoginAndAuth2(
                        this,
                            DefaultPermit(this)
                    )
                }
            }
        }
    }
    /**
     * 接收EventBus修改用户/社区类型
     */
    @Subscribe
    fun onEvent(info: LoginUserResult) {
        // Default thread mode, so this runs on the thread that posted the event. The grid is
        // rebuilt from the event's type, not from the stored user type.
        loadTaskInfo()
        updateSubjectData(info.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JPushLoginEvent) {
        // Only events with actionLogin false rerun the full data setup: subject list, new adapter,
        // tasks, notices and banner.
        if (event.actionLogin.not()) {
            initData()
        }
    }

    /**
     * Not logged in opens the login screen; logged in but unverified opens verification. Verified
     * users whose cached status is neither 0 nor 2 pass at once; status 0 or 2 triggers a fresh
     * user fetch before deciding.
     */
    private fun checkLoginAndAuth(context: Context, permit: () -> Unit) {
        if (PartyUserManager.getInstance().isLogin()) {
            if (!PartyUserManager.getInstance().isUserVerified()) {
                AuthActivity.start(context)
            } else {
                //无限制 或者用户有权限
                if ((PartyUserManager.getInstance().getUserStatus() != 0) &&
                    (PartyUserManager.getInstance().getUserStatus() != 2)
                ) {
                    // Reached for any cached status other than 0 and 2.
                    permit()
                } else {
                    //获取最新的用户信息再判断权限
                    val userId = PartyUserManager.getInstance().getUserId()
                    // With an empty or null user id nothing happens: no toast, no permit.
                    if (!TextUtils.isEmpty(userId)) {
                        // The fetched info is stored before deciding, so a cached status of 0 that
                        // the server now reports as 1 is saved and the permit runs.
                        viewModel.getMineInfo(userId!!, "")
                            .observe(this, Observer<LoginUserResult> { result ->
                                PartyUserManager.getInstance().setUserInfo(result)
                                if ((result.status == 0) || (result.status == 2)) {
                                    val default = if (result.status == 0) {
                                        "您的账户还在审核中，暂无权查看"
                                    } else {
                                        "您的账户已被驳回，如有疑问请联系管理员"

                                    }
                                    // The server's hintMsg takes precedence; the status-specific
                                    // default text is used only when it is null.
                                    ToastUtil.showCenterToast(
                                        this@HomeFragment.context, result.hintMsg ?: default
                                    )
                                } else {
                                    permit()
                                }
                            })
                    }
                }
            }
        } else {
            LoginAndRegisterActivity.start(context)
        }
    }

    /**
     * Same login and verification gate as checkLoginAndAuth, but without any account status check
     * or user refresh.
     */
    private fun checkLoginAndAuth2(context: Context, permit: () -> Unit) {
        if (PartyUserManager.getInstance().isLogin()) {
            if (!PartyUserManager.getInstance().isUserVerified()) {
                AuthActivity.start(context)
            } else {
                permit()
            }
        } else {
            LoginAndRegisterActivity.start(context)
        }
    }

    /**
     * 判断是否属于相山区管理
     */
    internal fun isXiangShanMember(): Boolean {
        // A missing user or an empty orgPath returns true. Otherwise the path is split on "/" and
        // only its first segment is tested: "相山区/x" passes, while a path starting with "/" has an
        // empty first segment, shows the toast and returns false.
        val user = PartyUserManager.getInstance().getUserInfo()
        user?.let {
            val orgPath = it.orgPath//用户组织路径
            if (!orgPath.isNullOrEmpty()) {
                val pathList = orgPath.split("/")
                if (pathList.isEmpty()) return true
                if (pathList[0].contains("相山区").not()) {//第一个父级不属于相山区
                    ToastUtil.showCenterToast(context, "您非相山区组织成员，不可查看")
                    return false
                }
            }
        }
        return true
    }


}
