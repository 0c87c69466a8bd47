// STAND-IN for material3's OutlinedTextFieldKt (`OutlinedTextField`, String overload) under the R8-minified name
// `androidx.compose.material3.y_2` (the real Compose UI is an Android AAR, R8-minified in this app). Emits a
// "TextField" node: value, masking, error, typing and IME action; its slots become children.
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.n_2;
import androidx.compose.foundation.text.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.MinifiedStandIns;
import androidx.compose.ui.text.input.L_2;
import androidx.compose.ui.text.input.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    private y_2() {}

    /**
     * {@code OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)}; defaultMask bit i marks
     * parameter i as defaulted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled,
                         boolean readOnly, Object textStyle, Function2<?, ?, ?> label, Function2<?, ?, ?> placeholder,
                         Function2<?, ?, ?> leadingIcon, Function2<?, ?, ?> trailingIcon, Function2<?, ?, ?> prefix,
                         Function2<?, ?, ?> suffix, Function2<?, ?, ?> supportingText, boolean isError,
                         L_2 visualTransformation, o_2 keyboardOptions, n_2 keyboardActions, boolean singleLine,
                         int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
                         Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        boolean masked = visualTransformation instanceof v_2;
        Function1 onDone = keyboardActions != null ? keyboardActions.onDone : null;

        Function1<LayoutNode, Unit> props = node -> {
            node.setValue(value);
            node.setMasked(masked);
            node.setError(isError);
            node.setOnValueChange(onValueChange != null ? text -> {
                ((Function1) onValueChange).invoke(text);
                return Unit.INSTANCE;
            } : null);
            // Only onDone answers an IME action here; material3 picks the handler from the
            // keyboard options' IME action.
            node.setOnImeAction(onDone != null ? () -> {
                onDone.invoke(new KeyboardActionScope() {});
                return Unit.INSTANCE;
            } : null);
            return Unit.INSTANCE;
        };
        boolean showPlaceholder = value == null || value.isEmpty();
        Function2<Composer, Integer, Unit> children = (c, ch) -> {
            MinifiedStandIns.slot(label).invoke(c, 0);
            // The placeholder shows only while the field is empty, in a group of its own.
            c.startReplaceGroup(showPlaceholder ? 1 : 2);
            if (showPlaceholder) MinifiedStandIns.slot(placeholder).invoke(c, 0);
            c.endReplaceGroup();
            MinifiedStandIns.slot(leadingIcon).invoke(c, 0);
            MinifiedStandIns.slot(trailingIcon).invoke(c, 0);
            return Unit.INSTANCE;
        };
        // Enabled, readOnly, prefix, suffix and supporting text are ignored here, unlike
        // material3.
        LayoutNodeKt.EmitNode("TextField", MinifiedStandIns.orEmpty(modifier), props, children, composer, 0);
    }
}
