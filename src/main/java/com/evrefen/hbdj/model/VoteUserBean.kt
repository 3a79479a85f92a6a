/*
 * Vote user data; every field is required, and userAvatar is held as an Int.
 */
package com.evrefen.hbdj.model

data class VoteUserBean(
    val userName: String,
    val userNumber: String,
    val voteCount: Int,
    val userAvatar: Int,
    val isCard: Boolean
)
