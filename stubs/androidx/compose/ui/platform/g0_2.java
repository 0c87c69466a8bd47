// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the minified keyboard
// controller type that Java casts to; `a()` is `hide()`.
package androidx.compose.ui.platform;

public interface g0_2 {
    void a();
}
