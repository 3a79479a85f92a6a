/*
 * Declares suspend POST calls that send form-encoded fields and return a BaseResponse wrapping
 * lists of organisations, tasks or united meetings. Retrofit builds each request from the
 * annotations, resolving the relative path against the base URL, and callers must run the calls in
 * a coroutine.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.model.UnitedMeetingBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AreaBuildApiService {
  @FormUrlEncoded
  @POST("orgsByLevel")
  suspend fun getDWOrgsByLevel(
    @Field("userId") userId: String,
    @Field("level") level: String,
    @Field("streetId") streetId: String?
  ): BaseResponse<List<MemberOrgBean>>

  @FormUrlEncoded
  @POST("listByType")
  suspend fun getListByType( @Field("userId") userId: String,
                             @Field("orgId") orgId: String,
                             @Field("type") type: Int,
                             @Field("source") source: Int): BaseResponse<List<TaskBean>>

  /**
   * A null orgType or communityId is left out of the form body, so the server gets only the fields
   * that were given.
   */
  @FormUrlEncoded
  @POST("orgsByLevel")
  suspend fun getOrgsByLevel(
      @Field("userId") userId: String,
      @Field("level") level: String,
      @Field("orgType") orgType: Int?,
      @Field("communityId") communityId: String?
  ): BaseResponse<List<MemberOrgBean>>

  /**
   * gridId is an Int and is sent as its decimal text, for example 42 becomes gridId=42.
   */
  @FormUrlEncoded
  @POST("orgsByParentGridId")
  suspend fun getOrgsByParentGridId(
      @Field("userId") userId: String, @Field("gridId") gridId : Int
  ): BaseResponse<List<MemberOrgBean>>


  /**
   * The Kotlin parameter is named type, but it is sent as the form field parentId.
   */
  @FormUrlEncoded
  @POST("org/children")
  suspend fun getOrgsChildren(
      @Field("userId") userId: String,
      @Field("parentId") type: String
  ): BaseResponse<List<MemberOrgBean>>

  @FormUrlEncoded
  @POST("meetings")
  suspend fun getOrgsUnitedMeeetings(
      @Field("userId") userId: String,
      @Field("orgId") orgId: String
  ): BaseResponse<List<UnitedMeetingBean>>


}
