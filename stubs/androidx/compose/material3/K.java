// STAND-IN for material3's SurfaceKt (`Surface`) under the R8-minified name `androidx.compose.material3.K`
// (the real Compose UI is an Android AAR, R8-minified in this app). Emits a "Surface" node with its content as children.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

import kotlin.jvm.functions.Function2;

public final class K {
    private K() {}

    /**
     * {@code Surface(modifier, shape, color, contentColor, elevation, border, content)} as the app calls it: 10
     * arguments, one Dp fewer than the real {@code Surface-T9BRK9s}.
     */
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
                         Function2<?, ?, ?> content, Composer composer, int changed, int defaultMask) {
        // Shape, colours, elevation and border are dropped.
        LayoutNodeKt.EmitNode("Surface", MinifiedStandIns.orEmpty(modifier), MinifiedStandIns.NO_PROPS,
                MinifiedStandIns.slot(content), composer, 0);
    }
}
