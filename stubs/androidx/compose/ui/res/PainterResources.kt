// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): `painterResource` keeps the id.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int): Painter = Painter(id)
