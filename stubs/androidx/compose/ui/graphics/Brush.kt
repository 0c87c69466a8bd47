// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): brushes; their colours are not kept.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush = LinearGradient()
    }
}

class LinearGradient : Brush()
