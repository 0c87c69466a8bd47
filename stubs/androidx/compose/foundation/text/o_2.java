// STAND-IN for foundation's `KeyboardOptions` under the R8-minified name `androidx.compose.foundation.text.o_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.foundation.text;

public final class o_2 {
    /**
     * {@code KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, …)} as R8 left it: only
     * keyboardType and imeAction, with the default mask. Nothing reads the options, so none are kept.
     */
    public o_2(int keyboardType, int imeAction, int defaultMask) {
    }
}
