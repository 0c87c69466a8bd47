// STAND-IN for Compose UI's ComposedModifierKt under its R8-minified name `androidx.compose.ui.a_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). See node/LayoutNode.kt.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** `composer.materialize(modifier)`: this stand-in has no composed modifiers, so the chain is kept as it is. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return modifier;
    }
}
