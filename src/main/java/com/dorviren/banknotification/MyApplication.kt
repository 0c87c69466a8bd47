package com.dorviren.banknotification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dorviren.banknotification.auth.AuthManager
import com.dorviren.banknotification.auth.LoginWorker
import com.dorviren.banknotification.auth.NetworkModule
import com.dorviren.banknotification.repository.SmsPatternRepository
import java.util.concurrent.TimeUnit

class MyApplication : Application() {

    // The one AuthManager of the app. Lazy, because it needs the base context, which is attached
    // only after construction.
    val authManager: AuthManager by lazy { AuthManager(this) }

    val patternRepository: Lazy<SmsPatternRepository> = lazy {
        SmsPatternRepository(this, NetworkModule.smsPatternApiService, authManager)
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
        if (authManager.isLoggedIn()) {
            println("MY_DEBUG_APP: User is logged in on start. Scheduling LoginWorker.")
            scheduleWorker()
        }
    }

    private fun createNotificationChannels() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(DEPOSIT_CHANNEL_ID, "입금 알림", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "입금 문자가 확인되면 알려줍니다."
            }
        )
        manager.createNotificationChannel(
            NotificationChannel(SERVICE_CHANNEL_ID, "입금 문자 감시", NotificationManager.IMPORTANCE_LOW).apply {
                description = "입금 문자 감시 서비스가 실행 중임을 표시합니다."
            }
        )
    }

    // Periodic re-login keeps the token fresh. KEEP leaves an already scheduled worker as it is.
    fun scheduleWorker() {
        val request = PeriodicWorkRequestBuilder<LoginWorker>(
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
        )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(LOGIN_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        println("MY_DEBUG_APP: LoginWorker scheduled.")
    }

    fun cancelWorker() {
        WorkManager.getInstance(this).cancelUniqueWork(LOGIN_WORK_NAME)
        println("MY_DEBUG_APP: LoginWorker cancelled.")
    }

    companion object {
        const val DEPOSIT_CHANNEL_ID = "deposit_channel"
        const val SERVICE_CHANNEL_ID = "sms_service_channel"
        private const val LOGIN_WORK_NAME = "login_worker"
    }
}
