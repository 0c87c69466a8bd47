// STAND-IN (see androidx/compose/ui/node/LayoutNode.kt): the minified name of LazyItemScope, which extends it.
package androidx.compose.foundation.lazy;

public interface c_2 {}
