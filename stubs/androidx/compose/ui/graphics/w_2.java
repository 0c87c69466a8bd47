// STAND-IN for Compose UI's `Color` companion constants under the R8-minified name `androidx.compose.ui.graphics.w_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). A Color travels as a `long`.
package androidx.compose.ui.graphics;

public final class w_2 {
    private w_2() {}

    /** {@code Color.Black}. */
    public static final long b = G_2.d(0xFF000000L);
    /** {@code Color.White}. */
    public static final long c = G_2.d(0xFFFFFFFFL);
    /** {@code Color.Unspecified} (Compose's packed value). */
    public static final long g = 0x10L;
}
