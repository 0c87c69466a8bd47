// STAND-IN for kotlinx-serialization's StringSerializer object under the R8 name n0_2 (instance a)
// that DepositParsing uses as the default element serializer; hands on to String.serializer().
package kotlinx.serialization.internal

import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.serializer

object n0_2 {
    @JvmField
    val a: b_2<String> = b_2(String.serializer())
}
