// STAND-IN for Compose UI's DragAndDropModifierNode under its R8 name e_2 (Compose UI is not served
// as a jar): the node type that DepositParsing.containsPosition takes.
package androidx.compose.ui.draganddrop;

public interface e_2 {
}
