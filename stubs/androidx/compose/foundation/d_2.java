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
        return new Border(width, color);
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

    /** A {@code BorderStroke}: width in dp and colour (packed). */
    public static final class Border {
        public final float width;
        public final long color;

        Border(float width, long color) {
            this.width = width;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Border && ((Border) o).width == width && ((Border) o).color == color;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Long.hashCode(color);
        }
    }
}
