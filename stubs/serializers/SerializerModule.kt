// STAND-IN for kotlinx-serialization's SerializersModule under the renamed serializers.SerializerModule
// that DepositParsing passes around; wraps a real module and hands getContextual on to it.
package serializers

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.b_2
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class SerializerModule(@JvmField val module: SerializersModule = EmptySerializersModule()) {
    companion object {
        /** SerializersModule.getContextual(type): the contextual serializer registered for [type], or null. */
        @OptIn(ExperimentalSerializationApi::class)
        fun lookupContextual(module: SerializerModule, type: KClass<*>): b_2<*>? =
            module.module.getContextual(type)?.let { b_2.of(it) }
    }
}
