// STAND-IN for Compose UI's Modifier.Node under its R8 name n_2 (Compose UI is not served as a jar):
// only the fields that the merged fragments (DepositParsing, compose.layout.LayoutWrapper) use.
package androidx.compose.ui;

import androidx.compose.ui.node.NodeCoordinator;

public abstract class n_2 {
    /** Modifier.Node.node: the node itself, or the node that delegates to it. */
    public n_2 c = this;
    /** Modifier.Node.isAttached. */
    public boolean o_3;
    /** The coordinator this node is attached to; null while detached. */
    public NodeCoordinator coordinator;
}
