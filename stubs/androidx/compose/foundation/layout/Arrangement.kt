// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): arrangements (nothing is laid out).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named : HorizontalOrVertical

    val Start: Horizontal = Named()
    val SpaceBetween: HorizontalOrVertical = Named()

    /**
     * The space is dropped; the real spacedBy keeps it.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named()
}
