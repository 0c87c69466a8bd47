/*
 * Holds the login form state and runs sign-in for the login screen. The screen reads and writes
 * the fields and the loading and error values directly as Compose states. The outcome is published
 * through loginState: null means idle or in progress, true means signed in, and false means
 * rejected or failed. A successful login stores the user and token in AuthManager, saves the
 * webhook URL and schedules the worker, and logout undoes these steps.
 */
package com.dorviren.banknotification.auth

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorviren.banknotification.MyApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import prefs.PrefsStore
import java.util.UUID

/**
 * application and authRepository may be null. Without a repository, login builds one on
 * NetworkModule.apiService; without an application, nothing is saved to the preferences.
 */
class LoginViewModel(
    private val application: Application?,
    private val authRepository: AuthRepository?,
    private val authManager: AuthManager
) : ViewModel() {

    val username = mutableStateOf("")
    val password = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()

    init {
        checkInitialLoginStatus()
    }

    /**
     * When stored auth exists, only a null state becomes true, so a result that is already set
     * stays. When none exists, the state is reset to null, which also clears a leftover false
     * without triggering the screen's failure branch.
     */
    fun checkInitialLoginStatus() {
        val isLoggedIn = authManager.isLoggedIn()
        System.out.println("MY_DEBUG_LOGIN_VM: checkInitialLoginStatusForScreen - IsLoggedIn: $isLoggedIn")
        if (isLoggedIn) {
            _loginState.compareAndSet(null, true)
        } else {
            _loginState.value = null
        }
    }

    fun attemptLogin() {
        System.out.println("MY_DEBUG_LOGIN_VM: attemptLogin called. Username: '${username.value}'")
        // Blank input returns before any state changes, so no loading flag is set, no error is
        // shown and no request is made.
        if (username.value.isBlank() || password.value.isBlank()) {
            return
        }

        isLoading.value = true
        setErrorMessage(null)
        // StateFlow ignores a value equal to the current one. Resetting to null here means a
        // second failure in a row still arrives as a new false.
        _loginState.value = null

        viewModelScope.launch {
            val repo = authRepository ?: AuthRepository(NetworkModule.apiService)
            // LoginWorker sends the same device key, so the server sees one device.
            val deviceKey = application?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: UUID.randomUUID().toString()
            val deviceName = "Android ${Build.VERSION.RELEASE} (${Build.MODEL})"
            // The username is trimmed, but the password is sent exactly as typed.
            repo.login(username.value.trim(), password.value, deviceName, deviceKey)
                .onSuccess { response ->
                    if (response.success && response.userId != null && response.username != null && !response.loginToken.isNullOrBlank()) {
                        // isFree arrives as a number, and only 1 maps to true. For example, null
                        // becomes 0, so it maps to false.
                        val user = User(
                            userId = response.userId,
                            username = response.username,
                            password = password.value,
                            expiryDate = response.expiryDate,
                            payType = response.payType,
                            payAuto = response.payAuto,
                            isFree = (response.isFree ?: 0) == 1
                        )
                        authManager.saveUser(user, response.loginToken)
                        // The server's webhook_url goes to the same preferences LoginWorker syncs.
                        response.webhookUrl?.let { url -> application?.let { PrefsStore(it).saveWebhookUrl(url) } }
                        (application as? MyApplication)?.scheduleWorker()
                        System.out.println("MY_DEBUG_LOGIN_VM: Login successful. User: ${user.username}")
                        _loginState.value = true
                    } else {
                        System.out.println("MY_DEBUG_LOGIN_VM: Login rejected: '${response.message}'")
                        // A missing or blank server message leaves the screen's generic message.
                        setErrorMessage(response.message.takeUnless { it.isNullOrBlank() })
                        _loginState.value = false
                    }
                }
                .onFailure { e ->
                    System.err.println("MY_DEBUG_LOGIN_VM: Login failed with exception: ${e.message}")
                    setErrorMessage(e.message)
                    _loginState.value = false
                }
            // Runs after either branch, because the request has already finished by this point.
            // The screen's effect also clears the flag when it sees the result.
            isLoading.value = false
        }
    }

    fun logout() {
        System.out.println("MY_DEBUG_LOGIN_VM: logout() called.")
        // Stored auth data is cleared and the login form reset before the worker is cancelled.
        // The state goes back to null, not false: the login screen reads false as a failed login.
        authManager.clearAuthData()
        _loginState.value = null
        username.value = ""
        password.value = ""
        setErrorMessage(null)
        (application as? MyApplication)?.cancelWorker()
        System.out.println("MY_DEBUG_LOGIN_VM: User logged out. Worker cancelled.")
    }
    
    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }
}
