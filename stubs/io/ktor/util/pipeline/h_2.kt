// STAND-IN for an R8-merged holder class h_2 (ktor's pipeline package name, Compose UI and ktor-io
// members inside): the members that DepositParsing and auth/LoginScreenLambdas use.
package io.ktor.util.pipeline

import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.n_2
import androidx.compose.ui.node.MergedLayoutNode
import io.ktor.utils.io.bits.Memory
import java.nio.ByteBuffer

object h_2 {
    /** Icons.Filled.Person's cached ImageVector (material-icons' `_person`), built on first use. */
    @JvmField
    var a: f? = null

    /** Compose's DelegatableNode.requireLayoutNode(). */
    @JvmStatic
    fun A(node: Any): MergedLayoutNode =
        ((node as n_2).c.coordinator ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")).layoutNode

    /** ktor-io's Memory.slice(offset, length), as the ByteBuffer it wraps. */
    @JvmStatic
    fun D(memory: Memory, offset: Int, length: Int): ByteBuffer = memory.slice(offset, length).buffer

    /** Compose's throwIllegalArgumentException(message). */
    @JvmStatic
    fun F(message: String): Nothing = throw IllegalArgumentException(message)
}
