// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): padding values (no sides are kept).
package androidx.compose.foundation.layout

class PaddingValues
