package prefs

import android.content.Context
import android.content.SharedPreferences
import com.dorviren.banknotification.data.Bank
import com.dorviren.banknotification.data.WebhookSendResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 앱 설정 저장소.
 *
 * - user_app_prefs: webhook URL and the send history (a Gson JSON list)
 * - user_prefs_bank_notification: the selected bank
 */
class PrefsStore(context: Context) {
    /**
     * The file names and keys are what is already stored on the device; renaming any of them loses
     * saved settings.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("user_app_prefs", Context.MODE_PRIVATE)
    val bankPrefs: SharedPreferences =
        context.getSharedPreferences("user_prefs_bank_notification", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun saveWebhookUrl(url: String) {
        sharedPreferences.edit().putString(KEY_WEBHOOK_URL, url).apply()
        System.out.println("MY_DEBUG_USER_PREFS: Webhook endpoint saved: $url")
    }

    /**
     * Returns an empty string when nothing is saved, never null, so callers test for blank to mean
     * "not configured".
     */
    fun getWebhookUrl(): String = sharedPreferences.getString(KEY_WEBHOOK_URL, "") ?: ""

    /**
     * The code is null when no bank was ever chosen; the result for that is whatever Bank.fromCode
     * returns.
     */
    fun getSelectedBank(): Bank? = Bank.fromCode(bankPrefs.getString("selected_bank_code", null))

    // An unreadable stored list counts as empty, so a corrupt entry never blocks new results.
    fun getWebhookResults(): MutableList<WebhookSendResult> {
        val json = sharedPreferences.getString(KEY_WEBHOOK_RESULTS, null) ?: return mutableListOf()
        return try {
            val type = object : TypeToken<MutableList<WebhookSendResult>>() {}.type
            // Gson returns null for a stored JSON null, hence the fallback to an empty list.
            gson.fromJson<MutableList<WebhookSendResult>>(json, type) ?: mutableListOf()
        } catch (e: Exception) {
            System.err.println("MY_DEBUG_USER_PREFS: Error parsing webhook results: ${e.message}")
            mutableListOf()
        }
    }

    fun setWebhookResults(list: List<WebhookSendResult>) {
        // Stores the list exactly as given, with no trimming or sorting; size and order are the
        // caller's job. apply() updates the in-memory copy at once, so a read straight after sees
        // the new list.
        sharedPreferences.edit().putString(KEY_WEBHOOK_RESULTS, gson.toJson(list)).apply()
    }

    fun clearWebhookResults() {
        sharedPreferences.edit().remove(KEY_WEBHOOK_RESULTS).apply()
        System.out.println("MY_DEBUG_USER_PREFS: Webhook results cleared.")
    }

    companion object {
        const val KEY_WEBHOOK_URL = "webhook_endpoint_url"
        private const val KEY_WEBHOOK_RESULTS = "webhook_results_json"
    }
}
