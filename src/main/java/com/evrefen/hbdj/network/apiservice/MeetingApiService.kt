/*
 * Declares the Retrofit calls for meetings, yearly meeting plans, meeting records, attendance
 * statistics and service-center place appointments. Each call is a suspend POST, so it runs inside
 * a coroutine and reports HTTP failures by throwing. All but the two statistics calls send
 * form-encoded fields, and those two send no parameters. Every reply is wrapped in BaseResponse.
 * Deleting meetings, adding plans, adding, cancelling or checking appointments, and signing in
 * return ResponseDataUnsure. A meeting is identified by its meetingId string across the detail,
 * edit, delete, conferee, record and sign-in calls, while plans, places and appointments use Int
 * ids.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.model.OrgLifeStaticsBean
import com.evrefen.hbdj.model.PartyBuildStaticsBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.YearPlanBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MeetingApiService {

    /**
     * 获取会议列表
     */
    @POST("meetings")
    @FormUrlEncoded
    suspend fun getMeetingList(
        @Field("meetingState") meetingState: Int,// 0 未开始 1已经开始 2已结束 3全部
        @Field("type") type: Int?,// 1三会一课 2党的生活会
        @Field("userId") userId: String,
        @Field("orgId") orgId: Int
    ): BaseResponse<List<MeetingDetailBean>>


    /**
     * 获取会议详情
     */
    @POST("meeting")
    @FormUrlEncoded
    suspend fun getMeetingDetail(
        @Field("meetingId") meetingId: String,
        @Field("userId") userId: String
    ): BaseResponse<MeetingDetailBean>

    /**
     * 发起会议
     */
    @POST("meeting/add")
    @FormUrlEncoded
    suspend fun addMeeting(
        @Field("userId") userId: String,
        @Field("orgId") orgId: Int,
        @Field("gridId") gridId: Int,
        @Field("type") type: Int,
        @Field("beginTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("title") title: String,
        @Field("topic") topic: String,
        @Field("conferee") conferee: String,
        @Field("planId") planId: String,
        @Field("moderator") moderator: String,
        @Field("address") address: String,
        @Field("ifSignIn") ifSignIn: Int,
        @Field("signInBeginTime") signInBeginTime: String,
        @Field("signInDistance") signInDistance: Int?,
        @Field("signInLocation") signInLocation: String,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?,
        @Field("ifHandSignIn") ifHandSignIn: Int
    ): BaseResponse<MeetingDetailBean>

    /**
     * 获取会议参与人员
     */
    @POST("meeting/conferee")
    @FormUrlEncoded
    suspend fun getMeetingConfereeList(
        @Field("meetingId") meetingId: String,
        @Field("userId") userId: String
    ): BaseResponse<List<MeetingMembersBean>>


    /**
     * 编辑会议
     */
    @POST("meeting/edit")
    @FormUrlEncoded
    suspend fun editMeeting(
        @Field("userId") userId: String,
        @Field("meetingId") meetingId: String,
        @Field("beginTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("title") title: String,
        @Field("topic") topic: String,
        @Field("conferee") conferee: String,
        @Field("planId") planId: String,
        @Field("moderator") moderator: String,
        @Field("address") address: String,
        @Field("ifSignIn") ifSignIn: Int,
        @Field("signInBeginTime") signInBeginTime: String,
        @Field("signInDistance") signInDistance: Int?,
        @Field("signInLocation") signInLocation: String,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?,
        @Field("ifHandSignIn") ifHandSignIn: Int
    ): BaseResponse<MeetingDetailBean>

    /**
     * 删除会议
     */
    @POST("meeting/delete")
    @FormUrlEncoded
    suspend fun deleteMeeting(
        @Field("userId") userId: String,
        @Field("meetingId") meetingId: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * 获取三会一课计划列表
     */
    @POST("plans")
    @FormUrlEncoded
    suspend fun getYearPlanList(
        @Field("orgId") orgId: Int,
        @Field("year") year: Int
    ): BaseResponse<List<MeetingPlanBean>>


    /**
     * 获取三会一课计划详情
     */
    @POST("plan")
    @FormUrlEncoded
    suspend fun getYearPlanDetail(
        @Field("planId") planId: Int
    ): BaseResponse<MeetingPlanBean>


    /**
     * 添加年度计划(三会一课)
     */
    @POST("plan/add")
    @FormUrlEncoded
    suspend fun addYearPlanList(
        @Field("userId") userId: String,
        @Field("orgId") orgId: Int,
        @Field("year") year: Int,
        @Field("planData") planList: String
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 获取会议记录
     */
    @POST("meeting/record")
    @FormUrlEncoded
    suspend fun getMeetingRecord(
        @Field("meetingId") meetingId: String,
    ): BaseResponse<MeetingRecordBean>


    /**
     * 添加会议记录
     */
    @POST("meeting/addRecord")
    @FormUrlEncoded
    suspend fun addMeetingRecord(
        @Field("meetingId") meetingId: String,
        @Field("content") content: String,
        @Field("images") images: String,
        @Field("video") video: String,
    ): BaseResponse<MeetingRecordBean>


    /**
     * 编辑会议记录
     */
    @POST("meeting/updateRecord")
    @FormUrlEncoded
    suspend fun updateMeetingRecord(
        @Field("meetingId") meetingId: String,
        @Field("content") content: String,
        @Field("images") images: String,
        @Field("video") video: String,
    ): BaseResponse<MeetingRecordBean>


    /**
     * 三会一课全月参会情况
     */
    @POST("meeting/getAllMonthLifeStatics")
    suspend fun getAllMonthLifeStatics(): BaseResponse<PartyBuildStaticsBean>


    /**
     * 组织生活会全月参会情况
     */
    @POST("meeting/getOrgLifeStatics")
    suspend fun getOrgLifeStatics(): BaseResponse<OrgLifeStaticsBean>

    /**
     * 获取年度计划表
     */
    @POST("meeting/getYearPlan")
    @FormUrlEncoded
    suspend fun getYearPlanByType(
        @Field("orgId") orgId: Int,
        @Field("type") type: Int
    ): BaseResponse<List<YearPlanBean>>


    /**
     * 获取使用中的主题服务中心
     */
    @POST("serviceCenter/places")
    @FormUrlEncoded
    suspend fun getServiceCenterPlaces(
        @Field("orgId") centerId: Int
    ): BaseResponse<List<AddressPlaceBean>>


    /**
     * 获取主题预约列表
     */
    @POST("serviceCenter/appointments")
    @FormUrlEncoded
    suspend fun getAppointmentList(
        @Field("placeId") placeId: Int,
        @Field("date") date: String
    ): BaseResponse<List<AppointmentBean>>

    /**
     * 添加主题预约
     */
    @POST("serviceCenter/appointment/addV2")
    @FormUrlEncoded
    suspend fun addAppointment(
        @Field("userId") userId: String,
        @Field("orgId") orgId: Int,
        @Field("placeId") placeId: Int,
        @Field("name") name: String,
        @Field("beginDate") beginDate: String,
        @Field("beginTime") beginTime: String,
        @Field("endTime") endTime: String,
        @Field("unit") unit: String,
        @Field("contact") contact: String,
        @Field("phone") phone: String,
        @Field("comment") comment: String,
        @Field("num") num: String
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 取消预约
     */
    @POST("serviceCenter/appointment/revoke")
    @FormUrlEncoded
    suspend fun cancelAppointment(
        @Field("userId") userId: String,
        @Field("id") appointmentId: Int
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 获取我的预约列表
     */
    @POST("serviceCenter/appointment/memberFindCheck")
    @FormUrlEncoded
    suspend fun getMineAppointmentList(
        @Field("userId") userId: String,
        @Field("status") status: Int
    ): BaseResponse<List<AppointmentBean>>


    /**
     * 获取待处理预约列表
     */
    @POST("serviceCenter/appointment/findCheck")
    @FormUrlEncoded
    suspend fun getMineCheckList(
        @Field("userId") userId: String,
        @Field("status") status: Int?
    ): BaseResponse<List<AppointmentBean>>


    /**
     * 审核预约
     */
    @POST("serviceCenter/appointment/checkV2")
    @FormUrlEncoded
    suspend fun checkAppointment(
        @Field("userId") userId: String,
        @Field("appointmentId") appointmentId: Int,
        @Field("status") status: Int
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 会议签到
     */
    @POST("meeting/signIn")
    @FormUrlEncoded
    suspend fun signInMeeting(
        @Field("meetingId") meetingId: String,
        @Field("userId") orgId: String
    ): BaseResponse<ResponseDataUnsure>


    /**
     * 获取会议签到成员列表
     */
    @POST("meeting/signInMember")
    @FormUrlEncoded
    suspend fun getMeetingSignInMembers(
        @Field("meetingId") meetingId: String,
        @Field("userId") userId: String
    ): BaseResponse<List<MemberSignBean>>


    /**
     * 获取会议未签到到成员列表
     */
    @POST("meeting/unSignInMember")
    @FormUrlEncoded
    suspend fun getMeetingUnSignInMembers(
        @Field("meetingId") meetingId: String,
        @Field("userId") userId: String
    ): BaseResponse<List<MemberSignBean>>

}
