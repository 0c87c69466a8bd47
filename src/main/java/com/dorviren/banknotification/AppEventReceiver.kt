/*
 * Turns broadcasts into state for one of two owners, with the role fixed at construction by kind.
 * For kinds 0 and 1 the owner is cast to MainActivity, and deposit details or webhook results are
 * written into its holders. For every other kind the owner is cast to a BroadcastStateTracker, and
 * that tracker's own kind decides which system actions flip its boolean state. So one instance
 * serves exactly one role, and each role needs its own instance with a matching owner.
 */
package com.dorviren.banknotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dorviren.banknotification.data.DepositInfo

/**
 * MainActivity 이벤트 리시버.
 *
 * - kind 0: 입금 정보 수신
 * - kind 1: 웹훅 전송 결과 수신
 * - 그 외: owner 트래커의 전원 / 배터리 / 저장소 상태 수신
 *
 * kind 매개변수로 어떤 역할로 동작할지 결정합니다.
 */
class AppEventReceiver(val owner: Any, val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> { // 입금 정보 수신
                // Any other action is ignored, and the cast below throws if the owner given with
                // kind 0 is not a MainActivity.
                if (intent != null && intent.action == "com.example.com.red8.banknotification.NEW_DEPOSIT_INFO") {
                    val activity = owner as MainActivity
                    println("${activity.tag}: BroadcastReceiver NEW_DEPOSIT_INFO received.")
                    val dateS = intent.getStringExtra("date") ?: ""
                    val amountS = intent.getStringExtra("amount") ?: ""
                    val depositorS = intent.getStringExtra("depositor") ?: ""
                    val rawMessageS = intent.getStringExtra("rawMessage") ?: ""
                    // Missing extras become empty strings, so a broadcast without a date, amount
                    // or depositor is dropped. Only rawMessage may be empty.
                    if (dateS.isNotEmpty() && amountS.isNotEmpty() && depositorS.isNotEmpty()) {
                        val depositData = DepositInfo(dateS, amountS, depositorS, rawMessageS)
                        // The deposit is stored before the flag is raised, so code that reacts to
                        // hasNewDeposit already finds the new value in depositInfo.
                        activity.depositInfo.value = depositData
                        activity.hasNewDeposit.value = true
                    }
                }
            }
            1 -> { // 웹훅 전송 결과 수신
                if (intent != null && intent.action == "com.example.com.red8.banknotification.WEBHOOK_RESULT") {
                    val activity = owner as MainActivity
                    val list = activity.webhookResults
                    val tag = activity.tag
                    println("$tag: BroadcastReceiver WEBHOOK_RESULT received.")
                    val resultJsonS = intent.getStringExtra("webhook_result_json")
                    // A broadcast without the JSON extra leaves the list unchanged.
                    if (resultJsonS != null) {
                        try {
                            val gson = com.google.gson.Gson()
                            // Parsing happens before any list change, so malformed JSON reaches
                            // the catch below with the list still untouched.
                            val result = gson.fromJson(resultJsonS, com.dorviren.banknotification.data.WebhookSendResult::class.java)
                            var existingIndex = -1
                            for (i in list.indices) {
                                // A result with the same timestamp and endpoint replaces the
                                // earlier entry in place, so repeated reports of one send keep a
                                // single entry.
                                if (list[i].timestamp == result.timestamp && list[i].endpoint == result.endpoint) {
                                    existingIndex = i
                                    break
                                }
                            }
                            if (existingIndex != -1) {
                                list[existingIndex] = result
                            } else {
                                // Results that match no entry go to the front before trimming.
                                list.add(0, result)
                            }
                            // Keep at most 30 results
                            while (list.size > 30) {
                                // Trimming runs before sorting, so it drops the tail of the
                                // current order. With 30 entries, a new one at index 0 makes 31,
                                // and the entry at index 30 is removed.
                                if (list.isNotEmpty()) list.removeAt(list.lastIndex)
                            }
                            if (list.size > 1) {
                                // The comparator decides the final order of the list; a list of
                                // zero or one entry is left as it is.
                                list.sortWith(WebhookResultComparator(2))
                            }
                        } catch (e: Exception) {
                            System.err.println("$tag: Error parsing webhook send result JSON: $e")
                        }
                    }
                }
            }
            else -> { // 전원 / 배터리 / 저장소 상태 수신
                val receiver = owner as trackers.BroadcastStateTracker
                // The branch is picked by the tracker's kind, not this receiver's. A value of 1
                // handles battery, 0 handles charging, and any other value handles storage.
                if (receiver.kind == 1) {
                    // A null intent or action returns before logging, while an unmatched action is
                    // logged but leaves the state as it was.
                    val action = intent?.action ?: return
                    androidx.work.Logger.get().debug(trackers.BatteryLevelLog.TAG, "Received $action")
                    when (action) {
                        "android.intent.action.BATTERY_LOW" -> receiver.setState(false)
                        "android.intent.action.BATTERY_OKAY" -> receiver.setState(true)
                    }
                } else if (receiver.kind != 0) {
                    if (intent == null || intent.action == null) return
                    androidx.work.Logger.get().debug(trackers.StorageLog.TAG, "Received ${intent.action}")
                    when (intent.action) {
                        "android.intent.action.DEVICE_STORAGE_LOW" -> receiver.setState(false)
                        "android.intent.action.DEVICE_STORAGE_OK" -> receiver.setState(true)
                    }
                } else {
                    // Both the connect/disconnect pair and the charging/discharging pair map onto
                    // the same true/false state.
                    val action = intent?.action ?: return
                    androidx.work.Logger.get().debug(trackers.ChargingLog.TAG, "Received $action")
                    when (action) {
                        "android.intent.action.ACTION_POWER_CONNECTED" -> receiver.setState(true)
                        "android.intent.action.ACTION_POWER_DISCONNECTED" -> receiver.setState(false)
                        "android.os.action.CHARGING" -> receiver.setState(true)
                        "android.os.action.DISCHARGING" -> receiver.setState(false)
                    }
                }
            }
        }
    }
}
