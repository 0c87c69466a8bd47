// STAND-IN for material-icons' private cache of `Icons.Filled.Done`, relocated by R8 to `units.Sizes` (the real
// Compose UI is an Android AAR, R8-minified in this app).
package units;

import androidx.compose.ui.graphics.vector.f;

public final class Sizes {
    private Sizes() {}

    /** {@code Icons.Filled.Done} once built; null before. */
    public static f doneIcon;
}
