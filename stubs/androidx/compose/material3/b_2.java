// STAND-IN for material3's `ButtonDefaults` under the R8-minified name `androidx.compose.material3.b_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Colours are not drawn, so none are kept.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class b_2 {
    /** The {@code ButtonDefaults} object (read by R8-left code into an unused local). */
    public static final b_2 a = new b_2();

    private b_2() {}

    /** {@code ButtonDefaults.buttonColors(containerColor = color)} as R8 specialised it. */
    public static Colors a(long containerColor, Composer composer) {
        return new Colors();
    }

    /** {@code ColorScheme.defaultOutlinedButtonColors}. */
    public static Colors c(h_2 colorScheme) {
        return new Colors();
    }

    /** A {@code ButtonColors}; nothing reads a button's colours, so none are kept. */
    public static final class Colors {
        /** {@code copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)}. */
        public Colors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            // Returns this unchanged; material3 copy returns new colours carrying these four.
            return this;
        }
    }
}
