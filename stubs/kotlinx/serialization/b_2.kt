// STAND-IN for kotlinx-serialization's KSerializer under its R8 name b_2, as DepositParsing's ktor
// serializer lookup uses it: wraps a real serializer and hands every call on to it.
package kotlinx.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
open class b_2<T>(@JvmField val s: KSerializer<T>) : KSerializer<T> by s {
    override val descriptor: Descriptor = Descriptor(s.descriptor)

    /** The real SerialDescriptor, with serialName as d() and isNullable as f() (their R8 names). */
    class Descriptor(real: SerialDescriptor) : SerialDescriptor by real {
        fun d(): String = serialName

        fun f(): Boolean = isNullable
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(serializer: KSerializer<*>): b_2<*> = serializer as? b_2<*> ?: b_2(serializer as KSerializer<Any?>)
    }
}
