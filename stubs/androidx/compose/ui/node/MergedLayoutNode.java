// STAND-IN for the members of Compose UI's LayoutNode that the R8-merged fragments read (Compose UI
// is not served as a jar; the renderer's own node is androidx.compose.ui.node.LayoutNode).
package androidx.compose.ui.node;

public final class MergedLayoutNode {
    /** LayoutNode.nodes (the node chain; its innerCoordinator is the node's coordinates). */
    public final NodeChain z = new NodeChain(this);
    /** Set by x() until the node is measured again. */
    public boolean measurePending;

    /** LayoutNode.invalidateMeasurements(): asks for the node to be measured again. */
    public void x() {
        measurePending = true;
    }
}
