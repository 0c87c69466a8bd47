// STAND-IN for material-icons' private cache of `Icons.Filled.ExitToApp`, relocated by R8 to `kotlin.collections.B_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Java, because Kotlin sources may not use package kotlin.
package kotlin.collections;

import androidx.compose.ui.graphics.vector.f;

public final class B_2 {
    private B_2() {}

    /** {@code Icons.Filled.ExitToApp} once built; null before. */
    public static f a;
}
