// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): an sRGB colour packed as
// Compose packs it (ARGB in the high 32 bits), so `Color(long)` answers `long` on the JVM.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    fun copy(alpha: Float): Color {
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toULong()
        return Color((value and 0x00FFFFFFFFFFFFFFUL) or (a shl 56))
    }

    override fun toString(): String =
        if (this == Unspecified) "Color.Unspecified" else "Color(0x" + (value shr 32).toString(16).uppercase().padStart(8, '0') + ")"

    companion object {
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10UL)
    }
}

/** `Color(0xAARRGGBB)`. */
fun Color(color: Long): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
