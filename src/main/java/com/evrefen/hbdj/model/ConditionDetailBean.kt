/*
 * Immutable data class holding one detail record, with generated equality and copy over every
 * constructor field plus an optional ProgressPoint list.
 */
package com.evrefen.hbdj.model

/**
 * Only status has a default (0), so every other parameter must be passed; ncId, manage and conceal
 * cannot be null.
 */
data class ConditionDetailBean(
    val id: Int?,
    val regionId: String?,
    val ncId: String,
    val name: String?,
    val phone: String?,
    val mobile: String?,
    val address: String?,
    val grid: String?,
    val gridId: String?,
    val content: String?,
    val voice: String?,
    val voiceDuration: String?,
    val video: String?,
    val images: String?,
    val status: Int? = 0,
    val longitude: Double?,
    val latitude: Double?,
    val manage: Boolean,
    val conceal: Boolean,
    val currentProgress: String?,
    val currentProcessUserId: String?,
    val currentProcessUserName: String?,
    val createUserId: String?,
    val updateUserId: String?,
    val createTime: String?,
    val updateTime: String?,
    val progress: List<ProgressPoint>?
)
