// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a text size packed into a
// Long as Compose packs it (unit type in the high 32 bits, the Float's bits in the low 32), so `getSp(int)` is `long`.
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    companion object {
        /**
         * All bits zero here; Compose packs Unspecified with a NaN value, not 0.
         */
        val Unspecified = TextUnit(0L)
    }
}

private const val SP = 0x100000000L

val Int.sp: TextUnit get() = TextUnit(SP or (toFloat().toRawBits().toLong() and 0xFFFFFFFFL))
