// STAND-IN name for ktor-io's io.ktor.utils.io.core.Buffer, which DepositParsing.writeFully reaches
// under the renamed iobuffer.WriteBuffer: the name points at the real ktor-io class.
package iobuffer

@Suppress("DEPRECATION")
typealias WriteBuffer = io.ktor.utils.io.core.Buffer
