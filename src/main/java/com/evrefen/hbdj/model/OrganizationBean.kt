/*
 * Immutable record of four text fields, where members is a single String rather than a list.
 */
package com.evrefen.hbdj.model

data class OrganizationBean(
    val orgName:String,
    val chairMan:String,
    val presientMan:String,
    val members:String
)
