// STAND-IN for two Compose-runtime names Kotlin cannot call with an explicit composer (the real runtime is used
// otherwise): the composable getter `currentCompositeKeyHash` and the internal `invalidApplier()`.
@file:JvmName("ComposerStandIn")

package androidx.compose.runtime

/** `currentCompositeKeyHash` read with an explicit composer (JVM shape `getCurrentCompositeKeyHash(Composer, int)`). */
@OptIn(InternalComposeApi::class)
@Suppress("UNUSED_PARAMETER")
fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

/** What the runtime's internal `invalidApplier()` does: a node was emitted without a node applier. */
fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
