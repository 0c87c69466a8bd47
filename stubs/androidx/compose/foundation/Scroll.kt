// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): scrolling. Every node is always
// in the tree, so nothing scrolls; the state keeps nothing.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Keeps no position, unlike the real ScrollState, which holds value and maxValue.
 */
class ScrollState

@Composable
fun rememberScrollState(): ScrollState = remember { ScrollState() }

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(Modifier.Named("verticalScroll"))
