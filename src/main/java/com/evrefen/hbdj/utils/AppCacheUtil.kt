package com.evrefen.hbdj.utils

import android.content.Context
import android.os.Environment
import java.io.File

object AppCacheUtil {

    /**
     * 应用在SD卡上的缓存目录（Android/data/<包名>/cache）；SD卡不可用时为内部缓存目录
     */
    @JvmStatic
    fun getAppSDCacheDir(context: Context): String {
        val dir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir
        } else {
            null
        }
        return (dir ?: context.cacheDir).absolutePath
    }

    /**
     * 删除目录及其中的文件；A missing directory counts as deleted.
     */
    @JvmStatic
    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.listFiles()?.forEach { deleteDir(it) }
        }
        return !dir.exists() || dir.delete()
    }
}
