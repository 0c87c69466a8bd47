// STAND-IN for Compose UI's Constraints getters (minWidth/maxWidth/minHeight/maxHeight of the packed
// Long) under the renamed layout.PackedConstraints that DepositParsing calls (Compose UI is not served).
package layout

object PackedConstraints {
    // The two low bits pick how the 62 bits are split between width and height: 13/18, 15/16, 16/15, 18/13.
    private fun bitOffset(constraints: Long): Int {
        val focus = (constraints and 3L).toInt()
        return ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3
    }

    private fun widthMask(bitOffset: Int) = (1 shl (13 + bitOffset)) - 1

    private fun heightMask(bitOffset: Int) = (1 shl (18 - bitOffset)) - 1

    @JvmStatic
    fun minWidth(constraints: Long): Int = (constraints shr 2).toInt() and widthMask(bitOffset(constraints))

    @JvmStatic
    fun maxWidth(constraints: Long): Int {
        val width = (constraints shr 33).toInt() and widthMask(bitOffset(constraints))
        return if (width == 0) Int.MAX_VALUE else width - 1
    }

    @JvmStatic
    fun minHeight(constraints: Long): Int {
        val bitOffset = bitOffset(constraints)
        return (constraints shr (15 + bitOffset)).toInt() and heightMask(bitOffset)
    }

    @JvmStatic
    fun maxHeight(constraints: Long): Int {
        val bitOffset = bitOffset(constraints)
        val height = (constraints shr (46 + bitOffset)).toInt() and heightMask(bitOffset)
        return if (height == 0) Int.MAX_VALUE else height - 1
    }
}
