package com.dorviren.banknotification.network

import com.dorviren.banknotification.data.SmsPatternConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * SMS 파싱 패턴 설정 조회. Like get_webhook_url.php, user_id and LoginToken go in the query string.
 */
interface SmsPatternApiService {
    @GET("api/get_sms_patterns.php")
    suspend fun getSmsPatterns(
        @Query("user_id") userId: Int,
        @Query("LoginToken") loginToken: String
    ): Response<SmsPatternConfig>
}
