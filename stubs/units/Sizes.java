// STAND-IN for two R8-relocated Compose names gathered in `units.Sizes` (the real Compose UI is an Android AAR,
// R8-minified in this app): the `Int.sp` alias and material-icons' private cache of `Icons.Filled.Done`.
package units;

import androidx.compose.ui.graphics.vector.f;

public final class Sizes {
    private Sizes() {}

    /** {@code Icons.Filled.Done} once built; null before. */
    public static f doneIcon;

    /** {@code n.sp} as a packed long (see v1.d_2.S). */
    public static long sp(int n) {
        return v1.d_2.S(n);
    }
}
