// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the Filled icon set; each icon is
// an extension property in the set's package, as in material-icons.
package androidx.compose.material.icons

object Icons {
    object Filled
}
