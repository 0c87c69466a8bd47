// STAND-IN for material3's TextKt (`Text`) under the R8-minified name `androidx.compose.material3.P_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Emits a "Text" node (see ui/node/LayoutNode.kt).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class P_2 {
    private P_2() {}

    /**
     * {@code Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)}; colours and sizes as long.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, h_2 textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout,
                         Object style, Composer composer, int changed, int changed1, int defaultMask) {
        // Only the text reaches the node; material3 Text also applies colour, font, alignment and
        // line limits.
        LayoutNodeKt.EmitNode("Text", MinifiedStandIns.orEmpty(modifier), node -> {
            node.setText(text);
            return Unit.INSTANCE;
        }, MinifiedStandIns.NO_CONTENT, composer, 0);
    }
}
