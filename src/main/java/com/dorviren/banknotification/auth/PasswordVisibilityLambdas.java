/*
 * Holds two composable blocks that share one MutableState holding a Boolean. Kind 0 passes one of
 * two glyph strings to P_2.b depending on that state. Any other kind remembers a ClickAction built
 * over the same state and hands it, with a kind 0 block as content, to d_2.d. The outer block
 * creates the inner one on each run and passes along its own state, so both read the same value.
 */
package com.dorviren.banknotification.auth;

import kotlin.Unit;

import androidx.compose.material3.P_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stores the state holder rather than its value, so each run reads the value current at that
 * moment.
 */
public final class PasswordVisibilityLambdas implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MutableState state;

    /**
     * The state must hold a non-null Boolean, because kind 0 casts getValue() to Boolean and
     * unboxes it, which throws otherwise.
     */
    public PasswordVisibilityLambdas(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(953380399, changed, -1,
                                    "com.dorviren.banknotification.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:151)");
                        }
                        // Toggle glyph depends on the current visibility state
                        P_2.b(((Boolean) this.state.getValue()).booleanValue() ? "\ud83d\ude48" : "\ud83d\udc41", null, 0L,
                                androidx.compose.ui.unit.TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131062);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(662696402, changed, -1,
                                    "com.dorviren.banknotification.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:150)");
                        }
                        // The replace group with a fixed key keeps the remembered slot in a stable
                        // position, so rememberedValue returns what the first run stored.
                        composer.startReplaceGroup(432519133);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Composer.Empty marks a slot that has never been filled. The first run
                        // creates ClickAction with this state and kind 1 and stores it; later runs
                        // reuse that same object, so the onClick identity stays stable.
                        if (remembered == empty) {
                            remembered = new com.dorviren.banknotification.ClickAction(state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The key 953380399 matches the inner block's trace key.
                        // rememberComposableLambda keeps one lambda at this call site and updates
                        // its block with each new PasswordVisibilityLambdas, instead of replacing
                        // the lambda.
                        androidx.compose.material3.d_2.d(onClick, null, false, null, null,
                                ComposableLambdaKt.rememberComposableLambda(953380399, true, new PasswordVisibilityLambdas(state, 0), composer,
                                54), composer, 196614, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
