/*
 * Builds the content of a lazy list for the deposit screen, adding items in a fixed order. The
 * order is an account overview box, warning cards for any missing actions, the webhook URL card, a
 * results header, one row per result, and a trailing spacer. The overview box overlays a deposit
 * banner only when enabled is true and a deposit exists. While the banner is shown, a disposable
 * effect runs autoConfirmJob with onBannerDismiss in the given coroutine scope and cancels that
 * job when the effect is disposed.
 */
package com.dorviren.banknotification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.dorviren.banknotification.auth.User
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.WebhookSendResult

fun DepositLazyListContent(
    onBannerDismiss:   () -> Unit,
    onPrimaryAction:   () -> Unit,
    onSecondaryAction: () -> Unit,
    onClear:           () -> Unit,
    onUrlChange:       (String) -> Unit,
    focusManager:      FocusManager,
    user:              User?,
    deposit:           DepositInfo?,
    webhookUrl:        String,
    results:           List<WebhookSendResult>,
    scope:             kotlinx.coroutines.CoroutineScope,
    hasPrimaryAction:   Boolean,
    hasSecondaryAction: Boolean,
    enabled:           Boolean
): LazyListScope.() -> Unit = {
    item {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            AccountOverview(deposit, user)
            // Both conditions must hold. With enabled false or deposit null, neither the banner
            // nor the auto-confirm job exists.
            if (enabled && deposit != null) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer,
                    shadowElevation = 4.dp
                ) {
                    ComposableContentLambda(content = deposit, kind = 0).invoke()
                }
                // Rebuilt only when enabled, scope or onBannerDismiss change, so plain recomposition
                // does not restart the job.
                val effect = remember(enabled, scope, onBannerDismiss) {
                    // Kind 0 yields a lambda that launches autoConfirmJob(onBannerDismiss) in
                    // scope only when active, then registers an onDispose that cancels that job.
                    EffectAction(kind = 0, target = scope, active = enabled, source = onBannerDismiss)
                }
                // Keying on deposit as well as enabled means a new deposit disposes the previous
                // effect, cancelling its job, and starts a fresh one for the new banner.
                @Suppress("UNCHECKED_CAST")
                DisposableEffect(deposit, enabled, effect as DisposableEffectScope.() -> DisposableEffectResult)
            }
        }
    }
    
    if (!hasPrimaryAction) {
        // A warning card appears only when hasPrimaryAction is false, and tapping it calls
        // onPrimaryAction.
        item {
            WarningCardLambda(onAction = onPrimaryAction, kind = 1).invoke()
        }
    }
    
    if (!hasSecondaryAction) {
        // This mirrors the primary warning with kind 2 and onSecondaryAction.
        item {
            WarningCardLambda(onAction = onSecondaryAction, kind = 2).invoke()
        }
    }
    
    item {
        WebhookUrlCard(
            url = webhookUrl,
            onUrlChange = remember(onUrlChange, focusManager) { { newUrl: String ->
                onUrlChange.invoke(newUrl)
                // Focus is cleared only after the new URL has been passed on, which takes focus
                // away from the field once the change is delivered.
                focusManager.clearFocus()
            } }
        )
    }
    
    item {
        // The header gets the same results list that the rows below it use, along with onClear.
        resultSection(results = results, onClear = onClear, kind = 1)
    }

    itemsIndexed(
        results,
        key = ResultKeyFactory()
    ) { _, result ->
        NotificationSendResultItem(result)
    }
    
    item { ComposableSingletons.spacerItem(this, currentComposer, 0) }
}
