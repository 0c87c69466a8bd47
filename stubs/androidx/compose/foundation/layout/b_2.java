// STAND-IN for foundation-layout's SpacerKt + PaddingKt under the R8-minified name `androidx.compose.foundation.layout.b_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Dp values travel as float (int where Kotlin callers pass int).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

public final class b_2 {
    private b_2() {}

    /** {@code Spacer(modifier)}. */
    public static void b(Modifier modifier, Composer composer, int changed) {
        LayoutNodeKt.EmitNode("Spacer", MinifiedStandIns.orEmpty(modifier), MinifiedStandIns.NO_PROPS, MinifiedStandIns.NO_CONTENT, composer, 0);
    }

    /** {@code Modifier.padding(all)}. */
    public static Modifier h(Modifier modifier, float all) {
        return MinifiedStandIns.named(modifier, "padding(" + all + ")");
    }

    public static Modifier h(Modifier modifier, int all) {
        return h(modifier, (float) all);
    }

    /** {@code Modifier.padding(horizontal, vertical)}. */
    public static Modifier i(Modifier modifier, float horizontal, float vertical) {
        return MinifiedStandIns.named(modifier, "padding(horizontal=" + horizontal + ", vertical=" + vertical + ")");
    }

    public static Modifier i(Modifier modifier, int horizontal, int vertical) {
        return i(modifier, (float) horizontal, (float) vertical);
    }

    /** {@code Modifier.padding(horizontal, vertical)} with defaults (mask bit 0: horizontal = 0.dp). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical, int defaultMask) {
        // Mask bit 1 (vertical = 0.dp) is not checked here.
        if ((defaultMask & 1) != 0) horizontal = 0f;
        return i(modifier, horizontal, vertical);
    }

    /** {@code Modifier.padding(start, top, end, bottom)} with defaults (mask bit 2: end, bit 3: bottom = 0.dp). */
    public static Modifier k(Modifier modifier, float start, float top, float end, int defaultMask) {
        float bottom = 0f;
        // Mask bits 0 and 1 (start, top) are not checked here.
        if ((defaultMask & 4) != 0) end = 0f;
        return MinifiedStandIns.named(modifier, "padding(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")");
    }
}
