// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a picture, kept as its resource id.
package androidx.compose.ui.graphics.painter

class Painter(val resourceId: Int)
