package com.dorviren.banknotification

import androidx.compose.ui.test.ScreenDriver
import backend.BackendStandIn
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start command: the app as the host launches it, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsTheLoginScreen() {
        // Started before the activity is built, so any call made during launch finds it running.
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = ScreenDriver.root(activity)
        // Prints the rendered tree, so a missing label can be checked against what was actually
        // shown.
        println(ScreenDriver.screen(activity))
        for (label in listOf("EXAMPLEAPP 로고", "은행 입금 알림 서비스", "로그인", "아이디", "비밀번호", "회원가입", "이용방법", "비용안내", "개발자문서")) {
            assertNotNull("missing: $label", root.find(label))
        }
    }
}
