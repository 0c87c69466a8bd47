// STAND-IN for `rememberComposableLambda(key, tracked, block)` called with an explicit composer from plain Kotlin
// (the real one is @Composable); it hands on to the REAL runtime function through a Java bridge.
@file:JvmName("ComposableLambdaStandIn")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** The remembered [ComposableLambda] for [key], updated with [block] (the runtime's own implementation). */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    ComposableLambdaBridge.remember(key, tracked, block, composer, changed)
