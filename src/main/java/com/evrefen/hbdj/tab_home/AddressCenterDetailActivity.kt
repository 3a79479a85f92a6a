/*
 * Shows the details of one service center. The org id comes from the launching intent. It is read
 * in onCreate, asked of the view model in initData, and reused by the action button. The single
 * LiveData result fills a cover-image banner, the text fields and a web view, and it also sets up
 * a map-app picker for navigation.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.BannerBean
import com.evrefen.hbdj.tab_service.AddressPlaceBookListActivity
import com.evrefen.hbdj.utils.CommonUtil
import com.evrefen.hbdj.utils.MapUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CustomBottomSheetListDialog
import kotlinx.android.synthetic.main.activity_address_center.*

class AddressCenterDetailActivity : BaseVMActivity<AddressCenterDetailViewModel>() {
    // Stays 0 when the intent carries no id, and 0 is treated as "no center" by the action button.
    private var mOrgId = 0
    val bannerList = arrayListOf<BannerBean>()

    companion object {
        private const val KEY_ORG_ID = "center_id"

        @JvmStatic
        fun start(context: Context, orgId : Int) {
            val starter = Intent(context, AddressCenterDetailActivity::class.java)
                .putExtra(KEY_ORG_ID, orgId)
            context.startActivity(starter)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_address_center
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any setup reached from the base class's onCreate
        // already sees the id.
        mOrgId = intent.getIntExtra(KEY_ORG_ID, 0)
        super.onCreate(savedInstanceState)
    }

    override fun providerVMClass(): Class<AddressCenterDetailViewModel> {
        return AddressCenterDetailViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("服务中心简介")
        address_center_action_tv.setOnClickListener {
            // Opening the booking list is skipped when no id was passed.
            if (mOrgId != 0) AddressPlaceBookListActivity.start(this, mOrgId)
        }

    }

    override fun initData() {
        // Each emission rebuilds the banner, texts and navigation handler from the received item.
        getViewModel().getStructOrgInfo(mOrgId).observe(this, Observer {
            // Both branches clear first, so images from an earlier emission never stay in the
            // banner.
            if (TextUtils.isEmpty(it.coverImage)) {
                bannerList.clear()
            } else {
                bannerList.clear()
                // For example, "a.jpg|b.jpg" yields BannerBean(0,"","a.jpg") and
                // BannerBean(1,"","b.jpg").
                val coverImageList = it.coverImage?.split("|")
                coverImageList?.forEachIndexed { i, s ->
                    bannerList.add(BannerBean(i,"",s))
                }
            }
            address_center_banner_vp.setIsAutoPlay(true)
            address_center_banner_vp.setData(bannerList)

            address_center_name_tv.text = it.name
            address_center_address_tv.text = it.address
            address_center_open_time_tv.text = it.openTime
            //开放电话处理
            address_center_open_phone_tv.text = CommonUtil.getDecryptMobile(it.mobile)
            //服务中心简介 加载网页
            val htmlUrl = it.url
            // With no url the web view keeps whatever it already shows.
            if (!htmlUrl.isNullOrEmpty()) address_center_content_web_view.loadUrl(htmlUrl)
            //导航
            center_navi_ll.setOnClickListener { _ ->
                if (it.longitude != null && it.latitude != null) {
                    // The picker opens only when both coordinates exist. Otherwise the else branch
                    // shows a toast.
                    CustomBottomSheetListDialog.Builder()
                        .setItems(resources.getStringArray(R.array.choose_navigation_map), DialogInterface.OnClickListener { _, i ->
                            val latLng = LatLng(
                                it.latitude!!.toDouble(),
                                it.longitude!!.toDouble()
                            )
                            // The position follows the order of the choose_navigation_map string
                            // array. It maps to the Baidu, AMap and Tencent map packages. Any
                            // other position does nothing.
                            when (i) {
                                0 -> MapUtil.openMapToDaoHang(
                                    "com.baidu.BaiduMap",
                                    latLng,
                                    this@AddressCenterDetailActivity
                                )
                                1 -> MapUtil.openMapToDaoHang(
                                    "com.autonavi.minimap",
                                    latLng,
                                    this@AddressCenterDetailActivity
                                )
                                2 -> MapUtil.openMapToDaoHang(
                                    "com.tencent.map",
                                    latLng,
                                    this@AddressCenterDetailActivity
                                )
                            }
                        })
                        .show(supportFragmentManager)
                } else {
                    ToastUtil.showCenterToast(this@AddressCenterDetailActivity, "无法导航，地址数据有误")
                }
            }
        })
    }
}
