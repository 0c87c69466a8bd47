// STAND-IN for kotlinx-coroutines' Flow under its R8 name f, as the merged WorkManager fragment
// androidx.work.impl.constraints.f implements it: a real Flow whose collect takes a g_2 collector.
package kotlinx.coroutines.flow

interface f<out T> : Flow<T> {
    suspend fun collect(collector: g_2<T>)

    /** Flow.collect: a plain FlowCollector is collected through the g_2 form. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) =
        collect(collector as? g_2<T> ?: g_2 { collector.emit(it) })
}
