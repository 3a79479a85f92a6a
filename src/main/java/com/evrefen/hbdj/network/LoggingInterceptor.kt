/*
 * Buffers each request and response body as text and times the call, skipping any request whose
 * URL path contains "upload". The response body is read from a clone of its fully loaded buffer,
 * so the caller can still consume it afterwards.
 */
package com.evrefen.hbdj.network

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class LoggingInterceptor : Interceptor {
    private val UTF8: Charset = Charset.forName("UTF-8")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBody = request.body()
        val requestPath = request.url().url().path
        if (requestBody != null) {
            // Matching is by substring, so a path like /api/uploadFile is skipped as well.
            if (!requestPath.contains("upload")) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)

                var charset = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    // charset(UTF8) falls back to UTF-8 when no charset parameter is given, e.g.
                    // "application/json" gives UTF-8 while "text/plain; charset=ISO-8859-1" gives
                    // ISO-8859-1.
                    charset = contentType.charset(UTF8)!!
                }
                buffer.readString(charset)
            }
        }
        val startTime = System.nanoTime()
        val response = chain.proceed(request)
        // nanoTime is used for the elapsed time because it is monotonic, unlike wall-clock time.
        val tookTime = (System.nanoTime() - startTime)
        TimeUnit.NANOSECONDS.toMillis(tookTime)

        val responseBody = response.body()
        if (responseBody != null) {
            if (!requestPath.contains("upload")) {
                val source = responseBody.source()
                // Without loading it all, the clone below could hold only the part already read
                // from the network.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer()
                var charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8)!!
                    } catch (e: UnsupportedCharsetException) {
                        e.printStackTrace()
                    }
                }
                buffer.clone().readString(charset)
            }
        }
        return response
    }
}
