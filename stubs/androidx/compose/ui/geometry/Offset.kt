// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a 2-D point.
package androidx.compose.ui.geometry

/**
 * x and y are not kept, unlike Compose Offset.
 */
class Offset(x: Float, y: Float)
