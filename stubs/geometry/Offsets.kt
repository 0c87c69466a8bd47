// STAND-IN for Compose UI's Offset.x / Offset.y (getX-impl / getY-impl) under the renamed
// geometry.Offsets that DepositParsing calls on packed Offsets (Compose UI is not served as a jar).
package geometry

object Offsets {
    /** The x of a packed Offset (float bits in the high 32 bits). */
    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    /** The y of a packed Offset (float bits in the low 32 bits). */
    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
