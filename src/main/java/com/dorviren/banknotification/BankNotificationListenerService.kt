package com.dorviren.banknotification

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * 알림 접근 "계좌알림". Passes the title and text of each posted notification to the same pipeline
 * as a received SMS (sender = title, body = text).
 */
class BankNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null || sbn.packageName == packageName) return  // 자체 알림은 제외
        val extras = sbn.notification?.extras ?: return
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        if (text.isBlank()) return
        println("MY_DEBUG_NOTI_LISTENER: notification from ${sbn.packageName}, title=$title")
        SmsForegroundService.enqueueMessage(this, title, text)
    }
}
