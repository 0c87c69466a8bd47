// STAND-IN for Compose UI's `SolidColor` brush under its R8-minified name `androidx.compose.ui.graphics.Y_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.ui.graphics;

public final class Y_2 {
    /** {@code SolidColor(value)}; nothing paints with it, so the colour (see {@link G_2#d}) is not kept. */
    public Y_2(long value) {
    }
}
