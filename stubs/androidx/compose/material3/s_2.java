// STAND-IN for material3's IconKt (`Icon(imageVector, …)`) under the R8-minified name `androidx.compose.material3.s_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Emits an "Icon" node with its content description.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

import kotlin.Unit;

public final class s_2 {
    private s_2() {}

    /** {@code Icon(imageVector, contentDescription, modifier, tint)}; a null description stays null. */
    public static void a(f imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaultMask) {
        // Image and tint are dropped; only the description is kept.
        LayoutNodeKt.EmitNode("Icon", MinifiedStandIns.orEmpty(modifier), node -> {
            node.setDescription(contentDescription);
            return Unit.INSTANCE;
        }, MinifiedStandIns.NO_CONTENT, composer, 0);
    }
}
