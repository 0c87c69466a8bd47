// STAND-IN for kotlinx-serialization's map serializers under the R8-merged name E_2 that
// DepositParsing builds (kind 1 = LinkedHashMap, the MapSerializer); hands on to the library.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.MapSerializer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class E_2(key: b_2<*>, value: b_2<*>, kind: Int) : b_2<Any?>(
    MapSerializer(key.s as KSerializer<Any?>, value.s as KSerializer<Any?>) as KSerializer<Any?>
)
