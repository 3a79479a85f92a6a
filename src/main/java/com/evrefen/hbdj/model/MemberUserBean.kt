/*
 * Parcelable member record; avatar is an Int, unlike the String avatar in MemberSignBean.
 */
package com.evrefen.hbdj.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberUserBean(
    val userId: String,
    val orgId: Int,
    val avatar: Int,
    val name: String,
    val job: String
) : Parcelable
