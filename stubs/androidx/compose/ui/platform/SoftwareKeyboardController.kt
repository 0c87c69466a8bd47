// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the soft keyboard. `I0_2` is
// its minified name; the object that LocalSoftwareKeyboardController provides is a g0_2 too.
package androidx.compose.ui.platform

/**
 * Only hide() is declared here; Compose's SoftwareKeyboardController also has show().
 */
interface SoftwareKeyboardController {
    fun hide()
}

typealias I0_2 = SoftwareKeyboardController
