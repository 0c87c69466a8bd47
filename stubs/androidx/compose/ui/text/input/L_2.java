// STAND-IN for Compose UI's `VisualTransformation` under the R8-minified name `androidx.compose.ui.text.input.L_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Only None/Password exist here (K.a / v_2).
package androidx.compose.ui.text.input;

public interface L_2 {
}
