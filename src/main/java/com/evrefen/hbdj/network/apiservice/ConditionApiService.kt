/*
 * Declares the Retrofit calls for national-condition reports: listing them, reading one, adding,
 * editing and deleting a report, handling or transferring its task, and fetching manager lists.
 * Every call is a suspend POST that sends form-encoded fields, so it must run inside a coroutine,
 * and an HTTP failure reaches the caller there as a thrown exception. Each reply is wrapped in
 * BaseResponse and carries a ConditionDetailBean, a list of them, a MemberSignBean list, or
 * ResponseDataUnsure for delete and task actions. A single report is identified by the ncId
 * string, which the detail, edit, delete, process, transfer and manager-list calls all take.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConditionApiService {

    /**
     * 获取国情列表
     */
    @POST("nationalConditions")
    @FormUrlEncoded
    suspend fun getNationalConditionList(
        @Field("userId") userId: String,
        @Field("status") status: Int,
        @Field("gridId") type: Int
    ): BaseResponse<List<ConditionDetailBean>>

    /**
     * 获取我的国情列表list
     */
    @POST("nationalConditions/my")
    @FormUrlEncoded
    suspend fun getMyNationalConditionList(
        @Field("userId") userId: String,
        @Field("status") status: Int
    ): BaseResponse<List<ConditionDetailBean>>

    /**
     * 获取自己上报的国情任务
     */
    @POST("nationalConditions/myNational")
    @FormUrlEncoded
    suspend fun getMyselfNationalList(
        @Field("userId") userId: String,
        @Field("status") status: Int
    ): BaseResponse<List<ConditionDetailBean>>

    /**
     * 获取国情详情
     */
    @POST("nationalCondition")
    @FormUrlEncoded
    suspend fun getNationalConditionDetail(
        @Field("userId") userId: String,
        @Field("ncId") ncId: String,
    ): BaseResponse<ConditionDetailBean>

    /**
     * 上报国情
     */
    @POST("nationalCondition/add")
    @FormUrlEncoded
    suspend fun addNationalCondition(
        @Field("userId") userId: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("grid") grid: String,
        @Field("gridId") gridId: Int,
        @Field("content") content: String,
        @Field("voice") voices: String, // 语音地址 多个语音地址用逗号隔开
        @Field("video") video: String,
        @Field("duration") voiceDuration: Int?,
        @Field("images") images: String, // 图片地址 多个图片地址用逗号隔开
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double
    ): BaseResponse<ConditionDetailBean>


    /**
     * 修改上报国情
     */
    @POST("nationalCondition/edit")
    @FormUrlEncoded
    suspend fun modifyNationalCondition(
        @Field("ncId") ncId: String,
        @Field("userId") userId: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("grid") grid: String,
        @Field("gridId") gridId: Int,
        @Field("content") content: String,
        @Field("voice") voices: String, // 语音地址 多个语音地址用逗号隔开
        @Field("video") video: String,
        @Field("duration") voiceDuration: Int?,
        @Field("images") images: String, // 图片地址 多个图片地址用逗号隔开
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double
    ): BaseResponse<ConditionDetailBean>


    /**
     * 删除上报国情
     */
    @POST("nationalCondition/delete")
    @FormUrlEncoded
    suspend fun deleteNationalCondition(
        @Field("userId") userId: String,
        @Field("ncId") ncId: String,
    ): BaseResponse<ResponseDataUnsure>

    /**
     * 处理任务/回复任务
     */
    @POST("nationalCondition/process")
    @FormUrlEncoded
    suspend fun processTask(
        @Field("type") type: Int = 1,// 1 处理任务; 2 处置任务
        @Field("ncId") ncId: String,
        @Field("userId") userId: String,
        @Field("content") content: String,
        @Field("image") images: String, // 图片地址 多个图片地址用逗号隔开
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 转办任务/转办处置任务
     */
    @POST("nationalCondition/process")
    @FormUrlEncoded
    suspend fun transferTask(
        @Field("type") type: Int = 2,// 1 处理任务; 2 处置任务
        @Field("ncId") ncId: String,
        @Field("userId") userId: String,
        @Field("targetUserId") targetUserId: String,
        @Field("targetGridId") targetGridId: Int = 0,
        @Field("content") content: String,
        @Field("image") images: String, // 图片地址 多个图片地址用逗号隔开
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 获取上级管理者
     */
    @POST("parentManagers")
    @FormUrlEncoded
    suspend fun getUserParentManagers(
        @Field("ncId") ncId: String,
    ): BaseResponse<List<MemberSignBean>>


    /**
     * 获取下级管理者
     */
    @POST("childManagers")
    @FormUrlEncoded
    suspend fun getUserChildManagers(
        @Field("ncId") ncId: String,
    ): BaseResponse<List<MemberSignBean>>

}
