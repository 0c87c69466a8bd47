// STAND-IN for Compose UI's LayoutModifierNode under its R8 name u_2 (Compose UI is not served as a
// jar): the node type that DepositParsing.invalidateNode takes.
package androidx.compose.ui.node;

public interface u_2 {
}
