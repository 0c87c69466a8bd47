// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): Scaffold, TopAppBar and
// AlertDialog as nodes of those kinds. Slots become children in reading order; a dialog
// appears in the tree where it is composed.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode

@Composable
fun Scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    EmitNode("Scaffold", Modifier, {}) {
        topBar()
        // Content gets zero padding; material3 Scaffold passes padding that clears the top bar.
        content(PaddingValues())
    }
}

@Composable
fun TopAppBar(title: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    EmitNode("TopAppBar", Modifier, {}) {
        title()
        RowScopeInstance.actions()
    }
}

/** The dialog's nodes in reading order: title, text, then the button. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    EmitNode("AlertDialog", Modifier, {}) {
        title()
        text()
        confirmButton()
    }
}
