// STAND-IN for Compose UI's `androidx.compose.ui.layout.MeasurePolicy` (the real Compose UI is an Android AAR,
// R8-minified in this app). Nothing is measured here: a policy only names the node kind it lays out.
package androidx.compose.ui.layout

interface MeasurePolicy {
    /** The node kind this policy lays out, e.g. "Column" or "Row" (see node/LayoutNode.kt). */
    val kind: String
}
