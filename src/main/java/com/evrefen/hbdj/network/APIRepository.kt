package com.evrefen.hbdj.network

/**
 * Each call forwards its arguments unchanged to one of the RetrofitClient services. Nothing is
 * caught here, so failures from the service reach the calling coroutine.
 */
class APIRepository {

    companion object {
        // Shared repository, created on first use
        val instance by lazy {
            // Kotlin's default lazy is synchronized, so concurrent first calls still build a
            // single shared instance.
            APIRepository()
        }
    }

    /**
     * Arguments are passed by position, so beginDate, beginTime and endTime could be swapped
     * without a compile error and still send the wrong values; keep the order in step with the
     * service method.
     */
    suspend fun addAppointment(userId: String,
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

    suspend fun addCirclePostComment(userId: String,
                                     circleId: String,
                                     comment: String) =
        RetrofitClient.commonApiService.addCirclePostComment(userId, circleId, comment)

    /**
     * Nineteen arguments are forwarded by position and many share a type, so any reordering must
     * be matched in the service call. Nullable signInDistance, longitude and latitude are passed
     * on unchanged.
     */
    suspend fun addMeeting(userId: String,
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

    suspend fun addMeetingRecord(meetingId: String?,
                                 content: String,
                                 images: String,
                                 video: String) =
        RetrofitClient.meetIngApiService.addMeetingRecord(meetingId, content, images, video)

    /**
     * Null userId, grid, content, duration or images are passed through as they are. Coordinates
     * are required here, unlike in addMeeting and addVolunteerCirclePost.
     */
    suspend fun addNationalCondition(userId: String?,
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
        RetrofitClient.conditionApiService.addNationalCondition(userId, name,
            phone, address, grid, gridId, content, voice, video, duration, images, longitude, latitude)

    suspend fun addVolunteerCirclePost(userId: String,
                                       content: String,
                                       images: String,
                                       videos: String?,
                                       address: String,
                                       longitude: Double?,
                                       latitude: Double?,) =
        RetrofitClient.commonApiService.addVolunteerCirclePost(userId, content, images, videos, address, longitude, latitude)

    suspend fun addVolunteerLog(userId: String?,
                                listId: Long?,
                                title: String,
                                content: String,
                                images: String,
                                video: String) =
        RetrofitClient.commonApiService.addVolunteerLog(userId, listId, title, content, images, video)

    suspend fun addYearPlanList(userId: String,
                                orgId: Int,
                                year: Int,
                                planList: String) =
        RetrofitClient.meetIngApiService.addYearPlanList(userId, orgId, year, planList)
}
