// STAND-IN for foundation's `KeyboardActions` under the R8-minified name `androidx.compose.foundation.text.n_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class n_2 {
    /** {@code onDone}: a {@code KeyboardActionScope.() -> Unit}. */
    public final Function1<? super KeyboardActionScope, ?> onDone;

    /** {@code KeyboardActions(onDone = onDone)} as R8 left it (default mask first; 62 = only onDone given). */
    public n_2(int defaultMask, Function1<? super KeyboardActionScope, ?> onDone) {
        // Mask bit 0 (onDone defaulted) is ignored here.
        this.onDone = onDone;
    }
}
