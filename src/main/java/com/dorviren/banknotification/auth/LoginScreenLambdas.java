/*
 * Holds the bodies of five composable content blocks for the login screen, chosen by the kind
 * passed at construction. Kind 0 passes a fixed string to d_2.c, kinds 1 and 3 pass a string to
 * P_2.b, and the remaining kinds build vector icons for s_2.a. Every branch follows the same
 * protocol: skip when the composer allows it, otherwise wrap the work in optional trace events
 * keyed like the matching ComposableSingletons entry. The two icon branches build their image
 * lazily and keep it in a static field elsewhere, so later runs reuse it.
 */
package com.dorviren.banknotification.auth;

import kotlin.Unit;

import androidx.compose.animation.core.b0_2;
import androidx.compose.foundation.layout.J_2;
import androidx.compose.material3.P_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.G_2;
import androidx.compose.ui.graphics.Y_2;
import androidx.compose.ui.graphics.vector.o_2;
import androidx.compose.ui.graphics.w_2;

import java.util.ArrayList;


/**
 * Implements Function2 over (Composer, changed flags), the shape Compose uses to invoke a
 * composable lambda. The kind field is the only state, so one instance per kind is enough.
 */
public final class LoginScreenLambdas implements kotlin.jvm.functions.Function2 {
    /**
     * Each static instance fixes one kind. Kind 4 has no case label and is served by the default
     * branch.
     */
    public static final LoginScreenLambdas logoTextLambda = new LoginScreenLambdas(0);
    public static final LoginScreenLambdas idLabelLambda = new LoginScreenLambdas(1);
    public static final LoginScreenLambdas personIconLambda = new LoginScreenLambdas(2);
    public static final LoginScreenLambdas passwordLabelLambda = new LoginScreenLambdas(3);
    public static final LoginScreenLambdas lockIconLambda = new LoginScreenLambdas(4);
    /**
     * Kind 0 is the logo content, 1 and 3 are strings, 2 is the person icon, and any other value
     * is the lock icon.
     */
    public final int kind;

    public LoginScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer reports skipping. For example, changed = 6 gives 6 & 3 = 2, so
                    // skipping may happen; changed = 1 gives 1, so the body runs.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A trace is recorded only when one is active. traceEventStart and
                        // traceEventEnd must stay paired on the same path, or the trace will be
                        // unbalanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1414021421, changed, -1,
                                    "com.dorviren.banknotification.auth.ComposableSingletons$LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:84)");
                        }
                        // Takes the first argument from c1.a_2.w using this composer and adds a
                        // fixed string and a modifier built from constant sizes. The trailing ints
                        // follow Compose's changed and default flag convention.
                        androidx.compose.foundation.d_2.c(c1.a_2.w(composer), "EXAMPLEAPP \ub85c\uace0",
                                J_2.b(androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.l.a, 28, 18), 56),
                                null, null, 0.0F, null, composer, 432, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1340421030, changed, -1,
                                    "com.dorviren.banknotification.auth.ComposableSingletons$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:126)");
                        }
                        // Only the string and the composer are real inputs. The null and zero
                        // arguments sit in positions that the final mask leaves to their defaults.
                        P_2.b("\uc544\uc774\ub514", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-509341016, changed, -1,
                                    "com.dorviren.banknotification.auth.ComposableSingletons$LoginScreenKt.lambda-3.<anonymous> (LoginScreen.kt:127)");
                        }
                        // Filled.Person icon, built once and cached
                        androidx.compose.ui.graphics.vector.f icon = io.ktor.util.pipeline.h_2.a;
                        // Lazy cache: the static field starts null, the first run builds the icon
                        // and stores it, and later runs go straight to the s_2.a call with the
                        // stored image.
                        if (icon == null) {
                            // The builder receives the icon name and four 24.0 dimensions. The
                            // path coordinates below all fall inside that 24 by 24 box.
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Person",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            Y_2 fill = new Y_2(w_2.b);
                            b0_2 path = new b0_2(1, false);
                            // The path has two subpaths, each started by k at an absolute point
                            // and closed by f. The first starts at (12,12) and is traced with four
                            // curve segments; the second starts at (12,14), below the first.
                            path.k(12.0F, 12.0F);
                            path.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.l(-4.0F, 1.79F, -4.0F, 4.0F);
                            path.l(1.79F, 4.0F, 4.0F, 4.0F);
                            path.f();
                            path.k(12.0F, 14.0F);
                            path.g(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                            path.n(2.0F);
                            path.h(16.0F);
                            path.n(-2.0F);
                            path.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                            path.f();
                            // The collected nodes and the fill go to the builder, and b() then
                            // yields the finished image, which is stored in the static field for
                            // reuse.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            io.ktor.util.pipeline.h_2.a = icon;
                        }
                        // Passes the icon, a null second argument and the color from G_2.d. The
                        // lock branch passes the identical color constant, so both icons are drawn
                        // the same way.
                        androidx.compose.material3.s_2.a(icon, null, null, G_2.d(4280250347L), composer, 3120, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2067478543, changed, -1,
                                    "com.dorviren.banknotification.auth.ComposableSingletons$LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:147)");
                        }
                        // Same call shape as kind 1, with only the string changed.
                        P_2.b("\ube44\ubc00\ubc88\ud638", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            // Handles kind 4 and any kind outside 0 to 3.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1732354415, changed, -1,
                                    "com.dorviren.banknotification.auth.ComposableSingletons$LoginScreenKt.lambda-5.<anonymous> (LoginScreen.kt:148)");
                        }
                        // Filled.Lock icon, built once and cached
                        androidx.compose.ui.graphics.vector.f icon = c1.a_2.a;
                        // Uses the same lazy build as the person icon but caches in c1.a_2.a, so
                        // the two icons keep separate slots and never overwrite each other.
                        if (icon == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Lock",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            Y_2 fill = new Y_2(w_2.b);
                            b0_2 path = new b0_2(1, false);
                            path.k(18.0F, 8.0F);
                            path.h(-1.0F);
                            path.i(17.0F, 6.0F);
                            path.g(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            // One node, an o_2 with four coordinates, is appended to the node list
                            // directly between a curve and the next vertical step. This same list
                            // is handed to the builder afterwards, so the direct add becomes part
                            // of the path.
                            ArrayList pathNodes = path.a;
                            pathNodes.add(new o_2(7.0F, 3.24F, 7.0F, 6.0F));
                            path.n(2.0F);
                            path.i(6.0F, 8.0F);
                            path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.n(10.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.h(12.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.i(20.0F, 10.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f();
                            path.k(12.0F, 17.0F);
                            path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.l(0.9F, -2.0F, 2.0F, -2.0F);
                            path.l(2.0F, 0.9F, 2.0F, 2.0F);
                            path.l(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.f();
                            // A third subpath starts at (15.1,8) and is closed like the others
                            // before the nodes go to the builder.
                            path.k(15.1F, 8.0F);
                            path.i(8.9F, 8.0F);
                            path.i(8.9F, 6.0F);
                            path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                            path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                            path.n(2.0F);
                            path.f();
                            androidx.compose.ui.graphics.vector.e_2.a(builder, pathNodes, fill);
                            icon = builder.b();
                            c1.a_2.a = icon;
                        }
                        // Identical to the person branch's call apart from the icon passed in.
                        androidx.compose.material3.s_2.a(icon, null, null, G_2.d(4280250347L), composer, 3120, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
        }
    }
}
