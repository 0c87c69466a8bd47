// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): rounded shapes; sizes are not kept.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape internal constructor() : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape()

val CircleShape: RoundedCornerShape = RoundedCornerShape()
