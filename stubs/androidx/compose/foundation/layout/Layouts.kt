// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): Column, Row, Box and Spacer
// as nodes of the same kinds; arrangement and alignment change nothing a user reads, so they are not kept.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode

@Composable
fun Column(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    EmitNode("Column", modifier, {}) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    EmitNode("Row", modifier, {}) { RowScopeInstance.content() }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    EmitNode("Box", modifier, {}) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    EmitNode("Box", modifier, {}) {}
}

@Composable
fun Spacer(modifier: Modifier) {
    EmitNode("Spacer", modifier, {}) {}
}
