// STAND-IN for okio's Buffer under the renamed bytes.ByteQueue that DepositParsing.isProbablyUtf8
// uses (okio 1.x has size() where the caller reads a size property); hands on to okio.Buffer.
package bytes

import okio.Buffer

class ByteQueue(@JvmField val buffer: Buffer = Buffer()) {
    val size: Long get() = buffer.size()

    fun copyTo(out: ByteQueue, offset: Long, byteCount: Long): ByteQueue {
        buffer.copyTo(out.buffer, offset, byteCount)
        return this
    }

    fun exhausted(): Boolean = buffer.exhausted()

    fun readUtf8CodePoint(): Int = buffer.readUtf8CodePoint()
}
