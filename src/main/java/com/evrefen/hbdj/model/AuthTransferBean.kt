/*
 * Carries user authentication details between Android components as a Parcelable, writing the type
 * and then seven strings in one fixed order that Creator reads back in the same order.
 */
package com.evrefen.hbdj.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户认证信息传递数据
 */

data class AuthTransferBean(
    val type: Int,
    val realName: String,
    val sex: String,
    val unit: String,
    val address: String,
    val birthday: String,
    val skill: String,
    val require: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order must match createFromParcel; changing one side alone shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(realName)
            writeString(sex)
            writeString(unit)
            writeString(address)
            writeString(birthday)
            writeString(skill)
            writeString(require)
        }

    }

    class Creator : Parcelable.Creator<AuthTransferBean> {
        /**
         * The !! makes a null string in the parcel throw instead of building a bean.
         */
        override fun createFromParcel(parcel: Parcel): AuthTransferBean {
            return with(parcel) {
                AuthTransferBean(
                    type = readInt(),
                    realName = readString()!!,
                    sex = readString()!!,
                    unit = readString()!!,
                    address = readString()!!,
                    birthday = readString()!!,
                    skill = readString()!!,
                    require = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AuthTransferBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthTransferBean> = Creator()
    }


}
