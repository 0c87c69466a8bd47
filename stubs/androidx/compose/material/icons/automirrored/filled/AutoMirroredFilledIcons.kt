// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): auto-mirrored filled icons.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ExitToApp: ImageVector get() = exitToApp

private val exitToApp = ImageVector("AutoMirrored.Filled.ExitToApp")
