/*
 * Lists the organisation grids of one level and mirrors them as markers on a map model shared
 * through the activity. The title argument picks the level. Loaded grids are kept whole in
 * mFullDataList, while mDataList, which the adapter holds, is refilled from it on load and on each
 * search event. Label calls go through mapLabelViewModel, so they are skipped until
 * onActivityCreated has set it.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.event.RedMapSearchEvent
import com.evrefen.hbdj.tab_build.adapter.OrgMapLocationAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MapChildOrganizationFragment : BaseVMFragment<MapChildOrganizationViewModel>(),
    OrgMapLocationAdapter.OnMapItemClickListener {

    /**
     * Obtained from an activity-scoped provider, so it is shared with anything else that requests
     * it from the same activity; null until onActivityCreated.
     */
    private var mapLabelViewModel: RedMapViewModel? = null

    /**
     * The adapter keeps this exact instance, so the list is only cleared and refilled in place,
     * never reassigned.
     */
    private val mDataList = arrayListOf<MemberGridBean>()
    /**
     * Unfiltered copy of the last loaded grids; search filters always start from it, so an empty
     * key restores every item.
     */
    private var mFullDataList = arrayListOf<MemberGridBean>()

    private var mAdapter: OrgMapLocationAdapter? = null

    companion object {
        /**
         * title must exactly equal one of the three titles checked in initData, or nothing loads;
         * isdefault decides whether this tab's markers become current once its data arrives.
         */
        fun newInstance(title: String, isdefault: Boolean): MapChildOrganizationFragment {
            val args = Bundle().apply {
                putString("title", title)
                putBoolean("isdefault", isdefault)
            }
            val fragment = MapChildOrganizationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun providerVMClass(): Class<MapChildOrganizationViewModel>? {
        return MapChildOrganizationViewModel::class.java
    }

    override fun startObserve() {
        getViewModel().run {
            this.errorLiveData.observe(this@MapChildOrganizationFragment, Observer { onRequestError(it) })
            this.completeLiveData.observe(this@MapChildOrganizationFragment, Observer { onRequestComplete(it) })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mapLabelViewModel = ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(RedMapViewModel::class.java)
    }

    /**
     * The title selects level 0, 1 or 2 and a matching marker icon; for example the second title
     * loads level 1 with the street icon. Each branch stores a copy of the response, appends it to
     * the cleared display list, refreshes and sends markers to the map.
     */
    override fun initData() {
        mDataList.clear()
        arguments?.apply {
            val title = getString("title", "")
            if (title == "区委") {
                var isdefault = arguments?.getBoolean("isdefault", false)
                getViewModel().getGridsByLevel(0).observe(this@MapChildOrganizationFragment, Observer {
                    mFullDataList = ArrayList(it)
                    mDataList.addAll(mFullDataList)
                    mAdapter?.notifyDataSetChanged()
                    changeMapLabel(title, R.mipmap.map_label_block, mDataList)
                    // Only the default tab also tells the shared map to switch its visible labels
                    // to this title.
                    if (isdefault == true) {
                        mapLabelViewModel?.onSwitchMapLabelsByTitle("区委")
                    }
                })

            } else if (title == "镇街/开发区") {
                var isdefault = arguments?.getBoolean("isdefault", false)
                getViewModel().getGridsByLevel(1).observe(this@MapChildOrganizationFragment, Observer {
                    mFullDataList = ArrayList(it)
                    mDataList.addAll(mFullDataList)
                    mAdapter?.notifyDataSetChanged()
                    changeMapLabel(title, R.mipmap.map_label_street, mDataList)
                    if (isdefault == true) {
                        mapLabelViewModel?.onSwitchMapLabelsByTitle("镇街/开发区")
                    }
                })
            } else if (title == "村/社区") {
                var isdefault = arguments?.getBoolean("isdefault", false)
                getViewModel().getGridsByLevel(2).observe(this@MapChildOrganizationFragment, Observer {
                    mFullDataList = ArrayList(it)
                    mDataList.addAll(mFullDataList)
                    mAdapter?.notifyDataSetChanged()
                    changeMapLabel(title, R.mipmap.map_label_community, mDataList)
                    if (isdefault == true) {
                        mapLabelViewModel?.onSwitchMapLabelsByTitle("村/社区")
                    }
                })
            }
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Backed by mDataList itself, which is why data changes call notifyDataSetChanged instead
        // of supplying a new list.
        mAdapter = OrgMapLocationAdapter(mDataList)
        mAdapter?.onItemListener = this
        requireView().findViewById<RecyclerView>(R.id.common_rv).adapter = mAdapter
    }

    override fun onClickAddress(item: MemberGridBean) {

    }

    /**
     * Both coordinates are required; if either is null a centred toast replaces the chooser.
     */
    override fun onClickNavigation(longitude: Double?, latitude: Double?) {
        if (longitude != null && latitude != null) {
            CustomBottomSheetListDialog.Builder()
                .setItems(
                    resources.getStringArray(R.array.choose_navigation_map)
                ) { di, which -> activity?.let { context ->
                    when (which) {
                        0 -> {
                            // LatLng takes latitude first, the reverse of this method's parameter
                            // order.
                            val loc = LatLng(latitude, longitude)
                            MapUtil.openMapToDaoHang("com.baidu.BaiduMap", loc, context)
                        }
                        1 -> {
                            val loc = LatLng(latitude, longitude)
                            MapUtil.openMapToDaoHang("com.autonavi.minimap", loc, context)
                        }
                        2 -> {
                            val loc = LatLng(latitude, longitude)
                            MapUtil.openMapToDaoHang("com.tencent.map", loc, context)
                        }
                        else -> {

                        }
                    }
                } }.show(childFragmentManager)
        } else {
            activity?.let { activity -> ToastUtil.showCenterToast(activity, "无法导航，地址数据有误") }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    /**
     * Makes a point for each item having both coordinates and skips the rest; three grids where
     * one lacks a longitude give two markers.
     */
    private fun changeMapLabel(title: String, drawable: Int, dataList: List<MemberGridBean>) {
        val markers = arrayListOf<LatLng>()
        dataList.forEach {
            if (it.latitude != null && it.longitude != null) {
                markers.add(LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()))
            }
        }
        mapLabelViewModel?.onSwitchMapLabels(title, drawable, markers)
    }

    /**
     * Case-sensitive substring match on name against the unfiltered list; markers stay unchanged.
     * Events arrive only between registration in onCreateView and onDestroyView.
     */
    @Subscribe
    fun onEvent(event: RedMapSearchEvent) {
        mDataList.clear()
        if (event.key.isEmpty()) {
            mDataList.addAll(mFullDataList)
        } else {
            mDataList.addAll(mFullDataList.filter {
                it.name.contains(event.key)
            })
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
