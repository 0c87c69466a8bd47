// STAND-IN for Compose UI's `Modifier` companion under its R8-minified name `androidx.compose.ui.l`
// (the real Compose UI is an Android AAR, R8-minified in this app). See node/LayoutNode.kt.
package androidx.compose.ui;

public final class l {
    private l() {}

    /** `Modifier` (the empty modifier, `Modifier.Companion`). */
    public static final Modifier a = Modifier.Companion;
}
