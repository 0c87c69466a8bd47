package com.dorviren.banknotification

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun EffectAction(kind: Int, target: Any?, active: Boolean, source: Any?): (Any) -> Any {
    // Kind 0 builds a DisposableEffect block; any other kind builds a keyboard action.
    return if (kind == 0) {
        // DisposableEffect block: runs the job while active and cancels it on dispose
        { effectScope: Any ->
            var job: Job? = null
            // onDispose is registered even when inactive, since a DisposableEffect block must end
            // with it. In that case job stays null.
            if (active) {
                job = (target as CoroutineScope).launch {
                    autoConfirmJob(source as () -> Unit)
                }
            }
            (effectScope as DisposableEffectScope).onDispose {
                job?.cancel()
            }
        }
    } else {
        // Keyboard action: passes the current text on when active
        { _: Any ->
            if (active) {
                // Reads the state when the action fires, so the latest typed text is sent.
                val currentUrl = (source as MutableState<*>).value as String
                (target as (String) -> Unit).invoke(currentUrl)
            }
            Unit
        }
    }
}
