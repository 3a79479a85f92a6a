/*
 * Lists one organisation's child member organisations and lets the user phone them or navigate to
 * their address. initView builds a MemberAdapter over mDataList and registers this fragment as its
 * click listener. initData then fills that same list from BuildMemberViewModel and notifies the
 * adapter, so the adapter never receives a different list. Address clicks open a bottom sheet of
 * map apps, and the chosen row index picks the package passed to MapUtil. Phone clicks open the
 * dialer.
 */
package com.evrefen.hbdj.tab_build.child

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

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

import java.util.ArrayList

class BuildMemberFragment : BaseVMFragment<BuildMemberViewModel>(),
    MemberAdapter.MemberClickListener {
    override fun providerVMClass(): Class<BuildMemberViewModel> {
        return BuildMemberViewModel::class.java
    }

    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@BuildMemberFragment) {
                onRequestError(it)
            }

            completeLiveData.observe(this@BuildMemberFragment) {
                onRequestComplete(it)
            }
        }
    }

    companion object {
        fun newInstance(orgId: String): BuildMemberFragment {
            val bundle = Bundle()
            bundle.putString("orgId", orgId)
            val fragment = BuildMemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: MemberAdapter? = null
    /**
     * The adapter holds this exact list instance, so the list must be changed in place and never
     * reassigned.
     */
    private val mDataList = ArrayList<MemberOrgBean>()

    override fun initData() {
        // Clearing first keeps a repeated initData from adding the old rows a second time.
        mDataList.clear()
        val orgId = arguments?.getString("orgId")
        if (orgId != null) {
            viewModel.getOrgsChildren(orgId).observe(this) {
                if (it.isNotEmpty()) {
                    showContentData()
                    // Rows are appended to the list the adapter already reads, and
                    // notifyDataSetChanged then redraws every row.
                    mDataList.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                } else {
                    showContentEmpty()
                }

            }
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.build_child_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = MemberAdapter(mDataList, false)
        mAdapter?.mMemberClickListener = this
        requireView().findViewById<RecyclerView>(R.id.build_child_rv).adapter = mAdapter
    }

    override fun onClickAddress(longitude: Double?, latitude: Double?) {
        // Both coordinates must be present. If either is null, a toast reports bad address data
        // instead of showing the picker.
        if (!(longitude == null || latitude == null)) {
            CustomBottomSheetListDialog.Builder().setItems(
                resources.getStringArray(R.array.choose_navigation_map)
            ) { _, which: Int ->
                activity?.let {
                    // LatLng takes latitude first, while onClickAddress receives longitude first,
                    // so the order here is the reverse of the parameters.
                    val latLng = LatLng(latitude, longitude)
                    // which is the tapped row of R.array.choose_navigation_map. Rows 0, 1 and 2
                    // map in order to the three package names below, and any other index does
                    // nothing.
                    when (which) {
                        0 -> MapUtil.openMapToDaoHang(
                            "com.baidu.BaiduMap",
                            latLng,
                            it
                        )
                        1 -> MapUtil.openMapToDaoHang(
                            "com.autonavi.minimap",
                            latLng,
                            it
                        )
                        2 -> MapUtil.openMapToDaoHang(
                            "com.tencent.map",
                            latLng,
                            it
                        )
                    }
                }
            }.show(childFragmentManager)
        } else {
            activity?.let {
                ToastUtil.showCenterToast(it, "无法导航，地址数据有误")
            }

        }
    }

    override fun onClickPhone(phoneNum: String?) {
        // Null or empty numbers are ignored with no toast, unlike a bad address.
        if (!TextUtils.isEmpty(phoneNum)) {
            // startActivity throws ActivityNotFoundException when no app handles ACTION_DIAL. The
            // catch turns that, or any other exception, into a centred toast saying calling is not
            // supported.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterToast(activity, "暂不支持拨打")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_build_child
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.build_child_rv
    }


    override fun onClickMember(item: MemberOrgBean) {

    }
}
