// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the icon sets; each icon is an
// extension property in its set's package, as in material-icons.
package androidx.compose.material.icons

object Icons {
    object Filled
    object AutoMirrored {
        object Filled
    }
}
