// STAND-IN (see androidx/compose/ui/node/LayoutNode.kt): the minified name of ColumnScope, which extends it.
package androidx.compose.foundation.layout;

public interface p_2 {}
