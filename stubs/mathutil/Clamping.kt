// STAND-IN for Kotlin's Int.coerceIn(min, max) under the renamed mathutil.Clamping.clamp that
// DepositParsing's Constraints helpers call; hands on to the stdlib.
package mathutil

object Clamping {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
