package com.dorviren.banknotification.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Label inside the sign-up outlined button of the login screen
val LoginButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "회원가입",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}
