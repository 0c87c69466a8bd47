// STAND-IN for two R8-merged Compose names in `c1.a_2` (the real Compose UI is an Android AAR, R8-minified in this
// app): `painterResource` of the app logo, specialised by R8, and material-icons' private cache of `Icons.Filled.Lock`.
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.f;

public final class a_2 {
    private a_2() {}

    /** {@code Icons.Filled.Lock} once built; null before. */
    public static f a;

    /** {@code painterResource(R.drawable.app_logo)} (R8 dropped the constant id). */
    public static ResourcePainter w(Composer composer) {
        return new ResourcePainter();
    }

    /** A {@code Painter} for a drawable resource (nothing is drawn, so the id is not kept). */
    public static final class ResourcePainter {
    }
}
