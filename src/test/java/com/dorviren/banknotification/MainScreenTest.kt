package com.dorviren.banknotification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECEIVE_SMS
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.Settings
import androidx.compose.ui.test.ScreenDriver
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import com.dorviren.banknotification.data.WebhookPayload
import com.dorviren.banknotification.data.WebhookSendResult
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefsStore
import java.time.Duration
import java.time.LocalDate

/** What the main-screen tests share: a signed-in user on the main screen and ways to read it. */
abstract class MainScreenBase {
    /**
     * These actions go through LocalBroadcastManager (see broadcast), so they must match what the
     * app registers locally.
     */
    protected val DEPOSIT = "com.example.com.red8.banknotification.NEW_DEPOSIT_INFO"
    protected val RESULT = "com.example.com.red8.banknotification.WEBHOOK_RESULT"
    protected val app get() = RuntimeEnvironment.getApplication()

    /** A signed-in paid user on the main screen, with [history] stored as the worker stores it. */
    protected fun mainScreen(history: List<WebhookSendResult> = emptyList()): MainActivity {
        TestSupport.backend()
        TestSupport.workManager(app)
        TestSupport.paidUser()
        // A static value: it is cleared so a deposit from an earlier test does not fill the card.
        SmsForegroundService.latestDepositInfo = null
        listenerAccess("")
        // Written before sign-in, so the main screen loads this history when it starts.
        PrefsStore(app).setWebhookResults(history)
        return TestSupport.signedIn()
    }

    /** Sets which listeners have notification access; reading it back refreshes NotificationManagerCompat's static cache. */
    protected fun listenerAccess(value: String) {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", value)
        NotificationManagerCompat.getEnabledListenerPackages(app)
    }

    @After fun noListenerAccessLeftForLaterTests() = listenerAccess("")

    /**
     * Defaults describe a 200 "OK" success to a fixed endpoint, with a fixed payload date.
     */
    protected fun result(t: Long, name: String, amount: String = "1000", success: Boolean = true,
                          endpoint: String = "https://hook.example/in", code: Int? = 200, msg: String? = "OK") =
        WebhookSendResult(t, endpoint, WebhookPayload("2025-01-02 10:00", name, amount), success, code, msg)

    protected fun broadcast(a: MainActivity, action: String, vararg extras: Pair<String, String>) {
        LocalBroadcastManager.getInstance(a).sendBroadcast(Intent(action).apply { extras.forEach { putExtra(it.first, it.second) } })
        // Idling lets the UI recompose before the screen is read.
        ScreenDriver.idle()
    }

    /**
     * Sent as Gson JSON under "webhook_result_json", the same form the history is stored in.
     */
    protected fun sendResult(a: MainActivity, r: WebhookSendResult) = broadcast(a, RESULT, "webhook_result_json" to Gson().toJson(r))

    /** The texts of each send-result card, top to bottom. */
    protected fun cards(a: MainActivity): List<List<String>> = ScreenDriver.root(a).all()
        .filter { c -> c.kind == "Card" && c.all().any { it.description == "펼치기" || it.description == "접기" } }
        .map { c -> c.all().mapNotNull { it.text } }

    /** The depositor of each send-result card (tests name them "#…"), top to bottom. */
    protected fun names(a: MainActivity) = cards(a).map { c -> c.first { it.startsWith("#") } }

    /** The count shown beside 알림 전송 내역. */
    protected fun historyCount(a: MainActivity) = ScreenDriver.root(a).find("알림 전송 내역")!!.parent!!.all().mapNotNull { it.text }.last()

    protected fun shows(a: MainActivity, text: String) = ScreenDriver.root(a).find(text) != null
    protected fun toast() = ShadowToast.getTextOfLatestToast()
    protected fun webhookPref(): String? = app.getSharedPreferences("user_app_prefs", Context.MODE_PRIVATE).getString("webhook_endpoint_url", null)

    /** The enabled flag of the button that shows [label]. */
    protected fun buttonEnabled(a: MainActivity, label: String) =
        generateSequence(ScreenDriver.root(a).find(label)!!) { it.parent }.first { it.kind == "Button" }.enabled

    /**
     * Checks both contexts, since the app context or the activity may start the intent.
     */
    protected fun started(a: MainActivity): Intent? = shadowOf(app).nextStartedActivity ?: shadowOf(a).nextStartedActivity

    protected fun resume(a: MainActivity) = InstrumentationRegistry.getInstrumentation().run {
        // Pausing and then resuming makes the activity re-check permissions and settings in
        // onResume.
        callActivityOnPause(a); callActivityOnResume(a); ScreenDriver.idle()
    }

    /** Answers the activity's last permission request as the system would. */
    protected fun answerPermissions(a: MainActivity, granted: Boolean) {
        val request = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 })
        ScreenDriver.idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : MainScreenBase() {

    @Test
    fun membershipCardShowsTheUserAndBuyOpensPricingAndLogoutReturnsToLogin() {
        val a = mainScreen()
        // Expects the expiry TestSupport.paidUser stores: six months from today.
        for (t in listOf("입금 알림 · shop1", "shop1님", "⭐ 월간", "이용 기간: ${LocalDate.now().plusMonths(6)} 까지", "자동결제 ON"))
            assertTrue(t, shows(a, t))
        ScreenDriver.click(a, "이용권 구매·연장하기")
        val pricing = started(a)!!
        assertEquals(Intent.ACTION_VIEW, pricing.action)
        assertEquals("https://shop.example/pricing.php", pricing.dataString)
        ScreenDriver.click(a, "로그아웃")
        // "아이디" appears only on the login screen.
        ScreenDriver.waitFor(a, "아이디")
        assertFalse(shows(a, "shop1님"))
    }

    @Test
    fun depositBroadcastFillsTheCardAndTheBannerGoesAwayByItself() {
        val a = mainScreen()
        assertTrue(shows(a, "아직 수신된 입금 정보가 없습니다."))
        // An empty depositor is ignored, so the card stays empty.
        broadcast(a, DEPOSIT, "date" to "01/02 10:00", "amount" to "50,000", "depositor" to "", "rawMessage" to "m")
        assertTrue(shows(a, "아직 수신된 입금 정보가 없습니다."))
        broadcast(a, DEPOSIT, "date" to "01/02 10:00", "amount" to "50,000", "depositor" to "홍길동", "rawMessage" to "m")
        for (t in listOf("날짜·시간", "01/02 10:00", "입금자명", "홍길동", "입금액", "50,000원", "새 입금: 홍길동 50,000원"))
            assertTrue(t, shows(a, t))
        // The banner disappears within 6 seconds on its own, while the card keeps its data.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(shows(a, "새 입금: 홍길동 50,000원"))
        assertTrue(shows(a, "홍길동"))
    }

    @Test
    fun webhookUrlIsValidatedSavedSyncedEditedAndTheServersShowsAtSignIn() {
        val a = mainScreen()
        assertTrue(shows(a, "미설정"))
        ScreenDriver.type(a, "https://example.com/webhook", "hook.example/in")
        assertTrue(shows(a, "URL은 http:// 또는 https:// 로 시작해야 합니다"))
        assertFalse(buttonEnabled(a, "URL 저장"))

        fun saved(url: String) {
            assertEquals("외부 알림 URL이 저장되었습니다.", toast())
            assertEquals(url, webhookPref())
            val end = System.currentTimeMillis() + 5_000
            // The backend update runs in the background, so the test polls for up to 5 seconds.
            while (BackendStandIn.webhookUrlOf("shop1") != url && System.currentTimeMillis() < end) { ScreenDriver.idle(); Thread.sleep(10) }
            assertEquals(url, BackendStandIn.webhookUrlOf("shop1"))
            for (t in listOf(url, "설정됨", "수정")) assertTrue(t, shows(a, t))
        }
        // Three ways to save are covered: the button, the IME action, and 적용 while editing.
        ScreenDriver.type(a, "hook.example/in", "https://hook.example/a")
        ScreenDriver.click(a, "URL 저장")
        saved("https://hook.example/a")

        ScreenDriver.click(a, "수정")
        assertNotNull(ScreenDriver.root(a).all().find { it.kind == "TextField" && it.value == "https://hook.example/a" })
        ScreenDriver.click(a, "취소")
        assertFalse(ScreenDriver.root(a).all().any { it.kind == "TextField" })

        ScreenDriver.click(a, "수정")
        ScreenDriver.type(a, "https://hook.example/a", "https://hook.example/b")
        ScreenDriver.ime(a, "https://hook.example/b")
        saved("https://hook.example/b")

        ScreenDriver.click(a, "수정")
        ScreenDriver.type(a, "https://hook.example/b", "http://hook.example/c")
        ScreenDriver.click(a, "적용")
        saved("http://hook.example/c")
        ScreenDriver.click(a, "수정")
        // Applying an unchanged URL just closes the editor.
        ScreenDriver.click(a, "적용")
        assertFalse(ScreenDriver.root(a).all().any { it.kind == "TextField" })

        ScreenDriver.click(a, "로그아웃")
        TestSupport.paidUser("shop2", "pw2", webhookUrl = "https://shop2.example/in")
        // After a new sign-in, the screen shows the URL the server holds for that user.
        ScreenDriver.waitFor(TestSupport.signedIn("shop2", "pw2"), "https://shop2.example/in")
    }

    @Test
    fun sendHistoryListsExpandsUpdatesLiveAndClears() {
        val a = mainScreen(listOf(
            result(1_000, "#kim", "12000"),
            result(2_000, "#lee", "3500", success = false, code = 500, msg = "Internal"),
        ))
        assertEquals("2", historyCount(a))
        assertEquals(listOf("#lee", "#kim"), names(a))
        assertTrue(cards(a)[0].containsAll(listOf("실패", "3,500원", "2025-01-02 10:00")))
        ScreenDriver.click(a, "펼치기")
        assertTrue(cards(a)[0].containsAll(listOf("Endpoint", "https://hook.example/in", "HTTP", "500", "사유", "Internal")))

        sendResult(a, result(3_000, "#park", "700"))
        // Same timestamp and endpoint as #lee replaces the failed record, so the count is 3, not
        // 4.
        sendResult(a, result(2_000, "#lee", "3500", success = true, msg = "done"))
        assertEquals("3", historyCount(a))
        assertEquals(listOf("#park", "#lee", "#kim"), names(a))
        assertTrue(cards(a)[1].contains("성공"))

        ScreenDriver.click(a, "내역 삭제")
        assertEquals("알림 전송 내역이 삭제되었습니다.", toast())
        assertTrue(cards(a).isEmpty())
        assertEquals("0", historyCount(a))
        assertTrue(PrefsStore(app).getWebhookResults().isEmpty())
    }

    @Test
    fun batteryWarningShowsUntilExemptAndOpensAppDetails() {
        val a = mainScreen()
        assertTrue(shows(a, "배터리 최적화 예외 설정 필요"))
        ScreenDriver.click(a, "⚙ 지금 설정하기")
        val settings = started(a)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${a.packageName}", settings.dataString)
        assertEquals("앱 정보 화면에서 '배터리' 항목을 선택하여 설정을 변경해주세요.", toast())
        // 확인 closes the dialog, but the warning card stays until the app is exempt.
        ScreenDriver.click(a, "확인")
        assertFalse(shows(a, "배터리 최적화 예외 설정 필요"))
        assertTrue(shows(a, "⚠ 배터리 최적화 예외가 필요합니다"))
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(a.packageName, true)
        // The exemption is read again only on resume.
        resume(a)
        assertFalse(shows(a, "⚠ 배터리 최적화 예외가 필요합니다"))
    }

    @Test
    fun notificationAccessCardShowsUntilEnabledAndOpensListenerSettings() {
        val a = mainScreen()
        assertTrue(shows(a, "⚠ 알림 접근 권한이 필요합니다"))
        ScreenDriver.click(a, "⚙ 알림 접근 설정 열기")
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started(a)!!.action)
        assertEquals("목록에서 '계좌알림' 을 찾아 켜주세요.", toast())
        listenerAccess("${a.packageName}/${BankNotificationListenerService::class.java.name}")
        resume(a)
        assertFalse(shows(a, "⚠ 알림 접근 권한이 필요합니다"))
    }

    @Test
    fun missingPermissionsAreRequestedAndAllGrantedStartsMonitoring() {
        // RECEIVE_SMS is granted in advance, so only POST_NOTIFICATIONS is requested.
        shadowOf(app).grantPermissions(RECEIVE_SMS)
        val a = mainScreen()
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        answerPermissions(a, granted = false)
        assertEquals("일부 권한이 거부되어 기능이 제한될 수 있습니다.", toast())
        // A denial must not start the monitoring service.
        assertNull(shadowOf(app).nextStartedService)

        // A second activity asks again; granting everything there starts SmsForegroundService.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        answerPermissions(again, granted = true)
        assertEquals("필요한 모든 권한이 허용되었습니다.", toast())
        assertEquals(SmsForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun choosingABankStoresItAndShowsIt() {
        val a = mainScreen()
        ScreenDriver.click(a, "국민은행")
        assertEquals("국민은행이(가) 선택되었습니다.", toast())
        // The preference stores the bank code ("KB"), not the display name.
        assertEquals("KB", app.getSharedPreferences("user_prefs_bank_notification", Context.MODE_PRIVATE).getString("selected_bank_code", null))
        assertTrue(shows(a, "은행: 국민은행"))
    }
}
