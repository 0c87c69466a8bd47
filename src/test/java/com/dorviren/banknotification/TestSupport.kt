package com.dorviren.banknotification

import android.content.Context
import androidx.compose.ui.test.ScreenDriver
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import org.robolectric.Robolectric
import java.time.LocalDate

/** What most tests share: the backend stand-in, a test WorkManager and signing in as a user does. */
object TestSupport {
    /** Starts the backend stand-in (once per JVM) and forgets what earlier tests left in it. */
    fun backend() {
        BackendStandIn.start()
        // Users left by earlier tests in the same JVM would otherwise still be able to log in.
        BackendStandIn.reset()
    }

    /** A WorkManager whose work runs on the calling thread's executor, for the app's own requests. */
    fun workManager(context: Context) = WorkManagerTestInitHelper.initializeTestWorkManager(
        context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )

    /** A paid, unexpired user that only this test's own call creates. */
    fun paidUser(username: String = "shop1", password: String = "pw1234", webhookUrl: String? = null) =
        BackendStandIn.addUser(username, password, LocalDate.now().plusMonths(6).toString(), payType = "월간", payAuto = true, webhookUrl = webhookUrl)

    /** Starts MainActivity from the manifest and signs in on its login screen. */
    fun signedIn(username: String = "shop1", password: String = "pw1234"): MainActivity {
        // setup() takes the activity through create, start and resume, so the login screen is
        // composed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.type(activity, "아이디", username)
        ScreenDriver.type(activity, "비밀번호", password)
        ScreenDriver.click(activity, "로그인")
        // The logout label appears only on the signed-in screen, so this waits until the login has
        // finished.
        ScreenDriver.waitFor(activity, "로그아웃")
        return activity
    }
}
