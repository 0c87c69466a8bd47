/*
 * Draws the login screen on a vertical blue gradient: a logo panel, a subtitle, a white card
 * holding the login form, and a row of three text links. Navigation and error text are driven by
 * LoginViewModel.loginState rather than by button callbacks: a LaunchedEffect reacts to each new
 * value. On first composition the screen asks the view model to recheck the stored login. The
 * card's form receives the keyboard controller, focus manager, context and password-visibility
 * state it needs.
 */
@file:JvmName("LoginScreenKt")

package com.dorviren.banknotification.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Clickable text at 85% white. Padding comes after clickable, so the 4dp margin counts as part of
 * the touch area.
 */
@Composable
fun LinkText(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .clickable { onClick() }
            .padding(4.dp),
        color = Color.White.copy(alpha = 0.85f),
        fontSize = 13.sp
    )
}

@Composable
fun LoginScreen(viewModel: LoginViewModel, onLoginSuccess: () -> Unit) {
    val loginState = viewModel.loginState.collectAsState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Remembered across recompositions, so the show or hide choice survives while the screen stays
    // composed. It starts hidden and is handed to the card content.
    val isPasswordVisible = remember { mutableStateOf(false) }

    // Runs again on each new state value. On true it clears the error, stops loading and
    // navigates. On false it stops loading and keeps any error the view model already set. On null
    // (idle, reset or in flight) it does nothing.
    LaunchedEffect(loginState.value) {
        if (loginState.value == true) {
            println("MY_DEBUG_LOGIN_SCREEN: LoginState is TRUE. Calling onLoginSuccess.")
            viewModel.setErrorMessage(null)
            viewModel.isLoading.value = false
            onLoginSuccess()
        } else if (loginState.value == false) {
            println("MY_DEBUG_LOGIN_SCREEN: LoginState is FALSE. Login attempt failed.")
            // The view model sets its server or exception message before it publishes false, so a
            // specific reason is already here and is not overwritten. The generic text is used
            // only when the message is null or empty.
            if (viewModel.errorMessage.value.isNullOrEmpty()) {
                viewModel.setErrorMessage("로그인에 실패했습니다. 아이디와 비밀번호를 확인해주세요.")
            }
            viewModel.isLoading.value = false
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. If stored auth
    // exists, the state moves from null to true and the effect above navigates straight on.
    LaunchedEffect(Unit) {
        viewModel.checkInitialLoginStatus()
    }

    // An end y of positive infinity stretches the gradient over the Box's full height, from the
    // lighter blue at the top to the dark blue at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    colors = listOf(Color(0xFF1F6FEB), Color(0xFF0A2B63)),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                )
            )
    ) {
    // The scroll modifier comes before imePadding, so when the keyboard takes space the form can
    // still scroll to reach the lower fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .imePadding()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        Surface(
            modifier = Modifier.padding(horizontal = 12.dp),
            shape = RoundedCornerShape(20.dp),
            color = Color.White
        ) {
            ComposableSingletons.logoTextComposable(currentComposer, 0)
        }
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "은행 입금 알림 서비스",
            color = Color.White.copy(alpha = 0.92f),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(32.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // The form is built by LoginCardContent from the view model and the UI handles
            // collected above, then invoked within the card's scope.
            LoginCardContent(viewModel, keyboardController, focusManager, context, isPasswordVisible)(this, currentComposer, 0)
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each click handler is remembered per context, so the same LinkOpener instance
            // survives recomposition. Each link gets its own index: 0, 1 and 2.
            LinkText("이용방법", remember(context) {
                LinkOpener(context, 0)
            })
            LinkText("비용안내", remember(context) {
                LinkOpener(context, 1)
            })
            LinkText("개발자문서", remember(context) {
                LinkOpener(context, 2)
            })
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
    }
}
