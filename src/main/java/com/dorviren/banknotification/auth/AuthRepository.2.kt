package com.dorviren.banknotification.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and returns a Result, so thrown exceptions become failures
 * rather than propagating.
 */
class AuthRepository(private val api: ApiService) {

    suspend fun login(username: String, password: String, deviceId: String ,device:String): Result<AuthResponse> = withContext(Dispatchers.IO) {
        try {
            val resp = api.login(LoginRequest(username, password,deviceId,device)) // Pass deviceId
            if (resp.isSuccessful) {
                val body = resp.body()
                // A 2xx reply counts as success only with success true plus user and token, so
                // callers can rely on both being present.
                if (body != null && body.success && body.user != null && body.token != null) {
                    Result.success(body)
                } else {
                    // Error text prefers the server message, then the raw error body, then a fixed
                    // fallback.
                    Result.failure(Exception(body?.message ?: resp.errorBody()?.string() ?: "Unknown error during login"))
                }
            } else {
                Result.failure(Exception(resp.errorBody()?.string() ?: "Login failed with HTTP ${resp.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun reLogin(loginToken: String, username: String, password: String,  deviceId: String, device:String): Result<AuthResponse> = withContext(Dispatchers.IO) {
        try {
            val resp = api.reLogin(ReLoginRequest(loginToken, username, password,deviceId, device)) // Pass deviceId
            if (resp.isSuccessful) {
                val body = resp.body()
                // Same acceptance rule as login: success flag, user and token must all be present.
                if (body != null && body.success && body.user != null && body.token != null) {
                    Result.success(body)
                } else {
                    Result.failure(Exception(body?.message ?: resp.errorBody()?.string() ?: "Unknown error during re-login"))
                }
            } else {
                Result.failure(Exception(resp.errorBody()?.string() ?: "Re-login failed with HTTP ${resp.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getWebhookUrl(userId: Int, loginToken: String): Result<WebhookUrlResponse> = withContext(Dispatchers.IO) {
        try {
            val resp = api.getWebhookUrl(WebhookUrlRequest(userId, loginToken))
            // A null body fails the success == true check, so the non-null assertion below is only
            // reached with a body.
            if (resp.isSuccessful && resp.body()?.success == true) {
                // Assuming resp.body() is not null if successful
                Result.success(resp.body()!!)
            } else {
                val errorMessage = resp.body()?.message ?: resp.errorBody()?.string() ?: "Failed to get webhook URL with HTTP ${resp.code()}"
                Result.failure(Exception(errorMessage))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun updateWebhookUrl(
        userId: Int,
        loginToken: String,
        webhookUrl: String
    ): Result<UpdateWebhookResponse> = withContext(Dispatchers.IO) {
        // Unlike the other calls, a thrown exception is wrapped with a prefixed message and kept
        // as the cause.
        try {
            val response = api.updateWebhookUrl(UpdateWebhookRequest(userId, loginToken, webhookUrl))
            if (response.isSuccessful && response.body()?.success == true) {
                Result.success(response.body()!!)
            } else {
                // Provide a more specific error message if available from the server response
                val backendMessage = response.body()?.message
                val errorMsg = backendMessage
                    ?: response.errorBody()?.string()
                    ?: "Failed to update webhook URL with HTTP ${response.code()}"
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            // Catch network or other exceptions
            Result.failure(Exception("Failed to update webhook URL: ${e.localizedMessage ?: "Unknown error"}", e))
        }
    }
}
