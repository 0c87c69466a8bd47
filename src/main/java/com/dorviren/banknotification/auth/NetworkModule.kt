/*
 * Holds one shared OkHttp client plus Retrofit instances and API services built lazily. Each is
 * created on first access by ServiceFactory from a type number and then cast to its declared type.
 */
package com.dorviren.banknotification.auth

import com.dorviren.banknotification.network.SmsPatternApiService
import com.dorviren.banknotification.network.WebhookApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {
    /**
     * Logs full request and response bodies, and allows 30 seconds each to connect, read and
     * write.
     */
    val httpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first access still builds each
     * object only once.
     */
    val mainRetrofit: Retrofit by lazy { ServiceFactory(1).invoke() as Retrofit }
    val placeholderRetrofit: Retrofit by lazy { ServiceFactory(2).invoke() as Retrofit }

    val apiService: ApiService by lazy { ServiceFactory(3).invoke() as ApiService }
    val webhookApiService: WebhookApiService by lazy { ServiceFactory(4).invoke() as WebhookApiService }
    val smsPatternApiService: SmsPatternApiService by lazy { ServiceFactory(5).invoke() as SmsPatternApiService }
}
