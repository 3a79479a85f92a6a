/*
 * Shows a list of party branch organisations for a grid, narrowed by a town picker and a community
 * picker that each open as a drop-down popup. The chosen town and community ids live in two
 * fields, and getGridPartyList turns them into one grid id to request from the view model. Both
 * option lists are filled from view model data with an "all" entry put first, and a picker asks
 * for its data and then opens itself when its list is still empty. Picking a town resets the
 * community choice and reloads the community options for that town. Clicks on a list item open the
 * detail page, a map-app chooser or the phone dialer.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.CommonOptionBean
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.adapter.MemberAdapter
import com.evrefen.hbdj.tab_service.adapter.ChooseOptionAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

/**
 * 网格党支部页面
 */
class GridPartyActivity : BaseVMActivity<GridPartyViewModel>(), MemberAdapter.MemberClickListener {

    /**
     * DEFAULT_GRID_ID is the grid requested when no specific town or community is chosen. Both
     * "all" ids are -100 and mark the "all" entry put at the top of each option list.
     */
    companion object {
        const val DEFAULT_GRID_ID = 1
        const val ALL_STREET_ID = -100
        const val ALL_COMMUNITY_ID = -100

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GridPartyActivity::class.java))
        }
    }

    /**
     * Null means no town is chosen. Choosing "all" sets this back to null, so it never holds
     * ALL_STREET_ID.
     */
    private var mCurrentTownId: Int? = null
    /**
     * Null and ALL_COMMUNITY_ID both mean no specific community. Choosing a new town sets this to
     * ALL_COMMUNITY_ID, and choosing "all" sets it to null.
     */
    private var mCurrentCommunityId: Int? = null

    /**
     * Built once on first use and kept for later opens, unlike the community window, which is
     * rebuilt each time.
     */
    private var mTownChooseWindow: PopupWindow? = null
    private val mTownList = ArrayList<CommonOptionBean>()
    private var mCommunityChooseWindow: PopupWindow? = null
    private val mCommunityList = ArrayList<CommonOptionBean>()


    override fun providerVMClass(): Class<GridPartyViewModel> {
        return GridPartyViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_grid_party
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.grid_party_rv
    }


    override fun initView() {
        setToolbarTitle("网格党支部")

        findViewById<FrameLayout>(R.id.current_town_fl).setOnClickListener {
            showChooseTownMenu()
        }
        findViewById<FrameLayout>(R.id.current_community_fl).setOnClickListener {
            showChooseCommunityMenu()
        }
    }

    /**
     * The layout manager is set before any data arrives. Both option lists are loaded at once
     * without opening a popup, so a later tap can open its menu straight from the filled lists.
     * With no town yet, the community list gets only its "all" entry.
     */
    override fun initData() {
        findViewById<RecyclerView>(R.id.grid_party_rv).layoutManager = LinearLayoutManager(this)

        getGridPartyList()
        getTownOptionsList(false)
        getCommunityOptionsList(false)
    }

    /**
     * Picks the narrowest real choice. For example, town 7 with community -100 asks for grid 7,
     * town 7 with community 12 asks for 12, and no choice asks for 1. Every call observes the
     * result again and sets a fresh adapter, replacing the one shown before.
     */
    private fun getGridPartyList() {
        getViewModel().getOrgsByParentGridId(
            mCurrentCommunityId.takeIf { it != null && it != ALL_COMMUNITY_ID }
                ?: mCurrentTownId.takeIf { it != null && it != ALL_STREET_ID }
                ?: DEFAULT_GRID_ID
        ).observe(this, object : Observer<List<MemberOrgBean>> {
            override fun onChanged(list: List<MemberOrgBean>) {
                // An empty result switches the page to its empty state and leaves the old adapter
                // in place.
                if (list.isEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    val adapter = MemberAdapter(list, false)
                    adapter.mMemberClickListener = this@GridPartyActivity
                    findViewById<RecyclerView>(R.id.grid_party_rv).adapter = adapter
                }
            }
        })
    }

    /**
     * 点击选项时要弹出街道或社区选择菜单：如果已经有了缓存数据，直接弹菜单；否则获取数据才弹菜单
     */

    private fun getTownOptionsList(intentShowPopup: Boolean) {
        // Rebuilds the town list on each update, so repeated updates do not add duplicate entries.
        // When the call came from showChooseTownMenu, the menu is opened again once the list has
        // items, so it no longer fetches.
        getViewModel().getGridsByLevel().observe(this, object : Observer<List<MemberGridBean>> {
            override fun onChanged(list: List<MemberGridBean>) {
                mTownList.clear()
                list.forEach {
                    mTownList.add(CommonOptionBean(it.id, it.name))
                }
                mTownList.add(0, CommonOptionBean(ALL_STREET_ID, "全部"))

                if (intentShowPopup) {
                    showChooseTownMenu()
                }
            }
        })
    }

    private fun getCommunityOptionsList(intentShowPopup: Boolean) {
        // Communities can only be listed under one specific town. With no town or "all", the list
        // holds just the "all" entry, which also keeps showChooseCommunityMenu from fetching
        // again.
        if (mCurrentTownId != null && mCurrentTownId != ALL_STREET_ID) {
            getViewModel().getGridChildren(mCurrentTownId!!)
                .observe(this, object : Observer<List<GridChildBean>> {
                    override fun onChanged(list: List<GridChildBean>) {
                        mCommunityList.clear()
                        list.forEach {
                            mCommunityList.add(CommonOptionBean(it.gridId, it.name))
                        }
                        mCommunityList.add(0, CommonOptionBean(ALL_COMMUNITY_ID, "全部"))

                        if (intentShowPopup) {
                            showChooseCommunityMenu()
                        }
                    }
                })
        } else {
            mCommunityList.clear()
            mCommunityList.add(0, CommonOptionBean(ALL_COMMUNITY_ID, "全部"))

            if (intentShowPopup) {
                showChooseCommunityMenu()
            }
        }
    }


    override fun onClickMember(item: MemberOrgBean) {
        GridPartyDetailActivity.start(this, item.name, item.orgId, item.gridId)
    }

    /**
     * Both coordinates are needed. LatLng takes latitude first, so the arguments are swapped from
     * this method's order. The index of the tapped row follows the order of the
     * choose_navigation_map array, and an index above 2 does nothing.
     */
    override fun onClickAddress(longitude: Double?, latitude: Double?) {
        if (longitude != null && latitude != null) {
            CustomBottomSheetListDialog.Builder()
                .setItems(
                    resources.getStringArray(R.array.choose_navigation_map),
                    DialogInterface.OnClickListener { dialog, which ->
                        val latLng = LatLng(latitude, longitude)
                        when (which) {
                            0 -> MapUtil.openMapToDaoHang("com.baidu.BaiduMap", latLng, this)
                            1 -> MapUtil.openMapToDaoHang("com.autonavi.minimap", latLng, this)
                            2 -> MapUtil.openMapToDaoHang("com.tencent.map", latLng, this)
                        }
                    }).show(supportFragmentManager)
        } else
            ToastUtil.showCenterToast(this, "无法导航，地址数据有误")
    }

    /**
     * A null or empty number does nothing. ACTION_DIAL only fills in the number in a dialer. A
     * failure to start it, for example when no app handles the intent, is caught and shown as a
     * toast.
     */
    override fun onClickPhone(phoneNum: String?) {
        if (!TextUtils.isEmpty(phoneNum)) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNum")
                startActivity(intent)
            } catch (exc: Exception) {
                exc.printStackTrace()
                ToastUtil.showCenterToast(this, "暂不支持拨打", 0)
            }

        }
    }


    private fun showChooseTownMenu() {
        // With an empty list, this starts the fetch and returns. getTownOptionsList calls back
        // here with data, so the window is only built from a filled list.
        if (mTownChooseWindow == null) {
            if (mTownList.isEmpty()) {
                getTownOptionsList(true)
                return
            } else {
                val rootView = layoutInflater.inflate(R.layout.popup_choose_activity_area, null)

                mTownChooseWindow = PopupWindow(rootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                mTownChooseWindow!!.contentView = rootView
                mTownChooseWindow!!.setBackgroundDrawable(BitmapDrawable())
                mTownChooseWindow!!.isFocusable = true
                mTownChooseWindow!!.isOutsideTouchable = false

                rootView.findViewById<View>(R.id.select_item_outer_view).setOnClickListener {
                    mTownChooseWindow?.dismiss()
                }

                val townRv = rootView.findViewById<RecyclerView>(R.id.area_choose_rv)
                townRv.layoutManager = LinearLayoutManager(this)
                val adapter = ChooseOptionAdapter(mTownList)
                adapter.onClickAreaListener = (object : ChooseOptionAdapter.OnClickOptionListener {
                    override fun onClickArea(bean: CommonOptionBean) {
                        // The community is reset unless the same specific town is picked again.
                        // Picking town 7 while on town 7 keeps the community choice and only
                        // closes the menu.
                        if (!(bean.id != ALL_STREET_ID && bean.id == mCurrentTownId)) {
                            findViewById<TextView>(R.id.current_community_tv).text = "全部"
                            mCurrentCommunityId = null
                        }

                        // "All" clears both ids, so the list falls back to DEFAULT_GRID_ID and the
                        // community options shrink to "all". A different town sets its id, resets
                        // the community to all, reloads the list and fetches that town's
                        // communities.
                        if (bean.id == ALL_STREET_ID) {
                            findViewById<TextView>(R.id.current_town_tv).text = bean.name
                            mCurrentCommunityId = null
                            mCurrentTownId = null
                            getGridPartyList()
                            getCommunityOptionsList(false)
                        } else if (mCurrentTownId == null || mCurrentTownId != bean.id) {
                            findViewById<TextView>(R.id.current_town_tv).text = bean.name
                            mCurrentTownId = bean.id
                            mCurrentCommunityId = ALL_COMMUNITY_ID
                            getGridPartyList()
                            getCommunityOptionsList(false)
                        }
                        mTownChooseWindow?.dismiss()
                    }
                })
                rootView.findViewById<RecyclerView>(R.id.area_choose_rv).adapter = adapter
            }
        }

        // Works as a toggle. A second tap on the town field while the menu is open closes it
        // instead of showing it again.
        if (mTownChooseWindow == null || mTownChooseWindow?.isShowing!!) {
            mTownChooseWindow?.dismiss()
        } else {
            mTownChooseWindow!!.showAsDropDown(findViewById<LinearLayout>(R.id.grid_party_scrim_ll), 0, 0, 0)
        }
    }

    private fun showChooseCommunityMenu() {
        // The old window is thrown away so a new one is built from the current community list,
        // which changes whenever the town changes. So the check below always finds a new window
        // that is not showing yet, and the menu opens on every tap.
        mCommunityChooseWindow?.dismiss()
        mCommunityChooseWindow = null

        if (mCommunityChooseWindow == null) {
            if (mCommunityList.isEmpty()) {
                getCommunityOptionsList(true)
                return
            } else {
                val rootView = layoutInflater.inflate(R.layout.popup_choose_activity_area, null)
                mCommunityChooseWindow = PopupWindow(rootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                mCommunityChooseWindow!!.contentView = rootView
                mCommunityChooseWindow!!.setBackgroundDrawable(BitmapDrawable())
                mCommunityChooseWindow!!.isFocusable = true
                mCommunityChooseWindow!!.isOutsideTouchable = false

                // The window is cleared together with each dismiss so that nothing refers to a
                // closed popup.
                rootView.findViewById<View>(R.id.select_item_outer_view).setOnClickListener {
                    mCommunityChooseWindow?.dismiss()
                    mCommunityChooseWindow = null
                }

                val communityRv = rootView.findViewById<RecyclerView>(R.id.area_choose_rv)
                communityRv.layoutManager = LinearLayoutManager(this)
                val adapter = ChooseOptionAdapter(mCommunityList)
                adapter.onClickAreaListener = (object : ChooseOptionAdapter.OnClickOptionListener {
                    override fun onClickArea(bean: CommonOptionBean) {
                        // Picking "all" sets the id to null, so the list falls back to the town's
                        // grid. Picking the community that is already chosen only closes the menu.
                        if (bean.id == ALL_COMMUNITY_ID) {
                            findViewById<TextView>(R.id.current_community_tv).text = bean.name
                            mCurrentCommunityId = null
                            getGridPartyList()
                        } else if (mCurrentCommunityId == null || mCurrentCommunityId != bean.id) {
                            findViewById<TextView>(R.id.current_community_tv).text = bean.name
                            mCurrentCommunityId = bean.id
                            getGridPartyList()
                        }
                        mCommunityChooseWindow?.dismiss()
                        mCommunityChooseWindow = null
                    }
                })
                rootView.findViewById<RecyclerView>(R.id.area_choose_rv).adapter = adapter
            }
        }

        if (mCommunityChooseWindow == null || mCommunityChooseWindow?.isShowing!!) {
            mCommunityChooseWindow?.dismiss()
            mCommunityChooseWindow = null
        } else {
            mCommunityChooseWindow!!.showAsDropDown(findViewById<LinearLayout>(R.id.grid_party_scrim_ll), 0, 0, 0)
        }
    }


}
