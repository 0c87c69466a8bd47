// STAND-IN for material3's `ColorScheme` under the R8-minified name `androidx.compose.material3.h_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Nothing reads its colours, so none are kept.
package androidx.compose.material3;

/**
 * Holds no colours, unlike material3 ColorScheme.
 */
public final class h_2 {
}
