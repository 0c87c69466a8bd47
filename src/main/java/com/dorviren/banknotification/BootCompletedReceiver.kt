/*
 * Starts SmsForegroundService once the device finishes booting, but only if the application object
 * is a MyApplication whose authManager reports a logged-in user. Every other broadcast action is
 * ignored after the first debug print, and a failed start is logged rather than rethrown.
 */
package com.dorviren.banknotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        println("MY_DEBUG_BOOT_RECEIVER: onReceive called. Action: ${intent.action}")

        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            println("MY_DEBUG_BOOT_RECEIVER: Boot completed event received.")
            val applicationContext = context.applicationContext
            // `as?` gives null instead of throwing when the application class is not
            // MyApplication, and the handler then returns without starting anything.
            val myApplication: MyApplication? = applicationContext as? MyApplication

            if (myApplication == null) {
                System.err.println("MY_DEBUG_BOOT_RECEIVER: Could not get MyApplication instance.")
                return
            }

            val authManager = myApplication.authManager

            if (authManager.isLoggedIn()) {
                println("MY_DEBUG_BOOT_RECEIVER: User is logged in. Attempting to start SmsForegroundService.")
                val serviceIntent = Intent(context, SmsForegroundService::class.java)
                try {
                    // From API 26 (O) onward, a service started from the background must go
                    // through startForegroundService. Older releases use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent)
                        println("MY_DEBUG_BOOT_RECEIVER: startForegroundService command sent.")
                    } else {
                        context.startService(serviceIntent)
                        println("MY_DEBUG_BOOT_RECEIVER: startService command sent.")
                    }
                } catch (e: Exception) {
                    System.err.println("MY_DEBUG_BOOT_RECEIVER: Could not start SmsForegroundService from BootReceiver: ${e.message}")
                    e.printStackTrace()
                }
            } else {
                println("MY_DEBUG_BOOT_RECEIVER: User not logged in or token expired. Service not started.")
            }
        }
    }
}
