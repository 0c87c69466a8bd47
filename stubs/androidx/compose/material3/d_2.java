// STAND-IN for material3's ButtonKt + IconButtonKt under the R8-minified name `androidx.compose.material3.d_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Emits "Button" / "OutlinedButton" / "IconButton"
// nodes that answer clicks only while enabled, with their content as children.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {}

    /** {@code Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)}. */
    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Function3<?, ?, ?, ?> content, Composer composer, int changed, int defaultMask) {
        button("Button", onClick, modifier, enabled, MinifiedStandIns.rowSlot(content), composer);
    }

    /** {@code IconButton(onClick, modifier, enabled, colors, interactionSource, content)}. */
    public static void d(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                         Function2<?, ?, ?> content, Composer composer, int changed, int defaultMask) {
        button("IconButton", onClick, modifier, (defaultMask & 4) != 0 || enabled, MinifiedStandIns.slot(content), composer);
    }

    /** {@code OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)}. */
    public static void e(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, Object interactionSource,
                         Function3<?, ?, ?, ?> content, Composer composer, int changed, int defaultMask) {
        button("OutlinedButton", onClick, modifier, (defaultMask & 4) != 0 || enabled, MinifiedStandIns.rowSlot(content), composer);
    }

    private static void button(String kind, Function0<?> onClick, Modifier modifier, boolean enabled,
                               Function2<Composer, Integer, Unit> children, Composer composer) {
        Function1<LayoutNode, Unit> props = node -> {
            node.setEnabled(enabled);
            node.setOnClick(enabled ? () -> {
                onClick.invoke();
                return Unit.INSTANCE;
            } : null);
            return Unit.INSTANCE;
        };
        // Shape, colours, elevation, border, padding and interaction source are ignored; material3
        // buttons draw with them and report presses.
        LayoutNodeKt.EmitNode(kind, MinifiedStandIns.orEmpty(modifier), props, children, composer, 0);
    }
}
