package com.evrefen.hbdj.network

import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.model.AppUpgradeBean
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.model.ExchangeDetailBean
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.model.GridMeetingSummaryBean
import com.evrefen.hbdj.model.GridNCSummaryBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.GridTreeBean
import com.evrefen.hbdj.model.GroupContactBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.OrgLifeStaticsBean
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.model.OrgUserBean
import com.evrefen.hbdj.model.PartyBuildStaticsBean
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
import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.model.TimeRankBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.model.TrendChartBean
import com.evrefen.hbdj.model.UnitedMeetingBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.model.VerifyCodeBean
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.model.WelfareExchangeBean
import com.evrefen.hbdj.model.YearPlanBean
import java.io.File

/**
 * Repository whose methods each wrap one call to a matching `...Request` function in a lambda and
 * hand it to `request` from `BaseRepository`. Every method is a `suspend` function, so callers
 * must be inside a coroutine or another suspend function. Each method returns whatever
 * `BaseResponse` `request` yields, with no extra checks, conversion or caching here.
 */
class APIRepository : BaseRepository() {

    /**
     * `phone`, `password` and `type` are non-null, so callers must resolve missing values before
     * calling. Most other methods here accept nullable ids and forward null unchanged.
     */
    suspend fun userLogin(phone:String, password:String, type:String): BaseResponse<LoginUserResult> {
        // The `...Request` call sits inside a lambda rather than being evaluated here. It
        // therefore runs only when, and as many times as, `request` invokes it. The lambda
        // captures the parameters, which are `val`s and cannot change before it runs.
        return request({
            userLoginRequest(phone, password, type)
        })
    }

    suspend fun userRegister(phone:String, verifyCode:String, password:String): BaseResponse<LoginUserResult> {
        return request({
            userRegisterRequest(phone, verifyCode, password)
        })
    }

    suspend fun updateAvatar(userId:String, avatar:String): BaseResponse<ResponseDataUnsure> {
        return request({
            updateAvatarRequest(userId, avatar)
        })
    }

    suspend fun modifyPassword(phone:String, verifyCode:String, password:String): BaseResponse<ResponseDataUnsure> {
        return request({
            modifyPasswordRequest(phone, verifyCode, password)
        })
    }

    suspend fun getMineInfo(userid: String?, type: String?): BaseResponse<LoginUserResult> {
        return request({
            getMineInfoRequest(userid, type)
        })
    }

    suspend fun getUserInfo(userid: String?): BaseResponse<LoginUserResult> {
        return request({
            getUserInfoRequest(userid)
        })
    }

    suspend fun getVerifyCode(phone:String): BaseResponse<VerifyCodeBean> {
        return request({
            getVerifyCodeRequest(phone)
        })
    }

    /**
     * Thirteen arguments are forwarded by position in the same order they are declared. Many are
     * consecutive `String?` values (`name`, `sex`, `unit`, `address`, `birthday`, `skill`,
     * `require`). Reordering them here or in `doubleSignInRequest` still compiles but sends values
     * under the wrong fields. `userType` is the only non-null argument; `gridId` is an `Int?` and
     * may be null.
     */
    suspend fun doubleSignIn(userId:String?, userType:Int, orgId:String?, orgPath:String?, gridId:Int?, gridPath:String?, name:String?, sex:String?, unit:String?, address:String?, birthday:String?, skill:String?, require:String?): BaseResponse<LoginUserResult> {
        return request({
            doubleSignInRequest(userId,userType, orgId, orgPath, gridId, gridPath, name, sex, unit, address, birthday, skill, require)
        })
    }

    suspend fun getNewsList(userId: String?, type: Int): BaseResponse<List<PostBean>> {
        return request({
            getNewsListRequest(userId, type)
        })
    }

    suspend fun getNewsDetail(): BaseResponse<List<PostBean>> {
        return request({
            getNewsDetailRequest()
        })
    }

    suspend fun getTopNews(): BaseResponse<List<PostBean>> {
        return request({
            getTopNewsRequest()
        })
    }

    suspend fun getStructOrgList(userId: String?, type: Int, action: String?): BaseResponse<List<OrgNodeItem>> {
        return request({
            getStructOrgListRequest(userId, type, action)
        })
    }

    suspend fun getStructOrgInfo(orgId: Int): BaseResponse<OrgNodeItem> {
        return request({
            getStructOrgInfoRequest(orgId)
        })
    }

    suspend fun getCommunityList(): BaseResponse<List<GridNodeItem>>{
        return request({
            getCommunityListRequest()
        })
    }

    suspend fun getOrgMembers(userId: String?, orgId: Int, type: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getOrgMembersRequest(userId, orgId, type)
        })
    }

    /**
     * `pageNum` and `pageSize` are passed through as given, with no defaults and no range check. A
     * zero or negative page is left for the callee to handle.
     */
    suspend fun getContacts(userId: String?, name: String?, pageNum: Int, pageSize: Int): BaseResponse<GroupContactBean> {
        return request({
            getContactsRequest(userId, name, pageNum, pageSize)
        })
    }

    suspend fun getOrgManagers(userId: String, orgId: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getOrgManagersRequest(userId, orgId)
        })
    }

    suspend fun getOrgLeaders(orgId: Int): BaseResponse<List<MeetingLeaderBean>> {
        return request({
            getOrgLeadersRequest(orgId)
        })
    }

    suspend fun getGridMembers(gridId: Int, gridRole: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getGridMembersRequest(gridId, gridRole)
        })
    }

    suspend fun getGridLeaders(gridId: Int, gridRole: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getGridLeadersRequest(gridId, gridRole)
        })
    }

    suspend fun getTaskList(userId: String?): BaseResponse<List<TodoTaskBean>> {
        return request({
            getTaskListRequest(userId)
        })
    }

    suspend fun getAllNotificationList(userId:String?): BaseResponse<List<NotificationItemBean>> {
        return request({
            getAllNotificationListRequest(userId)
        })
    }

    suspend fun getMyNotificationList(userId:String?, status: Int, type: Int): BaseResponse<List<NotificationItemBean>> {
        return request({
            getMyNotificationListRequest(userId, status, type)
        })
    }

    suspend fun noticeRefuse(noticeId:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            noticeRefuseRequest(noticeId)
        })
    }

    suspend fun noticePass(noticeId:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            noticePassRequest(noticeId)
        })
    }

    suspend fun getNotificationDetail(noticeId:String?): BaseResponse<NotificationItemBean> {
        return request({
            getNotificationDetailRequest(noticeId)
        })
    }

    suspend fun markNotificationRead(userId:String?, noticeId:String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            markNotificationReadRequest(userId, noticeId)
        })
    }

    suspend fun getNationalConditionDetail(userId: String?, ncId: String?) : BaseResponse<ConditionDetailBean> {
        return request({
            getNationalConditionDetailRequest(userId, ncId)
        })
    }

    suspend fun getNationalConditionList(userId: String?, status: Int, gridId: Int) : BaseResponse<List<ConditionDetailBean>> {
        return request({
            getNationalConditionListRequest(userId, status, gridId)
        })
    }

    suspend fun getUserChildManagers(ncId: String?): BaseResponse<List<MemberSignBean>> {
        return request({
            getUserChildManagersRequest(ncId)
        })
    }

    suspend fun getUserParentManagers(ncId: String?): BaseResponse<List<MemberSignBean>> {
        return request({
            getUserParentManagersRequest(ncId)
        })
    }

    suspend fun transferTask(ncId: String?, userId: String?, targetUserId: String?, targetGridId: Int, content: String?, images:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            transferTaskRequest(ncId, userId, targetUserId, targetGridId, content, images)
        })
    }

    suspend fun processTask(ncId: String?, userId: String?, content: String?, images:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            processTaskRequest(ncId, userId, content, images)
        })
    }

    suspend fun getMyNationalConditionList(userId: String?, status : Int): BaseResponse<List<ConditionDetailBean>> {
        return request({
            getMyNationalConditionListRequest(userId, status)
        })
    }

    suspend fun getMyselfNationalList(userId: String?, status: Int) : BaseResponse<List<ConditionDetailBean>> {
        return request({
            getMyselfNationalListRequest(userId,status)
        })
    }

    /**
     * The `File` is forwarded as is. Nothing here checks that it exists or is readable, so such a
     * failure surfaces inside the request call.
     */
    suspend fun uploadFile(type: Int, file: File): BaseResponse<UploadFileBean> {
        return request({
            uploadFileRequest(type, file)
        })
    }

    /**
     * Positional forwarding of 13 arguments. `name`, `phone`, `address` and `grid` are adjacent
     * `String?`s, as are `content`, `voice` and `video`, so a swap between any of them is not
     * caught by the compiler. `gridId`, `longitude` and `latitude` are non-null: a caller without
     * a location must still supply numbers. `duration` is the only nullable numeric.
     */
    suspend fun addNationalCondition(userId: String?, name: String?, phone: String?, address: String?, grid: String?, gridId: Int, content: String?, voice: String?, video: String?, duration: Int?, images: String?, longitude: Double, latitude: Double) : BaseResponse<ConditionDetailBean> {
        return request({
            addNationalConditionRequest(userId, name, phone, address, grid, gridId, content, voice, video, duration, images, longitude, latitude)
        })
    }

    /**
     * Same argument list as `addNationalCondition`, with `ncId` prepended. Both must change
     * together to keep the two calls aligned.
     */
    suspend fun modifyNationalCondition(ncId: String?, userId: String?, name: String?, phone: String?, address: String?, grid: String?, gridId: Int, content: String?, voice: String?, video: String?, duration: Int?, images: String?, longitude: Double, latitude: Double) : BaseResponse<ConditionDetailBean> {
        return request({
            modifyNationalConditionRequest(ncId, userId, name, phone, address, grid, gridId, content, voice, video, duration, images, longitude, latitude)
        })
    }

    suspend fun deleteNationalCondition(userId: String?, ncId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteNationalConditionRequest(userId, ncId)
        })
    }

    /**
     * `meetingState` and `orgId` must be given. `meetingType` may be null and is forwarded as
     * null.
     */
    suspend fun getMeetingList(meetingState: Int, meetingType: Int?, userId: String?, orgId: Int): BaseResponse<List<MeetingDetailBean>> {
        return request({
            getMeetingListRequest(meetingState, meetingType, userId, orgId)
        })
    }

    suspend fun getMineCheckList(userId: String, status: Int): BaseResponse<List<AppointmentBean>> {
        return request({
            getMineCheckListRequest(userId, status)
        })
    }

    suspend fun getYearPlanList(orgId: Int, year: Int): BaseResponse<List<MeetingPlanBean>> {
        return request({
            getYearPlanListRequest(orgId, year)
        })
    }

    suspend fun getYearPlanDetail(planId: Int): BaseResponse<MeetingPlanBean> {
        return request({
            getYearPlanDetailRequest(planId)
        })
    }

    suspend fun addYearPlanList(userId: String?, orgId: Int, year: Int, planList: String?): BaseResponse<ResponseDataUnsure> {
        return request({
            addYearPlanListRequest(userId, orgId, year, planList)
        })
    }

    suspend fun getMeetingDetail(meetingId: String?, userId: String?): BaseResponse<MeetingDetailBean> {
        return request({
            getMeetingDetailRequest(meetingId, userId)
        })
    }

    /**
     * Nineteen positional arguments. Long runs of `String?` (`startTime` through `address`, and
     * `signInBeginTime`/`signInLocation`) make silent misordering easy. `ifSignIn` and
     * `ifHandSignIn` are non-null `Int`s, while the sign-in location fields and coordinates are
     * nullable. A meeting without sign-in can therefore pass null for those.
     */
    suspend fun addMeeting(userId: String?, orgId: Int, gridId: Int, type: Int, startTime: String?, endTime: String?, title: String?, topic: String?, conferee: String?, planId: String?, moderator: String?, address: String?, ifSignIn: Int, signInBeginTime: String?, signInDistance: Int?, signInLocation: String?, longitude: Double?, latitude: Double?, ifHandSignIn: Int): BaseResponse<MeetingDetailBean> {
        return request({
            addMeetingRequest(userId, orgId, gridId, type, startTime, endTime, title, topic, conferee, planId, moderator, address, ifSignIn, signInBeginTime, signInDistance, signInLocation, longitude, latitude, ifHandSignIn)
        })
    }

    /**
     * Takes `meetingId` in place of `addMeeting`'s `orgId`, `gridId` and `type`. Those three
     * cannot be changed through this call. The remaining arguments keep the same relative order as
     * in `addMeeting`.
     */
    suspend fun editMeeting(userId: String?, meetingId: String?, startTime: String?, endTime: String?, title: String?, topic: String?, conferee: String?, planId: String?, moderator: String?, address: String?, ifSignIn: Int, signInBeginTime: String?, signInDistance: Int?, signInLocation: String?, longitude: Double?, latitude: Double?, ifHandSignIn: Int): BaseResponse<MeetingDetailBean> {
        return request({
            editMeetingRequest(userId, meetingId, startTime, endTime, title, topic, conferee, planId, moderator, address, ifSignIn, signInBeginTime, signInDistance, signInLocation, longitude, latitude, ifHandSignIn)
        })
    }

    suspend fun deleteMeeting(userId: String?, meetingId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteMeetingRequest(userId, meetingId)
        })
    }

    suspend fun getMeetingConfereeList(meetingId: String?, userId: String?) : BaseResponse<List<MeetingMembersBean>> {
        return request({
            getMeetingConfereeListRequest(meetingId, userId)
        })
    }

    suspend fun getMeetingSignInMembers(meetingId: String?, userId: String?) : BaseResponse<List<MemberSignBean>> {
        return request({
            getMeetingSignInMembersRequest(meetingId, userId)
        })
    }

    suspend fun getMeetingUnSignInMembers(meetingId: String?, userId: String?) : BaseResponse<List<MemberSignBean>> {
        return request({
            getMeetingUnSignInMembersRequest(meetingId, userId)
        })
    }

    suspend fun getMeetingRecord(meetingId: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            getMeetingRecordRequest(meetingId)
        })
    }

    suspend fun addMeetingRecord(meetingId: String?, content: String?, images: String?, video: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            addMeetingRecordRequest(meetingId, content, images, video)
        })
    }

    suspend fun updateMeetingRecord(meetingId: String?, content: String?, images: String?, video: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            updateMeetingRecordRequest(meetingId, content, images, video)
        })
    }

    suspend fun signInMeeting(meetingId: String?, userId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            signInMeetingRequest(meetingId, userId)
        })
    }

    suspend fun getYearPlanByType(orgId: Int, type: Int) : BaseResponse<List<YearPlanBean>> {
        return request({
            getYearPlanByTypeRequest(orgId, type)
        })
    }

    suspend fun getOrgLifeStatics(): BaseResponse<OrgLifeStaticsBean> {
        return request({
            getOrgLifeStaticsRequest()
        })
    }

    suspend fun getAllMonthLifeStatics(): BaseResponse<PartyBuildStaticsBean> {
        return request({
            getAllMonthLifeStaticsRequest()
        })
    }

    suspend fun getTaskDetail(userId: String, taskId: String) : BaseResponse<TodoTaskBean> {
        return request({
            getTaskDetailRequest(userId, taskId)
        })
    }

    suspend fun getListByType(userId: String?, orgId: String?, type: Int): BaseResponse<List<TaskBean>> {
        return request({
            getListByTypeRequest(userId, orgId, type)
        })
    }

    /**
     * `orgType` and `communityId` default to null, so callers that omit them send null rather than
     * a value. Named arguments are needed to pass `communityId` without `orgType`.
     */
    suspend fun getOrgsByLevel(userId: String?, level: String?, orgType: Int? = null, communityId: String? = null): BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsByLevelRequest(userId, level, orgType, communityId)
        })
    }

    /**
     * `streetId` defaults to null when omitted and is forwarded as such.
     */
    suspend fun getDWOrgsByLevel(userId: String?, level: String?, streetId: String? = null): BaseResponse<List<MemberOrgBean>> {
        return request({
            getDWOrgsByLevelRequest(userId, level, streetId)
        })
    }

    suspend fun getOrgsByParentGridId(userId: String?, gridId: Int) : BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsByParentGridIdRequest(userId, gridId)
        })
    }

    suspend fun getOrgsChildren(userId: String?, orgId: String?) : BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsChildrenRequest(userId, orgId)
        })
    }

    suspend fun getOrgsUnitedMeeetings(userId: String?, orgId: String?): BaseResponse<List<UnitedMeetingBean>> {
        return request({
            getOrgsUnitedMeeetingsRequest(userId,orgId)
        })
    }

    suspend fun getGridById(gridId: Int) : BaseResponse<GridNodeItem> {
        return request({
            getGridByIdRequest(gridId)
        })
    }

    suspend fun getGridsByType(userId: String?,type: Int) : BaseResponse<List<MemberGridBean>> {
        return request({
            getGridsByTypeRequest(userId,type)
        })
    }

    suspend fun getGridTree(userId: String?) : BaseResponse<List<GridTreeBean>> {
        return request({
            getGridTreeRequest(userId)
        })
    }

    suspend fun getGridChildren(gridId: Int) : BaseResponse<List<GridChildBean>> {
        return request({
            getGridChildrenRequest(gridId)
        })
    }

    /**
     * `status` is nullable while `orgId` and `type` are required.
     */
    suspend fun getVolunteerListByType(orgId: Int, type: Int, status: Int?) : BaseResponse<List<ServiceListItemBean>> {
        return request({
            getVolunteerListByTypeRequest(orgId, type, status)
        })
    }

    /**
     * All three filters are nullable and forwarded unchanged.
     */
    suspend fun getVolunteerStatistics(userName: String?, year: Int?, countLevel: Int?) : BaseResponse<List<VolunteerRecordBean>> {
        return request({
            getVolunteerStatisticsRequest(userName, year, countLevel)
        })
    }

    /**
     * `listId` is a `Long` here and in `enrollVolunteerService`. An `Int` id from elsewhere must
     * be widened before calling.
     */
    suspend fun getVolunteerServiceDetail(userId: String?, listId: Long) : BaseResponse<ServiceListItemBean> {
        return request({
            getVolunteerServiceDetailRequest(userId, listId)
        })
    }

    suspend fun enrollVolunteerService(userId: String?, listId: Long) : BaseResponse<ResponseDataUnsure> {
        return request({
            enrollVolunteerServiceRequest(userId, listId)
        })
    }

    suspend fun getVolunteerLogListByUser(userId: String?) : BaseResponse<List<VolunteerLogBean>> {
        return request({
            getVolunteerLogListByUserRequest(userId)
        })
    }

    suspend fun getVolunteerRecordsListByUser(userId: String?) : BaseResponse<List<VolunteerLogBean>> {
        return request({
            getVolunteerRecordsListByUserRequest(userId)
        })
    }

    suspend fun getUserJoinRecords(userId: String?) : BaseResponse<List<ActivityBean>> {
        return request({
            getUserJoinRecordsRequest(userId)
        })
    }

    /**
     * `listId` is `Long?` in this method, so a log can be sent with no list id.
     * `updateVolunteerLog` instead identifies the entry by the string `recordId`.
     */
    suspend fun addVolunteerLog(userId: String?, listId: Long?, title: String?,  content: String?, images: String?, video: String?) : BaseResponse<VolunteerLogBean> {
        return request({
            addVolunteerLogRequest(userId, listId, title, content, images, video)
        })
    }

    suspend fun updateVolunteerLog(userId: String?, recordId: String?, title: String?,  content: String?, images: String?, video: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            updateVolunteerLogRequest(userId, recordId, title, content, images, video)
        })
    }

    suspend fun getVolunteerLogDetail(logId: String?) : BaseResponse<VolunteerLogBean> {
        return request({
            getVolunteerLogDetailRequest(logId)
        })
    }

    suspend fun applyVolunteer(userId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            applyVolunteerRequest(userId)
        })
    }

    suspend fun getScoreRankList(userId : String?) : BaseResponse<ScoreRankBean> {
        return request({
            getScoreRankListRequest(userId)
        })
    }

    suspend fun getTimeRankList(userId : String?) : BaseResponse<TimeRankBean> {
        return request({
            getTimeRankListRequest(userId)
        })
    }

    suspend fun getGoodsList(userId: String?) : BaseResponse<List<WelfareBean>> {
        return request({
            getGoodsListRequest(userId)
        })
    }

    suspend fun getGoodsInfo(userId: String?, goodsId : String?) : BaseResponse<WelfareBean> {
        return request({
            getGoodsInfoRequest(userId, goodsId)
        })
    }

    suspend fun exchangeGoods(userId: String?, goodsId: String?) : BaseResponse<WelfareExchangeBean> {
        return request({
            exchangeGoodsRequest(userId, goodsId)
        })
    }

    /**
     * `exchangeId` is an `Int` here, while `exchangeGoods` identifies goods by `String?`. Callers
     * convert between them.
     */
    suspend fun getExchangeResult(exchangeId: Int) : BaseResponse<WelfareExchangeBean> {
        return request({
            getExchangeResultRequest(exchangeId)
        })
    }

    suspend fun exchangeVerification(exchangeId: Int) : BaseResponse<WelfareExchangeBean> {
        return request({
            exchangeVerificationRequest(exchangeId)
        })
    }

    /**
     * Every filter is nullable; passing all three as null forwards no filter values.
     */
    suspend fun getActivityList(communityId: Int?, streetId: Int?, status: Int?) : BaseResponse<List<ActivityBean>> {
        return request({
            getActivityListRequest(communityId, streetId, status)
        })
    }

    suspend fun getActivityDetail(userId: String?, activityId: String?) : BaseResponse<ActivityBean> {
        return request({
            getActivityDetailRequest(userId, activityId)
        })
    }

    suspend fun getMineActivityList(userId: String?, status: Int) : BaseResponse<List<ActivityBean>> {
        return request({
            getMineActivityListRequest(userId, status)
        })
    }

    suspend fun enrollActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            enrollActivityRequest(userId, activityId)
        })
    }

    suspend fun unEnrollActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            unEnrollActivityRequest(userId, activityId)
        })
    }

    suspend fun signInActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            signInActivityRequest(userId, activityId)
        })
    }

    suspend fun getActivityPointHistory(userId: String?) : BaseResponse<List<ScoreDetailBean>> {
        return request({
            getActivityPointHistoryRequest(userId)
        })
    }

    suspend fun getExchangeHistory(userId: String?) : BaseResponse<List<ExchangeDetailBean>> {
        return request({
            getExchangeHistoryRequest(userId)
        })
    }

    suspend fun getVolunteerCircles(userId: String?) : BaseResponse<List<CircleBean>> {
        return request({
            getVolunteerCirclesRequest(userId)
        })
    }

    suspend fun addVolunteerCirclePost(userId : String? ,content : String? ,images : String? ,videos : String? ,address: String? ,longitude : Double? ,latitude : Double? ) : BaseResponse<CircleBean> {
        return request({
            addVolunteerCirclePostRequest(userId,content,images,videos,address,longitude,latitude)
        })
    }

    /**
     * `circleId` is a non-null `Int` for delete and like. `addCirclePostComment` takes it as
     * `String?`, so the same id must be converted depending on the call.
     */
    suspend fun deleteVolunteerCirclePost(userId : String ?, circleId : Int ) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteVolunteerCirclePostRequest(userId, circleId)
        })
    }

    suspend fun likeVolunteerCirclePost(userId : String ?, circleId : Int ) : BaseResponse<ResponseDataUnsure> {
        return request({
            likeVolunteerCirclePostRequest(userId, circleId)
        })
    }

    /**
     * Unlike delete and like, `circleId` is a nullable `String` here.
     */
    suspend fun addCirclePostComment(userId : String?, circleId : String? , comment: String?) : BaseResponse<ResponseDataUnsure>{
        return request({
            addCirclePostCommentRequest(userId,circleId,comment)
        })
    }

    suspend fun getServiceCenterPlaces(orgId: Int) : BaseResponse<List<AddressPlaceBean>> {
        return request({
            getServiceCenterPlacesRequest(orgId)
        })
    }

    suspend fun getAppointmentList(placeId: Int, date: String?) : BaseResponse<List<AppointmentBean>> {
        return request({
            getAppointmentListRequest(placeId, date)
        })
    }

    /**
     * Twelve positional arguments. `name`, `beginDate`, `beginTime`, `endTime`, `unit`, `contact`,
     * `phone`, `comment` and `num` are all `String?`, so their order is not checked by the
     * compiler. Dates, times and `num` are sent as strings with no parsing or validation here.
     */
    suspend fun addAppointment(userId: String?, orgId: Int, placeId: Int, name: String?, beginDate: String?, beginTime: String?, endTime: String?, unit: String?, contact: String?, phone: String?, comment: String?, num: String?): BaseResponse<ResponseDataUnsure> {
        return request({
            addAppointmentRequest(userId, orgId, placeId, name, beginDate, beginTime, endTime, unit, contact, phone, comment, num)
        })
    }

    suspend fun cancelAppointment(userId: String?, appointmentId: Int): BaseResponse<ResponseDataUnsure> {
        return request({
            cancelAppointmentRequest(userId, appointmentId)
        })
    }

    /**
     * `status` is forwarded unchanged. No allowed values are enforced in this method.
     */
    suspend fun checkAppointment(userId: String?, appointmentId: Int, status: Int): BaseResponse<ResponseDataUnsure> {
        return request({
            checkAppointmentRequest(userId, appointmentId, status)
        })
    }

    suspend fun getMineAppointmentList(userId: String?, status: Int) : BaseResponse<List<AppointmentBean>> {
        return request({
            getMineAppointmentListRequest(userId, status)
        })
    }

    suspend fun getPartyWorkCategory(userId: String?): BaseResponse<List<PartyWorkCategory>> {
        return request({
            getPartyWorkCategoryRequest(userId)
        })
    }

    suspend fun getPartyWorkList(categoryId: Int): BaseResponse<List<PartyWorkBean>> {
        return request({
            getPartyWorkListRequest(categoryId)
        })
    }

    suspend fun getPartyWorkDetail(partyworkId: String?) : BaseResponse<PartyWorkBean> {
        return request({
            getPartyWorkDetailRequest(partyworkId)
        })
    }

    suspend fun getGridMeetingSummary(orgId: Int) : BaseResponse<GridMeetingSummaryBean> {
        return request({
            getGridMeetingSummaryRequest(orgId)
        })
    }

    suspend fun getGridNationalConditionSummary(orgId: Int, gridId: Int) : BaseResponse<GridNCSummaryBean> {
        return request({
            getGridNationalConditionSummaryRequest(orgId, gridId)
        })
    }

    suspend fun getPartyLifeSummary(orgId: Int): BaseResponse<PartyLifeSummaryBean> {
        return request({
            getPartyLifeSummaryRequest(orgId)
        })
    }

    suspend fun getPartyBuildSummary(userId: String?, orgId: Int): BaseResponse<PartyBuildSummaryBean> {
        return request({
            getPartyBuildSummaryRequest(userId, orgId)
        })
    }

    suspend fun getPartyOrgUser(userId: String?): BaseResponse<OrgUserBean> {
        return request({
            getPartyOrgUserRequest(userId)
        })
    }

    suspend fun getTrendChart(userId: String?): BaseResponse<List<TrendChartBean>> {
        return request({
            getTrendChartRequest(userId)
        })
    }

    suspend fun getWarningRank(userId: String?, year: Int?, quarter: Int?): BaseResponse<List<WarningCountBean>> {
        return request({
            getWarningRankRequest(userId, year, quarter)
        })
    }

    /**
     * All filters other than `userId` are nullable `Int`s. Null means the value is forwarded as
     * null, not replaced by a default.
     */
    suspend fun getRateRank(userId: String?, meetingType: Int?, year: Int?, quarter: Int?, month: Int?): BaseResponse<List<RateRankBean>> {
        return request({
            getRateRankRequest(userId, meetingType, year, quarter, month)
        })
    }

    /**
     * Device and version details are forwarded as received. Any of them may be null.
     */
    suspend fun checkUpgrade(userId: String?, versionName: String?, deviceModel: String?, systemVersion: String?, deviceId: String?): BaseResponse<AppUpgradeBean> {
        return request({
            checkUpgradeRequest(userId, versionName, deviceModel, systemVersion, deviceId)
        })
    }

    /**
     * Shared accessor for a single repository object.
     */
    companion object {

        /**
         * Created on first read of `instance`, not at class load. `SYNCHRONIZED` makes concurrent
         * first reads block on one lock, so all of them get the same object. Later reads return
         * that object without rebuilding it.
         */
        val instance: APIRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            APIRepository()
        }
    }
}
