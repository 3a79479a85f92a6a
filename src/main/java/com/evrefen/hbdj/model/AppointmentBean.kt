/*
 * Appointment record that can pass through an Android Parcel. writeToParcel writes all nineteen
 * fields in constructor order, and Creator.createFromParcel reads them back by position in that
 * same order, so the two must always change together. beginDate, beginTime and endTime are
 * non-null, while the other text fields may be null.
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentBean(
    val id: Int,
    val orgId: Int,
    val placeId: Int,
    val placeName: String?,
    val name: String?,
//    预约主题 name
    val status: Int = 0,
    val beginDate: String,
    val beginTime: String,
    val endTime: String,
    val unit: String?,
    val contact: String?,
    val phone: String?,
    val mobile: String?,
    val comment: String?,
    val image: String?,
    val desc: String?,
    val createUserId: String?,
    val createTime: String?,
    val num:Int = 1
):Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
    return 0
}

    /**
     * This order is the parcel format: each write must match the read at the same position in
     * Creator, so a new field appended here needs a matching read appended there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orgId)
        parcel.writeInt(placeId)
        parcel.writeString(placeName)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(beginDate)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeString(unit)
        parcel.writeString(contact)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(comment)
        parcel.writeString(image)
        parcel.writeString(desc)
        parcel.writeString(createUserId)
        parcel.writeString(createTime)
        parcel.writeInt(num)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<AppointmentBean> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The three !! calls throw NullPointerException if the parcel holds null for a time
            // field; status and num take the written values, not their defaults.
            AppointmentBean(
                readInt(), readInt(), readInt(), readString(), readString(),
                readInt(), readString()!!, readString()!!, readString()!!, readString(),
                readString(), readString(), readString(), readString(), readString(),
                readString(), readString(), readString(), readInt()
            )
        }

        override fun newArray(size: Int): Array<AppointmentBean?> = arrayOfNulls(size)
    }
}
