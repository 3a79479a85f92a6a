package com.evrefen.hbdj.network

/**
 * orgType may be null and is passed to the service unchanged.
 */
suspend fun getOrgsByLevel(
        userId: String,
        level: String,
        orgType: Int?,
        communityId: String,
) = RetrofitClient.areaBuildApiService.getOrgsByLevel(userId, level, orgType, communityId)
