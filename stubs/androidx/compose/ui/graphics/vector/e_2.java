// STAND-IN for Compose UI's `ImageVector.Builder` under its R8-minified name `androidx.compose.ui.graphics.vector.e_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Sizes and tints are not kept.
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Y_2;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final List<Object> nodes = new ArrayList<>();

    /** {@code ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)} ($default form). */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaultMask) {
        this.name = name;
    }

    /** {@code builder.addPath(pathData, fill = fill)} (the {@code materialPath { }} body). */
    public static e_2 a(e_2 builder, List<?> pathData, Y_2 fill) {
        builder.nodes.addAll(pathData);
        return builder;
    }

    /** {@code build()}. */
    public f b() {
        return new f(name, new ArrayList<>(nodes));
    }
}
