// STAND-IN for ktor-io's Memory.copyTo(Memory, offset, length, destinationOffset) under the renamed
// iomemory.MemoryCopy that DepositParsing.writeFully calls; hands on to ktor-io.
package iomemory

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.of
import java.nio.ByteBuffer

object MemoryCopy {
    /** Copies [length] bytes of [source] from [offset] into [destination] at [destinationOffset]. */
    @JvmStatic
    fun copyTo(source: ByteBuffer, destination: Memory, offset: Int, length: Int, destinationOffset: Int) =
        Memory.of(source).copyTo(destination, offset, length, destinationOffset)
}
