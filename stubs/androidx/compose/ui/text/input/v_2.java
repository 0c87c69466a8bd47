// STAND-IN for Compose UI's `PasswordVisualTransformation` under the R8-minified name `androidx.compose.ui.text.input.v_2`
// (the real Compose UI is an Android AAR, R8-minified in this app): a field with it shows its text masked.
package androidx.compose.ui.text.input;

public final class v_2 implements L_2 {
    /** The mask character ('\u2022', as the real default). */
    public final char mask;

    /** {@code PasswordVisualTransformation()}. */
    public v_2() {
        this.mask = '\u2022';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 && ((v_2) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
