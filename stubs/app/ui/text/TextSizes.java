// STAND-IN for Compose UI's `Int.sp` under the renamed alias `app.ui.text.TextSizes.sp` (the real Compose UI is an
// Android AAR, R8-minified in this app; the original R8 name is v1.d_2.S).
package app.ui.text;

public final class TextSizes {
    private TextSizes() {}

    /** {@code n.sp} as a packed long. */
    public static long sp(int n) {
        return v1.d_2.S(n);
    }
}
