/*
 * Masks names and phone numbers for display and wraps Sm4 encryption and decryption around the key
 * held in the shared mutable memberType field. That field must be set before encrypt or decrypt
 * change anything; while it is empty both return their input unchanged. getGMKey reads the
 * "gm_key" entry from the app's manifest meta-data.
 */
package com.evrefen.hbdj.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import com.evrefen.hbdj.sm4.Sm4

object CommonUtil {

    /**
     * 作为GM加解密的key
     */
    var memberType = ""

    /**
     * 获取省略名字
     */
    fun getEllipsisName(name: String): String {
        // Keeps the first char and replaces each remaining char with one asterisk: "Alice" gives
        // "A****", and a one-char name comes back unchanged.
        if (name.isEmpty()) return name
        var noName =
            name.substring(1, name.length)
        var noSymbol = ""
        for (char in noName) {
            noSymbol += "*"
        }
        return name.substring(0, 1) + noSymbol
    }

    /**
     * 获取省略手机号码
     */
    fun getEllipsisPhoneNumber(phoneNumber: String): String {
        if (phoneNumber.isEmpty()) return phoneNumber
        if (phoneNumber.length == 11) {
            // Only 11-char numbers are masked, indices 3 to 6 being replaced: "13812345678"
            // becomes "138****5678".
            return phoneNumber.replaceRange(3, phoneNumber.length - 4, "****")
        }
        return phoneNumber
    }

    /**
     * 对字符串进行GM解密
     */
    fun getDecryptMobile(encryptData: String?): String {
        val key = memberType
        // Without a key, null input becomes an empty string.
        if (TextUtils.isEmpty(key)) return encryptData.orEmpty()
        return Sm4.decrypt(encryptData, key)
    }

    /**
     * 对字符串进行GM加密
     */
    fun setEncryptGM(content: String): String {
        val key = memberType
        if (TextUtils.isEmpty(key)) return content
        return Sm4.encrypt(content, key)
    }

    /**
     * 获取gm key
     */
    fun getGMKey(context: Context): String {
        return try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.getString("gm_key").toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
