// STAND-IN for Compose UI's `TextAlign` (value class box) under the R8-minified name `androidx.compose.ui.text.style.h_2`
// (the real Compose UI is an Android AAR, R8-minified in this app).
package androidx.compose.ui.text.style;

public final class h_2 {
    /** {@code TextAlign(value)} (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6); nothing aligns text, so it is not kept. */
    public h_2(int value) {
    }
}
