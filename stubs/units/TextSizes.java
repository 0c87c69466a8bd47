// STAND-IN for Compose UI's `Int.sp` under the renamed alias `units.TextSizes.textSize` (the real Compose UI is an
// Android AAR, R8-minified in this app; the original R8 name is v1.d_2.S).
package units;

public final class TextSizes {
    private TextSizes() {}

    /** {@code n.sp} as a packed long. */
    public static long textSize(int n) {
        return v1.d_2.S(n);
    }
}
