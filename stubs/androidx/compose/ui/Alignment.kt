// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): alignments kept by name.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val Center: Alignment = Named("Center")

        val Top: Vertical = NamedVertical("Top")
        val CenterVertically: Vertical = NamedVertical("CenterVertically")

        val Start: Horizontal = NamedHorizontal("Start")
        val CenterHorizontally: Horizontal = NamedHorizontal("CenterHorizontally")
    }
}

private class Named(val name: String) : Alignment { override fun toString() = name }
private class NamedHorizontal(val name: String) : Alignment.Horizontal { override fun toString() = name }
private class NamedVertical(val name: String) : Alignment.Vertical { override fun toString() = name }
