// STAND-IN for Compose UI's GlobalPositionAwareModifierNode under its R8 name j_2 (Compose UI is not
// served as a jar): a marker that compose.layout.LayoutWrapper implements.
package androidx.compose.ui.node;

public interface j_2 {
}
