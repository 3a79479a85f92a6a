/*
 * Declares the app's HTTP API as a Retrofit interface, covering login and profile, news, notices,
 * grids and organisations, party-work summaries, volunteer service, circle posts, activities and
 * upgrade checks. Retrofit turns each method into a POST to its relative path, resolved against a
 * base URL given when the interface is created. Methods with arguments send them as an
 * application/x-www-form-urlencoded body, one @Field per argument. Every result is a BaseResponse
 * wrapping the decoded payload type. All methods are suspend, so callers must invoke them from a
 * coroutine.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.AppUpgradeBean
import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.model.ExchangeDetailBean
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.model.GridMeetingSummaryBean
import com.evrefen.hbdj.model.GridNCSummaryBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.GridTreeBean
import com.evrefen.hbdj.model.GroupContactBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.model.OrgUserBean
import com.evrefen.hbdj.model.PartyBuildSummaryBean
import com.evrefen.hbdj.model.PartyLifeSummaryBean
import com.evrefen.hbdj.model.PartyWorkBean
import com.evrefen.hbdj.model.PartyWorkCategory
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.model.RateRankBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.ScoreDetailBean
import com.evrefen.hbdj.model.ScoreRankBean
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.model.TimeRankBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.model.TreeNodeBean
import com.evrefen.hbdj.model.TrendChartBean
import com.evrefen.hbdj.model.VerifyCodeBean
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.model.WelfareExchangeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit implements this at runtime through a proxy. A suspend call resumes with the parsed
 * body, throws HttpException on a non-2xx status, and throws IOException when the network fails.
 * Non-String field values are sent as their toString text, so an Int 7 and a String "7" reach the
 * server identically.
 */
interface CommonApiService {

    /**
     * Only a phone number is sent. userRegister and modifyPassword later send a verifyCode field
     * next to the same phone field.
     */
    @FormUrlEncoded
    @POST("getVerifyCode")
    suspend fun getVerifyCode(@Field("phone") phone: String): BaseResponse<VerifyCodeBean>

    /**
     * Posts to the same loginV2 path as userLogin. The two requests differ only in their fields:
     * this one sends verifyCode where userLogin sends type. The Kotlin parameter userName is the
     * value placed in the password form field.
     */
    @FormUrlEncoded
    @POST("loginV2")
    suspend fun userRegister(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("password") userName: String
    ): BaseResponse<LoginUserResult>

    /**
     * Sends the same three fields as userRegister, under the same parameter names, but to a
     * different path. The payload is left as the generic ResponseDataUnsure.
     */
    @FormUrlEncoded
    @POST("resetpwdV2")
    suspend fun modifyPassword(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("password") userName: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * type is a free String form value, not an Int like most type fields in this interface.
     */
    @FormUrlEncoded
    @POST("loginV2")
    suspend fun userLogin(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("type") type: String
    ): BaseResponse<LoginUserResult>

    /**
     * avatar goes out as a plain text form field, not a multipart file. Any image must already be
     * represented as a string, such as a stored path, before this call.
     */
    @FormUrlEncoded
    @POST("updateAvatar")
    suspend fun updateAvatar(
        @Field("userId") userId: String,
        @Field("avatar") avatar: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * Returns the same LoginUserResult shape as the two loginV2 calls, so one model serves both
     * login and profile refresh.
     */
    @FormUrlEncoded
    @POST("myInfo")
    suspend fun getMineInfo(
        @Field("userId") userId: String,
        @Field("type") type: String
    ): BaseResponse<LoginUserResult>

    /**
     * Another user's profile, in the same LoginUserResult shape as myInfo.
     */
    @FormUrlEncoded
    @POST("userInfo")
    suspend fun getUserInfo(@Field("userId") userId: String): BaseResponse<LoginUserResult>

    @FormUrlEncoded
    @POST("doubleSignIn")
    suspend fun doubleSignIn(
        @Field("userId") phone: String,
        @Field("type") type: Int,
        @Field("orgId") orgId: String,
        @Field("orgPath") orgPath: String,
        @Field("gridId") gridId: Int?,
        @Field("gridPath") gridPath: String,
        @Field("name") name: String,
        @Field("sex") sex: String,
        @Field("unit") unit: String,
        @Field("address") address: String,
        @Field("birthday") birthday: String,
        @Field("skill") skill: String,
        @Field("require") require: String,
    ): BaseResponse<LoginUserResult>

    /**
     * userId and an Int type select the list. The result is decoded as a list of PostBean.
     */
    @FormUrlEncoded
    @POST("news")
    suspend fun getNewsList(
        @Field("userId") userId: String,
        @Field("type") type: Int
    ): BaseResponse<List<PostBean>>

    @POST("grids")
    suspend fun getCommunityList( ): BaseResponse<List<GridNodeItem>>

    /**
     * Returns a single GridNodeItem, the same element type that getCommunityList returns as a
     * list.
     */
    @FormUrlEncoded
    @POST("grid")
    suspend fun getGridById(
        @Field("gridId") gridId: Int
    ): BaseResponse<GridNodeItem>

    /**
     * All three filters are nullable and any null one is omitted. For example, communityId = 5
     * with streetId and status null sends only communityId=5. With all three null the form body is
     * empty.
     */
    @FormUrlEncoded
    @POST("activities")
    suspend fun getActivityList(
        @Field("communityId") communityId: Int?,
        @Field("streetId") streetId: Int?,
        @Field("status") status: Int?
    ): BaseResponse<List<ActivityBean>>

    /**
     * Both ids are sent as Strings, while the list call above uses Int filters.
     */
    @FormUrlEncoded
    @POST("activity")
    suspend fun getActivityDetail(
        @Field("userId") userId: String,
        @Field("activityId") activityId: String
    ): BaseResponse<ActivityBean>

    /**
     * No fields are sent, so the request cannot name a particular item. The payload is decoded as
     * a list, like getTopNews.
     */
    @POST("news/info")
    suspend fun getNewsDetail(
    ): BaseResponse<List<PostBean>>

    @POST("news/top")
    suspend fun getTopNews( ): BaseResponse<List<PostBean>>

    /**
     * The payload is decoded as a list of NotificationItemBean, the same element type used by
     * getMyNotificationList.
     */
    @FormUrlEncoded
    @POST("notices")
    suspend fun getAllNotificationList(@Field("userId") userId: String): BaseResponse<List<NotificationItemBean>>

    /**
     * status and type are both required Ints here, so unlike the nullable filters elsewhere they
     * are always sent.
     */
    @FormUrlEncoded
    @POST("notice/examined")
    suspend fun getMyNotificationList(
        @Field("userId") userId: String,
        @Field("status") status: Int,
        @Field("type") type: Int
    ): BaseResponse<List<NotificationItemBean>>

    /**
     * Only the notice id is sent, with no userId.
     */
    @FormUrlEncoded
    @POST("notice/info")
    suspend fun getAllNotificationDetail(@Field("noticeId") noticeId: String): BaseResponse<NotificationItemBean>

    /**
     * Sends the user and notice pair. No payload type is fixed; the result is ResponseDataUnsure.
     */
    @FormUrlEncoded
    @POST("notice/read")
    suspend fun markNotificationRead(
        @Field("userId") userId: String,
        @Field("noticeId") noticeId: String
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("goods")
    suspend fun getGoodsList( @Field("userId") userId: String): BaseResponse<List<WelfareBean>>

    @FormUrlEncoded
    @POST("goods/info")
    suspend fun getGoodsInfo(
        @Field("userId") userId: String,
        @Field("goodsId") goodsId: String
    ): BaseResponse<WelfareBean>

    /**
     * Returns WelfareExchangeBean, the same type that exchangeVerification and getExchangeResult
     * return when given an Int exchangeId.
     */
    @FormUrlEncoded
    @POST("goods/exchange")
    suspend fun exchangeGoods(
        @Field("userId") userId: String,
        @Field("goodsId") goodsId: String
    ): BaseResponse<WelfareExchangeBean>

    /**
     * Paged search: name filters the contacts, and pageNum and pageSize select the page. All four
     * fields are always sent. The result is one GroupContactBean, not a list.
     */
    @FormUrlEncoded
    @POST("contacts")
    suspend fun getContacts(
        @Field("userId") userId: String,
        @Field("name") name: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<GroupContactBean>

    @FormUrlEncoded
    @POST("org")
    suspend fun getStructOrgInfo(@Field("orgId") orgId: Int): BaseResponse<OrgNodeItem>

    /**
     * action is a free String sent alongside userId and an Int type.
     */
    @FormUrlEncoded
    @POST("orgs")
    suspend fun getStructOrgList(
        @Field("userId") userId: String,
        @Field("type") type: Int,
        @Field("action") action: String
    ): BaseResponse<List<OrgNodeItem>>

    @FormUrlEncoded
    @POST("tasks/my")
    suspend fun getTaskList(@Field("userId") userId: String): BaseResponse<List<TodoTaskBean>>

    @FormUrlEncoded
    @POST("task")
    suspend fun getTaskDetail(
        @Field("userId") userId: String,
        @Field("taskId") taskId: String
    ): BaseResponse<TodoTaskBean>

    @POST("orgsByLevel")
    suspend fun getOrgsByLevel(): BaseResponse<TreeNodeBean>

    @FormUrlEncoded
    @POST("orgleader")
    suspend fun getOrgLeaders( @Field("orgId") orgId: Int): BaseResponse<List<MeetingLeaderBean>>

    @FormUrlEncoded
    @POST("orgMember")
    suspend fun getOrgMembers(
        @Field("userId") userId: String,
        @Field("orgId") orgId: Int,
        @Field("type") type: Int
    ): BaseResponse<List<MeetingMembersBean>>

    @FormUrlEncoded
    @POST("grid/children")
    suspend fun getGridChildren(@Field("gridId") gridId: Int): BaseResponse<List<GridChildBean>>

    /**
     * Sends the same two fields, gridId and gridRole, and returns the same element type as
     * getGridLeaders. Only the path differs.
     */
    @FormUrlEncoded
    @POST("gridMember")
    suspend fun getGridMembers(
        @Field("gridId") gridId: Int,
        @Field("gridRole") gridRole: Int
    ): BaseResponse<List<MeetingMembersBean>>

    @FormUrlEncoded
    @POST("gridleader")
    suspend fun getGridLeaders( @Field("gridId") gridId: Int,
                                        @Field("gridRole") gridRole: Int): BaseResponse<List<MeetingMembersBean>>

    /**
     * Requires both userId and orgId, where getOrgLeaders needs only orgId.
     */
    @FormUrlEncoded
    @POST("orgManager")
    suspend fun getOrgManagers( @Field("userId") userId: String, @Field("orgId") orgId: Int): BaseResponse<List<MeetingMembersBean>>

    @FormUrlEncoded
    @POST("categories")
    suspend fun getPartyWorkCategory(@Field("userId") userId: String): BaseResponse<List<PartyWorkCategory>>

    @FormUrlEncoded
    @POST("partyworks")
    suspend fun getPartyWorkList(@Field("categoryId") categoryId: Int): BaseResponse<List<PartyWorkBean>>

    /**
     * The Kotlin parameter userId is the value placed in the partyworkId field.
     */
    @FormUrlEncoded
    @POST("partywork")
    suspend fun getPartyWorkDetail(@Field("partyworkId") userId: String): BaseResponse<PartyWorkBean>

    @FormUrlEncoded
    @POST("meeting/orgUser")
    suspend fun getPartyOrgUser(@Field("userId") userId: String): BaseResponse<OrgUserBean>

    @FormUrlEncoded
    @POST("summary/partySummary")
    suspend fun getPartyBuildSummary(@Field("userId") userId: String, @Field("orgId") orgId: Int): BaseResponse<PartyBuildSummaryBean>

    @FormUrlEncoded
    @POST("summary/gridMeetingSummary")
    suspend fun getGridMeetingSummary( @Field("orgId") orgId: Int): BaseResponse<GridMeetingSummaryBean>

    @FormUrlEncoded
    @POST("meeting/trendChart")
    suspend fun getTrendChart( @Field("userId") userId: String): BaseResponse<List<TrendChartBean>>

    @FormUrlEncoded
    @POST("meeting/partyLifeSummary")
    suspend fun getPartyLifeSummary( @Field("orgId") orgId: Int): BaseResponse<PartyLifeSummaryBean>

    /**
     * Both orgId and gridId are required non-null Ints.
     */
    @FormUrlEncoded
    @POST("summary/gridNationalConditionSummary")
    suspend fun getGridNationalConditionSummary( @Field("orgId") orgId: Int,  @Field("gridId") gridId: Int): BaseResponse<GridNCSummaryBean>

    @FormUrlEncoded
    @POST("gridTree")
    suspend fun getGridTree( @Field("userId") userId: String): BaseResponse<List<GridTreeBean>>

    @FormUrlEncoded
    @POST("gridsByType")
    suspend fun getGridsByType(
        @Field("userId") userId: String,
        @Field("type") type: Int
    ): BaseResponse<List<MemberGridBean>>

    /**
     * A null year or quarter is omitted from the form. For example, year = 2 with quarter = null
     * sends only userId and year.
     */
    @FormUrlEncoded
    @POST("meeting/warningRank")
    suspend fun getWarningRank(
        @Field("userId") userId: String,
        @Field("year") year: Int?,
        @Field("quarter") quarter: Int?
    ): BaseResponse<List<WarningCountBean>>

    /**
     * userId is always sent, and each of the four nullable filters is sent only when non-null.
     */
    @FormUrlEncoded
    @POST("meeting/rateRank")
    suspend fun getRateRank(
        @Field("userId") userId: String,
        @Field("meetingType") meetingType: Int?,
        @Field("year") year: Int?,
        @Field("quarter") quarter: Int?,
        @Field("month") month: Int?
    ): BaseResponse<List<RateRankBean>>

//    志愿服务

    @FormUrlEncoded
    @POST("volunteer/list/userRecords")
    suspend fun getVolunteerRecordsListByUser(@Field("userId") userid: String): BaseResponse<List<VolunteerLogBean>>

    /**
     * Sends the same userId field as the userRecords call above it, but decodes the payload as
     * ActivityBean items instead of VolunteerLogBean.
     */
    @FormUrlEncoded
    @POST("volunteer/list/userRecordsByUserId")
    suspend fun getUserJoinRecords(@Field("userId") userid: String): BaseResponse<List<ActivityBean>>

    /**
     * The Kotlin parameter orgId fills the year field, and type fills countLevel. Each of the
     * three fields is dropped when null.
     */
    @FormUrlEncoded
    @POST("volunteer/list/recordRankList")
    suspend fun getVolunteerStatistics(
        @Field("userName") userName: String?,
        @Field("year") orgId: Int?,
        @Field("countLevel") type: Int?,
    ): BaseResponse<List<VolunteerRecordBean>>

    @FormUrlEncoded
    @POST("volunteer/list/records")
    suspend fun getVolunteerLogListByUser(@Field("userId") userid: String): BaseResponse<List<VolunteerLogBean>>

    /**
     * Fetches a single record by its String recordId.
     */
    @FormUrlEncoded
    @POST("volunteer/list/recordInfo")
    suspend fun getVolunteerLogDetail(@Field("recordId") recordId: String): BaseResponse<VolunteerLogBean>

    /**
     * listId is a nullable Long and is omitted when null. title, content, images and video are
     * always sent, even when empty. The created record comes back as a VolunteerLogBean.
     */
    @FormUrlEncoded
    @POST("volunteer/list/addRecord")
    suspend fun addVolunteerLog(
        @Field("userId") userId: String,
        @Field("listId") listId: Long?,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("images") images: String,
        @Field("video") video: String
    ): BaseResponse<VolunteerLogBean>

    /**
     * Identifies the record by recordId instead of listId. Otherwise it sends the same content
     * fields as addVolunteerLog, and the result is the generic ResponseDataUnsure.
     */
    @FormUrlEncoded
    @POST("volunteer/list/updateRecord")
    suspend fun updateVolunteerLog(
        @Field("userId") userId: String,
        @Field("recordId") recordId: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("images") images: String,
        @Field("video") video: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * Takes the same Int exchangeId as getExchangeResult and returns the same WelfareExchangeBean
     * type.
     */
    @FormUrlEncoded
    @POST("volunteer/exchangeVerifycation")
    suspend fun exchangeVerification(@Field("exchangeId") exchangeId: Int): BaseResponse<WelfareExchangeBean>

    /**
     * Returns one TimeRankBean rather than a list, as getScoreRankList does with ScoreRankBean.
     */
    @FormUrlEncoded
    @POST("volunteer/activityTimeRankList")
    suspend fun getTimeRankList(@Field("userId") userId: String): BaseResponse<TimeRankBean>

    @FormUrlEncoded
    @POST("volunteer/pointRankList")
    suspend fun getScoreRankList(@Field("userId") userId: String): BaseResponse<ScoreRankBean>

    @FormUrlEncoded
    @POST("activity/pointHistory")
    suspend fun getActivityPointHistory(@Field("userId") userId: String): BaseResponse<List<ScoreDetailBean>>

    @FormUrlEncoded
    @POST("circles")
    suspend fun getVolunteerCircles(@Field("userId") userId: String): BaseResponse<List<CircleBean>>

    /**
     * circleId is an Int here and in deleteVolunteerCirclePost, while addCirclePostComment takes
     * it as a String. Both encode to the same text.
     */
    @FormUrlEncoded
    @POST("circle/like")
    suspend fun likeVolunteerCirclePost(
        @Field("userId") userId: String,
        @Field("circleId") circleId: Int
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("circle/delete")
    suspend fun deleteVolunteerCirclePost(
        @Field("userId") userId: String,
        @Field("circleId") circleId: Int
    ): BaseResponse<ResponseDataUnsure>

    /**
     * image is a single String field and video another. longitude and latitude are nullable
     * Doubles, so a post without coordinates sends neither key. The new post returns as a
     * CircleBean.
     */
    @FormUrlEncoded
    @POST("circle/add")
    suspend fun addVolunteerCirclePost(
        @Field("userId") userId: String,
        @Field("content") content: String,
        @Field("image") image: String,
        @Field("video") video: String,
        @Field("address") address: String,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): BaseResponse<CircleBean>

    @FormUrlEncoded
    @POST("circle/addComment")
    suspend fun addCirclePostComment(
        @Field("userId") userId: String,
        @Field("circleId") circleId: String,
        @Field("comment") comment: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * Identifies the comment by a String commentId alongside the acting userId.
     */
    @FormUrlEncoded
    @POST("circle/deleteComment")
    suspend fun deleteCircleComment(
        @Field("userId") userId: String,
        @Field("commentId") commentId: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * Reports the user, a code, a type and three device descriptors, all as required Strings. The
     * server's answer is decoded into an AppUpgradeBean.
     */
    @FormUrlEncoded
    @POST("version/upgrade")
    suspend fun checkAppUpgrade(
        @Field("userId") userId: String,
        @Field("code") code: String,
        @Field("type") type: String,
        @Field("deviceModel") deviceModel: String,
        @Field("systemVersion") systemVersion: String,
        @Field("deviceId") deviceId: String
    ): BaseResponse<AppUpgradeBean>

    /**
     * orgId, type and source are always sent, and status is omitted when null.
     */
    @FormUrlEncoded
    @POST("volunteer/listByType")
    suspend fun getVolunteerListByType(
        @Field("orgId") orgId: Int,
        @Field("type") type: Int,
        @Field("source") source: Int,
        @Field("status") status: Int?

    ): BaseResponse<List<ServiceListItemBean>>

    /**
     * listId is a non-null Long here and in enrollVolunteerService, while addVolunteerLog accepts
     * it as nullable.
     */
    @FormUrlEncoded
    @POST("volunteer/list")
    suspend fun getVolunteerServiceDetail(
        @Field("userId") userId: String,
        @Field("listId") listId: Long
    ): BaseResponse<ServiceListItemBean>

    @FormUrlEncoded
    @POST("volunteer/list/enroll")
    suspend fun enrollVolunteerService(
        @Field("userId") userId: String,
        @Field("listId") listId: Long
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("volunteer/apply")
    suspend fun applyVolunteer(@Field("userId") userId: String): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("volunteer/exchangeHistory")
    suspend fun getExchangeHistory(@Field("userId") userId: String): BaseResponse<List<ExchangeDetailBean>>

    /**
     * Returns the same WelfareExchangeBean shape that exchangeGoods produces, looked up by an Int
     * exchangeId.
     */
    @FormUrlEncoded
    @POST("volunteer/exchangeInfo")
    suspend fun getExchangeResult(@Field("exchangeId") exchangeId: Int): BaseResponse<WelfareExchangeBean>

    // 活动相关

    @FormUrlEncoded
    @POST("activity/my")
    suspend fun getMineActivityList(
        @Field("userId") userId: String,
        @Field("status") status: Int,
    ): BaseResponse<List<ActivityBean>>

    /**
     * enrollActivity, unEnrollActivity and signInActivity each send the same userId and activityId
     * pair and differ only in path.
     */
    @FormUrlEncoded
    @POST("activity/enroll")
    suspend fun enrollActivity(
        @Field("userId") userId: String,
        @Field("activityId") activityId: String
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("activity/unEnroll")
    suspend fun unEnrollActivity(
        @Field("userId") userId: String,
        @Field("activityId") activityId: String
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("activity/signIn")
    suspend fun signInActivity(
        @Field("userId") userId: String,
        @Field("activityId") activityId: String
    ): BaseResponse<ResponseDataUnsure>

    /**
     * noticePass and noticeRefuse each send only noticeId, with no userId, and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("notice/online")
    suspend fun noticePass(
        @Field("noticeId") noticeId: String
    ): BaseResponse<ResponseDataUnsure>

    @FormUrlEncoded
    @POST("notice/refuse")
    suspend fun noticeRefuse(
        @Field("noticeId") noticeId: String
    ): BaseResponse<ResponseDataUnsure>
}
