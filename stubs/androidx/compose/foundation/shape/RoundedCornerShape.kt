// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): rounded shapes, kept, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape internal constructor(val description: String) : Shape {
    override fun toString(): String = "RoundedCornerShape($description)"
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.toString())

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape("$percent%")

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
