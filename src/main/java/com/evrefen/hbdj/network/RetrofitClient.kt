/*
 * Builds the app's Retrofit API services, all rooted at one base URL with Gson conversion. Four
 * services share one OkHttp client with logging, header and auth interceptors. The upload service
 * uses a separate client with long timeouts and only the header interceptor. Each service is built
 * once, on first access, with its own Retrofit instance.
 */
package com.evrefen.hbdj.network

import com.evrefen.hbdj.network.apiservice.AreaBuildApiService
import com.evrefen.hbdj.network.apiservice.CommonApiService
import com.evrefen.hbdj.network.apiservice.ConditionApiService
import com.evrefen.hbdj.network.apiservice.LoadApiService
import com.evrefen.hbdj.network.apiservice.MeetingApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // The hbdj.baseUrl system property (tests, the start command) replaces the default.
    var BASE_URL = System.getProperty("hbdj.baseUrl") ?: "https://api.example/app/"
        /**
         * The setter is private, so the URL is fixed once the object initializes, and every
         * service reads that same value when it is first built.
         */
        private set

    /**
     * API
     */
    val meetIngApiService: MeetingApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This lambda runs on first access, after all of the object's initializers have run, so
        // the client declared further down is already built.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(MeetingApiService::class.java)
    }

    /**
     * Like each service here, this one gets its own Retrofit instance but reuses the shared
     * client, so its connection pool and interceptors are shared too.
     */
    val conditionApiService: ConditionApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ConditionApiService::class.java)
    }

    val areaBuildApiService: AreaBuildApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(AreaBuildApiService::class.java)
    }

    val commonApiService: CommonApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(CommonApiService::class.java)
    }

    /**
     * Client构建
     */
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(LoggingInterceptor())
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(AuthInterceptor())
        .build()

    /**
     * This client is used only by loadService. It allows 600 seconds each to connect and to read,
     * and adds only HeaderInterceptor, with no logging or AuthInterceptor.
     */
    val uploadClient = OkHttpClient.Builder()
        .connectTimeout(600, TimeUnit.SECONDS)
        .readTimeout(600,TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(HeaderInterceptor())
        .build()

    /**
     * 上传service
     */
    val loadService: LoadApiService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        // This uses the same base URL as the other services, but its requests go through
        // uploadClient.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(uploadClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(LoadApiService::class.java)
    }
}
