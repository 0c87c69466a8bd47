package com.dorviren.banknotification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ScreenDriver
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import com.dorviren.banknotification.auth.AuthRepository
import com.dorviren.banknotification.auth.LoginWorker
import com.dorviren.banknotification.auth.NetworkModule
import com.dorviren.banknotification.auth.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.LocalDate

/** The sign-in jobs of issue 4, each through MainActivity, the real worker or the manifest's receiver. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Read fresh on each access, so the asserts see what the app last wrote under this key.
     */
    private val webhookPref get() = app.getSharedPreferences("user_app_prefs", Context.MODE_PRIVATE).getString("webhook_endpoint_url", null)

    @Before fun setUp() {
        // Each test starts with no users on the backend, so users come only from that test's own
        // calls.
        TestSupport.backend()
        TestSupport.workManager(app)
    }

    /**
     * The test WorkManager's database is closed after each test, before the next test sets up a
     * new one.
     */
    @After fun tearDown() = WorkManagerTestInitHelper.closeWorkDatabase()

    @Test fun logInWithTheKeyboardsDone() {
        TestSupport.paidUser(webhookUrl = "https://hook.example/shop1")
        // Both permissions are granted up front, so a successful login goes on to start the SMS
        // service checked below.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        ScreenDriver.type(activity, "아이디", "shop1")
        ScreenDriver.type(activity, "비밀번호", "pw1234")
        // The keyboard's action on the password field submits the form; no button is clicked in
        // this test.
        ScreenDriver.ime(activity, "비밀번호")
        ScreenDriver.waitFor(activity, "로그아웃")

        assertTrue(app.authManager.isLoggedIn())
        assertEquals(BackendStandIn.tokenOf("shop1"), app.authManager.getLoginToken())
        assertEquals("https://hook.example/shop1", webhookPref)
        // Exactly one login job, tagged with the worker's class name, is queued.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), loginWork().map { it.state })
        assertEquals(SmsForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test fun loginErrorsStayOnTheLoginScreen() {
        TestSupport.paidUser()
        // Expired yesterday, so the password is right but the login must still be refused.
        BackendStandIn.addUser("old", "pw0000", LocalDate.now().minusDays(1).toString())
        val activity = start()

        ScreenDriver.type(activity, "아이디", "shop1")
        ScreenDriver.type(activity, "비밀번호", "pw1234")
        // The wait stays inside the block: the login runs on another thread and would otherwise
        // reach the server after the proxy settings are restored.
        withServerUnreachable { ScreenDriver.click(activity, "로그인"); awaitError(activity) }
        // The network error's wording is not fixed here; whatever the view model holds must appear
        // on screen.
        val unreachable = activity.loginViewModel.errorMessage.value!!
        assertNotNull(ScreenDriver.root(activity).find(unreachable))

        ScreenDriver.type(activity, "비밀번호", "wrong")
        ScreenDriver.click(activity, "로그인")
        ScreenDriver.waitFor(activity, "아이디 또는 비밀번호가 올바르지 않습니다")
        // A wrong password marks the password field itself, not only the error text.
        assertTrue("password field marked", field(activity, "비밀번호").error)

        ScreenDriver.type(activity, "아이디", "old")
        ScreenDriver.type(activity, "비밀번호", "pw0000")
        ScreenDriver.click(activity, "로그인")
        ScreenDriver.waitFor(activity, "이용 기간이 만료되었습니다.")
        assertNull(ScreenDriver.root(activity).find("로그아웃"))
        assertFalse(app.authManager.isLoggedIn())
    }

    @Test fun eyeToggleFlipsPasswordMasking() {
        val activity = start()
        ScreenDriver.type(activity, "비밀번호", "secret")
        assertTrue("masked at first", field(activity, "비밀번호").masked)
        ScreenDriver.click(activity, "👁")
        assertFalse("shown after 👁", field(activity, "비밀번호").masked)
        ScreenDriver.click(activity, "🙈")
        assertTrue("masked again after 🙈", field(activity, "비밀번호").masked)
    }

    @Test fun linksOpenTheirPagesInTheBrowser() {
        val activity = start()
        val urls = listOf("이용방법", "비용안내", "개발자문서", "회원가입").map { label ->
            ScreenDriver.click(activity, label)
            val intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("$label started nothing")
            assertEquals(label, Intent.ACTION_VIEW, intent.action)
            assertEquals(label, "https", intent.data?.scheme)
            intent.data.toString()
        }
        assertEquals(4, urls.toSet().size)
    }

    @Test fun loginWorkerRenewsTheTokenAndDropsAStaleSession() {
        TestSupport.paidUser(webhookUrl = "https://hook.example/server")
        TestSupport.signedIn()
        // A stale local webhook must be replaced by the one the server returns on re-login.
        app.getSharedPreferences("user_app_prefs", Context.MODE_PRIVATE).edit().putString("webhook_endpoint_url", "https://old.example").commit()
        val oldToken = app.authManager.getLoginToken()

        assertEquals(ListenableWorker.Result.success(), runLoginWorker())
        assertEquals(BackendStandIn.tokenOf("shop1"), app.authManager.getLoginToken())
        // The backend issues a new token on every login, so matching tokenOf alone would not prove
        // renewal.
        assertNotEquals("a new token per re-login", oldToken, app.authManager.getLoginToken())
        assertEquals("https://hook.example/server", webhookPref)

        // An unreachable server asks WorkManager to retry and leaves the session in place.
        assertEquals(ListenableWorker.Result.retry(), withServerUnreachable { runLoginWorker() })
        assertTrue("a passing failure keeps the session", app.authManager.isLoggedIn())

        // Signing in to the same account with another device name and key makes this device's
        // token stale; the worker then fails for good and signs out.
        runBlocking { AuthRepository(NetworkModule.apiService).login("shop1", "pw1234", "other phone", "other-key") }
        assertEquals(ListenableWorker.Result.failure(), runLoginWorker())
        assertFalse(app.authManager.isLoggedIn())
        assertNull(app.authManager.getLoginToken())
    }

    @Test fun logoutFromTheAppBarShowsAnEmptyLoginScreen() {
        TestSupport.paidUser()
        val activity = TestSupport.signedIn()
        ScreenDriver.click(activity, "로그아웃")
        ScreenDriver.waitFor(activity, "회원가입")

        assertFalse(app.authManager.isLoggedIn())
        assertNull(app.authManager.getLoginToken())
        // Logout cancels the queued login job and stops the SMS service.
        assertEquals(listOf(WorkInfo.State.CANCELLED), loginWork().map { it.state })
        assertEquals(SmsForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertEquals("", field(activity, "아이디").value)
        assertEquals("", field(activity, "비밀번호").value)
        assertTrue("logout must not read as a failed login", ScreenDriver.root(activity).all().none { it.text.orEmpty().startsWith("로그인에 실패했습니다") })
    }

    @Test fun bootStartsMonitoringOnlyForASignedInUser() {
        boot()
        assertNull(shadowOf(app).nextStartedService)

        // Saved straight into storage, without a login, with 30 days left.
        app.authManager.saveUser(User(1, "shop1", "pw1234", LocalDate.now().plusDays(30).toString(), "월간", "1"), "token")
        boot()
        assertEquals(SmsForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun field(activity: MainActivity, label: String): LayoutNode =
        ScreenDriver.root(activity).all().first { n -> n.kind == "TextField" && n.children.any { c -> c.find(label) != null } }

    private fun loginWork() = WorkManager.getInstance(app).getWorkInfosByTag(LoginWorker::class.java.name).get()

    /**
     * doWork is called directly, not enqueued, so its Result can be compared.
     */
    private fun runLoginWorker() = runBlocking { TestListenableWorkerBuilder<LoginWorker>(app).build().doWork() }

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The receiver runs on the main looper, which must be idled before checking started
        // services.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until the login screen shows an error card (login runs on another thread). */
    private fun awaitError(activity: MainActivity) {
        val end = System.currentTimeMillis() + 10_000
        // An error alone is not enough: loading must also have ended, so the card shown is the
        // final one.
        while (activity.loginViewModel.errorMessage.value == null || activity.loginViewModel.isLoading.value) {
            check(System.currentTimeMillis() < end) { "no error shown:\n" + ScreenDriver.screen(activity) }
            ScreenDriver.idle(); Thread.sleep(10)
        }
        ScreenDriver.idle()
    }

    /**
     * Runs [block] while the backend cannot be reached: the app's HTTP client is sent through a proxy on a
     * closed port (JDK proxy properties, read on each new connection), its pooled connections dropped first.
     */
    private fun <T> withServerUnreachable(block: () -> T): T {
        // Port 0 lets the system pick a free port; closing the socket at once leaves nothing
        // listening there, so every proxied connection is refused.
        val deadPort = ServerSocket(0).use { it.localPort }
        // An empty nonProxyHosts is needed because the JDK default sends localhost and 127.* past
        // the proxy.
        val props = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to "$deadPort", "http.nonProxyHosts" to "")
        val saved = props.keys.associateWith { System.getProperty(it) }
        props.forEach { (k, v) -> System.setProperty(k, v) }
        // Otherwise a kept-alive connection from earlier requests would reach the server without
        // the proxy.
        NetworkModule.httpClient.connectionPool().evictAll()
        try {
            return block()
        } finally {
            // Properties that were unset before are cleared, not set to an empty string.
            saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        }
    }
}
