package com.dorviren.banknotification.auth

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * application and authRepository may be null. Only authManager is used in this class.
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

    private val _loginState = MutableStateFlow<Boolean?>(null)
    val loginState: StateFlow<Boolean?> = _loginState.asStateFlow()

    init {
        checkInitialLoginStatus()
    }

    fun checkInitialLoginStatus() {
        val isLoggedIn = authManager.isLoggedIn()
        System.out.println("MY_DEBUG_LOGIN_VM: checkInitialLoginStatusForScreen - IsLoggedIn: $isLoggedIn")
        // compareAndSet moves only from null to true, so an existing false stays. The else branch
        // clears any earlier result unconditionally.
        if (isLoggedIn) {
            _loginState.compareAndSet(null, true)
        } else {
            _loginState.value = null
        }
    }

    fun attemptLogin() {
        System.out.println("MY_DEBUG_LOGIN_VM: attemptLogin called. Username: '${username.value}'")
        // A blank username or password returns silently: no loading, no error message, state
        // unchanged.
        if (username.value.isBlank() || password.value.isBlank()) {
            return
        }

        isLoading.value = true
        setErrorMessage(null)
        // StateFlow drops a value equal to the current one. Resetting to null first lets a
        // repeated true or false reach the screen's effect again.
        _loginState.value = null

        viewModelScope.launch {
        }
    }
    
    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }
}
