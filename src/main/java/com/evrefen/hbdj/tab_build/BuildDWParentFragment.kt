/*
 * Shows the grids under a town street as a vertical list. BuildDWParentViewModel loads them once
 * into mDataList, and the adapter reads that same list. initView builds the adapter over the list,
 * and initData fills it and switches the page between its content and empty states. Tapping a row
 * opens a child activity for that grid, starts navigation in a chosen map app, or opens the
 * dialer.
 */
package com.evrefen.hbdj.tab_build

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.tab_build.adapter.DWMemberAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

class BuildDWParentFragment : BaseVMFragment<BuildDWParentViewModel>(), DWMemberAdapter.MemberClickListener
{

    // Error and completion events from the view model go to the base class handlers. The fragment
    // itself, not its view, is the lifecycle owner of these observers.
    override fun startObserve()
    {
        viewModel.run {
            errorLiveData.observe(this@BuildDWParentFragment, Observer { onRequestError(it) })
            completeLiveData.observe(this@BuildDWParentFragment, Observer { onRequestComplete(it) })
        }
    }

    override fun providerVMClass(): Class<BuildDWParentViewModel>?
    {
        return BuildDWParentViewModel::class.java
    }

    /**
     * 镇街下的网格
     */
    private val mDataList: MutableList<GridChildBean> = mutableListOf()
    // Stays null until initView runs. The data observer notifies it through a safe call, so data
    // that arrives first only fills mDataList.
    private var mAdapter: DWMemberAdapter? = null

    companion object
    {

        /**
         * bundle类型
         */
        fun newInstance(type: String): BuildDWParentFragment
        {
            val args = Bundle()
            args.putString("type", type)
            val fragment = BuildDWParentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData()
    {

        // The list is cleared before loading, so a repeated initData does not append a second copy
        // of the grids.
        mDataList.clear()

        // getAllStreetList runs with its default grid id of 1. Each call returns a new LiveData
        // that emits once the request finishes. It is observed with the view lifecycle, so a
        // destroyed view gets no update.
        viewModel.getAllStreetList().observe(viewLifecycleOwner, object : Observer<List<GridChildBean>>
        {
            override fun onChanged(t: List<GridChildBean>)
            {
                // A non-empty result shows the list and appends to the list the adapter reads. An
                // empty result switches to the empty page and leaves mDataList empty.
                if (t.isNotEmpty())
                {
                    showContentData()
                    mDataList.addAll(t)
                    mAdapter?.notifyDataSetChanged()
                }
                else
                {
                    showContentEmpty()
                }
            }
        })
    }

    override fun initView()
    {
        // The adapter keeps a reference to mDataList, so addAll followed by notifyDataSetChanged
        // is enough to redraw the rows.
        mAdapter = DWMemberAdapter(mDataList, true)
        mAdapter?.mMemberClickListener = this
        // Skipped while the fragment is detached. The activity is the context for the background
        // colour and the layout manager.
        activity?.run {
            with(requireView().findViewById<RecyclerView>(R.id.common_rv)) {
                setBackgroundColor(ContextCompat.getColor(this@run, R.color.color_f2f2f2))
                layoutManager = LinearLayoutManager(this@run, RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
        }
    }

    // Opens the child activity with the tapped grid's title and id. Nothing happens when the
    // fragment is detached.
    override fun onClickMember(title: String, gridId: String)
    {
        activity?.let {
            BuildDWChildActivity.start(it, title, gridId)
        }
    }

    // Both coordinates must be present, otherwise a centred toast reports that navigation is not
    // possible. LatLng takes latitude first, the reverse of this method's parameter order.
    override fun onClickAddress(longitude: Double?, latitude: Double?)
    {
        if (longitude != null && latitude != null)
        {
            // Choice index 0, 1 or 2 selects one of three map app package names, so the entries in
            // choose_navigation_map must keep that order. Any other index does nothing.
            CustomBottomSheetListDialog.Builder()
                .setItems(resources.getStringArray(R.array.choose_navigation_map), object : DialogInterface.OnClickListener
                {
                    override fun onClick(dialog: DialogInterface?, which: Int)
                    {
                        activity?.let {
                            when (which)
                            {
                                0 ->
                                {
                                    MapUtil.openMapToDaoHang("com.baidu.BaiduMap", LatLng(latitude, longitude), it)
                                }
                                1 ->
                                {
                                    MapUtil.openMapToDaoHang("com.autonavi.minimap", LatLng(latitude, longitude), it)
                                }
                                2 ->
                                {
                                    MapUtil.openMapToDaoHang("com.tencent.map", LatLng(latitude, longitude), it)
                                }
                            }
                        }
                    }
                })
                .show(childFragmentManager)
        }
        else
        {
            activity?.let {
                ToastUtil.showCenterToast(it, "无法导航，地址数据有误")
            }
        }
    }

    override fun onClickPhone(phoneNum: String?)
    {
        //电话
        if (!TextUtils.isEmpty(phoneNum))
        {
            // ACTION_DIAL only puts the number into the dialer and places no call. A null or empty
            // number never gets here. If starting the intent throws, the exception is caught and a
            // toast is shown instead of crashing.
            try
            {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
                ToastUtil.showCenterToast(activity, "暂不支持拨打")
            }
        }
    }

    // Names the RecyclerView as the content view that showContentData and showContentEmpty act on.
    override fun initPageStateContentViewId(): Int
    {
        return R.id.common_rv
    }

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_recyclerview
    }

}
