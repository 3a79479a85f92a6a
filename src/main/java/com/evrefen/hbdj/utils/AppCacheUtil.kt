/*
 * Cache-directory helpers: one returns the external cache path, falling back to internal storage,
 * and the other deletes a directory recursively and reports whether that succeeded.
 */
package com.evrefen.hbdj.utils

import android.content.Context
import java.io.File

object AppCacheUtil {

    /**
     * 应用在SD卡上的缓存目录（Android/data/<包名>/cache）；SD卡不可用时为内部缓存目录
     */
    @JvmStatic
    fun getAppSDCacheDir(context: Context): String = (context.externalCacheDir ?: context.cacheDir).absolutePath

    /**
     * 删除目录及其中的文件；A missing directory counts as deleted.
     */
    @JvmStatic
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()
}
