// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): Icon and HorizontalDivider.
// An "Icon" node keeps its content description.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    EmitNode("Icon", modifier, { description = contentDescription }) {}
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    EmitNode("Divider", modifier, {}) {}
}
