/*
 * Wraps ApiService calls so each runs on Dispatchers.IO and returns a Kotlin Result instead of
 * throwing. Any exception from the call becomes a failure. The webhook calls succeed only when the
 * body's success flag is true. The login calls accept any non-null body from a 2xx response, and
 * on error they try to read a JSON message from the error body.
 */
package com.dorviren.banknotification.auth

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(private val api: ApiService) {

    /**
     * A missing webhookUrl in a successful body is returned as an empty string.
     */
    suspend fun getWebhookUrl(userId: Int, loginToken: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val response = api.getWebhookUrl(userId, loginToken)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                Result.success(body.webhookUrl ?: "")
            } else {
                // Uses the server's message if there is one, otherwise the HTTP reason phrase, and
                // "Unknown error" when that is blank.
                Result.failure(Exception(body?.message ?: response.raw().message().ifBlank { "Unknown error" }))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * No success flag is checked here, so callers must inspect the returned LoginResponse
     * themselves.
     */
    suspend fun login(username: String, password: String, device: String?, deviceKey: String?): Result<LoginResponse> = withContext(Dispatchers.IO) {
        try {
            val response = api.login(username, password, device, deviceKey)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                // The error body is read once into raw, and that text is reused for both parsing
                // and the fallback message.
                val raw = response.errorBody()?.string() ?: response.raw().message()
                // The error body may carry a JSON message from the server
                try {
                    // Text that is not a JSON object makes Gson throw, which leads to the catch
                    // below. An empty raw makes Gson return null, which ends in "Unknown login
                    // error".
                    val parsed = Gson().fromJson(raw, LoginResponse::class.java)
                    if (parsed != null && !parsed.message.isNullOrBlank()) {
                        Result.failure(Exception(parsed.message))
                    } else {
                        Result.failure(Exception(raw.ifBlank { "Unknown login error" }))
                    }
                } catch (e: Exception) {
                    Result.failure(Exception(raw.ifBlank { "Unknown login error" }))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Mirrors login but also sends the existing LoginToken, and uses "Unknown re-login error" as
     * its fallback message.
     */
    suspend fun reLogin(username: String, password: String, loginToken: String, device: String?, deviceKey: String?): Result<LoginResponse> = withContext(Dispatchers.IO) {
        try {
            val response = api.reLogin(username, password, loginToken, device, deviceKey)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                val raw = response.errorBody()?.string() ?: response.raw().message()
                try {
                    val parsed = Gson().fromJson(raw, LoginResponse::class.java)
                    if (parsed != null && !parsed.message.isNullOrBlank()) {
                        Result.failure(Exception(parsed.message))
                    } else {
                        Result.failure(Exception(raw.ifBlank { "Unknown re-login error" }))
                    }
                } catch (e: Exception) {
                    Result.failure(Exception(raw.ifBlank { "Unknown re-login error" }))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Uses the same success rule and error-message fallback as getWebhookUrl, but returns Unit.
     */
    suspend fun updateWebhookUrl(userId: Int, loginToken: String, webhookUrl: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = api.updateWebhookUrl(userId, loginToken, webhookUrl)
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(body?.message ?: response.raw().message().ifBlank { "Unknown error" }))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
