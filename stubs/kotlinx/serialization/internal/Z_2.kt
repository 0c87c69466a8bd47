// STAND-IN for kotlinx-serialization's KClass.serializer() fallback under the R8 name Z_2 that
// DepositParsing calls when nothing was found: the library throws its "Serializer … not found".
package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.b_2
import kotlinx.serialization.serializer

object Z_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun h(type: KClass<*>): b_2<*> = b_2.of(type.serializer())
}
