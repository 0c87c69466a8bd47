// STAND-IN for foundation-layout's RowKt under the R8-minified name `androidx.compose.foundation.layout.G_2`
// (the real Compose UI is an Android AAR, R8-minified in this app): the measure policy of an inlined `Row { }`.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class G_2 {
    private G_2() {}

    /** {@code rowMeasurePolicy(horizontalArrangement, verticalAlignment)}: makes the node a "Row". */
    public static MeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new n_2.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
