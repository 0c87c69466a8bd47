/*
 * Keeps the signed-in user and a separate login token in private SharedPreferences: the user as
 * Gson JSON, the token as a plain string. It publishes the current user as a read-only StateFlow.
 * On construction it loads the stored user and wipes both keys if that user is expired or has no
 * usable token. saveUser writes the prefs first and then updates the flow, while clearAuthData
 * removes both keys and nulls the flow. isLoggedIn needs all three: a user, a non-blank token and
 * no expiry.
 */
package com.dorviren.banknotification.auth

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("auth_prefs_v2_token", Context.MODE_PRIVATE)
    private val gson = Gson()

    private val state: MutableStateFlow<User?>
    /**
     * A getter that forwards to userFlow, so both names expose the same flow, which only state can
     * change.
     */
    val userState get() = userFlow
    val userFlow: StateFlow<User?>

    init {
        val userJson = prefs.getString("user_json_data_v2_token", null)
        val loadedUser = if (userJson != null) {
            try {
                // If the JSON can't be parsed, the user starts as null, but the bad JSON stays in
                // prefs until the next save or clear.
                gson.fromJson(userJson, User::class.java)
            } catch (e: Exception) {
                println("MY_DEBUG_AUTH_MANAGER: Error parsing user JSON from prefs: ${e.message}")
                null
            }
        } else {
            null
        }
        state = MutableStateFlow(loadedUser)
        // This must run before the log and checks below, because they read userState, which reads
        // userFlow.
        userFlow = state.asStateFlow()

        println("MY_DEBUG_AUTH_MANAGER: Initialized. User: ${userState.value?.username}, Token in User: ${userState.value?.loginToken?.let { "***" }}, Separate Token: ${getLoginToken()?.let { "***" }}")

        // Expiry is checked first; a missing or blank token clears the data the same way.
        if (userState.value != null && isExpired(userState.value!!)) {
            println("MY_DEBUG_AUTH_MANAGER: User data expired on init. Clearing auth data.")
            clearAuthData()
        } else if (userState.value != null && (getLoginToken().isNullOrBlank())) {
            println("MY_DEBUG_AUTH_MANAGER: User loaded but no login token found. Clearing auth data.")
            clearAuthData()
        } else if (userState.value == null) {
            println("MY_DEBUG_AUTH_MANAGER: No user or token on init.")
        }
    }

    fun getLoginToken(): String? = prefs.getString("login_token_v2", null)

    fun isLoggedIn(): Boolean {
        val currentUser = userState.value
        val token = getLoginToken()
        return currentUser != null && !token.isNullOrBlank() && !isExpired(currentUser)
    }

    fun saveUser(user: User, token: String?) {
        if (isExpired(user)) {
            println("MY_DEBUG_AUTH_MANAGER: Attempted to save an already expired user (${user.username}). Clearing auth data instead.")
            clearAuthData()
            return
        }
        val userJson = gson.toJson(user)
        prefs.edit().putString("user_json_data_v2_token", userJson).apply()
        // A null token removes any earlier token, so isLoggedIn stays false even though the user
        // is set.
        if (token != null) {
            prefs.edit().putString("login_token_v2", token).apply()
        } else {
            prefs.edit().remove("login_token_v2").apply()
        }
        println("MY_DEBUG_AUTH_MANAGER: LoginToken saved to prefs: ${token?.let { "***" }}")

        // The flow is updated only after both prefs edits are queued, so observers never see a
        // user that hasn't been written.
        state.value = user
        println("MY_DEBUG_AUTH_MANAGER: User saved: ${user.username}, Token (separately): ${token?.let { "***" }}, Expiry: ${user.expiryDate}")
    }

    fun clearAuthData() {
        prefs.edit()
            .remove("user_json_data_v2_token")
            .remove("login_token_v2")
            .apply()
        // Prefs are cleared either way; only the in-memory user is guarded, which avoids an extra
        // emission.
        if (userState.value != null) {
            state.value = null
            println("MY_DEBUG_AUTH_MANAGER: Auth data (user and token) cleared.")
        } else {
            println("MY_DEBUG_AUTH_MANAGER: Auth data clear requested. Current user was already null or token cleared.")
        }
    }

    companion object {
        private fun isExpired(user: User): Boolean {
            // A free user, or one with no expiry date, never expires.
            if (user.isFree || user.expiryDate == null) {
                return false
            }
            return try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val expiry = LocalDate.parse(user.expiryDate, formatter)
                // On the expiry day itself isAfter is false, so the user stays valid until the
                // next day; a date that doesn't match yyyy-MM-dd counts as expired.
                LocalDate.now().isAfter(expiry)
            } catch (e: DateTimeParseException) {
                true
            }
        }
    }
}
