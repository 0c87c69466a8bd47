// STAND-IN for Compose UI's NodeChain (Compose UI is not served as a jar): only innerCoordinator,
// which the R8-merged fragments read as field b.
package androidx.compose.ui.node;

public final class NodeChain {
    /** NodeChain.innerCoordinator. */
    public final NodeCoordinator b;

    public NodeChain(MergedLayoutNode layoutNode) {
        b = new NodeCoordinator(layoutNode);
    }
}
