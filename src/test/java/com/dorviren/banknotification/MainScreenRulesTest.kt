package com.dorviren.banknotification

import androidx.compose.ui.test.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the main-screen jobs rest on, each seen on the screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenRulesTest : MainScreenBase() {

    @Test
    fun onlyHttpAndHttpsAddressesCanBeSaved() {
        val a = mainScreen()
        var shown = ""
        for ((url, valid) in listOf("http://a.kr" to true, "https://a.kr/in?x=1" to true, "" to false,
            "a.kr/in" to false, "ftp://a.kr" to false, "http:/a.kr" to false, "www.https://a.kr" to false)) {
            // The field is found by the text it shows. An empty field shows the example URL, hence
            // the fallback.
            ScreenDriver.type(a, shown.ifEmpty { "https://example.com/webhook" }, url)
            shown = url
            val field = ScreenDriver.root(a).all().first { it.kind == "TextField" }
            assertEquals(url, !valid, field.error)
            assertEquals(url, !valid, shows(a, "URL은 http:// 또는 https:// 로 시작해야 합니다"))
            assertEquals(url, valid, buttonEnabled(a, "URL 저장"))
            // Pressing the IME action on an invalid URL must save nothing, as the null pref and
            // missing toast below confirm.
            if (!valid) ScreenDriver.ime(a, url.ifEmpty { "https://example.com/webhook" })
        }
        assertNull(webhookPref())
        assertNull(toast())
    }

    @Test
    fun historyKeepsThirtyNewestFirstAndReplacesSameTimestampAndEndpoint() {
        // Timestamps 1000 to 30000, shuffled with a fixed seed, so the stored order differs from
        // the newest-first display.
        val stored = (1..30).shuffled(java.util.Random(7)).map { result(it * 1_000L, "#%02d".format(it)) }
        val a = mainScreen(stored)
        assertEquals((30 downTo 1).map { "#%02d".format(it) }, names(a))

        // A 31st entry pushes out the oldest one (#01).
        sendResult(a, result(100_000, "#new"))
        assertEquals(listOf("#new", "#30"), names(a).take(2))
        assertEquals(30, names(a).size)
        assertEquals("#02", names(a).last())

        // Same timestamp and endpoint replaces #new. Same time with another endpoint is a separate
        // entry, which pushes #02 out.
        sendResult(a, result(100_000, "#newer"))
        sendResult(a, result(100_000, "#other", endpoint = "https://other.example/in"))
        assertEquals(setOf("#newer", "#other"), names(a).take(2).toSet())
        assertEquals("#30", names(a)[2])
        assertEquals(30, names(a).size)
        assertEquals("#03", names(a).last())

        // Trimmed before sorting (the code's rule): an entry older than all still enters, at the end.
        sendResult(a, result(0, "#oldest"))
        assertEquals(listOf("#04", "#oldest"), names(a).takeLast(2))
        assertEquals("30", historyCount(a))
    }

    @Test
    fun amountsShowWithThousandsSeparators() {
        // A non-numeric or empty amount shows 0원; an already grouped "1,000" and a minus sign are
        // kept.
        val amounts = listOf("1234567" to "1,234,567원", "1,000" to "1,000원", "999" to "999원",
            "-5000" to "-5,000원", "12a" to "0원", "" to "0원")
        // Timestamps i + 1 keep all six distinct, so none replaces another.
        val a = mainScreen(amounts.mapIndexed { i, (amount, _) -> result(i + 1L, "#$i", amount) })
        for ((i, expected) in amounts.withIndex()) {
            assertTrue(expected.second, cards(a).first { "#$i" in it }.contains(expected.second))
        }
    }

    @Test
    fun statusLabelsFollowSuccessEndpointAndRetryMessage() {
        // success true wins over a retry note. The N/A endpoints choose the parse and
        // not-configured labels. Otherwise the message suffix separates retrying from failed.
        val cases = listOf(
            result(1, "#ok", msg = "(재시도 1/8) 뒤 성공") to "✅ 성공",
            result(2, "#parse", success = false, endpoint = "N/A (Parsing Failed)", code = null, msg = "x") to "⚠️ 파싱 실패",
            result(3, "#none", success = false, endpoint = "N/A (Not Configured)", code = null, msg = "x") to "⚙️ 미설정",
            result(4, "#retry", success = false, code = 503, msg = "HTTP 503 (재시도 2/8)") to "🔄 재시도 중",
            result(5, "#failed", success = false, code = 503, msg = "HTTP 503 (최대 재시도 횟수 도달)") to "❌ 실패",
        )
        val a = mainScreen(cases.map { it.first })
        for ((r, status) in cases) {
            val card = cards(a).first { r.payload.depositorName in it }
            // The first two texts of a card are the icon and the status word, joined by a space.
            assertEquals(r.payload.depositorName, status, card.take(2).joinToString(" "))
        }
    }
}
