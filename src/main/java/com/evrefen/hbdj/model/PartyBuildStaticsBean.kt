/*
 * Wraps a single integer count in a data class, which gives it value equality.
 */
package com.evrefen.hbdj.model

data class PartyBuildStaticsBean(
    val count:Int
)
