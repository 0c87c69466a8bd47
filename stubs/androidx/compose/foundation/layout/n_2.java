// STAND-IN for foundation-layout's ColumnKt under the R8-minified name `androidx.compose.foundation.layout.n_2`
// (the real Compose UI is an Android AAR, R8-minified in this app): the measure policy of an inlined `Column { }`.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Objects;

public final class n_2 {
    private n_2() {}

    /** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}: makes the node a "Column". */
    public static MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new Policy("Column", verticalArrangement, horizontalAlignment);
    }

    /** A Column/Row policy; equal policies keep the node unchanged on recomposition. */
    public static final class Policy implements MeasurePolicy {
        private final String kind;
        public final Object arrangement;
        public final Object alignment;

        public Policy(String kind, Object arrangement, Object alignment) {
            this.kind = kind;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        @Override
        public String getKind() {
            return kind;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Policy)) return false;
            Policy p = (Policy) o;
            return kind.equals(p.kind) && Objects.equals(arrangement, p.arrangement) && Objects.equals(alignment, p.alignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, arrangement, alignment);
        }
    }
}
