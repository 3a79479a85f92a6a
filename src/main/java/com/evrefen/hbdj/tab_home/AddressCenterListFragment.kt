/*
 * Lists the service centers of one level in a RecyclerView and handles taps on rows. The level
 * index arrives through the fragment arguments and is read in initData. The list is requested
 * again on every onResume, with level mStatus+1. mDataList is handed to MemberAdapter and later
 * cleared and refilled in place, followed by notifyDataSetChanged. The MemberClickListener
 * callbacks open the detail screen, a map-app picker or the phone dialer. Errors and completion
 * from the view model are forwarded to the base fragment's handlers.
 */
package com.evrefen.hbdj.tab_home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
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
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class AddressCenterListFragment : BaseVMFragment<AddressCenterListViewModel>(),
    MemberAdapter.MemberClickListener {
    companion object {
        /**
         * Argument key under which newInstance stores the level index that initData reads.
         */
        const val KEY_MEETING_STATUS = "status"

        @JvmStatic
        fun newInstance(status: Int): AddressCenterListFragment {
            val args = Bundle()
            args.putInt(KEY_MEETING_STATUS, status)
            val fragment = AddressCenterListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: MemberAdapter? = null
    // Zero-based index. It stays 0 when there are no arguments.
    private var mStatus = 0
    private val mDataList = arrayListOf<MemberOrgBean>()


    override fun initPageStateContentViewId(): Int {
        return R.id.common_rv
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun providerVMClass(): Class<AddressCenterListViewModel> {
        return AddressCenterListViewModel::class.java
    }

    // Forwards failures and completion signals from the view model to the base fragment's
    // page-state handlers.
    override fun startObserve() {
        viewModel.run {
            errorLiveData.observe(this@AddressCenterListFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@AddressCenterListFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun initData() {
        arguments?.let {
            mStatus = it.getInt(KEY_MEETING_STATUS, 0)
        }
    }

    override fun initView() {
        common_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The true flag is passed through to MemberAdapter unchanged.
        mAdapter = MemberAdapter(mDataList,true)
        mAdapter?.mMemberClickListener = this
        common_rv.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume refreshes the list after returning from the detail screen. Each
        // call observes a new LiveData.
        getAddressCenterList()
    }

    private fun getAddressCenterList() {
        // The request is one-based. For example, mStatus 0 asks for level 1 and mStatus 3 asks for
        // level 4.
        viewModel.getOrgsByLevel("dangQunFuWu",mStatus+1).observe(this, Observer {
            // An empty result only switches to the empty-state view.
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                mDataList.clear()
                mDataList.addAll(it)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onClickMember(item: MemberOrgBean) {
        context?.let { AddressCenterDetailActivity.start(it, item.orgId) }
    }

    override fun onClickAddress(longitude: Double?, latitude: Double?) {
        // The picker opens only with both coordinates. Otherwise a toast shows, provided the
        // fragment is still attached.
        if (longitude != null && latitude != null) {
            CustomBottomSheetListDialog.Builder()
                .setItems(resources.getStringArray(R.array.choose_navigation_map), DialogInterface.OnClickListener { _, which ->
                    activity?.let {
                        // LatLng takes latitude first, the reverse of this callback's parameter
                        // order.
                        val latLng = LatLng(latitude ,longitude )
                        // The position follows choose_navigation_map: 0 is Baidu, 1 is AMap, 2 is
                        // Tencent. Other positions do nothing.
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
                })
                .show(childFragmentManager)
        } else {
            activity?.let {
                ToastUtil.showCenterToast(
                    it,
                    "无法导航，地址数据有误"
                )
            }
        }
    }

    override fun onClickPhone(phoneNum: String?) {
        // Null or empty numbers are ignored. ACTION_DIAL only opens the dialer with the number
        // filled in and places no call.
        if (!TextUtils.isEmpty(phoneNum)) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterToast(activity, "暂不支持拨打")
            }
        }
    }

}
