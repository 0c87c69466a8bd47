// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): size and padding modifiers,
// kept by name only (they change nothing a user reads or does in the node tree).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.padding(all: Dp): Modifier = then(Modifier.Named("padding"))
fun Modifier.padding(horizontal: Dp, vertical: Dp = 0.dp): Modifier = then(Modifier.Named("padding"))
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(Modifier.Named("padding"))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(Modifier.Named("padding"))

fun Modifier.fillMaxSize(): Modifier = then(Modifier.Named("fillMaxSize"))
fun Modifier.fillMaxWidth(): Modifier = then(Modifier.Named("fillMaxWidth"))
fun Modifier.fillMaxHeight(): Modifier = then(Modifier.Named("fillMaxHeight"))
fun Modifier.width(width: Dp): Modifier = then(Modifier.Named("width"))
fun Modifier.height(height: Dp): Modifier = then(Modifier.Named("height"))

/**
 * No insets are applied; the real one pads by the keyboard's height.
 */
fun Modifier.imePadding(): Modifier = then(Modifier.Named("imePadding"))
