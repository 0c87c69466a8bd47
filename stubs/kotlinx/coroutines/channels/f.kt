// STAND-IN for kotlinx-coroutines' SendChannel under its R8 name f (d = trySend) that the merged
// WorkManager fragment controllers.b_2 sends into: a real SendChannel.
package kotlinx.coroutines.channels

interface f<in E> : SendChannel<E> {
    /** SendChannel.trySend: sends without suspending; returns the boxed ChannelResult. */
    fun d(element: E): Any = trySend(element)
}
