package com.evrefen.hbdj.network

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadFileRequest(type: Int, file: File): Any {
    // Type 3 goes out as video/mp4. Every other type goes out as multipart/form-data.
    val requestFile = if (type != 3) {
        RequestBody.create(MediaType.parse("multipart/form-data"), file)
    } else {
        RequestBody.create(MediaType.parse("video/mp4"), file)
    }
    val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
    val typeBody = MultipartBody.Part.createFormData("type", type.toString())
    return RetrofitClient.loadService.uploadFile(typeBody, filePart)
}
