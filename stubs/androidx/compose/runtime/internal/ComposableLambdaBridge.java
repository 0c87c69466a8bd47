// STAND-IN helper (not part of the Compose runtime): Java may call the REAL @Composable
// ComposableLambdaKt.rememberComposableLambda with an explicit composer; Kotlin may not.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaBridge {
    private ComposableLambdaBridge() {}

    public static ComposableLambda remember(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
