// STAND-IN for material-icons' private cache of `Icons.Filled.Edit` under the relocated name `v1.IconCache.editIcon`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package v1;

import androidx.compose.ui.graphics.vector.f;

public final class IconCache {
    private IconCache() {}

    /** {@code Icons.Filled.Edit} once built; null before. */
    public static f editIcon;
}
