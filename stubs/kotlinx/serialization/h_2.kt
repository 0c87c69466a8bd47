// STAND-IN for kotlinx-serialization's serializer lookups under the R8 name h_2 that DepositParsing
// calls: d = SerializersModule.serializerOrNull(KType), e = KClass.serializerOrNull().
package kotlinx.serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType
import serializers.SerializerModule

object h_2 {
    @JvmStatic
    fun d(module: SerializerModule, type: KType?): b_2<*>? =
        type?.let { module.module.serializerOrNull(it) }?.let { b_2.of(it) }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun e(type: KClass<*>): b_2<*>? = type.serializerOrNull()?.let { b_2.of(it) }
}
