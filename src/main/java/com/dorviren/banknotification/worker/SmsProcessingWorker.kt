/*
 * Runs as a WorkManager coroutine job for one received SMS, turning a deposit message into a
 * merchant webhook call. doWork filters the body, checks login, parses it through parseSms, and on
 * the first attempt broadcasts the parsed deposit and shows a notification. It then posts the
 * payload to the stored webhook URL and hands any failure to handleFailure, which either asks
 * WorkManager to retry or gives up at the eighth attempt. Every outcome is written through
 * recordResult into a capped history in PrefsStore, and final outcomes are also reported to the
 * server on a best-effort basis.
 */
package com.dorviren.banknotification.worker

import prefs.PrefsStore
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.SmsPatternParser
import androidx.work.WorkerParameters
import app.deposit.DepositParsing.parseDepositInfoByKeyword
import app.deposit.DepositParsing.parseDepositInfoFallback
import app.deposit.DepositParsing.parseDepositInfoFirstLine
import app.deposit.DepositParsing.parseDepositInfoSigned
import com.google.gson.Gson
import com.dorviren.banknotification.showDepositNotification
import com.dorviren.banknotification.MyApplication
import com.dorviren.banknotification.SmsForegroundService
import com.dorviren.banknotification.auth.AuthManager
import com.dorviren.banknotification.auth.NetworkModule
import com.dorviren.banknotification.data.Bank
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.WebhookPayload
import com.dorviren.banknotification.data.WebhookResponse
import com.dorviren.banknotification.data.WebhookSendResult
import com.dorviren.banknotification.repository.WebhookRepository
import kotlin.coroutines.cancellation.CancellationException

class SmsProcessingWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val sender = inputData.getString("sender") ?: ""
        val body = inputData.getString("body") ?: ""
        // runAttemptCount is zero on the first run, so attempt counts from 1; the first-run
        // broadcast and the retry limit in handleFailure both depend on this numbering.
        val attempt = runAttemptCount + 1
        println("MY_DEBUG_SMS_WORKER: doWork attempt=$attempt sender=$sender")

        // Drop anything that isn't a deposit notification before touching the server.
        if (body.isBlank() || !(body.contains("입금") || body.contains("지급"))) {
            println("MY_DEBUG_SMS_WORKER: not a deposit SMS, dropping.")
            // Returning success rather than failure ends the work for good, so a non-deposit SMS
            // is never retried.
            return Result.success()
        }

        val app = context.applicationContext as? MyApplication
        val authManager = app?.authManager

        // Not logged in: discard the SMS.
        if (authManager == null || !authManager.isLoggedIn()) {
            println("MY_DEBUG_SMS_WORKER: not logged in. Dropping SMS.")
            // The SMS is discarded here, not queued, so a deposit that arrives while logged out is
            // never sent later.
            return Result.success()
        }

        // 1) Parse. A thrown parser doesn't crash the pipeline — it just counts as a parse failure.
        val parsed = try { parseSms(body) } catch (e: CancellationException) { throw e } catch (e: Throwable) {
            // Any parser error other than cancellation ends up here. Cancellation is rethrown so
            // WorkManager can stop the coroutine, and the null result sends the message into the
            // parse-failure branch below.
            System.err.println("MY_DEBUG_SMS_WORKER: parse threw: ${e.message}")
            null
        }
        // A single PrefsStore is created here and passed to recordResult and handleFailure, so
        // every history write for this run goes through it.
        val prefs = PrefsStore(context)

        if (parsed == null) {
            println("MY_DEBUG_SMS_WORKER: parsing failed. Recording locally + reporting to server.")
            // Placeholder payload, because there is no parsed data to show in the history entry.
            val recordPayload = WebhookPayload("N/A", "N/A", "N/A")
            val errorMessage = "SMS 메시지 파싱에 실패했습니다: $body"
            recordResult(
                WebhookSendResult(System.currentTimeMillis(), "N/A (Parsing Failed)", recordPayload, false, null, errorMessage),
                prefs
            )
            reportParseFailureToServer(authManager, sender, body)
            // Success is returned even though parsing failed, because retrying the same body would
            // fail the same way.
            return Result.success()
        }

        // 2) Broadcast and notify — on the first attempt only, so retries don't repeat it.
        if (attempt == 1) {
            // This runs only when attempt is 1, so retries after a webhook failure do not repeat
            // the shared field update, the broadcast or the notification.
            SmsForegroundService.latestDepositInfo = parsed
            val localIntent = Intent("com.example.com.red8.banknotification.NEW_DEPOSIT_INFO").apply {
                putExtra("date", parsed.date)
                putExtra("amount", parsed.amount)
                putExtra("depositor", parsed.depositor)
                putExtra("rawMessage", parsed.rawMessage)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
            // Post a deposit notification.
            try { showDepositNotification(context, parsed) } catch (e: Exception) {
                System.err.println("MY_DEBUG_SMS_WORKER: postDepositNotification failed: ${e.message}")
            }
        }

        // 3) Send to the merchant's webhook URL. Retry up to 8 attempts on failure.
        val webhookUrl = prefs.getWebhookUrl()
        // Strips the currency suffix and thousands separators, so "1,500원" becomes "1500" in the
        // payload and in the server log.
        val cleanedAmount = parsed.amount.replace("원", "").replace(",", "")
        val webhookPayload = WebhookPayload(parsed.date, parsed.depositor, cleanedAmount)

        if (webhookUrl.isBlank()) {
            println("MY_DEBUG_SMS_WORKER: webhook URL not configured. Recording.")
            recordResult(
                WebhookSendResult(System.currentTimeMillis(), "N/A (Not Configured)", webhookPayload, false, null, "Webhook URL이 설정되지 않았습니다."),
                prefs
            )
            // With no URL there is nothing to retry, so the work ends successfully after recording
            // the reason.
            return Result.success()
        }

        val repo = WebhookRepository(NetworkModule.webhookApiService)
        val httpResult: kotlin.Result<Pair<Int, WebhookResponse?>>
        try {
            httpResult = repo.sendDepositInfo(webhookUrl, webhookPayload)
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_SMS_WORKER: send threw: ${e.message}")
            // A thrown exception counts as a failed attempt and goes through the same retry logic
            // as a failed Result.
            return handleFailure(webhookUrl, webhookPayload, e.message ?: "exception", null, prefs, attempt, authManager, parsed, body)
        }

        // getOrElse is inline, so the return inside the lambda leaves doWork. As a result, the
        // getOrThrow below runs only on success and cannot throw.
        httpResult.getOrElse { ex ->
            return handleFailure(webhookUrl, webhookPayload, ex.message ?: "network error", null, prefs, attempt, authManager, parsed, body)
        }

        val (code, response) = httpResult.getOrThrow()
        // Both conditions must hold. For example, code 200 with a response status other than
        // "success" still goes to handleFailure, carrying the response serialized as JSON.
        if (code == 200 && response?.status == "success") {
            println("MY_DEBUG_SMS_WORKER: webhook OK on attempt $attempt.")
            val okMessage = Gson().toJson(response)
            recordResult(
                WebhookSendResult(System.currentTimeMillis(), webhookUrl, webhookPayload, true, code, okMessage),
                prefs
            )
            reportWebhookToServer(authManager, parsed, webhookPayload, webhookUrl, true, code, okMessage, body)
            return Result.success()
        }
        // A non-success response is serialized for the history. A null body falls back to a fixed
        // text.
        val notOk = response?.let { Gson().toJson(it) } ?: "Received but not success"
        return handleFailure(webhookUrl, webhookPayload, notOk, code, prefs, attempt, authManager, parsed, body)
    }

    /**
     * Handles a failed webhook send: retries while fewer than 8 attempts were made, otherwise
     * records the final failure and reports it to the server.
     */
    private suspend fun handleFailure(
        webhookUrl: String,
        payload: WebhookPayload,
        errorMsg: String,
        code: Int?,
        prefs: PrefsStore,
        attempt: Int,
        authManager: AuthManager,
        parsed: DepositInfo,
        body: String
    ): Result {
        // Attempts 1 through 7 return retry, and attempt 8 is final. For example, a send that
        // keeps failing records seven retry entries, then one final entry, and reports to the
        // server once.
        if (attempt < 8) {
            // Each retry writes its own history entry with an "attempt/8" suffix. Since the
            // timestamps differ, these entries are usually added to the list rather than replacing
            // earlier ones.
            recordResult(WebhookSendResult(System.currentTimeMillis(), webhookUrl, payload, false, code, "$errorMsg (재시도 $attempt/8)"), prefs)
            System.err.println("MY_DEBUG_SMS_WORKER: webhook failed on attempt $attempt/8: $errorMsg — will retry.")
            return Result.retry()
        }
        System.err.println("MY_DEBUG_SMS_WORKER: webhook permanently failed after $attempt attempts: $errorMsg")
        val finalMessage = "$errorMsg (최대 재시도 횟수 도달)"
        recordResult(WebhookSendResult(System.currentTimeMillis(), webhookUrl, payload, false, code, finalMessage), prefs)
        // Only the final failure is reported to the server, not the intermediate retries.
        reportWebhookToServer(authManager, parsed, payload, webhookUrl, false, code, finalMessage, body)
        return Result.failure()
    }

    /**
     * Parses [message] into a [DepositInfo]: first with the cached pattern config, then with a config
     * freshly fetched from the server, and finally with the hardcoded per-bank parsers.
     * Returns null when no bank is identified or when parsing fails.
     */
    private suspend fun parseSms(message: String): DepositInfo? {
        val app = context.applicationContext as? MyApplication
        val configRepo = app?.patternRepository?.value
        // If loading the cached config throws, it is treated as if no cache exists, and parsing
        // moves on to the server refresh.
        val cached = configRepo?.run { try { loadCachedConfig() } catch (e: Throwable) { null } }
        // A config with no banks is skipped, because it cannot match anything.
        if (cached != null && !cached.banks.isNullOrEmpty()) {
            val fromConfig = try { SmsPatternParser.parseWithConfig(message, cached) } catch (e: Throwable) { null }
            if (fromConfig != null) return fromConfig
        }

        // The server is contacted whenever the cached config is missing or fails to parse the
        // message, so an unparseable SMS costs one refresh per attempt.
        if (configRepo != null) {
            val refreshed = try { configRepo.refreshFromServer().getOrNull() } catch (e: CancellationException) { throw e } catch (e: Throwable) {
                System.err.println("MY_DEBUG_SMS_WORKER: refreshFromServer threw: ${e.message}"); null
            }
            if (refreshed != null && !refreshed.banks.isNullOrEmpty()) {
                val oldV = cached?.version ?: ""
                val newV = refreshed.version ?: ""
                // The version comparison only affects this log line. The refreshed config is tried
                // whether or not its version changed.
                if (newV != oldV) println("MY_DEBUG_SMS_WORKER: pattern version changed $oldV -> $newV, retry parse")
                val fromRefreshed = try { SmsPatternParser.parseWithConfig(message, refreshed) } catch (e: Throwable) { null }
                if (fromRefreshed != null) return fromRefreshed
            }
        }

        // When no bank is identified, null is returned, and doWork treats that as a parse failure
        // and reports it to the server.
        val bank = Bank.identifyBankFromMessage(message) ?: return null  // not a deposit message
        return try {
            when (bank) {
                Bank.WOORI -> parseDepositInfoFirstLine(message)
                Bank.KB -> parseDepositInfoSigned(message)
                Bank.SHINHAN -> parseDepositInfoFallback(message)
                // With no hardcoded parser, HANA messages can be parsed only through the pattern
                // configs above.
                Bank.HANA -> null // no hardcoded parser
                Bank.NH -> parseDepositInfoByKeyword(message)
                Bank.KAKAO -> parseDepositInfoFirstLine(message)
            }
        } catch (e: Throwable) {
            // A failing bank-specific parser is logged and turned into null, so the caller records
            // a parse failure instead of crashing.
            System.err.println("MY_DEBUG_HARDCODED_PARSER: parse threw for $bank: ${e.message}")
            null  // bank known but its parser can't parse this body → parse failure
        }
    }

    // Replaces an entry with the same timestamp and endpoint, otherwise prepends; keeps at most 30 entries.
    private fun recordResult(result: WebhookSendResult, prefs: PrefsStore) {
        try {
            val list = prefs.getWebhookResults()
            // An entry is replaced only if both its timestamp and its endpoint match. Otherwise
            // the new result is put at the head of the list.
            val existingIndex = list.indexOfFirst { it.timestamp == result.timestamp && it.endpoint == result.endpoint }

            if (existingIndex >= 0) {
                list[existingIndex] = result
            } else {
                list.add(0, result)
            }

            // Entries beyond 30 are removed from the tail before the list is sorted newest-first
            // by timestamp.
            while (list.size > 30) list.removeLastOrNull()
            list.sortByDescending { it.timestamp }
            prefs.setWebhookResults(list)

            // Listeners receive just the new result as JSON, not the whole stored list.
            val broadcast = Intent("com.example.com.red8.banknotification.WEBHOOK_RESULT").apply {
                putExtra("webhook_result_json", Gson().toJson(result))
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
        } catch (e: Exception) {
            // Errors in storing or broadcasting are swallowed, so recording never changes the
            // worker's Result.
            System.err.println("MY_DEBUG_SMS_WORKER: recordResult failed: ${e.message}")
        }
    }

    /** Tell the server a raw SMS couldn't be parsed. Best-effort: errors are logged and ignored. */
    private suspend fun reportParseFailureToServer(authManager: AuthManager?, sender: String, body: String) {
        if (authManager == null) return
        try {
            // Without a current user or a non-blank login token, nothing is sent.
            val user = authManager.userState.value ?: return
            val loginToken = authManager.getLoginToken()
            if (loginToken.isNullOrBlank()) return
            // If the bank cannot be identified, an empty code is sent.
            val bankCode = Bank.identifyBankFromMessage(body)?.code ?: ""
            NetworkModule.apiService.logParseFailure(user.userId, loginToken, sender, body, bankCode)
            println("MY_DEBUG_SMS_WORKER: server log_parse_failure posted (bank=$bankCode).")
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_SMS_WORKER: log_parse_failure to server failed: ${e.message}")
        }
    }

    /** Tell the server whether the merchant webhook succeeded or failed. Best-effort. */
    private suspend fun reportWebhookToServer(
        authManager: AuthManager?,
        parsed: DepositInfo,
        payload: WebhookPayload,
        endpoint: String,
        success: Boolean,
        code: Int?,
        message: String,
        rawBody: String
    ) {
        if (authManager == null) return
        try {
            // This has the same preconditions as the parse-failure report: a current user and a
            // non-blank token.
            val user = authManager.userState.value ?: return
            val loginToken = authManager.getLoginToken()
            if (loginToken.isNullOrBlank()) return
            // Success is sent as 1 or 0, a missing HTTP code as an empty string, and the amount
            // comes from the cleaned payload rather than the parsed text.
            NetworkModule.apiService.logWebhook(
                user.userId, loginToken,
                parsed.date, parsed.depositor, payload.amount,
                endpoint, if (success) 1 else 0,
                code?.toString() ?: "", message, rawBody
            )
            println("MY_DEBUG_SMS_WORKER: server log_webhook posted (success=$success).")
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_SMS_WORKER: log_webhook to server failed: ${e.message}")
        }
    }
}
