package com.dorviren.banknotification

import com.dorviren.banknotification.auth.ApiService
import com.dorviren.banknotification.auth.AuthManager
import com.dorviren.banknotification.auth.AuthRepository
import com.dorviren.banknotification.auth.User
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

/** The rules the sign-in jobs rest on: who counts as logged in, and which failure message reaches the user. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Only the expiry and the free flag vary. Every other field is fixed.
     */
    private fun user(expiry: String?, free: Boolean = false) = User(7, "shop7", "pw", expiry, "월간", "0", isFree = free)

    @Test fun subscriptionExpiryDecidesWhoStaysLoggedIn() {
        val auth = app.authManager
        val today = LocalDate.now()

        // The expiry day counts as valid, so today is the inclusive end of the subscription.
        auth.saveUser(user(today.toString()), "t1")
        assertTrue("the expiry day itself is still valid", auth.isLoggedIn())

        auth.saveUser(user(today.minusDays(1).toString()), "t2")
        assertFalse(auth.isLoggedIn())
        assertNull("saving an expired user clears the session", auth.userFlow.value)
        assertNull(auth.getLoginToken())

        auth.saveUser(user("not a date"), "t3")
        assertFalse("an unreadable expiry date counts as expired", auth.isLoggedIn())

        // A free user whose expiry passed a year ago stays logged in.
        auth.saveUser(user(today.minusYears(1).toString(), free = true), "t4")
        assertTrue("a free user is not bound by expiry", auth.isLoggedIn())
    }

    @Test fun aMissingTokenMeansLoggedOut() {
        val auth = app.authManager
        auth.saveUser(user(LocalDate.now().plusDays(30).toString()), "t1")
        // The second save replaces the first, so the earlier "t1" token is not kept.
        auth.saveUser(user(LocalDate.now().plusDays(30).toString()), null)
        assertFalse("a user without a token is not logged in", auth.isLoggedIn())
        assertNull(auth.getLoginToken())
        // A fresh AuthManager reads only stored state, so this checks what survives a restart.
        assertNull("a user without a token is dropped at the next start", AuthManager(app).userFlow.value)
    }

    @Test fun repositoryPrefersTheServersOwnMessage() {
        MockWebServer().use { server ->
            val repo = AuthRepository(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(ApiService::class.java)
            )
            // Each helper queues exactly one reply and makes one call, so replies and calls pair
            // up in order.
            fun login(status: Int, body: String) = server.enqueue(MockResponse().setResponseCode(status).setBody(body))
                .let { runBlocking { repo.login("u", "p", "d", "k") }.exceptionOrNull()?.message }
            fun webhookUrl(status: Int, body: String) = server.enqueue(MockResponse().setResponseCode(status).setBody(body))
                .let { runBlocking { repo.getWebhookUrl(1, "t") } }

            // Error message order for login: the JSON "message" field, then the raw body text,
            // then "Unknown login error" when the body is empty.
            assertEquals("점검 중입니다", login(503, """{"success":false,"message":"점검 중입니다"}"""))
            assertEquals("Bad Gateway from proxy", login(502, "Bad Gateway from proxy"))
            assertEquals("Unknown login error", login(500, ""))
            // Login fails only on non-2xx. A 200 with success false is still returned as a
            // success.
            assertNull("a 200 reply is handed on even with success false", login(200, """{"success":false,"message":"x"}"""))

            // getWebhookUrl differs: a 200 with success false fails with the server's message.
            assertEquals("다른곳에서 로그인되었습니다.", webhookUrl(200, """{"success":false,"message":"다른곳에서 로그인되었습니다."}""").exceptionOrNull()?.message)
            assertEquals("Server Error", webhookUrl(500, "").exceptionOrNull()?.message)
            // Success with no URL field yields an empty string, not null or a failure.
            assertEquals("", webhookUrl(200, """{"success":true}""").getOrThrow())
        }
    }
}
