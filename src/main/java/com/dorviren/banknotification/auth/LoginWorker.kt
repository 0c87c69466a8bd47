/*
 * Runs as a WorkManager job that logs the saved user in again in the background using the stored
 * token, then refreshes local auth data. It reads the user and token from the app-wide auth
 * manager and calls reLogin on a lazily built repository. On success it saves a rebuilt User and
 * copies the server's webhook URL into preferences. Network errors, exceptions and unrecognised
 * rejections return retry; three known rejection messages clear auth data and return failure.
 */
package com.dorviren.banknotification.auth

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorviren.banknotification.MyApplication
import java.util.UUID

class LoginWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * The auth manager comes from the application object, so this job and the UI read and write
     * the same user state.
     */
    private val authManager = (appContext.applicationContext as MyApplication).authManager
    /**
     * The repository is built only when value is first read, so runs that stop early never create
     * it.
     */
    private val authRepository = lazy { ServiceFactory(0).invoke() as AuthRepository }

    // Keeps login tokens out of the log output.
    private fun maskToken(token: String?): String? = if (token.isNullOrBlank()) token else "***"

    override suspend fun doWork(): Result {
        System.out.println("MY_DEBUG_LOGIN_WORKER: LoginWorker doWork() started.")
        val savedUser = authManager.userState.value
        val currentToken = authManager.getLoginToken()

        if (savedUser == null || currentToken.isNullOrBlank()) {
            System.out.println("MY_DEBUG_LOGIN_WORKER: No saved user or token. Worker stopping. User: ${savedUser?.username}, Token: ${maskToken(currentToken)}")
            // With nobody logged in there is nothing to refresh, so the job reports success rather
            // than asking to be retried.
            return Result.success() 
        }

        System.out.println("MY_DEBUG_LOGIN_WORKER: Attempting re-login for user: '${savedUser.username}' with existing token: ${maskToken(currentToken)}")

        try {
            // If ANDROID_ID is null, a random UUID is used, which gives a different device key on
            // each run.
            val deviceId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()
            val deviceName = "Android ${Build.VERSION.RELEASE} (${Build.MODEL}) background_worker"

            val response = authRepository.value.reLogin(
                username = savedUser.username,
                password = savedUser.password,
                loginToken = currentToken,
                device = deviceName,
                deviceKey = deviceId
            ).getOrElse { e ->
                System.err.println("MY_DEBUG_LOGIN_WORKER: Re-login attempt failed with exception: ${e.message}")
                // getOrElse is inline, so this return leaves doWork itself, and a failed call is
                // retried with backoff.
                return Result.retry()
            }

            // The response is copied with a masked token so its generated toString does not print
            // the real one.
            System.out.println("MY_DEBUG_LOGIN_WORKER: Re-login API response: ${response.copy(loginToken = maskToken(response.loginToken))}")

            // User needs a non-null userId and username, so all of these checks must pass before
            // one can be built.
            if (response.success && response.userId != null && response.username != null && !response.loginToken.isNullOrBlank()) {
                val updatedUser = User(
                    userId = response.userId,
                    username = response.username,
                    password = savedUser.password,
                    expiryDate = response.expiryDate,
                    payType = response.payType,
                    payAuto = response.payAuto,
                    isFree = (response.isFree ?: 0) == 1
                )
                // The password is carried over from the saved user because the response does not
                // return it.
                authManager.saveUser(updatedUser, response.loginToken)
                // Sync the server's webhook_url into "webhook_endpoint_url" of user_app_prefs.
                response.webhookUrl?.let { serverWebhookUrl ->
                    try {
                        val appCtx = appContext.applicationContext
                        val userAppPrefs = appCtx.getSharedPreferences("user_app_prefs", android.content.Context.MODE_PRIVATE)
                        appContext.getSharedPreferences("user_prefs_bank_notification", android.content.Context.MODE_PRIVATE)
                        val savedEndpoint = userAppPrefs.getString("webhook_endpoint_url", "") ?: ""
                        // The stored value defaults to empty, so the first non-empty URL from the
                        // server is always written.
                        if (savedEndpoint != serverWebhookUrl) {
                            userAppPrefs.edit().putString("webhook_endpoint_url", serverWebhookUrl).apply()
                            System.out.println("MY_DEBUG_USER_PREFS: Webhook endpoint saved: $serverWebhookUrl")
                            System.out.println("MY_DEBUG_LOGIN_WORKER: webhook_url updated from server: '$serverWebhookUrl'")
                        }
                    } catch (e: Exception) {
                        // A preferences error is only logged, so it cannot turn a successful
                        // re-login into a retry.
                        System.err.println("MY_DEBUG_LOGIN_WORKER: webhook_url sync failed: ${e.message}")
                    }
                }
                System.out.println("MY_DEBUG_LOGIN_WORKER: Re-login successful. User: ${updatedUser.username}, New Token: ${maskToken(response.loginToken)}")
                return Result.success()
            } else {
                // Guards against a null message, so the contains checks below cannot throw.
                val failMessage = response.message ?: ""
                // Only these three server phrases count as permanent; any other message keeps the
                // auth data and retries.
                if (failMessage.contains("다른곳에서 로그인") ||
                    failMessage.contains("이용 기간이 만료") ||
                    failMessage.contains("아이디 또는 비밀번호가 올바르지 않습니다")) {
                    System.out.println("MY_DEBUG_LOGIN_WORKER: Re-login PERMANENT failure: '$failMessage'. Clearing auth data.")
                    // After clearing, the next run finds no user or token and stops at the early
                    // success return.
                    authManager.clearAuthData()
                    return Result.failure()
                }
                System.err.println("MY_DEBUG_LOGIN_WORKER: Re-login TEMPORARY failure (will retry): '$failMessage'. Auth data preserved.")
                return Result.retry()
            }
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_LOGIN_WORKER: Unhandled exception during re-login: ${e.message}")
            // Errors thrown outside the reLogin result, such as while saving the user, also lead
            // to a retry.
            return Result.retry()
        }
    }
}
