// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): Icon and HorizontalDivider.
// An "Icon" node keeps its content description.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.unit.Dp

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) {
    EmitNode("Icon", modifier, { description = contentDescription }) {}
}

@Composable
fun HorizontalDivider(thickness: Dp, color: Color) {
    // Thickness and colour are dropped.
    EmitNode("Divider", Modifier, {}) {}
}
