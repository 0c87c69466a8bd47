/*
 * STAND-IN for Compose UI's Modifier (see androidx/compose/ui/node/LayoutNode.kt): a chain of
 * elements. Only the elements that change what a user sees or does carry data (Clickable);
 * layout and drawing modifiers are kept as plain named elements.
 */
package androidx.compose.ui

/**
 * Has only foldIn and then; Compose's Modifier also has foldOut, any and all.
 */
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** A layout or drawing modifier, kept by name only. */
    data class Named(val name: String) : Element

    /** `Modifier.clickable`: a node with it answers clicks. */
    class Clickable(val onClick: () -> Unit) : Element

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override infix fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}
