// STAND-IN for foundation's BorderStrokeKt + ImageKt under the R8-minified name `androidx.compose.foundation.d_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). `Image` emits an "Image" node with its description.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

import kotlin.Unit;

public final class d_2 {
    private d_2() {}

    /** {@code BorderStroke(width, color)}. */
    public static Border a(float width, long color) {
        // Width and colour are dropped, unlike the real BorderStroke, which keeps both.
        return new Border();
    }

    /** {@code Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)}. */
    public static void c(Object painter, String contentDescription, Modifier modifier, Object alignment,
                         Object contentScale, float alpha, Object colorFilter, Composer composer, int changed,
                         int defaultMask) {
        LayoutNodeKt.EmitNode("Image", MinifiedStandIns.orEmpty(modifier), node -> {
            node.setDescription(contentDescription);
            return Unit.INSTANCE;
        }, MinifiedStandIns.NO_CONTENT, composer, 0);
    }

    /** A {@code BorderStroke} (nothing is drawn, so nothing of it is kept). */
    public static final class Border {
    }
}
