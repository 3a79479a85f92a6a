/*
 * Reads facts about this app and the device from the package manager and Build, and launches the
 * system installer for an APK file. The methods keep no state of their own and take what they need
 * as arguments. Failed lookups fall back to false, 0, an empty string or a hash of whatever was
 * collected, rather than throwing.
 */
package com.evrefen.hbdj.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object AppUtils {


    /**
     * 判断app是否安装
     *
     * @return app是否安装
     */
    fun checkApkExist(context: Context, packageName: String?): Boolean {
        // A null or empty package name short-circuits to false without asking the package manager.
        if (packageName == null || "" == packageName)
            return false
        try {
            // Only whether the lookup throws matters and the returned info is discarded, so an
            // uninstalled package lands in the catch and yields false.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    /**
     * 版本号
     */
    fun getAppVersionCode(context: Context): Long {
        var versionCode: Long = 0
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 longVersionCode is read, which also carries the upper version bits;
            // older devices widen the int versionCode. Any exception leaves the initial 0.
            versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode else pi.versionCode.toLong()
        } catch (e: Exception) {
        }

        return versionCode
    }

    /**
     * 获取手机型号
     */
    fun getDeviceModel() =
        "${if (android.text.TextUtils.isEmpty(Build.BRAND)) "" else Build.BRAND}" +
                "${if (!android.text.TextUtils.isEmpty(Build.MODEL)) Build.MODEL else ""}"

    /**
     * 获取签名
     */
    fun getSignature(context: Context): Int {

        val packageManager = context.packageManager
        val sb = StringBuilder()
        context.packageName
        try {
            val packageName = context.packageName
            // The flag must match the branch below: API 28+ needs GET_SIGNING_CERTIFICATES to fill
            // signingInfo, while older releases fill signatures only with GET_SIGNATURES.
            val packageInfo =
                packageManager.getPackageInfo(
                    packageName,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
                )
            // 判断是否为安卓9.0及以上
            val signatures: Array<Signature>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageInfo.signingInfo
                signatures = signingInfo.apkContentsSigners
            } else {
                signatures = packageInfo.signatures
            }
            // Signer strings are concatenated in array order and only the hash of the combined
            // string is returned, so another certificate or signer order gives a different int;
            // after a lookup failure the hash covers only what was appended.
            for (signature in signatures) {
                sb.append(signature.toCharsString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return sb.toString().hashCode()
    }

    /**
     * 当前版本名
     */
    fun getAppVersionName(context: Context): String {
        var versionName: String? = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            versionName = pi.versionName
            // A missing or empty versionName is reported as an empty string, and any exception
            // also leaves the initial empty string.
            if (versionName == null || versionName.length <= 0) {
                return ""
            }
        } catch (e: Exception) {
        }

        return versionName ?: ""
    }

    fun getAppOS(): String {
        // No separator is added: release "13" gives "Android13".
        return "Android${Build.VERSION.RELEASE}"
    }

    /**
     * 安装apk
     */
    fun installApk(context: Context, file: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            val apkUri = FileProvider.getUriForFile(
                context, "com.evrefen.hbdj.core.fileProvider",
                file
            )
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            );
        }

        // If no activity handles the APK MIME type, ActivityNotFoundException propagates to the
        // caller.
        context.startActivity(intent)
    }

}
