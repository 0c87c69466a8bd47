// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): material3 Text as a "Text" node.
// Parameter order as material3's (callers pass text, modifier, color, fontSize by position); only the text is kept.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle? = null,
) {
    // Colour, size, weight and style are ignored here.
    EmitNode("Text", modifier, { this.text = text }) {}
}
