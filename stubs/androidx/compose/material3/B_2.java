// STAND-IN for material3's `CircularProgressIndicator` under the R8-minified name `androidx.compose.material3.B_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Emits a "Progress" node.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

public final class B_2 {
    private B_2() {}

    /** {@code CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)}. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         Composer composer, int changed, int defaultMask) {
        LayoutNodeKt.EmitNode("Progress", MinifiedStandIns.orEmpty(modifier), MinifiedStandIns.NO_PROPS,
                MinifiedStandIns.NO_CONTENT, composer, 0);
    }
}
