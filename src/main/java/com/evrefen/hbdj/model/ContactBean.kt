/*
 * Contact record sent through a Parcel: writeToParcel writes the six constructor fields and
 * CREATOR reads them back in that exact order. indexChar sits outside the constructor, so equality
 * and parceling skip it and it comes back as "#".
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

data class ContactBean(
    val id: String = "",
    val avatar: String? = "",
    val name: String = "",
    val role: String? = "",
    val phone: String? = "",
    val mobile: String? = ""
) : Parcelable {
    var indexChar = "#"
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(avatar)
            writeString(name)
            writeString(role)
            writeString(phone)
            writeString(mobile)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactBean> {
        override fun createFromParcel(parcel: Parcel): ContactBean {
            // id and name use !! because their types are non-null; a null in either slot throws.
            return ContactBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactBean?> {
            return arrayOfNulls(size)
        }
    }
}
