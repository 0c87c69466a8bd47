// STAND-IN for Compose UI's IntSize(width, height) packing under the renamed units.SizeCodec that
// DepositParsing.constrainSize calls (Compose UI is not served as a jar).
package units

object SizeCodec {
    /** Width in the high 32 bits, height in the low 32 bits. */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
