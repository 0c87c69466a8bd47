/*
 * A change callback for the login text fields: kind 0 writes the username and any other kind
 * writes the password into the view model. The argument is cast to String, so any other type
 * throws. The callback returns Unit.
 */
package com.dorviren.banknotification.auth

internal class LoginFieldListener(
    private val viewModel: LoginViewModel, 
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(valueArg: Any?): Any {
        val value = valueArg as String
        when (kind) {
            0 -> { 
                viewModel.username.value = value 
                // Clearing the field to empty leaves any current error message in place.
                if (value.length > 0) {
                    viewModel.setErrorMessage(null) 
                }
                println("MY_DEBUG_LOGIN_VM: Username changed to: '${viewModel.username.value}'")
                return kotlin.Unit
            }
            else -> { 
                viewModel.password.value = value 
                if (value.length > 0) {
                    viewModel.setErrorMessage(null)
                }
                println("MY_DEBUG_LOGIN_VM: Password changed to: '${"*".repeat(viewModel.password.value.length)}'")
                return kotlin.Unit
            }
        }
    }
}
