// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a font weight. A plain class, so
// Java can hold its instances (`FontWeight.SemiBold` is a static field).
package androidx.compose.ui.text.font

/**
 * No range check here, unlike Compose's FontWeight, which throws for a weight outside 1 to 1000.
 */
class FontWeight(private val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight

    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}
