// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): filled icons, kept by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.KeyboardArrowUp: ImageVector get() = keyboardArrowUp
val Icons.Filled.KeyboardArrowDown: ImageVector get() = keyboardArrowDown
val Icons.Filled.ExitToApp: ImageVector get() = exitToApp

private val keyboardArrowUp = ImageVector("Filled.KeyboardArrowUp")
private val keyboardArrowDown = ImageVector("Filled.KeyboardArrowDown")
private val exitToApp = ImageVector("Filled.ExitToApp")
