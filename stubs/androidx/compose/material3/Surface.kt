// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): material3 Surface and Card as
// "Surface" / "Card" nodes; colours, shapes and elevations are kept by the caller only.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color,
    shadowElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Shape, colour and shadow are dropped; material3 Surface clips, fills and shadows its
    // content.
    EmitNode("Surface", modifier, {}, content)
}

class CardColors

class CardElevation

object CardDefaults {
    fun cardColors(containerColor: Color): CardColors = CardColors()

    fun cardElevation(defaultElevation: Dp = 1.dp): CardElevation = CardElevation()
}

@Composable
fun Card(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    colors: CardColors,
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    EmitNode("Card", modifier, {}) { ColumnScopeInstance.content() }
}
