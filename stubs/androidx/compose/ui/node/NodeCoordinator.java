// STAND-IN for Compose UI's NodeCoordinator (Compose UI is not served as a jar): tail node, size and
// localToRoot under the R8 names that DepositParsing.containsPosition reads (O, e, O(long)).
package androidx.compose.ui.node;

import androidx.compose.ui.n_2;

public final class NodeCoordinator {
    public final MergedLayoutNode layoutNode;
    /** NodeCoordinator.tail; the coordinator is attached while its tail is. */
    public final n_2 O = new n_2() {};
    /** NodeCoordinator.size: packed IntSize, width in the high 32 bits, height in the low. */
    public long e;
    /** NodeCoordinator.position in the parent: packed IntOffset, x high, y low. */
    public long position;

    public NodeCoordinator(MergedLayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        O.coordinator = this;
    }

    /** NodeCoordinator.localToRoot(Offset): adds this coordinator's position (nothing wraps it here; packed float Offset). */
    public long O(long relativeToLocal) {
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32)) + (int) (position >> 32);
        float y = Float.intBitsToFloat((int) relativeToLocal) + (int) position;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
