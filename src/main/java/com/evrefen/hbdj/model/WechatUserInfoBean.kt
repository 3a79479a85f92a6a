/*
 * Carries a user's profile fields as mutable properties and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in one fixed order and CREATOR reads
 * them back in that same order, so both lists must change together.
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

data class WechatUserInfoBean(
    var errcode: Int = 0,
    var errmsg: Int = 0,
    var nickname: String? = null,
    var headimgurl: String? = null,
    var openid: String? = null,
    var sex: Int = 0,
    var province: String? = null,
    var city: String? = null,
    var country: String? = null,
    var privilege: MutableList<String>? = null,
    var unionid: String? = null
) : Parcelable {
    /**
     * The parcel holds no field names, so a write without the matching read shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errcode)
        parcel.writeInt(errmsg)
        parcel.writeString(nickname)
        parcel.writeString(headimgurl)
        parcel.writeString(openid)
        parcel.writeInt(sex)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(country)
        // A null list is written as a marker, which createStringArrayList turns back into null
        // rather than an empty list.
        parcel.writeStringList(privilege)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): WechatUserInfoBean {
            return WechatUserInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WechatUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
