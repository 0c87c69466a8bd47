// STAND-IN for kotlinx-coroutines' ProducerScope under its R8 name n_2 that the merged WorkManager
// fragment controllers.b_2 holds: a real ProducerScope that is also the R8 SendChannel f.
package kotlinx.coroutines.channels

interface n_2<in E> : ProducerScope<E>, f<E>
