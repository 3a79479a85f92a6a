package com.evrefen.hbdj.network

/**
 * 修改 NationalCondition 记录
 */
suspend fun APIRepository.modifyNationalCondition(
    ncId: String,
    userId: String,
    name: String,
    phone: String,
    address: String,
    grid: String,
    gridId: Int,
    content: String,
    voice: String,
    video: String,
    duration: Int?,
    images: String,
    longitude: Double,
    latitude: Double
) = RetrofitClient.conditionApiService.modifyNationalCondition(
    ncId,
    userId,
    name,
    phone,
    address,
    grid,
    gridId,
    content,
    voice,
    video,
    duration,
    images,
    longitude,
    latitude
)
