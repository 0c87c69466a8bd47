// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the text attributes of a style.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
)
