/*
 * Suspend helpers for login-screen effects: on a true login state, run the success callback and
 * reset the state to null so it cannot fire again.
 */
package com.dorviren.banknotification.auth

import androidx.compose.runtime.State

internal suspend fun loginSuccessEffect(
    onLoginSuccess: () -> Unit,
    viewModel: LoginViewModel,
    loginAttemptState: State<Boolean?>
) {
    if (loginAttemptState.value == true) {
        onLoginSuccess()
        viewModel._loginState.value = null
    }
}

internal suspend fun loginRetryEffect(viewModel: LoginViewModel) {
    viewModel.checkInitialLoginStatus()
}
