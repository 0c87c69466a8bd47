// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the receivers of layout content.
// ColumnScope and RowScope extend their minified names (p_2, I_2), which decompiled bodies cast to.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ColumnScope : p_2

interface RowScope : I_2 {
    /**
     * The weight is dropped; the real one splits the row's free space.
     */
    fun Modifier.weight(weight: Float): Modifier = then(Modifier.Named("weight"))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(Modifier.Named("align"))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(Modifier.Named("align"))
}

/** The receivers that the stand-in layouts pass to their content (public so minified stand-ins can pass them too). */
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope
