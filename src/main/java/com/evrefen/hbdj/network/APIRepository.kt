/*
 * Hands app-level calls to five service objects on RetrofitClient: commonApiService,
 * conditionApiService, meetIngApiService, areaBuildApiService and loadService. Each public suspend
 * method passes a lambda to the inherited request function and returns what request gives back;
 * the lambda calls a private ...Request helper, and that helper calls the service. On the way,
 * nullable Strings are mostly replaced by "" while nullable numbers pass through as null. A few
 * helpers add fixed values: 2 for transferTask, 1 for processTask, source 1, targetType 2 and
 * "Android" in checkUpgrade. uploadFileRequest builds a multipart body, and the class keeps no
 * state beyond a lazily created shared instance in its companion.
 */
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

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Gets request from BaseRepository and declares no fields, so any two instances behave the same;
 * the companion's instance is just the shared one.
 */
class APIRepository : BaseRepository() {

    /**
     * `phone`, `password` and `type` are non-null, so callers must resolve missing values before
     * calling. Most other methods here accept nullable ids and send a null one as "".
     */
    suspend fun userLogin(phone:String, password:String, type:String): BaseResponse<LoginUserResult> {
        // The helper call sits inside a lambda, so it runs only when request invokes it; its
        // BaseResponse<LoginUserResult> is the type request must hand back here.
        return request({
            userLoginRequest(phone, password, type)
        })
    }

    /**
     * All three parameters are Strings and are passed by position as phone, password, type, so
     * swapping two of them at a call site would still compile.
     */
    private suspend fun userLoginRequest(phone: String, password: String, type: String): BaseResponse<LoginUserResult> {
        // Passes the credentials through unchanged.
        return RetrofitClient.commonApiService.userLogin(phone, password, type)
    }

    /**
     * Shares LoginUserResult with userLogin, and none of the three arguments is nullable, so no ""
     * defaulting happens in this path.
     */
    suspend fun userRegister(phone:String, verifyCode:String, password:String): BaseResponse<LoginUserResult> {
        return request({
            userRegisterRequest(phone, verifyCode, password)
        })
    }

    /**
     * verifyCode sits between phone and password here, unlike userLogin's phone, password, type;
     * the positions must match the service method's parameters.
     */
    private suspend fun userRegisterRequest(phone: String, verifyCode: String, password: String): BaseResponse<LoginUserResult> {
        return RetrofitClient.commonApiService.userRegister(phone, verifyCode, password)
    }

    /**
     * Takes the avatar as a String rather than a File, so no multipart body is built here, unlike
     * uploadFile; both values must already be non-null.
     */
    suspend fun updateAvatar(userId:String, avatar:String): BaseResponse<ResponseDataUnsure> {
        return request({
            updateAvatarRequest(userId, avatar)
        })
    }

    /**
     * Expression body: its return type is inferred from the service call and must equal the
     * BaseResponse<ResponseDataUnsure> declared by updateAvatar, or the wrapper won't compile.
     */
    private suspend fun updateAvatarRequest(userId: String, avatar: String) =
        RetrofitClient.commonApiService.updateAvatar(userId, avatar)

    /**
     * Same argument shape as userRegister (phone, verifyCode, password), but the result is
     * ResponseDataUnsure rather than a user record.
     */
    suspend fun modifyPassword(phone:String, verifyCode:String, password:String): BaseResponse<ResponseDataUnsure> {
        return request({
            modifyPasswordRequest(phone, verifyCode, password)
        })
    }

    /**
     * 找回密码
     */
    private suspend fun modifyPasswordRequest(phone: String, verifyCode: String, password: String) =
        RetrofitClient.commonApiService.modifyPassword(phone, verifyCode, password)

    /**
     * Each null argument becomes "" before the helper runs, so getMineInfo(null, "1") sends userid
     * "" and type "1"; the helper's parameters are non-null, so the defaults must stay here.
     */
    suspend fun getMineInfo(userid: String?, type: String?): BaseResponse<LoginUserResult> {
        return request({
            getMineInfoRequest(userid ?: "", type ?: "")
        })
    }

    /**
     * Parameter order is userid then type, matching the wrapper; both are already non-null when
     * they arrive.
     */
    private suspend fun getMineInfoRequest(userid :String , type : String) =
        RetrofitClient.commonApiService.getMineInfo(userid, type)

    /**
     * Returns the same LoginUserResult type as getMineInfo but sends only the id, with null turned
     * into "".
     */
    suspend fun getUserInfo(userid: String?): BaseResponse<LoginUserResult> {
        return request({
            getUserInfoRequest(userid ?: "")
        })
    }

    /**
     * The wrapper calls the value userid and this helper userId; only position links them.
     */
    private suspend fun getUserInfoRequest(userId: String) =
        RetrofitClient.commonApiService.getUserInfo(userId)

    /**
     * phone is non-null and sent as given; nothing here checks its format or length before the
     * request.
     */
    suspend fun getVerifyCode(phone:String): BaseResponse<VerifyCodeBean> {
        return request({
            getVerifyCodeRequest(phone)
        })
    }

    private suspend fun getVerifyCodeRequest(phone: String) =
        RetrofitClient.commonApiService.getVerifyCode(phone)

    /**
     * Thirteen inputs: userType is a required Int, every nullable String becomes "", but gridId
     * stays nullable and reaches the service as null. Example: gridId = null and name = null send
     * gridId null and name "".
     */
    suspend fun doubleSignIn(userId:String?, userType:Int, orgId:String?, orgPath:String?, gridId:Int?, gridPath:String?, name:String?, sex:String?, unit:String?, address:String?, birthday:String?, skill:String?, require:String?): BaseResponse<LoginUserResult> {
        // Arguments are forwarded in declaration order; the helper then repeats the same order to
        // the service, so adding a field means changing three places in step.
        return request({
            doubleSignInRequest(userId ?: "",userType, orgId ?: "", orgPath ?: "", gridId, gridPath ?: "", name ?: "", sex ?: "", unit ?: "", address ?: "", birthday ?: "", skill ?: "", require ?: "")
        })
    }

    /**
     * 使用该接口为双报到
     *
     * 参数名称	参数含义	                                    参数示例	                                  类型
     * app-id	无	                                        <app-id>	header
     * user-id	无	                                        <user-id>	header
     * userType	用户类型
     * residentOrgId	居住党组织ID	编号	路径
     * residentOrgListName	居住党组织list	父子类级联编号	路径
     * residentGridId	居住网格ID	编号	路径
     * residentGridListName	居住网格list	父子类级联编号	路径
     * realName	真实姓名	加密	Query
     * sex	性别	女	路径
     * workUnit	单位	单位 加密	Query
     * workAddress	工作地址	工作地址 加密	Query
     * birthday	生日	2023-03-01	Query
     * workSkill	工作专业	计算机	Query
     * workProgram	参加党建志愿服务情况	党建情况简述	Query
     */
    private suspend fun doubleSignInRequest(
        userId: String,
        userType: Int,
        orgId: String,
        orgPath: String,
        gridId: Int?,
        gridPath: String,
        name: String,
        sex: String,
        unit: String,
        address: String,
        birthday: String,
        skill: String,
        require: String,
    ) = RetrofitClient.commonApiService.doubleSignIn(
        userId,
        userType,
        orgId,
        orgPath,
        gridId,
        gridPath,
        name,
        sex,
        unit,
        address,
        birthday,
        skill,
        require
    )

    /**
     * type is an Int passed unchanged; only userId gets the "" default.
     */
    suspend fun getNewsList(userId: String?, type: Int): BaseResponse<List<PostBean>> {
        return request({
            getNewsListRequest(userId ?: "", type)
        })
    }

    private suspend fun getNewsListRequest(userId: String, type: Int) =
        RetrofitClient.commonApiService.getNewsList(userId, type)

    /**
     * Takes no arguments, so every call sends the same request; it returns a List<PostBean>, the
     * same shape as getNewsList.
     */
    suspend fun getNewsDetail(): BaseResponse<List<PostBean>> {
        return request({
            getNewsDetailRequest()
        })
    }

    private suspend fun getNewsDetailRequest() =
        RetrofitClient.commonApiService.getNewsDetail()

    /**
     * Like getNewsDetail, it takes no input and returns List<PostBean>.
     */
    suspend fun getTopNews(): BaseResponse<List<PostBean>> {
        return request({
            getTopNewsRequest()
        })
    }

    //获取要闻
    private suspend fun getTopNewsRequest() = RetrofitClient.commonApiService.getTopNews()

    /**
     * Passes userId and action still nullable; the "" defaults are applied in the helper rather
     * than here, with the same effect.
     */
    suspend fun getStructOrgList(userId: String?, type: Int, action: String?): BaseResponse<List<OrgNodeItem>> {
        return request({
            getStructOrgListRequest(userId, type, action)
        })
    }

    /**
     * Organization structure list; userId, type and action are forwarded in order, a null one as "".
     */
    private suspend fun getStructOrgListRequest(userId: String?, type: Int, action: String?) = RetrofitClient.commonApiService.getStructOrgList(userId ?: "",type,action ?: "")

    /**
     * orgId is an Int here, while getOrgsChildren and getListByType take orgId as a String, so
     * callers must convert to match each method.
     */
    suspend fun getStructOrgInfo(orgId: Int): BaseResponse<OrgNodeItem> {
        return request({
            getStructOrgInfoRequest(orgId)
        })
    }

    private suspend fun getStructOrgInfoRequest(orgId: Int) = RetrofitClient.commonApiService.getStructOrgInfo(orgId)

    /**
     * Argument-free like getTopNews; the items are GridNodeItem, the type getGridById returns
     * singly.
     */
    suspend fun getCommunityList(): BaseResponse<List<GridNodeItem>>{
        return request({
            getCommunityListRequest()
        })
    }

    /**
     * 查询小区列表
     */
    private suspend fun getCommunityListRequest(): BaseResponse<List<GridNodeItem>> {
        // Takes no filters.
        return RetrofitClient.commonApiService.getCommunityList()
    }

    /**
     * userId is defaulted to "", while orgId and type are sent unchanged. MeetingMembersBean is
     * also the item type of getOrgManagers, getGridMembers, getGridLeaders and
     * getMeetingConfereeList.
     */
    suspend fun getOrgMembers(userId: String?, orgId: Int, type: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getOrgMembersRequest(userId ?: "", orgId, type)
        })
    }

    private suspend fun getOrgMembersRequest(
            userId: String,
            orgId: Int,
            type: Int
    ) = RetrofitClient.commonApiService.getOrgMembers(userId, orgId, type)

    /**
     * pageNum and pageSize are forwarded as given, with no check here for zero or negative values;
     * null userId or name become "" inside the helper.
     */
    suspend fun getContacts(userId: String?, name: String?, pageNum: Int, pageSize: Int): BaseResponse<GroupContactBean> {
        return request({
            getContactsRequest(userId, name, pageNum, pageSize)
        })
    }

    /**
     * 获取联系人列表
     */
    private suspend fun getContactsRequest(userId: String?, name: String?, pageNum: Int, pageSize: Int) = RetrofitClient.commonApiService.getContacts(userId ?: "", name ?: "", pageNum, pageSize)

    /**
     * userId is non-null here, unlike getOrgMembers, so a caller holding a nullable id must
     * default it before calling.
     */
    suspend fun getOrgManagers(userId: String, orgId: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getOrgManagersRequest(userId, orgId)
        })
    }

    private suspend fun getOrgManagersRequest(
            userId: String,
            orgId: Int
    ) = RetrofitClient.commonApiService.getOrgManagers(userId, orgId)

    /**
     * The only organisation lookup here whose items are MeetingLeaderBean rather than
     * MeetingMembersBean, and it sends no user id.
     */
    suspend fun getOrgLeaders(orgId: Int): BaseResponse<List<MeetingLeaderBean>> {
        return request({
            getOrgLeadersRequest(orgId)
        })
    }

    private suspend fun getOrgLeadersRequest(orgId: Int) =
        RetrofitClient.commonApiService.getOrgLeaders(orgId)

    /**
     * Takes the same two Ints as getGridLeaders; the two methods differ only in which service
     * method they call.
     */
    suspend fun getGridMembers(gridId: Int, gridRole: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getGridMembersRequest(gridId, gridRole)
        })
    }

    private suspend fun getGridMembersRequest(gridId: Int, gridRole: Int) =
        RetrofitClient.commonApiService.getGridMembers(gridId, gridRole)

    /**
     * Same inputs and result type as getGridMembers; no user id is sent.
     */
    suspend fun getGridLeaders(gridId: Int, gridRole: Int): BaseResponse<List<MeetingMembersBean>> {
        return request({
            getGridLeadersRequest(gridId, gridRole)
        })
    }

    private suspend fun getGridLeadersRequest(gridId: Int, gridRole: Int) =
        RetrofitClient.commonApiService.getGridLeaders(gridId, gridRole)

    suspend fun getTaskList(userId: String?): BaseResponse<List<TodoTaskBean>> {
        return request({
            getTaskListRequest(userId)
        })
    }

    //任务列表
    private suspend fun getTaskListRequest(userId: String?) = RetrofitClient.commonApiService.getTaskList(userId ?: "")

    /**
     * Unlike getMyNotificationList, no status or type filter is sent, only the user id, with null
     * sent as "".
     */
    suspend fun getAllNotificationList(userId:String?): BaseResponse<List<NotificationItemBean>> {
        return request({
            getAllNotificationListRequest(userId)
        })
    }

    /**
     * 获取全部消息通知
     */
    private suspend fun getAllNotificationListRequest(userId: String?) = RetrofitClient.commonApiService.getAllNotificationList(userId ?: "")

    /**
     * status and type are Ints forwarded unchanged after the defaulted userId, in that order.
     */
    suspend fun getMyNotificationList(userId:String?, status: Int, type: Int): BaseResponse<List<NotificationItemBean>> {
        return request({
            getMyNotificationListRequest(userId ?: "", status, type)
        })
    }

    private suspend fun getMyNotificationListRequest(userId :String, status: Int, type: Int) =
        RetrofitClient.commonApiService.getMyNotificationList(userId, status, type)

    /**
     * A null noticeId becomes "", so the request is still sent, with an empty id, rather than
     * being skipped.
     */
    suspend fun noticeRefuse(noticeId:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            noticeRefuseRequest(noticeId ?: "")
        })
    }

    private suspend fun noticeRefuseRequest(noticeId: String) =
        RetrofitClient.commonApiService.noticeRefuse(noticeId)

    /**
     * Uses the same argument handling as noticeRefuse; only the service method differs.
     */
    suspend fun noticePass(noticeId:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            noticePassRequest(noticeId ?: "")
        })
    }

    private suspend fun noticePassRequest(noticeId: String) =
        RetrofitClient.commonApiService.noticePass(noticeId)

    /**
     * Calls the service's getAllNotificationDetail, and the result is a single
     * NotificationItemBean, the item type of both notification lists.
     */
    suspend fun getNotificationDetail(noticeId:String?): BaseResponse<NotificationItemBean> {
        return request({
            getNotificationDetailRequest(noticeId ?: "")
        })
    }

    private suspend fun getNotificationDetailRequest(noticeId: String) =
        RetrofitClient.commonApiService.getAllNotificationDetail(noticeId)

    /**
     * Order is userId then noticeId; both default to "" and the result is ResponseDataUnsure.
     */
    suspend fun markNotificationRead(userId:String?, noticeId:String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            markNotificationReadRequest(userId ?: "", noticeId ?: "")
        })
    }

    /**
     * 标记公告已读
     */
    private suspend fun markNotificationReadRequest(userId: String, noticeId: String) =
        RetrofitClient.commonApiService.markNotificationRead(userId, noticeId)

    /**
     * From here to deleteNationalCondition every helper uses conditionApiService, except
     * uploadFile, which uses loadService.
     */
    suspend fun getNationalConditionDetail(userId: String?, ncId: String?) : BaseResponse<ConditionDetailBean> {
        return request({
            getNationalConditionDetailRequest(userId ?: "", ncId ?: "")
        })
    }

    private suspend fun getNationalConditionDetailRequest(userId: String, ncId: String) =
        RetrofitClient.conditionApiService.getNationalConditionDetail(userId, ncId)

    /**
     * gridId and status are required Ints passed through unchanged after the defaulted userId.
     */
    suspend fun getNationalConditionList(userId: String?, status: Int, gridId: Int) : BaseResponse<List<ConditionDetailBean>> {
        return request({
            getNationalConditionListRequest(userId ?: "", status, gridId)
        })
    }

    private suspend fun getNationalConditionListRequest(userId: String, status: Int, gridId: Int) =
        RetrofitClient.conditionApiService.getNationalConditionList(userId, status, gridId)

    /**
     * Keyed only by ncId, with null sent as ""; the items are MemberSignBean, the type also used
     * by the meeting sign-in lists.
     */
    suspend fun getUserChildManagers(ncId: String?): BaseResponse<List<MemberSignBean>> {
        return request({
            getUserChildManagersRequest(ncId ?: "")
        })
    }

    private suspend fun getUserChildManagersRequest(ncId:String) =
        RetrofitClient.conditionApiService.getUserChildManagers(ncId)

    /**
     * Same input and output as getUserChildManagers; only the service method differs.
     */
    suspend fun getUserParentManagers(ncId: String?): BaseResponse<List<MemberSignBean>> {
        return request({
            getUserParentManagersRequest(ncId ?: "")
        })
    }

    private suspend fun getUserParentManagersRequest(ncId:String) =
        RetrofitClient.conditionApiService.getUserParentManagers(ncId)

    /**
     * Nullable strings become "" and targetGridId passes unchanged; the helper then adds a fixed
     * leading argument before ncId.
     */
    suspend fun transferTask(ncId: String?, userId: String?, targetUserId: String?, targetGridId: Int, content: String?, images:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            transferTaskRequest(ncId ?: "", userId ?: "", targetUserId ?: "", targetGridId, content ?: "", images ?: "")
        })
    }

    /**
     * The first service argument is the literal 2, while processTaskRequest sends 1 to
     * processTask; callers can't change either value.
     */
    private suspend fun transferTaskRequest(
        ncId: String,
        userId: String,
        targetUserId: String,
        targetGridId: Int,
        content: String,
        images: String
    ) = RetrofitClient.conditionApiService.transferTask(2, ncId, userId, targetUserId, targetGridId, content, images)

    /**
     * Has no target user or grid, unlike transferTask; the four strings default to "".
     */
    suspend fun processTask(ncId: String?, userId: String?, content: String?, images:String?): BaseResponse<ResponseDataUnsure> {
        return request({
            processTaskRequest(ncId ?: "", userId ?: "", content ?: "", images ?: "")
        })
    }

    /**
     * Sends the literal 1 first, then ncId, userId, content and images in that order.
     */
    private suspend fun processTaskRequest(ncId: String, userId: String, content: String, images: String) =
        RetrofitClient.conditionApiService.processTask(1, ncId, userId, content, images)

    /**
     * status is an Int passed unchanged; only userId is defaulted.
     */
    suspend fun getMyNationalConditionList(userId: String?, status : Int): BaseResponse<List<ConditionDetailBean>> {
        return request({
            getMyNationalConditionListRequest(userId ?: "", status)
        })
    }

    private suspend fun getMyNationalConditionListRequest(userId: String, status: Int) =
        RetrofitClient.conditionApiService.getMyNationalConditionList(userId, status)

    /**
     * Same parameters and result type as getMyNationalConditionList, but it calls a different
     * service method.
     */
    suspend fun getMyselfNationalList(userId: String?, status: Int) : BaseResponse<List<ConditionDetailBean>> {
        return request({
            getMyselfNationalListRequest(userId ?: "",status)
        })
    }

    private suspend fun getMyselfNationalListRequest(userId: String, status: Int) =
        RetrofitClient.conditionApiService.getMyselfNationalList(userId, status)

    /**
     * The only method here that builds a multipart body and uses RetrofitClient.loadService; file
     * is non-null, and its content is what the request body carries.
     */
    suspend fun uploadFile(type: Int, file: File): BaseResponse<UploadFileBean> {
        return request({
            uploadFileRequest(type, file)
        })
    }

    /**
     * Builds two form parts, "type" with the number as text and "file" with the file's bytes, and
     * hands them to the service.
     */
    private suspend fun uploadFileRequest(type: Int, file: File): BaseResponse<UploadFileBean> {
        // Picks the media type from type: 3 gives video/mp4, and every other value, including 0 or
        // a negative number, gives multipart/form-data. Example: type 3 with clip.mp4 sends a
        // video/mp4 part.
        val requestFile = if (type != 3) {
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        } else {
            RequestBody.create(MediaType.parse("video/mp4"), file)
        }
        // Uses form field "file" and file.name as the filename; File.getName is the last path
        // segment, so /tmp/a/photo.jpg is sent as photo.jpg.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The same number that chose the media type is also sent as text, so type 3 becomes the
        // string "3".
        val typeBody = MultipartBody.Part.createFormData("type", type.toString())
        // typeBody goes before filePart, matching the service method's parameter order.
        return RetrofitClient.loadService.uploadFile(typeBody, filePart)
    }

    /**
     * Defaults name, phone, address, voice and video here but leaves userId, grid, content and
     * images for the helper to default; duration stays nullable through both, and the coordinates
     * are plain Doubles.
     */
    suspend fun addNationalCondition(userId: String?, name: String?, phone: String?, address: String?, grid: String?, gridId: Int, content: String?, voice: String?, video: String?, duration: Int?, images: String?, longitude: Double, latitude: Double) : BaseResponse<ConditionDetailBean> {
        return request({
            addNationalConditionRequest(userId, name ?: "", phone ?: "", address ?: "", grid, gridId, content, voice ?: "", video ?: "", duration, images, longitude, latitude)
        })
    }

    /**
     * Null userId, grid, content or images are sent as "", and a null duration is left out. Coordinates
     * are required here, unlike in addMeeting and addVolunteerCirclePost.
     */
    private suspend fun addNationalConditionRequest(userId: String?,
                                     name: String,
                                     phone: String,
                                     address: String,
                                     grid: String?,
                                     gridId: Int,
                                     content: String?,
                                     voice: String,
                                     video: String,
                                     duration: Int?,
                                     images: String?,
                                     longitude: Double,
                                     latitude: Double) =
        RetrofitClient.conditionApiService.addNationalCondition(userId ?: "", name,
            phone, address, grid ?: "", gridId, content ?: "", voice, video, duration, images ?: "", longitude, latitude)

    /**
     * Adds ncId first and, unlike addNationalCondition, defaults every nullable string here;
     * duration stays nullable and longitude and latitude are required.
     */
    suspend fun modifyNationalCondition(ncId: String?, userId: String?, name: String?, phone: String?, address: String?, grid: String?, gridId: Int, content: String?, voice: String?, video: String?, duration: Int?, images: String?, longitude: Double, latitude: Double) : BaseResponse<ConditionDetailBean> {
        return request({
            modifyNationalConditionRequest(ncId ?: "", userId ?: "", name ?: "", phone ?: "", address ?: "", grid ?: "", gridId, content ?: "", voice ?: "", video ?: "", duration, images ?: "", longitude, latitude)
        })
    }

    /**
     * 修改 NationalCondition 记录
     */
    private suspend fun modifyNationalConditionRequest(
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

    /**
     * Both ids default to "", with userId before ncId, the same order as
     * getNationalConditionDetail.
     */
    suspend fun deleteNationalCondition(userId: String?, ncId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteNationalConditionRequest(userId ?: "", ncId ?: "")
        })
    }

    /**
     * 删除国情信息接口
     *
     * 参数名称	    参数含义	参数示例	                                类型
     * app-id	    未知	    <app-id>	header
     * user-id	    未知	    <user-id>	header
     * ncId	        国情信息id	f1d17c11fb17496890e69253969a0348	路径
     */
    private suspend fun deleteNationalConditionRequest(userId: String, ncId: String) =
        RetrofitClient.conditionApiService.deleteNationalCondition(userId, ncId)

    /**
     * meetingType stays nullable and is sent as type; only userId is defaulted. Example:
     * getMeetingList(1, null, null, 5) sends meetingState 1, type null, userId "" and orgId 5.
     */
    suspend fun getMeetingList(meetingState: Int, meetingType: Int?, userId: String?, orgId: Int): BaseResponse<List<MeetingDetailBean>> {
        return request({
            getMeetingListRequest(meetingState, meetingType, userId ?: "", orgId)
        })
    }

    //    获取会议列表
    private suspend fun getMeetingListRequest(
        meetingState: Int,
        meetingType: Int?,
        userId: String,
        orgId: Int
    ): BaseResponse<List<MeetingDetailBean>> {
        // The named arguments map meetingType onto the service's type parameter, so reordering
        // them here is harmless, but renaming a parameter on either side breaks the call.
        return RetrofitClient.meetIngApiService.getMeetingList(
            meetingState = meetingState,
            type = meetingType,
            userId = userId,
            orgId = orgId
        )
    }

    /**
     * userId must be non-null; the items are AppointmentBean, the same type as getAppointmentList
     * and getMineAppointmentList, all from meetIngApiService.
     */
    suspend fun getMineCheckList(userId: String, status: Int): BaseResponse<List<AppointmentBean>> {
        return request({
            getMineCheckListRequest(userId, status)
        })
    }

    private suspend fun getMineCheckListRequest(userId: String, status: Int) =
        RetrofitClient.meetIngApiService.getMineCheckList(userId, status)

    /**
     * Both orgId and year are required Ints, and no user id is sent.
     */
    suspend fun getYearPlanList(orgId: Int, year: Int): BaseResponse<List<MeetingPlanBean>> {
        return request({
            getYearPlanListRequest(orgId, year)
        })
    }

    /**
     * 年度计划列表
     */
    private suspend fun getYearPlanListRequest(orgId: Int, year: Int) =
        RetrofitClient.meetIngApiService.getYearPlanList(orgId, year)

    /**
     * planId is an Int here, while addMeeting and editMeeting take planId as a String.
     */
    suspend fun getYearPlanDetail(planId: Int): BaseResponse<MeetingPlanBean> {
        return request({
            getYearPlanDetailRequest(planId)
        })
    }

    /**
     * 年度计划详情
     */
    private suspend fun getYearPlanDetailRequest(planId: Int) =
        RetrofitClient.meetIngApiService.getYearPlanDetail(planId)

    /**
     * planList is a single String, so a caller with several plans must first combine them into
     * one; null becomes "".
     */
    suspend fun addYearPlanList(userId: String?, orgId: Int, year: Int, planList: String?): BaseResponse<ResponseDataUnsure> {
        return request({
            addYearPlanListRequest(userId ?: "", orgId, year, planList ?: "")
        })
    }

    private suspend fun addYearPlanListRequest(userId: String,
                                orgId: Int,
                                year: Int,
                                planList: String) =
        RetrofitClient.meetIngApiService.addYearPlanList(userId, orgId, year, planList)

    /**
     * meetingId comes before userId both here and in the service call, where the helper binds them
     * by name.
     */
    suspend fun getMeetingDetail(meetingId: String?, userId: String?): BaseResponse<MeetingDetailBean> {
        return request({
            getMeetingDetailRequest(meetingId ?: "", userId ?: "")
        })
    }

    //    获取会议详情接口
    private suspend fun getMeetingDetailRequest(
       meetingId: String,
        userId: String
    ): BaseResponse<MeetingDetailBean> {
        return RetrofitClient.meetIngApiService.getMeetingDetail(
            meetingId = meetingId,
            userId = userId
        )
    }

    /**
     * Nineteen inputs: the Strings default to "", orgId, gridId, type, ifSignIn and ifHandSignIn
     * are required, and signInDistance, longitude and latitude stay nullable.
     */
    suspend fun addMeeting(userId: String?, orgId: Int, gridId: Int, type: Int, startTime: String?, endTime: String?, title: String?, topic: String?, conferee: String?, planId: String?, moderator: String?, address: String?, ifSignIn: Int, signInBeginTime: String?, signInDistance: Int?, signInLocation: String?, longitude: Double?, latitude: Double?, ifHandSignIn: Int): BaseResponse<MeetingDetailBean> {
        return request({
            // The order here must match addMeetingRequest's parameter list position by position,
            // and many neighbours are Strings, so a swap would compile silently.
            addMeetingRequest(userId ?: "", orgId, gridId, type, startTime ?: "", endTime ?: "", title ?: "", topic ?: "", conferee ?: "", planId ?: "", moderator ?: "", address ?: "", ifSignIn, signInBeginTime ?: "", signInDistance, signInLocation ?: "", longitude, latitude, ifHandSignIn)
        })
    }

    /**
     * Positional call to the service; the service method must accept these nineteen values in this
     * exact order.
     */
    private suspend fun addMeetingRequest(userId: String,
                           orgId: Int,
                           gridId: Int,
                           type: Int,
                           startTime: String,
                           endTime: String,
                           title: String,
                           topic: String,
                           conferee: String,
                           planId: String,
                           moderator: String,
                           address: String,
                           ifSignIn: Int,
                           signInBeginTime: String,
                           signInDistance: Int?,
                           signInLocation: String,
                           longitude: Double?,
                           latitude: Double?,
                           ifHandSignIn: Int) =
        RetrofitClient.meetIngApiService.addMeeting(userId, orgId, gridId,
            type, startTime, endTime, title, topic, conferee,
            planId, moderator, address, ifSignIn, signInBeginTime, signInDistance,
            signInLocation, longitude, latitude, ifHandSignIn)

    /**
     * Same fields as addMeeting minus orgId, gridId and type, with meetingId second; the same
     * nullability rules apply.
     */
    suspend fun editMeeting(userId: String?, meetingId: String?, startTime: String?, endTime: String?, title: String?, topic: String?, conferee: String?, planId: String?, moderator: String?, address: String?, ifSignIn: Int, signInBeginTime: String?, signInDistance: Int?, signInLocation: String?, longitude: Double?, latitude: Double?, ifHandSignIn: Int): BaseResponse<MeetingDetailBean> {
        return request({
            editMeetingRequest(userId ?: "", meetingId ?: "", startTime ?: "", endTime ?: "", title ?: "", topic ?: "", conferee ?: "", planId ?: "", moderator ?: "", address ?: "", ifSignIn, signInBeginTime ?: "", signInDistance, signInLocation ?: "", longitude, latitude, ifHandSignIn)
        })
    }

    /**
     * 编辑会议接口
     *
     * 参数名称	    参数含义	参数示例	                        类型
     * app-id	    无	    <app-id>	header
     * user-id	    无	    <user-id>	header
     * id	        id主键	fd16683205c74e9d98fa1e9540af5684	路径
     * startTime	开始时间	2017-12-30 13:02:08	            路径
     * endTime	    结束时间	2017-12-30 13:02:08	            路径
     * title	    标题	    加密                            路径
     * topic    	主题	    加密                            路径
     * conferee	    参会人（多个以，分割）	
     * planId	    计划id	
     * moderator	主持人	                                   
     * address	    地址	    加密                            路径
     * ifSignIn	    是否开启签到（0不开启1开启）	    路径
     * signInBeginTime	签到开始时间	                        路径
     * signInDistance	签到范围	                        路径
     * signInLocation	签到地点	                        query
     * longitude    	经度	                            路径
     * latitude	    纬度	                                路径
     * ifHandSignIn	    是否可手签	                        路径
     */
    private suspend fun editMeetingRequest(
        userId: String,
        meetingId: String,
        startTime: String,
        endTime: String,
        title: String,
        topic: String,
        conferee: String,
        planId: String,
        moderator: String,
        address: String,
        ifSignIn: Int,
        signInBeginTime: String,
        signInDistance: Int?,
        signInLocation: String,
        longitude: Double?,
        latitude: Double?,
        ifHandSignIn: Int,
    ) = RetrofitClient.meetIngApiService.editMeeting(
        userId,
        meetingId,
        startTime,
        endTime,
        title,
        topic,
        conferee,
        planId,
        moderator,
        address,
        ifSignIn,
        signInBeginTime,
        signInDistance,
        signInLocation,
        longitude,
        latitude,
        ifHandSignIn
    )

    /**
     * Both ids default to "", with userId before meetingId, unlike getMeetingDetail's
     * meetingId-first order.
     */
    suspend fun deleteMeeting(userId: String?, meetingId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteMeetingRequest(userId ?: "", meetingId ?: "")
        })
    }

    /**
     * 删除会议接口
     *
     * 参数名称	    参数含义	参数示例	                                  类型
     * app-id	    无	    <app-id>	header
     * user-id	    无	    <user-id>	header
     * id	        id主键	35f49780f26944e8b0243de7bccb2781	路径
     */
    private suspend fun deleteMeetingRequest(
        userId: String,
        meetingId: String
    ) = RetrofitClient.meetIngApiService.deleteMeeting(userId, meetingId)

    /**
     * Null ids become "", so the request is still sent; the items are the MeetingMembersBean type
     * used by the organisation member lists.
     */
    suspend fun getMeetingConfereeList(meetingId: String?, userId: String?) : BaseResponse<List<MeetingMembersBean>> {
        return request({
            getMeetingConfereeListRequest(meetingId ?: "", userId ?: "")
        })
    }

    //    获取会议参会人列表
    private suspend fun getMeetingConfereeListRequest(
        meetingId: String,
        userId: String
    ): BaseResponse<List<MeetingMembersBean>> {
        return RetrofitClient.meetIngApiService.getMeetingConfereeList(
            meetingId = meetingId,
            userId = userId
        )
    }

    /**
     * Paired with getMeetingUnSignInMembers: same inputs and MemberSignBean result, but a
     * different service method.
     */
    suspend fun getMeetingSignInMembers(meetingId: String?, userId: String?) : BaseResponse<List<MemberSignBean>> {
        return request({
            getMeetingSignInMembersRequest(meetingId ?: "", userId ?: "")
        })
    }

    //    获取会议签到人员列表
    private suspend fun getMeetingSignInMembersRequest(
        meetingId: String,
        userId: String
    ): BaseResponse<List<MemberSignBean>> {
        return RetrofitClient.meetIngApiService.getMeetingSignInMembers(
            meetingId = meetingId,
            userId = userId
        )
    }

    /**
     * Null ids become "", so the call still goes out; this code doesn't check that the meeting
     * exists.
     */
    suspend fun getMeetingUnSignInMembers(meetingId: String?, userId: String?) : BaseResponse<List<MemberSignBean>> {
        return request({
            getMeetingUnSignInMembersRequest(meetingId ?: "", userId ?: "")
        })
    }

    //   获取会议未签到人员列表
    private suspend fun getMeetingUnSignInMembersRequest(
        meetingId: String,
        userId: String
    ): BaseResponse<List<MemberSignBean>> {
        return RetrofitClient.meetIngApiService.getMeetingUnSignInMembers(
            meetingId = meetingId,
            userId = userId
        )
    }

    /**
     * Keyed by meetingId alone, with null sent as ""; the result is the MeetingRecordBean that
     * addMeetingRecord and updateMeetingRecord also return.
     */
    suspend fun getMeetingRecord(meetingId: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            getMeetingRecordRequest(meetingId ?: "")
        })
    }

    /**
     * 获取会议视频回顾
     *
     * @param meetingId     会议 ID
     */
    private suspend fun getMeetingRecordRequest(meetingId: String): BaseResponse<MeetingRecordBean> {
        return RetrofitClient.meetIngApiService.getMeetingRecord(meetingId)
    }

    /**
     * meetingId stays nullable until the helper defaults it, while content, images and video are
     * defaulted here.
     */
    suspend fun addMeetingRecord(meetingId: String?, content: String?, images: String?, video: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            addMeetingRecordRequest(meetingId, content ?: "", images ?: "", video ?: "")
        })
    }

    private suspend fun addMeetingRecordRequest(meetingId: String?,
                                 content: String,
                                 images: String,
                                 video: String) =
        RetrofitClient.meetIngApiService.addMeetingRecord(meetingId ?: "", content, images, video)

    /**
     * Same fields as addMeetingRecord, but all four are defaulted here and the service's
     * updateMeetingRecord is called.
     */
    suspend fun updateMeetingRecord(meetingId: String?, content: String?, images: String?, video: String?) : BaseResponse<MeetingRecordBean> {
        return request({
            updateMeetingRecordRequest(meetingId ?: "", content ?: "", images ?: "", video ?: "")
        })
    }

    private suspend fun updateMeetingRecordRequest(meetingId: String, content: String, images: String, video: String) =
        RetrofitClient.meetIngApiService.updateMeetingRecord(
            meetingId,
            content,
            images,
            video
        )

    /**
     * Sends only meetingId and userId, with no location, although addMeeting carries a sign-in
     * distance and coordinates.
     */
    suspend fun signInMeeting(meetingId: String?, userId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            signInMeetingRequest(meetingId ?: "", userId ?: "")
        })
    }

    private suspend fun signInMeetingRequest(meetingId: String, userId: String) =
        RetrofitClient.meetIngApiService.signInMeeting(meetingId, userId)

    /**
     * Returns YearPlanBean items, unlike getYearPlanList, which returns MeetingPlanBean.
     */
    suspend fun getYearPlanByType(orgId: Int, type: Int) : BaseResponse<List<YearPlanBean>> {
        return request({
            getYearPlanByTypeRequest(orgId, type)
        })
    }

    /**
     * 按类型查询年度计划
     */
    private suspend fun getYearPlanByTypeRequest(orgId: Int, type: Int) =
        RetrofitClient.meetIngApiService.getYearPlanByType(orgId, type)

    /**
     * Takes no arguments and returns a single OrgLifeStaticsBean from meetIngApiService.
     */
    suspend fun getOrgLifeStatics(): BaseResponse<OrgLifeStaticsBean> {
        return request({
            getOrgLifeStaticsRequest()
        })
    }

    private suspend fun getOrgLifeStaticsRequest() = RetrofitClient.meetIngApiService.getOrgLifeStatics()

    /**
     * Also argument-free, but returns a PartyBuildStaticsBean.
     */
    suspend fun getAllMonthLifeStatics(): BaseResponse<PartyBuildStaticsBean> {
        return request({
            getAllMonthLifeStaticsRequest()
        })
    }

    private suspend fun getAllMonthLifeStaticsRequest() = RetrofitClient.meetIngApiService.getAllMonthLifeStatics()

    /**
     * Both ids are non-null here, unlike getTaskList, and the call goes to commonApiService.
     */
    suspend fun getTaskDetail(userId: String, taskId: String) : BaseResponse<TodoTaskBean> {
        return request({
            getTaskDetailRequest(userId, taskId)
        })
    }

    //任务详情
    private suspend fun getTaskDetailRequest(userId: String, taskId: String) = RetrofitClient.commonApiService.getTaskDetail(userId, taskId)

    /**
     * Both ids stay nullable until the helper defaults them; type is forwarded unchanged.
     */
    suspend fun getListByType(userId: String?, orgId: String?, type: Int): BaseResponse<List<TaskBean>> {
        return request({
            getListByTypeRequest(userId, orgId, type)
        })
    }

    //    党员教育管理 - 获取党建党员列表的数据
    private suspend fun getListByTypeRequest(
        userId: String?,
        orgId: String?,
        type: Int
    ): BaseResponse<List<TaskBean>> {
        // The source field is always sent as 1.
        val source = 1
        // Named arguments bind userId, orgId, type and source, so the service's parameter order
        // doesn't matter here.
        return RetrofitClient.areaBuildApiService.getListByType(
            userId = userId ?: "",
            orgId = orgId ?: "",
            type = type,
            source = source
        )
    }

    /**
     * orgType and communityId default to null and stay null through the helper; only userId and
     * level become "". Example: getOrgsByLevel(null, "2") sends "", "2", null, null.
     */
    suspend fun getOrgsByLevel(userId: String?, level: String?, orgType: Int? = null, communityId: String? = null): BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsByLevelRequest(userId ?: "", level ?: "", orgType, communityId)
        })
    }

    private suspend fun getOrgsByLevelRequest(
            userId: String,
            level: String,
            orgType: Int?,
            communityId: String?,
    ) = RetrofitClient.areaBuildApiService.getOrgsByLevel(userId, level, orgType, communityId)

    /**
     * streetId defaults to null and is passed as is, while userId and level become "", as in
     * getOrgsByLevel.
     */
    suspend fun getDWOrgsByLevel(userId: String?, level: String?, streetId: String? = null): BaseResponse<List<MemberOrgBean>> {
        return request({
            getDWOrgsByLevelRequest(userId ?: "", level ?: "", streetId)
        })
    }

    /**
     * Routed to areaBuildApiService, not commonApiService.
     */
    private suspend fun getDWOrgsByLevelRequest(
        userId: String,
        level: String,
        streetId: String?
    ) = RetrofitClient.areaBuildApiService.getDWOrgsByLevel(userId, level, streetId)

    /**
     * gridId is a required Int; only userId is defaulted.
     */
    suspend fun getOrgsByParentGridId(userId: String?, gridId: Int) : BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsByParentGridIdRequest(userId ?: "", gridId)
        })
    }

    private suspend fun getOrgsByParentGridIdRequest(
            userId: String,
            gridId: Int,
    ) =
            RetrofitClient.areaBuildApiService.getOrgsByParentGridId(userId, gridId)

    /**
     * orgId is a String here, with null sent as "".
     */
    suspend fun getOrgsChildren(userId: String?, orgId: String?) : BaseResponse<List<MemberOrgBean>> {
        return request({
            getOrgsChildrenRequest(userId ?: "", orgId ?: "")
        })
    }

    private suspend fun getOrgsChildrenRequest(
            userId: String,
            orgId: String,
    ) = RetrofitClient.areaBuildApiService.getOrgsChildren(userId, orgId)

    /**
     * Returns UnitedMeetingBean items from areaBuildApiService, keyed by userId and orgId, both
     * defaulted to "".
     */
    suspend fun getOrgsUnitedMeeetings(userId: String?, orgId: String?): BaseResponse<List<UnitedMeetingBean>> {
        return request({
            getOrgsUnitedMeeetingsRequest(userId ?: "",orgId ?: "")
        })
    }

    private suspend fun getOrgsUnitedMeeetingsRequest(
            userId: String,
            orgId: String,
    ) = RetrofitClient.areaBuildApiService.getOrgsUnitedMeeetings(userId, orgId)

    /**
     * Takes a single Int id with no user id and returns one GridNodeItem, the item type of
     * getCommunityList.
     */
    suspend fun getGridById(gridId: Int) : BaseResponse<GridNodeItem> {
        return request({
            getGridByIdRequest(gridId)
        })
    }

    private suspend fun getGridByIdRequest(gridId: Int) =
        RetrofitClient.commonApiService.getGridById(gridId)

    /**
     * type is a required Int; only userId is defaulted, and the items are MemberGridBean.
     */
    suspend fun getGridsByType(userId: String?,type: Int) : BaseResponse<List<MemberGridBean>> {
        return request({
            getGridsByTypeRequest(userId ?: "",type)
        })
    }

    private suspend fun getGridsByTypeRequest(
        userId: String,
        type: Int
    ): BaseResponse<List<MemberGridBean>> {
        return RetrofitClient.commonApiService.getGridsByType(userId, type)
    }

    /**
     * Keyed by user only; getGridChildren is keyed by gridId instead and returns GridChildBean
     * items.
     */
    suspend fun getGridTree(userId: String?) : BaseResponse<List<GridTreeBean>> {
        return request({
            getGridTreeRequest(userId ?: "")
        })
    }

    //    获取网格树
    private suspend fun getGridTreeRequest(userId: String): BaseResponse<List<GridTreeBean>> {
        return RetrofitClient.commonApiService.getGridTree(userId)
    }

    suspend fun getGridChildren(gridId: Int) : BaseResponse<List<GridChildBean>> {
        return request({
            getGridChildrenRequest(gridId)
        })
    }

    private suspend fun getGridChildrenRequest(gridId: Int) =
        RetrofitClient.commonApiService.getGridChildren(gridId)

    /**
     * status may be null and is passed through as is; the helper adds a fixed third argument.
     */
    suspend fun getVolunteerListByType(orgId: Int, type: Int, status: Int?) : BaseResponse<List<ServiceListItemBean>> {
        return request({
            getVolunteerListByTypeRequest(orgId, type, status)
        })
    }

    private suspend fun getVolunteerListByTypeRequest(orgId: Int, type: Int, status: Int?): BaseResponse<List<ServiceListItemBean>> {
        // targetType is fixed at 2 and sits between type and status, so the service receives
        // orgId, type, 2, status. Example: (7, 1, null) sends 7, 1, 2, null.
        val targetType = 2

        return RetrofitClient.commonApiService.getVolunteerListByType(orgId, type, targetType, status)
    }

    /**
     * All three inputs stay nullable all the way to the service; no "" or other default is
     * substituted, unlike most methods here.
     */
    suspend fun getVolunteerStatistics(userName: String?, year: Int?, countLevel: Int?) : BaseResponse<List<VolunteerRecordBean>> {
        return request({
            getVolunteerStatisticsRequest(userName, year, countLevel)
        })
    }

    /**
     * 志愿者统计
     */
    private suspend fun getVolunteerStatisticsRequest(userName: String?, year: Int?, countLevel: Int?) =
        RetrofitClient.commonApiService.getVolunteerStatistics(userName, year, countLevel)

    /**
     * listId is a Long, unlike the Int ids used elsewhere; enrollVolunteerService and
     * addVolunteerLog also take listId as a Long.
     */
    suspend fun getVolunteerServiceDetail(userId: String?, listId: Long) : BaseResponse<ServiceListItemBean> {
        return request({
            getVolunteerServiceDetailRequest(userId ?: "", listId)
        })
    }

    /**
     * 志愿者服务详情
     */
    private suspend fun getVolunteerServiceDetailRequest(userId: String, listId: Long) =
        RetrofitClient.commonApiService.getVolunteerServiceDetail(userId, listId)

    /**
     * Same two inputs as getVolunteerServiceDetail, but the result is ResponseDataUnsure.
     */
    suspend fun enrollVolunteerService(userId: String?, listId: Long) : BaseResponse<ResponseDataUnsure> {
        return request({
            enrollVolunteerServiceRequest(userId ?: "", listId)
        })
    }

    /**
     * 参与志愿服务
     */
    private suspend fun enrollVolunteerServiceRequest(
        userId: String,
        listId: Long,
    ) = RetrofitClient.commonApiService.enrollVolunteerService(userId, listId)

    /**
     * Null userId becomes ""; the items are VolunteerLogBean, the type getVolunteerLogDetail
     * returns singly.
     */
    suspend fun getVolunteerLogListByUser(userId: String?) : BaseResponse<List<VolunteerLogBean>> {
        return request({
            getVolunteerLogListByUserRequest(userId ?: "")
        })
    }

    private suspend fun getVolunteerLogListByUserRequest(userId: String) =
        RetrofitClient.commonApiService.getVolunteerLogListByUser(userId)

    /**
     * Returns the same VolunteerLogBean items as getVolunteerLogListByUser, but from a different
     * service method.
     */
    suspend fun getVolunteerRecordsListByUser(userId: String?) : BaseResponse<List<VolunteerLogBean>> {
        return request({
            getVolunteerRecordsListByUserRequest(userId ?: "")
        })
    }

    private suspend fun getVolunteerRecordsListByUserRequest(userId: String) =
        RetrofitClient.commonApiService.getVolunteerRecordsListByUser(userId)

    /**
     * Returns ActivityBean items, the type also used by getActivityList and getMineActivityList.
     */
    suspend fun getUserJoinRecords(userId: String?) : BaseResponse<List<ActivityBean>> {
        return request({
            getUserJoinRecordsRequest(userId ?: "")
        })
    }

    private suspend fun getUserJoinRecordsRequest(userId: String) =
        RetrofitClient.commonApiService.getUserJoinRecords(userId)

    /**
     * listId stays nullable and reaches the service as null when absent; userId is defaulted in
     * the helper and the other strings here.
     */
    suspend fun addVolunteerLog(userId: String?, listId: Long?, title: String?,  content: String?, images: String?, video: String?) : BaseResponse<VolunteerLogBean> {
        return request({
            addVolunteerLogRequest(userId, listId, title ?: "", content ?: "", images ?: "", video ?: "")
        })
    }

    private suspend fun addVolunteerLogRequest(userId: String?,
                                listId: Long?,
                                title: String,
                                content: String,
                                images: String,
                                video: String) =
        RetrofitClient.commonApiService.addVolunteerLog(userId ?: "", listId, title, content, images, video)

    /**
     * Identifies the log by a String recordId rather than a Long listId; every string defaults to
     * "".
     */
    suspend fun updateVolunteerLog(userId: String?, recordId: String?, title: String?,  content: String?, images: String?, video: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            updateVolunteerLogRequest(userId ?: "", recordId ?: "", title ?: "", content ?: "", images ?: "", video ?: "")
        })
    }

    private suspend fun updateVolunteerLogRequest(
        userId: String,
        recordId: String,
        title: String,
        content: String,
        images: String,
        video: String
    ) = RetrofitClient.commonApiService.updateVolunteerLog(userId, recordId, title, content, images, video)

    /**
     * Keyed by logId alone; a null id is sent as "".
     */
    suspend fun getVolunteerLogDetail(logId: String?) : BaseResponse<VolunteerLogBean> {
        return request({
            getVolunteerLogDetailRequest(logId ?: "")
        })
    }

    private suspend fun getVolunteerLogDetailRequest(logId: String) =
        RetrofitClient.commonApiService.getVolunteerLogDetail(logId)

    /**
     * userId stays nullable until the helper turns null into "".
     */
    suspend fun applyVolunteer(userId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            applyVolunteerRequest(userId)
        })
    }

    /**
     * 申请成为志愿者
     */
    private suspend fun applyVolunteerRequest(userId: String?) = RetrofitClient.commonApiService.applyVolunteer(userId ?: "")

    /**
     * Returns a single ScoreRankBean rather than a list; null userId becomes "" in the helper.
     */
    suspend fun getScoreRankList(userId : String?) : BaseResponse<ScoreRankBean> {
        return request({
            getScoreRankListRequest(userId)
        })
    }

    //当前用户积分统计
    private suspend fun getScoreRankListRequest(userId: String?) = RetrofitClient.commonApiService.getScoreRankList(userId ?: "")

    /**
     * Returns a single TimeRankBean, with the same null handling as getScoreRankList.
     */
    suspend fun getTimeRankList(userId : String?) : BaseResponse<TimeRankBean> {
        return request({
            getTimeRankListRequest(userId)
        })
    }

    //当前用户时间统计
    private suspend fun getTimeRankListRequest(userId: String?) = RetrofitClient.commonApiService.getTimeRankList(userId ?: "")

    /**
     * Null userId becomes ""; the items are WelfareBean, the type getGoodsInfo returns singly.
     */
    suspend fun getGoodsList(userId: String?) : BaseResponse<List<WelfareBean>> {
        return request({
            getGoodsListRequest(userId ?: "")
        })
    }

    private suspend fun getGoodsListRequest(
        userId: String
    ) = RetrofitClient.commonApiService.getGoodsList(userId)

    /**
     * Both ids default to "", with userId before goodsId.
     */
    suspend fun getGoodsInfo(userId: String?, goodsId : String?) : BaseResponse<WelfareBean> {
        return request({
            getGoodsInfoRequest(userId ?: "", goodsId ?: "")
        })
    }

    private suspend fun getGoodsInfoRequest(
        userId: String,
        goodsId: String
    ) = RetrofitClient.commonApiService.getGoodsInfo(userId, goodsId)

    /**
     * Returns a WelfareExchangeBean, the type that getExchangeResult and exchangeVerification also
     * return; those two take an Int exchangeId instead of user and goods ids.
     */
    suspend fun exchangeGoods(userId: String?, goodsId: String?) : BaseResponse<WelfareExchangeBean> {
        return request({
            exchangeGoodsRequest(userId, goodsId)
        })
    }

    /**
     * 兑换商品
     */
    private suspend fun exchangeGoodsRequest(userId: String?, goodsId: String?) = RetrofitClient.commonApiService.exchangeGoods(userId ?: "", goodsId ?: "")

    /**
     * exchangeId is a required Int; no user id is sent.
     */
    suspend fun getExchangeResult(exchangeId: Int) : BaseResponse<WelfareExchangeBean> {
        return request({
            getExchangeResultRequest(exchangeId)
        })
    }

    private suspend fun getExchangeResultRequest(exchangeId: Int) =
        RetrofitClient.commonApiService.getExchangeResult(exchangeId)

    /**
     * Same input and result type as getExchangeResult; only the service method differs.
     */
    suspend fun exchangeVerification(exchangeId: Int) : BaseResponse<WelfareExchangeBean> {
        return request({
            exchangeVerificationRequest(exchangeId)
        })
    }

    /**
     * 兑换核验
     */
    private suspend fun exchangeVerificationRequest(exchangeId: Int) = RetrofitClient.commonApiService.exchangeVerification(exchangeId)

    /**
     * All three filters are nullable Ints passed through as null when absent; no user id is sent.
     */
    suspend fun getActivityList(communityId: Int?, streetId: Int?, status: Int?) : BaseResponse<List<ActivityBean>> {
        return request({
            getActivityListRequest(communityId, streetId, status)
        })
    }

    /**
     * 查询小区活动列表
     */
    private suspend fun getActivityListRequest(communityId: Int?, streetId: Int?, status: Int?) = RetrofitClient.commonApiService.getActivityList(communityId, streetId, status)

    /**
     * Both ids stay nullable until the helper defaults them to "".
     */
    suspend fun getActivityDetail(userId: String?, activityId: String?) : BaseResponse<ActivityBean> {
        return request({
            getActivityDetailRequest(userId, activityId)
        })
    }

    /**
     * 小区活动-详情
     */
    private suspend fun getActivityDetailRequest(userId: String?, activityId: String?) = RetrofitClient.commonApiService.getActivityDetail(userId ?: "", activityId ?: "")

    /**
     * status is a required Int; only userId is defaulted.
     */
    suspend fun getMineActivityList(userId: String?, status: Int) : BaseResponse<List<ActivityBean>> {
        return request({
            getMineActivityListRequest(userId ?: "", status)
        })
    }

    //    我的-发布活动 /讲座 列表
    private suspend fun getMineActivityListRequest(userId: String, status: Int): BaseResponse<List<ActivityBean>> {
        // The result is a plain list of activities, like the meeting lists.
        return RetrofitClient.commonApiService.getMineActivityList(userId, status)
    }

    /**
     * enrollActivity, unEnrollActivity and signInActivity share the same two String ids and result
     * type; only the service method differs.
     */
    suspend fun enrollActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            enrollActivityRequest(userId ?: "", activityId ?: "")
        })
    }

    /**
     * 报名活动
     *
     * 参数名称	参数含义	参数示例	类型
     * app-id	无	<app-id>	header
     * user-id	无	<user-id>	header
     * id	    活动id	5
     */
    private suspend fun enrollActivityRequest(userId: String, activityId: String) =
        RetrofitClient.commonApiService.enrollActivity(userId, activityId)

    /**
     * Null ids become "", so the request is still sent with empty values.
     */
    suspend fun unEnrollActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            unEnrollActivityRequest(userId ?: "", activityId ?: "")
        })
    }

    private suspend fun unEnrollActivityRequest(userId: String, activityId: String) =
        RetrofitClient.commonApiService.unEnrollActivity(userId, activityId)

    /**
     * Same handling as enrollActivity: userId then activityId, both defaulted to "".
     */
    suspend fun signInActivity(userId: String?, activityId: String?) : BaseResponse<ResponseDataUnsure> {
        return request({
            signInActivityRequest(userId ?: "", activityId ?: "")
        })
    }

    private suspend fun signInActivityRequest(userId: String, activityId: String) =
        RetrofitClient.commonApiService.signInActivity(userId, activityId)

    /**
     * userId stays nullable until the helper; the items are ScoreDetailBean.
     */
    suspend fun getActivityPointHistory(userId: String?) : BaseResponse<List<ScoreDetailBean>> {
        return request({
            getActivityPointHistoryRequest(userId)
        })
    }

    /**
     * 小区活动积分记录
     */
    private suspend fun getActivityPointHistoryRequest(userId: String?) = RetrofitClient.commonApiService.getActivityPointHistory(userId ?: "")

    /**
     * Null userId becomes ""; the items are ExchangeDetailBean, not the WelfareExchangeBean of the
     * exchange calls.
     */
    suspend fun getExchangeHistory(userId: String?) : BaseResponse<List<ExchangeDetailBean>> {
        return request({
            getExchangeHistoryRequest(userId ?: "")
        })
    }

    private suspend fun getExchangeHistoryRequest(userId: String) =
        RetrofitClient.commonApiService.getExchangeHistory(userId)

    /**
     * Null userId becomes ""; the items are CircleBean, the type addVolunteerCirclePost returns
     * singly.
     */
    suspend fun getVolunteerCircles(userId: String?) : BaseResponse<List<CircleBean>> {
        return request({
            getVolunteerCirclesRequest(userId ?: "")
        })
    }

    private suspend fun getVolunteerCirclesRequest(userId: String) =
        RetrofitClient.commonApiService.getVolunteerCircles(userId)

    /**
     * videos stays nullable until the helper, while the other strings are defaulted here; null
     * longitude or latitude pass through. Example: videos null and longitude null send videos ""
     * and longitude null.
     */
    suspend fun addVolunteerCirclePost(userId : String? ,content : String? ,images : String? ,videos : String? ,address: String? ,longitude : Double? ,latitude : Double? ) : BaseResponse<CircleBean> {
        return request({
            addVolunteerCirclePostRequest(userId ?: "",content ?: "",images ?: "",videos,address ?: "",longitude,latitude)
        })
    }

    private suspend fun addVolunteerCirclePostRequest(userId: String,
                                       content: String,
                                       images: String,
                                       videos: String?,
                                       address: String,
                                       longitude: Double?,
                                       latitude: Double?,) =
        RetrofitClient.commonApiService.addVolunteerCirclePost(userId, content, images, videos ?: "", address, longitude, latitude)

    /**
     * circleId is an Int here, while addCirclePostComment takes circleId as a String.
     */
    suspend fun deleteVolunteerCirclePost(userId : String ?, circleId : Int ) : BaseResponse<ResponseDataUnsure> {
        return request({
            deleteVolunteerCirclePostRequest(userId ?: "", circleId)
        })
    }

    /**
     * 删除帖子
     *
     * 参数名称	参数含义	参数示例	                                  类型
     * app-id	无	    <app-id>	header
     * user-id	无	    <user-id>	header
     * id	    id主键	156                                 路径
     */
    private suspend fun deleteVolunteerCirclePostRequest(userId: String, circleId: Int) =
        RetrofitClient.commonApiService.deleteVolunteerCirclePost(userId, circleId)

    /**
     * Same two inputs and handling as deleteVolunteerCirclePost; only the service method differs.
     */
    suspend fun likeVolunteerCirclePost(userId : String ?, circleId : Int ) : BaseResponse<ResponseDataUnsure> {
        return request({
            likeVolunteerCirclePostRequest(userId ?: "", circleId)
        })
    }

    /**
     * 帖子点赞
     */
    private suspend fun likeVolunteerCirclePostRequest(userId: String, circleId: Int) =
        RetrofitClient.commonApiService.likeVolunteerCirclePost(userId, circleId)

    /**
     * All three strings default to "", so an empty comment is still sent rather than rejected
     * here.
     */
    suspend fun addCirclePostComment(userId : String?, circleId : String? , comment: String?) : BaseResponse<ResponseDataUnsure>{
        return request({
            addCirclePostCommentRequest(userId ?: "",circleId ?: "",comment ?: "")
        })
    }

    private suspend fun addCirclePostCommentRequest(userId: String,
                                     circleId: String,
                                     comment: String) =
        RetrofitClient.commonApiService.addCirclePostComment(userId, circleId, comment)

    /**
     * Sent to meetIngApiService, as are the appointment methods below; orgId is a required Int.
     */
    suspend fun getServiceCenterPlaces(orgId: Int) : BaseResponse<List<AddressPlaceBean>> {
        return request({
            getServiceCenterPlacesRequest(orgId)
        })
    }

    //获取服务中心场所列表
    private suspend fun getServiceCenterPlacesRequest(orgId: Int) = RetrofitClient.meetIngApiService.getServiceCenterPlaces(orgId)

    /**
     * date stays nullable until the helper; a null date becomes "", so the request is sent with an
     * empty date rather than skipped.
     */
    suspend fun getAppointmentList(placeId: Int, date: String?) : BaseResponse<List<AppointmentBean>> {
        return request({
            getAppointmentListRequest(placeId, date)
        })
    }

    /**
     * 预约-获取列表
     */
    private suspend fun getAppointmentListRequest(placeId: Int, date: String?) = RetrofitClient.meetIngApiService.getAppointmentList(placeId, date ?: "")

    /**
     * Twelve inputs: orgId and placeId are Ints, and every other value, num included, is a String
     * defaulted to "".
     */
    suspend fun addAppointment(userId: String?, orgId: Int, placeId: Int, name: String?, beginDate: String?, beginTime: String?, endTime: String?, unit: String?, contact: String?, phone: String?, comment: String?, num: String?): BaseResponse<ResponseDataUnsure> {
        return request({
            addAppointmentRequest(userId ?: "", orgId, placeId, name ?: "", beginDate ?: "", beginTime ?: "", endTime ?: "", unit ?: "", contact ?: "", phone ?: "", comment ?: "", num ?: "")
        })
    }

    /**
     * Positional call; the twelve values must stay in the service method's order, and ten of them
     * are Strings, so a swap compiles unnoticed.
     */
    private suspend fun addAppointmentRequest(userId: String,
                               orgId: Int,
                               placeId: Int,
                               name: String,
                               beginDate: String,
                               beginTime: String,
                               endTime: String,
                               unit: String,
                               contact: String,
                               phone: String,
                               comment: String,
                               num: String) =
        RetrofitClient.meetIngApiService.addAppointment(userId, orgId, placeId, name,
            beginDate, beginTime, endTime, unit, contact, phone, comment, num)

    /**
     * appointmentId is a required Int; only userId is defaulted.
     */
    suspend fun cancelAppointment(userId: String?, appointmentId: Int): BaseResponse<ResponseDataUnsure> {
        return request({
            cancelAppointmentRequest(userId ?: "", appointmentId)
        })
    }

    /**
     * 取消预约接口
     *
     * 参数名称	    参数含义	参数示例	类型
     * app-id	    无	<app-id>	header
     * user-id	    无	<user-id>	header
     * id	        id主键	编号	路径
     */
    private suspend fun cancelAppointmentRequest(userId: String, appointmentId: Int) =
        RetrofitClient.meetIngApiService.cancelAppointment(userId, appointmentId)

    /**
     * status is forwarded unchanged as an Int; nothing here limits it to particular values.
     */
    suspend fun checkAppointment(userId: String?, appointmentId: Int, status: Int): BaseResponse<ResponseDataUnsure> {
        return request({
            checkAppointmentRequest(userId ?: "", appointmentId, status)
        })
    }

    /**
     * 审核预约接口
     *
     * 参数名称	参数含义	参数示例	          类型
     * app-id	无	<app-id>	header
     * user-id	无	<user-id>	header
     * id	    id主键	编号                        路径
     * status	状态	2	                        Query
     */
    private suspend fun checkAppointmentRequest(userId: String, appointmentId: Int, status: Int) =
        RetrofitClient.meetIngApiService.checkAppointment(userId, appointmentId, status)

    /**
     * status is a required Int; items are AppointmentBean, the same type as getMineCheckList.
     */
    suspend fun getMineAppointmentList(userId: String?, status: Int) : BaseResponse<List<AppointmentBean>> {
        return request({
            getMineAppointmentListRequest(userId ?: "", status)
        })
    }

    // 我的-预约会议 列表
    private suspend fun getMineAppointmentListRequest(
        userId: String,
        status: Int
    ): BaseResponse<List<AppointmentBean>> {
        return RetrofitClient.meetIngApiService.getMineAppointmentList(userId, status)
    }

    /**
     * Null userId becomes ""; each category's Int id is what getPartyWorkList takes.
     */
    suspend fun getPartyWorkCategory(userId: String?): BaseResponse<List<PartyWorkCategory>> {
        return request({
            getPartyWorkCategoryRequest(userId ?: "")
        })
    }

    private suspend fun getPartyWorkCategoryRequest(
            userId: String
    ) = RetrofitClient.commonApiService.getPartyWorkCategory(userId)

    /**
     * categoryId is an Int, and no user id is sent.
     */
    suspend fun getPartyWorkList(categoryId: Int): BaseResponse<List<PartyWorkBean>> {
        return request({
            getPartyWorkListRequest(categoryId)
        })
    }

    //党务工作信息列表
    private suspend fun getPartyWorkListRequest(categoryId: Int) = RetrofitClient.commonApiService.getPartyWorkList(categoryId)

    /**
     * partyworkId stays nullable until the helper turns null into "".
     */
    suspend fun getPartyWorkDetail(partyworkId: String?) : BaseResponse<PartyWorkBean> {
        return request({
            getPartyWorkDetailRequest(partyworkId)
        })
    }

    //党务工作信息详情
    private suspend fun getPartyWorkDetailRequest(partyworkId: String?) = RetrofitClient.commonApiService.getPartyWorkDetail(partyworkId ?: "")

    /**
     * Only orgId is sent, with no grid id, and the result is a single GridMeetingSummaryBean.
     */
    suspend fun getGridMeetingSummary(orgId: Int) : BaseResponse<GridMeetingSummaryBean> {
        return request({
            getGridMeetingSummaryRequest(orgId)
        })
    }

    private suspend fun getGridMeetingSummaryRequest(orgId: Int) =
        RetrofitClient.commonApiService.getGridMeetingSummary(orgId)

    /**
     * Sent to commonApiService, not conditionApiService, with orgId before gridId.
     */
    suspend fun getGridNationalConditionSummary(orgId: Int, gridId: Int) : BaseResponse<GridNCSummaryBean> {
        return request({
            getGridNationalConditionSummaryRequest(orgId, gridId)
        })
    }

    private suspend fun getGridNationalConditionSummaryRequest(orgId: Int, gridId: Int) =
        RetrofitClient.commonApiService.getGridNationalConditionSummary(orgId, gridId)

    /**
     * orgId alone, with no user id; the result is a single PartyLifeSummaryBean.
     */
    suspend fun getPartyLifeSummary(orgId: Int): BaseResponse<PartyLifeSummaryBean> {
        return request({
            getPartyLifeSummaryRequest(orgId)
        })
    }

    private suspend fun getPartyLifeSummaryRequest(
            orgId: Int
    ) = RetrofitClient.commonApiService.getPartyLifeSummary(orgId)

    /**
     * userId is defaulted to "", and orgId is sent after it.
     */
    suspend fun getPartyBuildSummary(userId: String?, orgId: Int): BaseResponse<PartyBuildSummaryBean> {
        return request({
            getPartyBuildSummaryRequest(userId ?: "", orgId)
        })
    }

    private suspend fun getPartyBuildSummaryRequest(
            userId: String,
            orgId: Int
    ) = RetrofitClient.commonApiService.getPartyBuildSummary(userId, orgId)

    /**
     * Null userId becomes ""; the result is a single OrgUserBean.
     */
    suspend fun getPartyOrgUser(userId: String?): BaseResponse<OrgUserBean> {
        return request({
            getPartyOrgUserRequest(userId ?: "")
        })
    }

    private suspend fun getPartyOrgUserRequest(
            userId: String,
    ) = RetrofitClient.commonApiService.getPartyOrgUser(userId)

    /**
     * Null userId becomes ""; the items are TrendChartBean.
     */
    suspend fun getTrendChart(userId: String?): BaseResponse<List<TrendChartBean>> {
        return request({
            getTrendChartRequest(userId ?: "")
        })
    }

    private suspend fun getTrendChartRequest(userId: String) =
        RetrofitClient.commonApiService.getTrendChart(userId)

    /**
     * year and quarter stay nullable; only userId is defaulted.
     */
    suspend fun getWarningRank(userId: String?, year: Int?, quarter: Int?): BaseResponse<List<WarningCountBean>> {
        return request({
            getWarningRankRequest(userId ?: "", year, quarter)
        })
    }

    /**
     * 获取警告榜
     */
    private suspend fun getWarningRankRequest(userId: String, year: Int?, quarter: Int?) =
        RetrofitClient.commonApiService.getWarningRank(userId, year, quarter)

    /**
     * Passes userId nullable for the helper to default; meetingType, year, quarter and month are
     * nullable Ints forwarded as is.
     */
    suspend fun getRateRank(userId: String?, meetingType: Int?, year: Int?, quarter: Int?, month: Int?): BaseResponse<List<RateRankBean>> {
        return request({
            getRateRankRequest(userId, meetingType, year, quarter, month)
        })
    }

    //支部内排名
    private suspend fun getRateRankRequest(userId: String?, meetingType: Int?, year: Int?, quarter: Int?, month: Int?) = RetrofitClient.commonApiService.getRateRank(userId ?: "", meetingType, year, quarter, month)

    /**
     * Device and version details are forwarded as received. Any of them may be null, and is sent as "".
     */
    suspend fun checkUpgrade(userId: String?, versionName: String?, deviceModel: String?, systemVersion: String?, deviceId: String?): BaseResponse<AppUpgradeBean> {
        // The helper adds the literal "Android" after versionName, so the service receives six
        // values: userId, versionName, "Android", deviceModel, systemVersion, deviceId.
        return request({
            checkUpgradeRequest(userId ?: "", versionName ?: "", deviceModel ?: "", systemVersion ?: "", deviceId ?: "")
        })
    }

    /**
     * 检查升级接口
     *
     * 参数名称	    参数含义	            参数示例	                        类型
     * app-id	    无	                <app-id>	header
     * user-id	    无	                <user-id>	header
     * code	        code	            2.3.0	                            Query
     * channel	    渠道名称	            字符串：Android	                    Query
     * models	    手机具体型号	        HUAWEI JMM-AL00	                    Query
     * version	    手机 system 版本号	10	                                Query
     * imei	        设备id	        <device-id>	                Query
     */
    private suspend fun checkUpgradeRequest(
        userId: String,
        versionName: String,
        deviceModel: String,
        systemVersion: String,
        deviceId: String,
    ) =
        RetrofitClient.commonApiService.checkAppUpgrade(
            userId,
            versionName,
            "Android",
            deviceModel,
            systemVersion,
            deviceId
        )

    /**
     * Holds one shared APIRepository for code that doesn't create its own.
     */
    companion object {

        // Built on first access; SYNCHRONIZED lazy runs the initializer under a lock, so threads
        // racing on first access all receive the same object.
        val instance: APIRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            APIRepository()
        }

        // Callers write getInstance(); the JVM name keeps it apart from the getter of instance.
        @JvmStatic @JvmName("sharedInstance") fun getInstance() = instance
    }
}
