// STAND-IN for Compose UI's VectorKt under its R8-minified name `androidx.compose.ui.graphics.vector.F_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.ui.graphics.vector;

import kotlin.collections.EmptyList;

public final class F_2 {
    private F_2() {}

    /** {@code EmptyPath} (= {@code emptyList<PathNode>()}). */
    public static final EmptyList a = EmptyList.INSTANCE;
}
