// STAND-IN for kotlinx-coroutines' ProducerCoroutine under its R8 name m_2 that the merged WorkManager
// fragment controllers.b_2 casts to: hands every call on to a real ProducerScope (e.g. callbackFlow's).
package kotlinx.coroutines.channels

class m_2<in E>(scope: ProducerScope<E>) : n_2<E>, ProducerScope<E> by scope
