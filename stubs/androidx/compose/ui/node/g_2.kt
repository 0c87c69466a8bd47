// STAND-IN for Compose UI's `ComposeUiNode.Companion` under its R8-minified name `androidx.compose.ui.node.g_2`
// (the real Compose UI is an Android AAR, R8-minified in this app): the node factory and setters of `Layout`.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("ClassName")
object g_2 {
    /** `Constructor`: a new layout node; its kind comes from the measure policy set next (`e`). */
    @JvmField
    val b: () -> LayoutNode = { LayoutNode("Column") }

    /** `SetModifier`. */
    @JvmField
    val c: LayoutNode.(Modifier) -> Unit = { modifier = it }

    /** `SetResolvedCompositionLocals`: nothing here reads composition locals from a node. */
    @JvmField
    val d: LayoutNode.(CompositionLocalMap) -> Unit = { }

    /** `SetMeasurePolicy`: the policy decides the node's kind ("Column" / "Row"). */
    @JvmField
    val e: LayoutNode.(MeasurePolicy) -> Unit = { kind = it.kind }

    /** `SetCompositeKeyHash`: not kept. */
    @JvmField
    val f: LayoutNode.(Int) -> Unit = { }
}
