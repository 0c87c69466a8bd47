// STAND-IN for foundation's `KeyboardOptions` under the R8-minified name `androidx.compose.foundation.text.o_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.foundation.text;

public final class o_2 {
    /** {@code KeyboardType} value (Text 1, Uri 5, Password 7, …); 0 = Unspecified. */
    public final int keyboardType;
    /** {@code ImeAction} value (Next 6, Done 7, …); -1 = Unspecified. */
    public final int imeAction;

    /**
     * {@code KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, …)} as R8 left it: only
     * keyboardType and imeAction, with the default mask (bit 2: keyboardType, bit 3: imeAction defaulted).
     */
    public o_2(int keyboardType, int imeAction, int defaultMask) {
        this.keyboardType = (defaultMask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaultMask & 8) != 0 ? -1 : imeAction;
    }
}
