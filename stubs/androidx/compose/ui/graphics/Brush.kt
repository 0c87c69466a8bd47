// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): brushes are kept, not painted.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            LinearGradient(colors, start, end)
    }
}

class LinearGradient(val colors: List<Color>, val start: Offset, val end: Offset) : Brush()
