/*
 * Downloads an APK through the system DownloadManager on the IntentService worker thread, then
 * keeps that thread polling the download's status. Only a successful status sends a local
 * broadcast with the download id and the file's base name. A failed status or a query exception
 * ends the handler without a broadcast.
 */
package com.evrefen.hbdj.common

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Because the one constructor parameter has a default, a no-arg constructor exists for the system
 * to instantiate the service. TAG names the worker thread.
 */
class DownloadService(TAG: String = "DownloadService") : IntentService(TAG) {

    companion object {
        const val BROADCAST_ACTION = "com.evrefen.hbdj.upgradeApp.BROADCAST"
        /**
         * Despite its name, this key carries the long download id, not a status.
         */
        const val EXTENDED_DATA_STATUS = "com.evrefen.hbdj.upgradeApp.STATUS"
        const val EXTENDED_DATA_APK_NAME = "name"
    }

    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    override fun onHandleIntent(intent: Intent?) {
        val url = intent?.dataString
        // Without a "name" extra, the base name is the current millis in hex, e.g. 255 gives "ff"
        // and a file "ff.apk".
        val version = intent?.getStringExtra("name") ?: java.lang.Long.toString(
            System.currentTimeMillis(),
            16
        )

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val request = DownloadManager.Request(Uri.parse(url))
        // Saves into the app's own external Downloads directory.
        request.setDestinationInExternalFilesDir(
            this,
            Environment.DIRECTORY_DOWNLOADS,
            "$version.apk"
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("更新相山区党建")
        request.setDescription("正在下载中")
        request.setAllowedOverRoaming(false)
        // The !! throws if the system returns no DownloadManager.
        val requestId = downloadManager!!.enqueue(request)
        val resultIntent = Intent(BROADCAST_ACTION)
        resultIntent.putExtra(EXTENDED_DATA_STATUS, requestId)
        resultIntent.putExtra(EXTENDED_DATA_APK_NAME, version)
        var canDownload = true;
        val downloadQuery = DownloadManager.Query().setFilterById(requestId)
        // Poll the download until it has finished, then notify listeners
        while (canDownload) {
            try {
                val cursor: Cursor? = downloadManager.query(downloadQuery)
                // A null or empty cursor leaves canDownload true, so the loop queries again.
                // Pending or running statuses also keep it looping.
                if (cursor != null && cursor.moveToFirst()) {
                    // STATUS_SUCCESSFUL or STATUS_FAILED ends the loop normally. Any exception while
                    // querying also ends it.
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_FAILED) {
                        canDownload = false
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // LocalBroadcastManager delivers only to receivers registered in this
                        // process.
                        mLocalBroadcastManager =
                            LocalBroadcastManager.getInstance(applicationContext)
                        mLocalBroadcastManager?.sendBroadcast(resultIntent)
                        canDownload = false
                    }
                }
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
                break;
            }
        }
    }
}
