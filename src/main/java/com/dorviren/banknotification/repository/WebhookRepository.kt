package com.dorviren.banknotification.repository

import com.dorviren.banknotification.data.WebhookPayload
import com.dorviren.banknotification.data.WebhookResponse
import com.dorviren.banknotification.network.WebhookApiService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call posts to the URL it is given, so one repository can serve any saved endpoint.
 */
class WebhookRepository(private val api: WebhookApiService) {

    /**
     * Every HTTP answer, non-2xx included, is a success carrying the status code and the body (for
     * non-2xx read from the error body, null when that is not a WebhookResponse). Only exceptions,
     * such as an unreachable host or a bad URL, are failures. The caller decides what counts as OK.
     */
    suspend fun sendDepositInfo(url: String, payload: WebhookPayload): Result<Pair<Int, WebhookResponse?>> = withContext(Dispatchers.IO) {
        try {
            val response = api.sendDepositInfo(url, payload)
            // For 2xx the body is what the converter produced; Retrofit gives null for an empty
            // 204 or 205 reply.
            val body = if (response.isSuccessful) {
                response.body()
            } else {
                // errorBody().string() consumes the stream; this blocking read is why the call runs on IO.
                val raw = response.errorBody()?.string()
                try {
                    // An error body that is not WebhookResponse JSON, such as plain text or HTML,
                    // becomes null rather than a failure, so the status code still reaches the
                    // caller.
                    if (raw.isNullOrBlank()) null else Gson().fromJson(raw, WebhookResponse::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            println("MY_DEBUG_WEBHOOK_REPO: $url answered ${response.code()}")
            // A 500 reply also returns Result.success, with code 500 and the parsed or null body.
            Result.success(response.code() to body)
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_WEBHOOK_REPO: send to $url failed: ${e.message}")
            Result.failure(e)
        }
    }
}
