package com.dorviren.banknotification

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import com.dorviren.banknotification.auth.AuthRepository
import com.dorviren.banknotification.auth.NetworkModule
import com.dorviren.banknotification.auth.User
import com.dorviren.banknotification.worker.SmsProcessingWorker
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import java.io.Serializable
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.TimeUnit

/** issue 5: a deposit message, from SMS or a posted notification, through parse, webhook, history and backend log. */
@RunWith(RobolectricTestRunner::class)
class DepositPipelineTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private val hook = MockWebServer()
    /**
     * Read only after setUp has started the server, because the port is chosen at start.
     */
    private val hookUrl get() = "http://127.0.0.1:${hook.port}/hook"

    @Before fun setUp() {
        TestSupport.backend()
        TestSupport.workManager(app)
        // The pattern config is set before any message arrives, so the first parse already uses
        // it.
        BackendStandIn.setSmsPatternConfig(CONFIG)
        hook.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After fun tearDown() {
        hook.shutdown()
        // Closes the WorkManager test database, so no work carries over into the next test.
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    @Test fun smsToRunningServiceIsPostedToWebhookRecordedAndLogged() {
        signIn(); PrefsStore(app).saveWebhookUrl(hookUrl)
        hook.enqueue(MockResponse().setBody("""{"status":"success"}"""))

        assertEquals(WorkInfo.State.SUCCEEDED, await(sms(DEPOSIT), 1).state)

        val request = hook.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /hook", "${request.method} ${request.path}")
        val json = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The date is passed on exactly as written in the message ("03/15 14:20"). The amount
        // "1,234,500" arrives without commas as "1234500".
        assertEquals("03/15 14:20", json["deposit_datetime"].asString)
        assertEquals("홍길동", json["depositor_name"].asString)
        assertEquals("1234500", json["amount"].asString)
        val record = PrefsStore(app).getWebhookResults().single()
        assertTrue(record.success)
        assertEquals(hookUrl to 200, record.endpoint to record.statusCode)
        val log = BackendStandIn.webhookLogs.single()
        // The backend log stores every value as a string, with success written as "1".
        assertEquals(listOf("1", "1234500", hookUrl), listOf(log["success"], log["amount"], log["endpoint_url"]))
    }

    @Test fun postedNotificationReachesTheWebhook() {
        signIn(); PrefsStore(app).saveWebhookUrl(hookUrl)
        hook.enqueue(MockResponse().setBody("""{"status":"success"}"""))
        val listener = Robolectric.buildService(BankNotificationListenerService::class.java).create().get()
        val notification = Notification.Builder(app, "bank").setContentTitle("테스트은행").setContentText(DEPOSIT).build()

        listener.onNotificationPosted(StatusBarNotification(
            "com.bank.app", "com.bank.app", 7, null, 0, 0, notification, Process.myUserHandle(), null, 0L))

        // The notification path enqueues the same tagged work as SMS, so pipelineWork finds it.
        assertEquals(WorkInfo.State.SUCCEEDED, await(pipelineWork(), 1).state)
        val json = JsonParser.parseString(hook.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
        assertEquals("1234500", json["amount"].asString)
        assertTrue(PrefsStore(app).getWebhookResults().single().success)
    }

    @Test fun nonSuccessAnswerRetriesAndAfterTheEighthAttemptRecordsAndReportsTheFailure() {
        signIn(); PrefsStore(app).saveWebhookUrl(hookUrl)
        // Eight 500 replies, one per attempt. A ninth request would find no queued reply.
        repeat(8) { hook.enqueue(MockResponse().setResponseCode(500).setBody("""{"status":"error"}""")) }
        val id = sms(DEPOSIT)

        // Runs 1 to 7 each end back in ENQUEUED for a retry. releaseRetry then starts the next
        // run, and run 8 ends in FAILED.
        for (attempt in 1..7) {
            assertEquals(WorkInfo.State.ENQUEUED, await(id, attempt).state)
            releaseRetry(id, attempt)
        }

        assertEquals(WorkInfo.State.FAILED, await(id, 8).state)
        assertEquals(8, hook.requestCount)
        val last = PrefsStore(app).getWebhookResults().first()
        assertFalse(last.success)
        assertEquals(500, last.statusCode)
        assertTrue(last.responseMessage!!, last.responseMessage!!.endsWith("(최대 재시도 횟수 도달)"))
        val log = BackendStandIn.webhookLogs.single()
        // Exactly one backend log entry, for the final failure, not one per attempt.
        assertEquals(listOf("0", "500"), listOf(log["success"], log["status_code"]))
    }

    @Test fun withoutWebhookUrlTheDepositIsRecordedAsNotConfigured() {
        signIn()
        // With no URL the work still succeeds, and the parsed payload is recorded under the "N/A
        // (Not Configured)" endpoint.
        assertEquals(WorkInfo.State.SUCCEEDED, await(sms(DEPOSIT), 1).state)
        val record = PrefsStore(app).getWebhookResults().single()
        assertEquals("N/A (Not Configured)", record.endpoint)
        assertEquals("1234500", record.payload.amount)
    }

    @Test fun messageMatchingNoPatternIsRecordedAsParseFailureAndReported() {
        signIn(); PrefsStore(app).saveWebhookUrl(hookUrl)
        // Has the prefix and the bank keyword but no "입금 <amount>원" shape, so only pattern
        // matching fails.
        val body = "[Web발신]\n테스트은행 입금 안내: 내역은 앱에서 확인"

        assertEquals(WorkInfo.State.SUCCEEDED, await(sms(body), 1).state)

        assertEquals("N/A (Parsing Failed)", PrefsStore(app).getWebhookResults().single().endpoint)
        val failure = BackendStandIn.parseFailures.single()
        assertEquals(SENDER to body, failure["sender"] to failure["raw_message"])
        assertEquals(0, hook.requestCount)
    }

    @Test fun withoutSignInTheMessageIsDropped() {
        PrefsStore(app).saveWebhookUrl(hookUrl)
        // The work still ends SUCCEEDED; the message leaves neither a send nor a record.
        assertEquals(WorkInfo.State.SUCCEEDED, await(sms(DEPOSIT), 1).state)
        assertEquals(0, hook.requestCount)
        assertTrue(PrefsStore(app).getWebhookResults().isEmpty())
    }

    // --- helpers (private to this test) ---

    /** A paid user signed in through the app's own login call and AuthManager. */
    private fun signIn() {
        TestSupport.paidUser("shop1", "pw1234")
        val r = runBlocking { AuthRepository(NetworkModule.apiService).login("shop1", "pw1234", "test", "test") }.getOrThrow()
        // The token is passed both inside User and as the session token.
        app.authManager.saveUser(User(r.userId!!, r.username!!, "pw1234", r.expiryDate, r.payType, r.payAuto, r.loginToken), r.loginToken)
    }

    /** Starts SmsForegroundService, broadcasts SMS_RECEIVED with a 3GPP PDU and returns the enqueued work. */
    private fun sms(body: String): UUID {
        // The service is running before the broadcast, matching the "running service" case under
        // test.
        Robolectric.buildService(SmsForegroundService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(deliverPdu(SENDER, body)) as Serializable)
            .putExtra("format", "3gpp"))
        return pipelineWork()
    }

    private fun pipelineWork(): UUID {
        // Idling the main looper runs the receiver, so the work is enqueued before the tag query.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if a message enqueued more than one tagged work item.
        val id = WorkManager.getInstance(app).getWorkInfosByTag(SmsProcessingWorker::class.java.name).get().single().id
        // The test driver holds constraints unmet until they are released here.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        return id
    }

    /** Waits until the work finished or went back to ENQUEUED after [runs] runs. */
    private fun await(id: UUID, runs: Int): WorkInfo {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfoById(id).get()!!
            // ENQUEUED with runAttemptCount at least runs means that run ended in a retry.
            if (info.state.isFinished || (info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount >= runs)) return info
            check(System.nanoTime() < deadline) { "timeout: ${info.state} after ${info.runAttemptCount} runs" }
            Thread.sleep(20)
        }
    }

    /** Lets the backoff after [runs] runs elapse (the test driver) until the next run has begun. */
    private fun releaseRetry(id: UUID, runs: Int) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (true) {
            // a retry comes back with its network constraint unmet; a call before it is rescheduled starts nothing
            WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setInitialDelayMet(id) }
            val info = WorkManager.getInstance(app).getWorkInfoById(id).get()!!
            // A higher run count means the next run has already begun.
            if (info.state != WorkInfo.State.ENQUEUED || info.runAttemptCount > runs) return
            check(System.nanoTime() < deadline) { "retry $runs not released" }
            Thread.sleep(20)
        }
    }

    /** An SMS-DELIVER PDU (no SMSC, UCS-2 text) as a phone hands it to SMS_RECEIVED. */
    private fun deliverPdu(sender: String, body: String): ByteArray {
        // Each character here takes 2 bytes. The 140-byte user-data limit allows at most 70
        // characters; DEPOSIT has 43, or 86 bytes.
        val text = body.toByteArray(Charsets.UTF_16BE).also { require(it.size <= 140) }
        // Digits are swapped in pairs, with F padding when the count is odd: "15881234" becomes
        // "51882143".
        val address = (if (sender.length % 2 == 1) sender + "F" else sender).chunked(2).joinToString("") { it.reversed() }
        // The address length counts digits (8 for SENDER), while the text length counts bytes.
        val header = "0004" + "%02X81".format(sender.length) + address + "0008" + "52305141020000" + "%02X".format(text.size)
        return header.chunked(2).map { it.toInt(16).toByte() }.toByteArray() + text
    }

    private companion object {
        const val SENDER = "15881234"
        const val DEPOSIT = "[Web발신]\n테스트은행 입금 1,234,500원 03/15 14:20 홍길동"
        /**
         * The raw string keeps the double backslashes, and JSON decoding leaves \d for the regex.
         * On DEPOSIT it gives amount "1,234,500", date "03/15 14:20", depositor "홍길동".
         */
        val CONFIG = """{"version":"t1","prefixes":["[Web발신]"],"banks":[{"code":"TEST","keywords":["테스트은행"],
            "patterns":[{"name":"deposit","regex":"입금 (?<amount>[\\d,]+)원 (?<date>\\d\\d/\\d\\d \\d\\d:\\d\\d) (?<depositor>\\S+)"}]}]}"""
    }
}
