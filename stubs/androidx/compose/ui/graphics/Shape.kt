// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): shapes, not drawn.
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape
