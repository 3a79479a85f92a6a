/*
 * Holds one user's profile as text fields that default to empty strings.
 */
package com.evrefen.hbdj.model

data class UserInfoBean(
    val phone: String = "",
    val userId: String = "",
    val userName: String = "",
    val department: String = "",
    val desc: String = "",
    val job: String = ""
)
