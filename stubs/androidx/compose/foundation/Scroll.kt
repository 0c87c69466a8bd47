// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): scrolling. Every node is always
// in the tree, so nothing scrolls; the state only keeps its initial position.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState(initial: Int) {
    val value: Int = initial
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(Modifier.Named("verticalScroll"))
