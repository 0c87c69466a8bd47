// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a vector icon, kept by name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString(): String = "ImageVector($name)"
}
