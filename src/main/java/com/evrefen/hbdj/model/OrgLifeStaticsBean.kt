/*
 * Holds organisation-life counts: a total plus three per-type counts, all required and non-null.
 */
package com.evrefen.hbdj.model

data class OrgLifeStaticsBean (

    val totalCount: Int,
    val type1: Int,
    val type2: Int,
    val type3: Int

)
