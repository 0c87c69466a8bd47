// STAND-IN for material3's ColorSchemeKt (`LocalColorScheme`) under the R8-minified name `androidx.compose.material3.j_2`
// (the real Compose UI is an Android AAR, R8-minified in this app); a REAL runtime composition local.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.G_2;

public final class j_2 {
    private j_2() {}

    /** {@code LocalColorScheme}; without a provider it is the light scheme (primary 0xFF6750A4). */
    public static final ProvidableCompositionLocal<h_2> a =
            CompositionLocalKt.staticCompositionLocalOf(() -> new h_2(G_2.d(0xFF6750A4L)));
}
