// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): FocusManager is the minified g_2.
package androidx.compose.ui.focus

typealias FocusManager = g_2
