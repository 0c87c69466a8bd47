/*
 * Holds a snapshot of the deposit screen's state and callbacks and draws it as a full-size
 * LazyColumn. Calling the instance during composition builds the list body through
 * DepositLazyListContent. That body is cached with remember, keyed on every constructor value, and
 * then given to LazyColumn together with the caller's padding.
 */
package com.dorviren.banknotification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.dorviren.banknotification.auth.User
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.WebhookSendResult
import kotlinx.coroutines.CoroutineScope

/**
 * Within this class, each field is consumed only by invoke. An updated screen therefore needs a
 * new instance built with the changed values.
 */
class MainSmsScreenContent(
    val onBannerDismiss: () -> Unit,
    val onRequestBatteryOptimizationsClick: () -> Unit,
    val onOpenSettings: () -> Unit,
    val onClearNotificationLog: () -> Unit,
    val onWebhookUrlChange: (String) -> Unit,
    val focusManager: FocusManager,
    val user: User?,
    val depositInfo: DepositInfo?,
    val webhookUrl: String,
    val items: List<WebhookSendResult>,
    val coroutineScope: CoroutineScope,
    val bannerVisible: Boolean,
    val isIgnoringOptimizations: Boolean,
    val isNotificationListenerEnabled: Boolean,
) {
    /**
     * The invoke operator lets callers render the screen as instance(paddingValues). Any field
     * added to the constructor must also be added to the remember keys, or the cached content
     * keeps using the old value.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The list content is rebuilt only when one of the captured values changes
        val content = remember(
            depositInfo,
            user,
            bannerVisible,
            coroutineScope,
            onBannerDismiss,
            isIgnoringOptimizations,
            onRequestBatteryOptimizationsClick,
            isNotificationListenerEnabled,
            onOpenSettings,
            webhookUrl,
            onWebhookUrlChange,
            focusManager,
            items,
            onClearNotificationLog
        ) {
            // The arguments are positional, so their order must match DepositLazyListContent's
            // parameter list. Note that bannerVisible goes last here, although it is declared
            // before the other two flags.
            DepositLazyListContent(
                onBannerDismiss,
                onRequestBatteryOptimizationsClick,
                onOpenSettings,
                onClearNotificationLog,
                onWebhookUrlChange,
                focusManager,
                user,
                depositInfo,
                webhookUrl,
                items,
                coroutineScope,
                isIgnoringOptimizations,
                isNotificationListenerEnabled,
                bannerVisible
            )
        }
        // The caller's padding is applied first, then 16 dp horizontal and 8 dp vertical padding
        // are added inside it. Items are spaced 10 dp apart.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content
        )
    }
}
