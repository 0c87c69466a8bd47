// STAND-IN for foundation's RoundedCornerShapeKt under the R8-minified name `k.e_2` (the real Compose UI is an
// Android AAR, R8-minified in this app). Shapes are not drawn; their sizes are not kept.
package k;

public final class e_2 {
    private e_2() {}

    /** {@code CircleShape} (= {@code RoundedCornerShape(50%)}). */
    public static Rounded a() {
        return CIRCLE;
    }

    /** {@code RoundedCornerShape(size)}, size in dp. */
    public static Rounded b(float size) {
        return new Rounded();
    }

    private static final Rounded CIRCLE = new Rounded();

    /** A rounded-corner shape (nothing is drawn, so its corner size is not kept). */
    public static final class Rounded {
    }
}
