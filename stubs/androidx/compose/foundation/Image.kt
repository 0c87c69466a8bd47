// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): an "Image" node that keeps the
// content description.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.EmitNode

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    EmitNode("Image", modifier, { description = contentDescription }) {}
}
