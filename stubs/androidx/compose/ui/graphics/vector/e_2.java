// STAND-IN for Compose UI's `ImageVector.Builder` under its R8-minified name `androidx.compose.ui.graphics.vector.e_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Nothing it is given is kept.
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Y_2;

import java.util.List;

public final class e_2 {
    /** {@code ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)} ($default form). */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaultMask) {
    }

    /** {@code builder.addPath(pathData, fill = fill)} (the {@code materialPath { }} body). */
    public static e_2 a(e_2 builder, List<?> pathData, Y_2 fill) {
        return builder;
    }

    /** {@code build()}. */
    public f b() {
        return new f();
    }
}
