// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): filled icons (nothing is drawn).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.KeyboardArrowUp: ImageVector get() = keyboardArrowUp
val Icons.Filled.KeyboardArrowDown: ImageVector get() = keyboardArrowDown

private val keyboardArrowUp = ImageVector()
private val keyboardArrowDown = ImageVector()
