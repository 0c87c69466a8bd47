// STAND-IN for material3's `OutlinedTextFieldDefaults.colors(...)` under the R8-minified name `androidx.compose.material3.w_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Colours are not drawn, so none are kept.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class w_2 {
    private w_2() {}

    /**
     * {@code colors(focusedTextColor, unfocusedTextColor, focusedBorderColor, focusedLabelColor)} as R8 specialised
     * it (defaultMask: bits 0, 1, 11 and 23 of the real 40-odd parameters mark these four as given).
     */
    public static Colors d(long focusedTextColor, long unfocusedTextColor, long focusedBorderColor, long focusedLabelColor,
                           Composer composer, int changed, int defaultMask) {
        // All four colours are ignored; every call returns empty colours.
        return new Colors();
    }

    /** A {@code TextFieldColors}; nothing reads a field's colours, so none are kept. */
    public static final class Colors {
    }
}
