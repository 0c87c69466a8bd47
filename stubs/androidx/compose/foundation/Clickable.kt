// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): `Modifier.clickable` makes its
// node answer clicks (Modifier.Clickable).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(Modifier.Clickable(onClick))
