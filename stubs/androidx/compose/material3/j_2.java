// STAND-IN for material3's ColorSchemeKt (`LocalColorScheme`) under the R8-minified name `androidx.compose.material3.j_2`
// (the real Compose UI is an Android AAR, R8-minified in this app); a REAL runtime composition local.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class j_2 {
    private j_2() {}

    /** {@code LocalColorScheme}; without a provider it is the light scheme. */
    public static final ProvidableCompositionLocal<h_2> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> new h_2());
}
