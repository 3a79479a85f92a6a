/*
 * Starts navigation to a coordinate in one of three external map apps chosen by package name,
 * building each app's own URI scheme. The com.autonavi.minimap branch uses the coordinate as
 * given, while the other two first pass it through convertAMapToGPS. An unknown package name does
 * nothing, and a missing app surfaces as ActivityNotFoundException, caught to show a centered
 * toast.
 */
package com.evrefen.hbdj.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.R

object MapUtil {

    /**
     *
     * @param packageName  要打开的地图应用包名
     * @param toLatLng 目标地点坐标
     */
    fun openMapToDaoHang(packageName: String, toLatLng: LatLng, context: Context) {
        // Each branch sets this before calling startActivity, so the catch shows the message for
        // the app that failed to launch.
        var mAppName = ""
        try {
            when (packageName) {
                "com.autonavi.minimap" -> {     //高德地图
                    mAppName = "手机未安装高德地图APP";
                    val intent = Intent();
                    // Pinning the package makes startActivity throw when that app is absent,
                    // instead of offering another handler.
                    intent.setPackage("com.autonavi.minimap")
                    intent.action = "android.intent.action.VIEW"
                    intent.addCategory("android.intent.category.DEFAULT")
                    // sourceApplication is the app's own label from resources; latitude and
                    // longitude use Double's default text form.
                    intent.data =
                        Uri.parse(
                            "androidamap://route?sourceApplication=" + context.getResources()
                                .getString(R.string.app_name) +
                                    "&dlat=" + toLatLng.latitude
                                    + "&dlon=" + toLatLng.longitude
                                    + "&dname=目的地"
                                    + "&dev=0&t=0"
                        )
                    context.startActivity(intent);
                }
                "com.baidu.BaiduMap" -> {        // 百度地图，先做坐标转换

                    mAppName = "手机未安装百度地图APP";
                    // No package is set here, so any installed app that handles the baidumap
                    // scheme may receive the intent.
                    val intent = Intent()
                    // Shadows the parameter, so the URI below uses the converted coordinate.
                    val toLatLng = convertAMapToGPS(context, toLatLng)
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                            "${toLatLng.latitude},${toLatLng.longitude}|name:目的地&coord_type=bd09ll&mode=driving"
                    ))
                    context.startActivity(intent)
                }
                "com.tencent.map" -> {     //腾讯地图坐标转换
                    mAppName = "手机未安装腾讯地图APP";
                    val intent = Intent()
                    val toLatLng = convertAMapToGPS(context, toLatLng)
                    intent.data =
                        Uri.parse(
                            "qqmap://map/routeplan?type=walk&to=目的地&tocoord=" +
                                    "${toLatLng.latitude},${toLatLng.longitude}&policy=1&referer=myapp"
                        )
                    context.startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Shows the missing-app message from the branch that threw.
            ToastUtil.showCenterToast(context, mAppName)
        }

    }

    fun convertAMapToGPS(context: Context, latLng: LatLng): LatLng {
        // Treats the input as GPS coordinates and returns them converted by CoordinateConverter
        // into the AMap system, building a new converter on each call.
        val converter = CoordinateConverter(context)
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(latLng)
        return converter.convert()
    }
}
