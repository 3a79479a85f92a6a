/*
 * Lists the party organisations at one level, where the level comes from the "type" argument given
 * to newInstance. initData asks BuildParentViewModel for the organisations and fills mDataList,
 * which the adapter created in initView reads directly. The page then switches between its content
 * and empty states. Tapping a row opens AreaBuildActivity for that organisation, starts navigation
 * in a chosen map app, or opens the dialer.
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
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.adapter.MemberAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

class BuildParentFragment : BaseVMFragment<BuildParentViewModel>(), MemberAdapter.MemberClickListener
{

    companion object
    {
        // Stores the level under the key "type", which initData reads back into mLevel.
        fun newInstance(type: String): BuildParentFragment
        {
            val args = Bundle()
            args.putString("type", type)
            val fragment = BuildParentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mDataList: MutableList<MemberOrgBean> = mutableListOf()
    private var mAdapter: MemberAdapter? = null
    // The level sent with the request. It is an empty string when no "type" argument was supplied.
    private var mLevel: String = ""

    // Error and completion events go to the base class handlers, with the fragment as lifecycle
    // owner.
    override fun startObserve()
    {
        viewModel.run {
            errorLiveData.observe(this@BuildParentFragment, Observer { onRequestError(it) })
            completeLiveData.observe(this@BuildParentFragment, Observer { onRequestComplete(it) })
        }
    }

    override fun providerVMClass(): Class<BuildParentViewModel>?
    {
        return BuildParentViewModel::class.java
    }

    override fun initData()
    {
        // The list is cleared first so a repeated initData does not duplicate organisations.
        mDataList.clear()
        // orEmpty turns missing arguments or a missing key into "", and the request still runs
        // with that value.
        mLevel = arguments?.getString("type").orEmpty()
        // Each call returns a new LiveData. It is observed with the view lifecycle so updates stop
        // once the view is destroyed.
        viewModel.getOrgsByLevel(mLevel).observe(
            viewLifecycleOwner,
            object : Observer<List<MemberOrgBean>>
            {
                override fun onChanged(t: List<MemberOrgBean>)
                {
                    // A non-empty result appends to the list the adapter shares. An empty result
                    // shows the empty page instead.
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
        // The adapter reads mDataList itself, so appending and calling notifyDataSetChanged is
        // enough to refresh it.
        mAdapter = MemberAdapter(mDataList, true)
        mAdapter?.mMemberClickListener = this
        activity?.run {
            with(requireView().findViewById<RecyclerView>(R.id.common_rv)) {
                setBackgroundColor(ContextCompat.getColor(this@run, R.color.color_f2f2f2))
                layoutManager = LinearLayoutManager(this@run, RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
        }
    }

    // Passes the organisation name and its orgId converted to a string. Nothing happens when the
    // fragment is detached.
    override fun onClickMember(item: MemberOrgBean)
    {
        activity?.let {
            AreaBuildActivity.start(it, item.name, item.orgId.toString())
        }
    }

    // Navigation needs both coordinates. If either is null, only a centred toast is shown. LatLng
    // takes latitude before longitude.
    override fun onClickAddress(longitude: Double?, latitude: Double?)
    {
        if (longitude != null && latitude != null)
        {
            // Index 0, 1 and 2 each map to a fixed map app package, so choose_navigation_map must
            // list its entries in that order. Other indexes are ignored.
            CustomBottomSheetListDialog.Builder()
                .setItems(
                    resources.getStringArray(R.array.choose_navigation_map),
                    object : DialogInterface.OnClickListener
                    {
                        override fun onClick(dialog: DialogInterface?, which: Int)
                        {
                            activity?.let {
                                when (which)
                                {
                                    0 ->
                                    { MapUtil.openMapToDaoHang(
                                            "com.baidu.BaiduMap",
                                            LatLng(latitude, longitude),
                                            it
                                        )
                                    }
                                    1 ->
                                    { MapUtil.openMapToDaoHang(
                                            "com.autonavi.minimap",
                                            LatLng(latitude, longitude),
                                            it
                                        )
                                    }
                                    2 ->
                                    { MapUtil.openMapToDaoHang(
                                            "com.tencent.map",
                                            LatLng(latitude, longitude),
                                            it
                                        )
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
            // Only a non-empty number reaches this point. The dialer opens with the number filled
            // in, and an exception while starting it is caught and reported with a toast.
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

    // The RecyclerView is the view that the base class's content and empty states switch.
    override fun initPageStateContentViewId(): Int
    {
        return R.id.common_rv
    }

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_recyclerview
    }

}
