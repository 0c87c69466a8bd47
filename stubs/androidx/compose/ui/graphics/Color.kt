// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): an sRGB colour packed as
// Compose packs it (ARGB in the high 32 bits), so `Color(long)` answers `long` on the JVM.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xFFUL).toFloat() / 255f
    val red: Float get() = ((value shr 48) and 0xFFUL).toFloat() / 255f
    val green: Float get() = ((value shr 40) and 0xFFUL).toFloat() / 255f
    val blue: Float get() = ((value shr 32) and 0xFFUL).toFloat() / 255f

    fun copy(alpha: Float = this.alpha): Color {
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toULong()
        return Color((value and 0x00FFFFFFFFFFFFFFUL) or (a shl 56))
    }

    override fun toString(): String =
        if (this == Unspecified) "Color.Unspecified" else "Color(0x" + (value shr 32).toString(16).uppercase().padStart(8, '0') + ")"

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)
    }
}

/** `Color(0xAARRGGBB)`. */
fun Color(color: Long): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
