// STAND-IN for Compose UI's ColorKt under its R8-minified name `androidx.compose.ui.graphics.G_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). A Color travels as a `long`.
package androidx.compose.ui.graphics;

public final class G_2 {
    private G_2() {}

    /** {@code Color(0xAARRGGBB)}: packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
