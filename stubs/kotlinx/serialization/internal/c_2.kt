// STAND-IN for kotlinx-serialization's collection serializers under the R8-merged name c_2 that
// DepositParsing builds: kind 0 = ListSerializer, otherwise SetSerializer; hands on to the library.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

@Suppress("UNCHECKED_CAST")
class c_2(element: b_2<*>, kind: Int) : b_2<Any?>(
    (if (kind == 0) ListSerializer(element.s as KSerializer<Any?>) else SetSerializer(element.s as KSerializer<Any?>))
        as KSerializer<Any?>
)
