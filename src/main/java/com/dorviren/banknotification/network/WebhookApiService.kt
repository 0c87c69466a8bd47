package com.dorviren.banknotification.network

import com.dorviren.banknotification.data.WebhookPayload
import com.dorviren.banknotification.data.WebhookResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 가맹점 webhook 전송. The URL is the user's own and absolute, so the Retrofit base URL is only a
 * placeholder; the payload goes as a JSON body.
 */
interface WebhookApiService {
    @POST
    suspend fun sendDepositInfo(@Url url: String, @Body payload: WebhookPayload): Response<WebhookResponse>
}
