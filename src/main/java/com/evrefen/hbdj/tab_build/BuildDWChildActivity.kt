/*
 * List of the units under one town or street grid. Callers use start, which stores the title and
 * gridId in the intent. initData asks the ViewModel for the units and copies them into mDataList,
 * which MemberAdapter shares, then switches the page to the empty or content state. The activity
 * is the adapter's click listener and handles the row, phone and address callbacks.
 */
package com.evrefen.hbdj.tab_build

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.adapter.MemberAdapter
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog

import kotlinx.android.synthetic.main.fragment_build_child.*

/**
 * 大党委：一个镇街网格下的单位。A row opens AreaBuildActivity; its address and phone open a map
 * app or the dialer, as on BuildParentFragment.
 */
class BuildDWChildActivity : BaseVMActivity<BuildDWChildViewModel>(), MemberAdapter.MemberClickListener {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_GRID_ID = "gridId"

        @JvmStatic
        fun start(context: Context, title: String, gridId: String) {
            val intent = Intent(context, BuildDWChildActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_GRID_ID, gridId)
            context.startActivity(intent)
        }
    }

    // The same instance given to MemberAdapter; it is filled in place so the adapter sees the
    // rows.
    private val mDataList = ArrayList<MemberOrgBean>()
    private var mAdapter: MemberAdapter? = null

    override fun providerVMClass(): Class<BuildDWChildViewModel> = BuildDWChildViewModel::class.java

    override fun getContentLayout(): Int = R.layout.fragment_build_child

    override fun initPageStateContentViewId(): Int = R.id.build_child_rv

    override fun initView() {
        setToolbarTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        build_child_rv.layoutManager = LinearLayoutManager(this)
        mAdapter = MemberAdapter(mDataList, true)
        mAdapter?.mMemberClickListener = this
        build_child_rv.adapter = mAdapter
    }

    override fun initData() {
        // Cleared before the request so that running initData again cannot duplicate rows.
        mDataList.clear()
        // Without a gridId nothing is requested and the page state is left unchanged.
        intent.getStringExtra(KEY_GRID_ID)?.let { gridId ->
            viewModel.getDWOrgsByLevel(gridId).observe(this) {
                // A null or empty result shows the empty state, and the list is left as cleared.
                if (it.isNullOrEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    mDataList.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClickMember(item: MemberOrgBean) {
        // orgId is passed on as a String, the type AreaBuildActivity.start expects.
        AreaBuildActivity.start(this, item.name, item.orgId.toString())
    }

    override fun onClickPhone(item: String?) {
        // A null or empty number does nothing.
        if (!TextUtils.isEmpty(item)) {
            try {
                // ACTION_DIAL only fills the number into the dialer; the user places the call. If
                // no app handles it, the exception is caught and a toast is shown.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$item")))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showCenterToast(this, "暂不支持拨打")
            }
        }
    }

    override fun onClickAddress(longitude: Double?, latitude: Double?) {
        // If either coordinate is missing, a toast is shown and no picker opens.
        if (longitude == null || latitude == null) {
            ToastUtil.showCenterToast(this, "无法导航，地址数据有误")
            return
        }
        // The items of choose_navigation_map are in this order: Baidu, Amap, Tencent.
        val packages = arrayOf("com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map")
        CustomBottomSheetListDialog.Builder().setItems(
            resources.getStringArray(R.array.choose_navigation_map)
        ) { _, which: Int ->
            packages.getOrNull(which)?.let {
                MapUtil.openMapToDaoHang(it, LatLng(latitude, longitude), this)
            }
        }.show(supportFragmentManager)
    }
}
