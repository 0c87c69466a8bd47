// STAND-IN helper (no real library name): what the minified-name Compose stand-ins (P_2, K, d_2, y_2, b_2 …;
// the real Compose UI is an Android AAR, R8-minified in this app) share when they emit nodes through EmitNode.
package androidx.compose.ui.node;

import androidx.compose.foundation.layout.I_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MinifiedStandIns {
    private MinifiedStandIns() {}

    /** Props of a node that only has a kind. */
    public static final Function1<LayoutNode, Unit> NO_PROPS = node -> Unit.INSTANCE;

    /** A node without children. */
    public static final Function2<Composer, Integer, Unit> NO_CONTENT = (composer, changed) -> Unit.INSTANCE;

    /**
     * The RowScope handed to Button content: the real-named stand-in's instance, since content may be a source-level
     * {@code @Composable RowScope.() -> Unit} (which casts to RowScope) as well as a decompiled body (which casts to I_2).
     */
    public static final I_2 ROW_SCOPE = RowScopeInstance.INSTANCE;

    /** A null modifier (a defaulted parameter) is the empty {@code Modifier}. */
    public static Modifier orEmpty(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /** {@code modifier.then(Named(name))}. */
    public static Modifier named(Modifier modifier, String name) {
        return orEmpty(modifier).then(new Modifier.Named(name));
    }

    /** Children from a slot lambda without a scope (Function2 / ComposableLambda); null gives none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Composer, Integer, Unit> slot(Function2<?, ?, ?> content) {
        if (content == null) return NO_CONTENT;
        return (composer, changed) -> {
            ((Function2) content).invoke(composer, 0);
            return Unit.INSTANCE;
        };
    }

    /** Children from a Button's {@code RowScope.() -> Unit} content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Composer, Integer, Unit> rowSlot(Function3<?, ?, ?, ?> content) {
        return (composer, changed) -> {
            ((Function3) content).invoke(ROW_SCOPE, composer, 6);
            return Unit.INSTANCE;
        };
    }
}
