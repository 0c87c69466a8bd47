// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): density-independent pixels.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
