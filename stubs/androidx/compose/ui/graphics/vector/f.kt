// STAND-IN for Compose UI's `ImageVector` under its R8-minified name `androidx.compose.ui.graphics.vector.f`
// (the real Compose UI is an Android AAR, R8-minified in this app). It keeps the icon's name and path only.
package androidx.compose.ui.graphics.vector

@Suppress("ClassName")
class f(
    /** The icon's name, e.g. "Filled.Done". */
    val name: String,
    /** The path commands of its filled paths, in drawing order. */
    val nodes: List<Any?> = emptyList(),
) {
    override fun toString(): String = "ImageVector($name)"
}
