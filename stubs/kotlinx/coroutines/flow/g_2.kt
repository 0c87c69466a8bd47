// STAND-IN for kotlinx-coroutines' FlowCollector under its R8 name g_2, as the merged WorkManager
// fragment androidx.work.impl.constraints.f collects into it: a real FlowCollector.
package kotlinx.coroutines.flow

fun interface g_2<in T> : FlowCollector<T>
