// STAND-IN for Compose UI's `VisualTransformation` companion under the R8-minified name `androidx.compose.ui.text.input.K`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.ui.text.input;

public final class K {
    private K() {}

    /** {@code VisualTransformation.None}: the text is shown as typed. */
    public static final L_2 a = new L_2() {};
}
