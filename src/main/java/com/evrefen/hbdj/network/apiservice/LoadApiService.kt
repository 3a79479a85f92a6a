/*
 * Declares the multipart upload call, whose reply is an UploadFileBean wrapped in BaseResponse.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.BaseResponse
import com.evrefen.hbdj.model.UploadFileBean
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The caller builds both parts, and Retrofit sends them in declared order.
 */
interface LoadApiService {


    /**
     * 上传文件
     */
    @POST("upload")
    @Multipart
    suspend fun uploadFile(
        @Part params: MultipartBody.Part, // type
        @Part file: MultipartBody.Part // 文件
    ): BaseResponse<UploadFileBean>


}
