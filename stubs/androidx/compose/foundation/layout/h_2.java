// STAND-IN for foundation-layout's `Arrangement` values under the R8-minified name `androidx.compose.foundation.layout.h_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Plain markers; nothing is measured.
package androidx.compose.foundation.layout;

public final class h_2 {
    private h_2() {}

    /** {@code Arrangement.Start}. */
    public static final Arrange a = new Arrange();
    /** {@code Arrangement.Top}. */
    public static final Arrange b = new Arrange();

    public static final class Arrange {
    }
}
