// STAND-IN for Compose UI's `PasswordVisualTransformation` under the R8-minified name `androidx.compose.ui.text.input.v_2`
// (the real Compose UI is an Android AAR, R8-minified in this app): a field with it shows its text masked.
package androidx.compose.ui.text.input;

/**
 * Takes no mask character, unlike Compose's PasswordVisualTransformation, whose mask defaults to a
 * bullet.
 */
public final class v_2 implements L_2 {
}
