// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a vector icon (nothing is drawn).
package androidx.compose.ui.graphics.vector

class ImageVector
