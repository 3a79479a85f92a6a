/*
 * Holds two integer fields, userNum and orgNum, as an immutable data class with value equality.
 */
package com.evrefen.hbdj.model

data class OrgUserBean(
    val userNum:Int,
    val orgNum:Int
)
