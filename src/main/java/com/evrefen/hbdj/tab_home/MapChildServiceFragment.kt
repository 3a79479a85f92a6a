/*
 * Shows one category of organizations as a vertical list and sends their coordinates to a map
 * model shared by the activity. newInstance stores a title and a default flag in the arguments.
 * initData maps the title to a level constant and asks MapChildServiceViewModel for that level.
 * When the data arrives, it fills the full and displayed lists, refreshes the adapter and sends
 * marker points to RedMapViewModel. A RedMapSearchEvent arriving over EventBus between
 * onCreateView and onDestroyView filters the displayed list by name. Tapping navigation opens a
 * bottom sheet that chooses an external map app.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.model.event.RedMapSearchEvent
import com.evrefen.hbdj.tab_build.adapter.ServiceMapLocationAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MapChildServiceFragment: BaseVMFragment<MapChildServiceViewModel>(),ServiceMapLocationAdapter.OnMapItemClickListener{
    companion object{
        /**
         * Level keys passed to getOrgsByLevel; initData picks one of them from the fragment title.
         */
        const val MAP_TYPE_UNION = "dangJianLianMeng" //党建-联盟
        const val MAP_TYPE_STATION = "xiangShanYiZhan" //香山-义站
        const val MAP_TYPE_STUFF = "hongSeWuYe" //红色-物业
        const val MAP_TYPE_GRID = "wangGeDangZhiBu" //网格-党支部

        //创建fragment
        fun newInstance(title: String,isdefault:Boolean) : MapChildServiceFragment {
            val fragment = MapChildServiceFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putBoolean("isdefault",isdefault)
            // initData reads these back, and the title must equal one of its four literal titles
            // for anything to load.
            fragment.arguments = bundle
            return fragment
        }
    }
    private var mAdapter: ServiceMapLocationAdapter? = null
    /**
     * It is scoped to the activity, so this fragment shares one instance with the map host and its
     * sibling tabs. It stays null until onActivityCreated, which is why every use goes through ?.
     */
    private var mapLabelViewModel: RedMapViewModel?= null
    //全量的数据 用于搜索过滤
    private var mFullDataList = ArrayList<MemberOrgBean>()
    //当前显示的数据
    private val mDataList = ArrayList<MemberOrgBean>()



    override fun startObserve() {
        viewModel.errorLiveData.observe(this@MapChildServiceFragment,  {onRequestError(it)})
        viewModel.completeLiveData.observe(this@MapChildServiceFragment,  {onRequestComplete(it)})
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // NewInstanceFactory builds RedMapViewModel through its no-argument constructor, and
        // requireActivity keys it to the activity.
        mapLabelViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            RedMapViewModel::class.java)

    }

    override fun providerVMClass(): Class<MapChildServiceViewModel> {
        return MapChildServiceViewModel::class.java
    }

    override fun initData() {
        // This is null when arguments are absent; then no branch matches and nothing is requested.
        val title = arguments?.getString("title","")
        mDataList.clear()
        // This is a nullable Boolean, which is why the checks below compare with == true.
        val isdefault = arguments?.getBoolean("isdefault",false)
        if(title == "党建红盟"){ //联盟
            // Each call returns a new LiveData whose observer fires once the response sets its
            // value.
            viewModel.getOrgsByLevel(MAP_TYPE_UNION).observe(this){
                mFullDataList = ArrayList(it)
                mDataList.addAll(it)
                mAdapter?.notifyDataSetChanged()
                //更新地图坐标点
                changeMapLabel(title, R.mipmap.map_label_union,  mDataList)
                // Only the tab created as default asks the shared model to switch to its labels
                // right away.
                if (isdefault == true){
                    mapLabelViewModel?.onSwitchMapLabelsByTitle("党建红盟")
                }

            }
        }else if(title == "红色益站"){ //义站
            viewModel.getOrgsByLevel(MAP_TYPE_STATION).observe(this){
                mFullDataList = ArrayList(it)
                mDataList.addAll(it)

                mAdapter?.notifyDataSetChanged()
                changeMapLabel(title,R.mipmap.map_label_station, mDataList)
                if (isdefault == true){
                    mapLabelViewModel?.onSwitchMapLabelsByTitle("红色益站")
                }
            }
        }else if(title == "红色物业"){ //物业
            viewModel.getOrgsByLevel(MAP_TYPE_STUFF).observe(this){
                mFullDataList = ArrayList(it)
                mDataList.addAll(it)
                mAdapter?.notifyDataSetChanged()
                changeMapLabel(title,R.mipmap.map_label_stuff, mDataList)
                if (isdefault == true){
                    mapLabelViewModel?.onSwitchMapLabelsByTitle("红色物业")
                }
            }
        }else if(title == "网格党支部") { //党支部
            viewModel.getOrgsByLevel(MAP_TYPE_GRID).observe(this) {
                mFullDataList = ArrayList(it)
                mDataList.addAll(it)
                mAdapter?.notifyDataSetChanged()
                changeMapLabel(title, R.mipmap.map_label_grid, mDataList)
                if (isdefault == true){
                    mapLabelViewModel?.onSwitchMapLabelsByTitle("网格党支部")
                }
            }
        }

    }

    override fun initView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.common_rv)
        rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // The adapter is given mDataList itself, so filtering and loading show up after
        // notifyDataSetChanged.
        mAdapter = ServiceMapLocationAdapter(mDataList)
        mAdapter?.onItemListener = this
        rv.adapter = mAdapter

    }

    override fun onClickNavigation(longitude: Double?, latitude: Double?) {
        //点击导航

        if (longitude == null || latitude
            == null){ //没有坐标点无法导航
            // Without both coordinates the picker is never shown; a centered toast appears
            // instead, if the fragment is still attached.
            activity?.let {
                ToastUtil.showCenterToast(
                    it,
                    "无法导航，地址数据有误"
                )
            }
            return
        }
        // The click index is the position in R.array.choose_navigation_map, and indexes 0 to 2 map
        // to the three package names below. Any other index does nothing.
        CustomBottomSheetListDialog.Builder()
            .setItems(resources.getStringArray(R.array.choose_navigation_map)
            ) { _, which ->
                activity?.let {
                    // LatLng takes latitude first, the reverse of this method's parameter order.
                    val endPoint = LatLng(
                        latitude,
                        longitude
                    )
                    when (which) {
                        0 -> {
                            //选百度地图
                            MapUtil.openMapToDaoHang(
                                "com.baidu.BaiduMap",
                                endPoint,
                                it
                            )
                        }
                        1 -> {
                            //选高德地图
                            MapUtil.openMapToDaoHang(
                                "com.autonavi.minimap",
                                endPoint,
                                it
                            )
                        }
                        2 -> {
                            //选腾讯地图
                            MapUtil.openMapToDaoHang(
                                "com.tencent.map",
                                endPoint,
                                it
                            )
                        }

                    }
                }
            }
            .show(childFragmentManager)
    }

    override fun onClickAddress(item: MemberOrgBean) {

    }
    /**
     * Items missing either coordinate are skipped. For example, three items where one has a null
     * longitude produce two points, so the marker count can be lower than the list size.
     */
    private fun changeMapLabel(title: String?,labelResId: Int, list: List<MemberOrgBean>) {
        //更新地图item
        val points = ArrayList<LatLng>()
        list.forEach {
            if(it.latitude != null && it.longitude != null){
                val latitude = it.latitude.toDouble()
                val longitude = it.longitude.toDouble()
                points.add(LatLng(latitude, longitude))
            }
        }
        // A null title is sent as an empty string.
        mapLabelViewModel?.onSwitchMapLabels(title ?: "",labelResId, points)
    }
    @Subscribe
    fun onEvent(event: RedMapSearchEvent) {
        //过滤查询
        mDataList.clear()
        if (event.key.isEmpty()) {
            mDataList.addAll(mFullDataList)
        } else {
            val result = ArrayList<MemberOrgBean>()
            mFullDataList.forEach {
                if (it.name.contains(event.key)) {
                    result.add(it)
                }
            }
            mDataList.addAll(result)
        }
        mAdapter?.notifyDataSetChanged()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregister in onDestroyView, so search events reach
        // this fragment only while its view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }
}
