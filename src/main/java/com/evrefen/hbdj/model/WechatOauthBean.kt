/*
 * Carries an OAuth error code, message, access token and openid, and is Parcelable so Android can
 * pass it between components.
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

data class WechatOauthBean(var errcode: String = "", var errmsg: String = "",
                           var access_token: String = "", var openid: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four fields in a fixed order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errcode)
        parcel.writeString(errmsg)
        parcel.writeString(access_token)
        parcel.writeString(openid)
    }

    class Creator : Parcelable.Creator<WechatOauthBean> {
        override fun newArray(size: Int): Array<WechatOauthBean?> {
            return arrayOfNulls(size)
        }

        /**
         * A null read falls back to the empty string, matching the constructor defaults.
         */
        override fun createFromParcel(`in`: Parcel): WechatOauthBean {
            return WechatOauthBean(
                    `in`.readString() ?: "",
                    `in`.readString() ?: "",
                    `in`.readString() ?: "",
                    `in`.readString() ?: ""
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WechatOauthBean> = WechatOauthBean.Creator()

    }

}
