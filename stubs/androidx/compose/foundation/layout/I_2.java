// STAND-IN (see androidx/compose/ui/node/LayoutNode.kt): the minified name of RowScope, which extends it.
package androidx.compose.foundation.layout;

public interface I_2 {}
