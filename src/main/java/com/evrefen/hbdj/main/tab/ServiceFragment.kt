/*
 * Volunteer-service tab: one RecyclerView whose ConcatAdapter shows a fixed menu row followed by
 * the activity list. The current filter is held in mStreetId and mStatus. Each pick in the area or
 * state popup updates the filter and its label, then calls getActivityList again. That method's
 * observer refills mActivityList in place, because ActivityAdapter holds that same list. The area
 * options are loaded once in initData, with a synthetic "all areas" entry first. Both popups open
 * below serviceScrimLl, and only their own scrim view or an option closes them.
 */
package com.evrefen.hbdj.main.tab

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.R
import com.evrefen.hbdj.databinding.FragmentServiceBinding
import com.evrefen.hbdj.databinding.LayoutVolServiceMenuBinding
import com.evrefen.hbdj.databinding.PopupChooseActivityStateBinding
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.tab_service.ScoreRankActivity
import com.evrefen.hbdj.tab_service.VolTimeRankActivity
import com.evrefen.hbdj.tab_service.VolunteerCircleActivity
import com.evrefen.hbdj.tab_service.VolunteerRequireListActivity
import com.evrefen.hbdj.tab_service.VolunteerServiceListActivity
import com.evrefen.hbdj.tab_service.VolunteerServiceStatisticsActivity
import com.evrefen.hbdj.tab_service.VolunteerWelfareActivity
import com.evrefen.hbdj.tab_service.adapter.ActivityAdapter
import com.evrefen.hbdj.tab_service.adapter.ChooseAreaAdapter

/**
 * 志愿服务：志愿菜单和活动列表，活动可按区域（街道）和状态筛选
 */
class ServiceFragment : BaseVMFragment<ServiceViewModel>() {

    /**
     * Set in initView and cleared in onDestroyView; the popup openers return early while it is
     * null.
     */
    private var mBinding: FragmentServiceBinding? = null
    /**
     * The adapter keeps this instance, so results are cleared and refilled, never replaced by a
     * new list.
     */
    private val mActivityList = arrayListOf<ActivityBean>()
    private var mActivityAdapter: ActivityAdapter? = null
    /**
     * Stays empty until the grid request returns; afterwards its first entry is the synthetic
     * all-areas item with ALL_AREA_ID.
     */
    private val mAreaList = arrayListOf<MemberGridBean>()

    private var mStreetId: Int? = null // null：全部区域
    private var mStatus: Int? = null // null：全部状态，0未开始，1进行中，2已结束

    override fun providerVMClass(): Class<ServiceViewModel> = ServiceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_service

    /**
     * Request errors and completions from the ViewModel are handed to the base-class handlers,
     * with this fragment as lifecycle owner.
     */
    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@ServiceFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@ServiceFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun initView() {
        val binding = FragmentServiceBinding.bind(requireView())
        mBinding = binding
        binding.serviceTabRv.layoutManager = LinearLayoutManager(context)
        val activityAdapter = ActivityAdapter(mActivityList)
        mActivityAdapter = activityAdapter
        // 菜单是列表的第一项，随列表滚动
        binding.serviceTabRv.adapter = ConcatAdapter(ServiceMenuAdapter(), activityAdapter)
        binding.currentAreaFl.setOnClickListener { showChooseAreaWindow() }
        binding.currentStateFl.setOnClickListener { showChooseStateWindow() }
    }

    override fun initData() {
        getActivityList()
        // The observer clears the list before rebuilding it, so a repeated emission does not add a
        // second all-areas entry.
        viewModel.getGridsByType(1).observe(viewLifecycleOwner, Observer {
            mAreaList.clear()
            // Synthetic entry; its ALL_AREA_ID is turned back into a null street filter when
            // picked, and its other fields stay null.
            mAreaList.add(MemberGridBean(ALL_AREA_ID, "全部区域", null, null, null, null, null, null, null, null, null, null, null))
            it?.let { streets -> mAreaList.addAll(streets) }
        })
    }

    private fun getActivityList() {
        // Sends the current street and status filter (null meaning no filter for that field); runs
        // once from initData and again after every popup pick.
        viewModel.getActivityList(null, mStreetId, mStatus).observe(viewLifecycleOwner, Observer {
            mActivityList.clear()
            it?.let { list -> mActivityList.addAll(list) }
            mActivityAdapter?.notifyDataSetChanged()
        })
    }

    private fun newPopupWindow(binding: FragmentServiceBinding, root: View): PopupWindow {
        // The focusable flag lets the popup take touches and key events. Outside touches do not
        // dismiss it, so each popup wires its own scrim view to dismiss.
        val window = PopupWindow(root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(BitmapDrawable())
        window.isOutsideTouchable = false
        // Full width, dropped directly below the scrim anchor with no offset.
        window.showAsDropDown(binding.serviceScrimLl, 0, 0)
        return window
    }

    private fun showChooseAreaWindow() {
        val binding = mBinding ?: return
        // 区域列表（initData里请求）还没取到时不弹出
        if (mAreaList.isEmpty()) return
        // 与 GridPartyActivity 一样按 id 取视图（布局里遮罩的 id 是 select_item_outer_view）
        val root = layoutInflater.inflate(R.layout.popup_choose_activity_area, null)
        val areaChooseRv = root.findViewById<RecyclerView>(R.id.area_choose_rv)
        areaChooseRv.layoutManager = LinearLayoutManager(context)
        val adapter = ChooseAreaAdapter(mAreaList)
        val window = newPopupWindow(binding, root)
        // Tapping the scrim area closes the popup without changing the filter.
        root.findViewById<View>(R.id.select_item_outer_view).setOnClickListener { window.dismiss() }
        adapter.onClickAreaListener = object : ChooseAreaAdapter.OnClickAreaListener {
            override fun onClickArea(bean: MemberGridBean) {
                window.dismiss()
                binding.currentAreaTv.text = bean.name
                // Example: picking the all-areas item (id -100) sets mStreetId to null; picking a
                // street with id 5 sets it to 5. Then the list is fetched again.
                mStreetId = if (bean.id == ALL_AREA_ID) null else bean.id
                getActivityList()
            }
        }
        // The adapter is attached only after its click listener is set.
        areaChooseRv.adapter = adapter
    }

    private fun showChooseStateWindow() {
        val binding = mBinding ?: return
        val popup = PopupChooseActivityStateBinding.inflate(layoutInflater)
        val window = newPopupWindow(binding, popup.root)
        popup.selectStateOuterView.setOnClickListener { window.dismiss() }
        // Maps each option view to the status it selects; null is the all-states option, matching
        // the codes listed on mStatus.
        val states = mapOf<TextView, Int?>(
            popup.stateAllTv to null,
            popup.stateNotStartTv to 0,
            popup.stateGoingTv to 1,
            popup.stateEndedTv to 2
        )
        states.forEach { (stateTv, status) ->
            stateTv.setOnClickListener {
                window.dismiss()
                // The all option gets fixed label text; any other option copies the tapped view's
                // own text into the current-state label.
                binding.currentStateTv.text = if (status == null) "全部状态" else stateTv.text
                mStatus = status
                getActivityList()
            }
        }
    }

    /**
     * The binding is dropped before super so a popup opened afterwards finds it null and does
     * nothing.
     */
    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /**
     * 志愿菜单：志愿圈、公益兑换、需求清单、积分排行、志愿服务（服务日志或服务统计）、时长排行
     */
    private class ServiceMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Always exactly one row: the menu that sits above the activities.
         */
        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Listeners are set once when the row is created; the menu has no data, so
            // onBindViewHolder stays empty.
            val menu = LayoutVolServiceMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            menu.volCircleLl.setOnClickListener { VolunteerCircleActivity.start(it.context) }
            menu.volGiftLl.setOnClickListener { VolunteerWelfareActivity.start(it.context) }
            menu.volRequireLl.setOnClickListener { VolunteerRequireListActivity.start(it.context) }
            menu.volScoreLl.setOnClickListener { ScoreRankActivity.start(it.context) }
            // 组织管理员进入服务统计，其他人进入服务列表和日志
            menu.volServiceLl.setOnClickListener {
                // The org-manager flag is read on each tap, not when the row is created.
                if (PartyUserManager.getInstance().userBeOrgManager) VolunteerServiceStatisticsActivity.start(it.context)
                else VolunteerServiceListActivity.start(it.context)
            }
            menu.volTimeLl.setOnClickListener { VolTimeRankActivity.start(it.context) }
            return object : RecyclerView.ViewHolder(menu.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    companion object {
        /**
         * Sentinel id for the all-areas entry; it must never equal a real street id, or that
         * street could not be chosen as a filter.
         */
        const val ALL_AREA_ID = -100
    }
}
