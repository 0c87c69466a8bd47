// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): Scaffold, TopAppBar, AlertDialog
// and CircularProgressIndicator as nodes of those kinds. Slots become children in reading order; a dialog
// appears in the tree where it is composed.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.unit.dp

@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) {
    EmitNode("Scaffold", modifier, {}) {
        topBar()
        content(PaddingValues(0.dp))
    }
}

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) {
    EmitNode("TopAppBar", modifier, {}) {
        title()
        RowScopeInstance.actions()
    }
}

/** The dialog's nodes in reading order: title, text, then the buttons. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    EmitNode("AlertDialog", modifier, {}) {
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    EmitNode("Progress", modifier, {}) {}
}
