// STAND-IN for Compose UI's `Alignment` companion values under the R8-minified name `androidx.compose.ui.b_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). See node/LayoutNode.kt.
package androidx.compose.ui;

public final class b_2 {
    private b_2() {}

    /** `Alignment.Top`. */
    public static final Align j = new Align();
    /** `Alignment.CenterVertically`. */
    public static final Align k = new Align();
    /** `Alignment.Start`. */
    public static final Align l = new Align();
    /** `Alignment.CenterHorizontally`. */
    public static final Align m = new Align();

    /** One alignment (layout is not computed by this stand-in). */
    public static final class Align {
    }
}
