/*
 * A keyboard action callback: it hides the soft keyboard, clears focus so the text fields lose the
 * cursor, and then asks the view model to try to log in.
 */
package com.dorviren.banknotification.auth

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LoginKeyboardActions(
    private val keyboardController: SoftwareKeyboardController?, 
    private val focusManager: FocusManager, 
    private val viewModel: LoginViewModel
) : (Any?) -> Any {
    override fun invoke(keyboardActionsArg: Any?): Any {
        val keyboardActions: KeyboardActionScope = keyboardActionsArg as KeyboardActionScope

        // A null controller means there is no keyboard to hide, so that step is skipped.
        if (keyboardController != null) { 
            keyboardController.hide()
        }

        focusManager.clearFocus() 
        viewModel.attemptLogin()   

        return kotlin.Unit
    }
}
