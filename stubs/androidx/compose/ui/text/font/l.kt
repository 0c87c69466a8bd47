// STAND-IN for Compose UI's `FontWeight` companion constants under the R8-minified name `androidx.compose.ui.text.font.l`
// (the real Compose UI is an Android AAR, R8-minified in this app); the FontWeight class itself is the real-named stand-in.
package androidx.compose.ui.text.font

@Suppress("ClassName")
object l {
    /** `FontWeight.SemiBold` (W600). */
    @JvmField
    val g: FontWeight = FontWeight.SemiBold

    /** `FontWeight.Bold` (W700). */
    @JvmField
    val h: FontWeight = FontWeight.Bold
}
