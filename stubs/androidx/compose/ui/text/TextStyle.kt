// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): a text style; no attributes are kept.
package androidx.compose.ui.text

class TextStyle
