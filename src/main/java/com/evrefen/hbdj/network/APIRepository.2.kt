package com.evrefen.hbdj.network

/**
 * Every call is forwarded unchanged to a RetrofitClient service, so return types, thrown errors
 * and dispatching follow those service methods.
 */
object APIRepository {

    /**
     * This is the only call routed to areaBuildApiService; every other method goes through
     * commonApiService.
     */
    suspend fun getDWOrgsByLevel(
        userId: String,
        level: String,
        streetId: String
    ) = RetrofitClient.areaBuildApiService.getDWOrgsByLevel(userId, level, streetId)

    suspend fun getExchangeHistory(userId: String) =
        RetrofitClient.commonApiService.getExchangeHistory(userId)

    suspend fun getExchangeResult(exchangeId: Int) =
        RetrofitClient.commonApiService.getExchangeResult(exchangeId)

    suspend fun getGoodsInfo(
        userId: String,
        goodsId: String
    ) = RetrofitClient.commonApiService.getGoodsInfo(userId, goodsId)

    suspend fun getGoodsList(
        userId: String
    ) = RetrofitClient.commonApiService.getGoodsList(userId)

    suspend fun getGridById(gridId: Int) =
        RetrofitClient.commonApiService.getGridById(gridId)

    suspend fun getGridChildren(gridId: Int) =
        RetrofitClient.commonApiService.getGridChildren(gridId)

    suspend fun getGridLeaders(gridId: Int, gridRole: Int) =
        RetrofitClient.commonApiService.getGridLeaders(gridId, gridRole)

    suspend fun getGridMeetingSummary(orgId: Int) =
        RetrofitClient.commonApiService.getGridMeetingSummary(orgId)

    suspend fun getGridMembers(gridId: Int, gridRole: Int) =
        RetrofitClient.commonApiService.getGridMembers(gridId, gridRole)

    suspend fun getGridNationalConditionSummary(orgId: Int, gridId: Int) =
        RetrofitClient.commonApiService.getGridNationalConditionSummary(orgId, gridId)
}
