// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): material3 buttons. Each is a
// node of its own kind with its onClick; its content becomes the node's children.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode

@Composable
private fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    EmitNode(kind, modifier, { this.onClick = onClick }) { RowScopeInstance.content() }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) =
    ButtonNode("Button", onClick, modifier, content)

/**
 * Always the empty Modifier; the real TextButton takes one.
 */
@Composable
fun TextButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    ButtonNode("TextButton", onClick, Modifier, content)

@Composable
fun IconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    EmitNode("IconButton", Modifier, { this.onClick = onClick }, content)
}
