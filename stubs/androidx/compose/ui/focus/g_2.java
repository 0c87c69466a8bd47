// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): FocusManager under its minified
// name; Kotlin's `FocusManager` is a typealias of it. `b(fm)` is `clearFocus$default`.
package androidx.compose.ui.focus;

public interface g_2 {
    void clearFocus();

    static void b(g_2 fm) {
        fm.clearFocus();
    }
}
