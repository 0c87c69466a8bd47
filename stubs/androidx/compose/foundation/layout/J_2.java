// STAND-IN for foundation-layout's SizeKt under the R8-minified name `androidx.compose.foundation.layout.J_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Dp values travel as float (int where Kotlin callers pass int).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.MinifiedStandIns;

public final class J_2 {
    private J_2() {}

    /** {@code Modifier.fillMaxWidth()}. */
    public static final Modifier a = MinifiedStandIns.named(Modifier.Companion, "fillMaxWidth");

    /** {@code Modifier.height(height)}. */
    public static Modifier b(Modifier modifier, float height) {
        return MinifiedStandIns.named(modifier, "height(" + height + ")");
    }

    /**
     * The real SizeKt has no int overload; its Dp parameters are floats.
     */
    public static Modifier b(Modifier modifier, int height) {
        return b(modifier, (float) height);
    }

    /** {@code Modifier.size(size)}. */
    public static Modifier e(Modifier modifier, float size) {
        return MinifiedStandIns.named(modifier, "size(" + size + ")");
    }

    public static Modifier e(Modifier modifier, int size) {
        return e(modifier, (float) size);
    }

    /** {@code Modifier.width(width)} (R8 dropped the constant {@code Modifier} receiver). */
    public static Modifier h(float width) {
        return MinifiedStandIns.named(Modifier.Companion, "width(" + width + ")");
    }

    public static Modifier h(int width) {
        return h((float) width);
    }
}
