// STAND-IN for foundation-layout's `LayoutWeightElement` (internal in the real library; the real Compose UI is an
// Android AAR, R8-minified in this app): `RowScope.weight(weight)` as decompiled code constructs it; the weight
// is not kept.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(weight: Float) : Modifier.Element
