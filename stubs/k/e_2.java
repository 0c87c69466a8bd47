// STAND-IN for foundation's RoundedCornerShapeKt under the R8-minified name `k.e_2` (the real Compose UI is an
// Android AAR, R8-minified in this app). Shapes are kept, not drawn.
package k;

public final class e_2 {
    private e_2() {}

    /** {@code CircleShape} (= {@code RoundedCornerShape(50%)}). */
    public static Rounded a() {
        return CIRCLE;
    }

    /** {@code RoundedCornerShape(size)}, size in dp. */
    public static Rounded b(float size) {
        return new Rounded(size, 0);
    }

    private static final Rounded CIRCLE = new Rounded(0f, 50);

    /** A rounded-corner shape: a corner size in dp, or a percent of the shorter side. */
    public static final class Rounded {
        public final float sizeDp;
        public final int percent;

        Rounded(float sizeDp, int percent) {
            this.sizeDp = sizeDp;
            this.percent = percent;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Rounded && ((Rounded) o).sizeDp == sizeDp && ((Rounded) o).percent == percent;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(sizeDp) * 31 + percent;
        }

        @Override
        public String toString() {
            return percent != 0 ? "RoundedCornerShape(" + percent + "%)" : "RoundedCornerShape(" + sizeDp + ".dp)";
        }
    }
}
