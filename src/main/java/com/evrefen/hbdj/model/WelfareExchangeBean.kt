/*
 * Holds one exchange record as immutable values and makes it a Parcelable so it can travel between
 * Android components. writeToParcel and CREATOR.createFromParcel handle the same ten fields in the
 * same order, and any change to one must be mirrored in the other.
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

data class WelfareExchangeBean(
    val exchangeId: Int,
    val code: String,
    val contact: String?,
    val phone: String?,
    val mobile: String?,
    val name: String?,
    val createTime: String?,
    val expireTime: String?,
    val exchangeContent: String?,
    val verifycation: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exchangeId)
        parcel.writeString(code)
        parcel.writeString(contact)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(createTime)
        parcel.writeString(expireTime)
        parcel.writeString(exchangeContent)
        parcel.writeInt(verifycation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelfareExchangeBean> {
        override fun createFromParcel(parcel: Parcel): WelfareExchangeBean {
            // The second argument asserts non-null because code is non-nullable, so a null read at
            // that position throws NullPointerException.
            return WelfareExchangeBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size, with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<WelfareExchangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
