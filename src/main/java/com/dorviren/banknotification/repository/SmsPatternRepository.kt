package com.dorviren.banknotification.repository

import android.content.Context
import com.dorviren.banknotification.auth.AuthManager
import com.dorviren.banknotification.data.SmsPatternConfig
import com.dorviren.banknotification.network.SmsPatternApiService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SMS 파싱 패턴 저장소. The last config from the server is cached as JSON in preferences, so
 * parsing works without a round trip until a message needs a newer config.
 */
class SmsPatternRepository(
    context: Context,
    private val api: SmsPatternApiService,
    private val authManager: AuthManager
) {
    private val prefs = context.getSharedPreferences("sms_pattern_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun loadCachedConfig(): SmsPatternConfig? {
        val json = prefs.getString(KEY_CONFIG, null) ?: return null
        return try {
            gson.fromJson(json, SmsPatternConfig::class.java)
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_PATTERN_REPO: Error parsing cached config: ${e.message}")
            null
        }
    }

    /** Fetches the config for the logged-in user and caches it; the cache is kept on any failure. */
    suspend fun refreshFromServer(): Result<SmsPatternConfig> = withContext(Dispatchers.IO) {
        try {
            val user = authManager.userState.value
            val loginToken = authManager.getLoginToken()
            if (user == null || loginToken.isNullOrBlank()) {
                return@withContext Result.failure(IllegalStateException("Not logged in"))
            }
            val response = api.getSmsPatterns(user.userId, loginToken)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                prefs.edit().putString(KEY_CONFIG, gson.toJson(body)).apply()
                println("MY_DEBUG_PATTERN_REPO: Pattern config ${body.version} cached.")
                Result.success(body)
            } else {
                Result.failure(Exception("Pattern config request failed with HTTP ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        private const val KEY_CONFIG = "sms_pattern_config_json"
    }
}
