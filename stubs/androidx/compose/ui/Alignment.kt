// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): alignments (nothing is laid out).
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = Named()
        val TopCenter: Alignment = Named()
        val Center: Alignment = Named()

        val Top: Vertical = NamedVertical()
        val CenterVertically: Vertical = NamedVertical()

        val Start: Horizontal = NamedHorizontal()
        val CenterHorizontally: Horizontal = NamedHorizontal()
    }
}

private class Named : Alignment
private class NamedHorizontal : Alignment.Horizontal
private class NamedVertical : Alignment.Vertical
