/*
 * Parcelable sign record; @Parcelize generates the parceling code, letting it pass through a
 * Bundle.
 */
package com.evrefen.hbdj.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberSignBean(
    val userId: String,
    val gridId: Int,
    val avatar: String,
    val name: String,
    val time: String,
    val signIn: Int
) : Parcelable
