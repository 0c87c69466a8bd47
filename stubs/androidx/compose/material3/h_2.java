// STAND-IN for material3's `ColorScheme` under the R8-minified name `androidx.compose.material3.h_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Only `primary` is read (see b_2.c).
package androidx.compose.material3;

public final class h_2 {
    /** The theme's primary colour (packed, see androidx.compose.ui.graphics.G_2): the outlined buttons' content colour. */
    public final long primary;

    public h_2(long primary) {
        this.primary = primary;
    }
}
