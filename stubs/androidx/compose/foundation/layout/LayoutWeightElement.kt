// STAND-IN for foundation-layout's `LayoutWeightElement` (internal in the real library; the real Compose UI is an
// Android AAR, R8-minified in this app): `RowScope.weight(weight)` as decompiled code constructs it, kept by name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean = true) : Modifier.Element {
    override fun equals(other: Any?): Boolean = other is LayoutWeightElement && other.weight == weight && other.fill == fill
    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()
    override fun toString(): String = "weight($weight)"
}
