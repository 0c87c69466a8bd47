// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a rectangle's edges, as
// DepositParsing.containsPoint reads them.
package androidx.compose.ui.geometry

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
