/*
 * Routes one value from the UI to an action chosen by kind. Kind 0 applies and stores a webhook
 * URL, then sends it to the server when a user session is present. Kind 1 selects a bank and
 * persists its code. Any other kind only writes the string into the given state.
 */
package com.dorviren.banknotification

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.dorviren.banknotification.data.Bank
import kotlinx.coroutines.launch

/**
 * The type of target depends on kind. It is MainActivity for 0 and 1 and
 * MutableState<String> otherwise, and obj must be a String or a Bank to match. A mismatch throws
 * ClassCastException.
 */
class ClearUrlHandler(val target: Any, val kind: Int) : (Any?) -> Unit {

    /**
     * Each branch casts obj and target first, so a wrong pairing of kind and argument throws
     * before anything changes.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val it = obj as String
                val mainActivity = target as MainActivity
                // The URL is applied to the activity before it is saved, so the screen updates
                // even if the later steps fail.
                mainActivity.updateWebhookUrl(it)
                mainActivity.userPreferences.saveWebhookUrl(it)

                Toast.makeText(
                    mainActivity,
                    "외부 알림 URL이 저장되었습니다.",
                    Toast.LENGTH_SHORT
                ).show()
                val currentUser = mainActivity.authManager.userState.value
                val userId = currentUser?.userId
                val loginToken = mainActivity.authManager.getLoginToken()
                // The server sync needs both a user id and a non-blank login token; without
                // either, the URL is kept only locally.
                if (userId != null && !loginToken.isNullOrBlank()) {
                    // lifecycleScope ties the sync coroutine to the activity's lifecycle, so it is
                    // cancelled if the activity is destroyed first.
                    mainActivity.lifecycleScope.launch {
                        syncWebhookUrl(userId, loginToken, it, mainActivity)
                    }
                }
            }
            1 -> {
                val it = obj as Bank
                val mainActivity = target as MainActivity
                mainActivity.selectedBank.value = it
                // Only the bank's code is persisted, under the key selected_bank_code; apply
                // writes it in the background without blocking the UI thread.
                mainActivity.userPreferences.bankPrefs.edit().putString(
                    "selected_bank_code",
                    it.code
                ).apply()
                System.out.println("UserPreferences: Saved selected bank - ${it.displayName}")
                Toast.makeText(
                    mainActivity,
                    it.displayName + "이(가) 선택되었습니다.", Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                val it = obj as String
                (target as MutableState<String>).value = it
            }
        }
    }
}
