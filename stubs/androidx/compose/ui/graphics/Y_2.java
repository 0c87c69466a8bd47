// STAND-IN for Compose UI's `SolidColor` brush under its R8-minified name `androidx.compose.ui.graphics.Y_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.ui.graphics;

public final class Y_2 {
    /** The colour (see {@link G_2#d}). */
    public final long value;

    public Y_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Y_2 && ((Y_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(" + Long.toHexString(value >>> 32) + ")";
    }
}
