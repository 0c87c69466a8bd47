// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): backgrounds, kept by name only.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The colour is dropped; real Compose paints it behind the content.
 */
fun Modifier.background(color: Color): Modifier = then(Modifier.Named("background"))

fun Modifier.background(brush: Brush): Modifier = then(Modifier.Named("background"))
