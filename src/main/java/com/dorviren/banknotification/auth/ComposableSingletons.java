/*
 * Keeps one shared ComposableLambda object per piece of login screen content. Five wrap the
 * LoginScreenLambdas singletons, and each key matches the key that block passes to
 * traceEventStart. Tracking is off for all five.
 */
package com.dorviren.banknotification.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Cached composable lambdas used by the login screen. */
public abstract class ComposableSingletons {
    public static final ComposableLambda logoTextComposable = ComposableLambdaKt.composableLambdaInstance(1414021421, false, LoginScreenLambdas.logoTextLambda);
    public static final ComposableLambda idLabelComposable = ComposableLambdaKt.composableLambdaInstance(1340421030, false, LoginScreenLambdas.idLabelLambda);
    public static final ComposableLambda personIconComposable = ComposableLambdaKt.composableLambdaInstance(-509341016, false, LoginScreenLambdas.personIconLambda);
    public static final ComposableLambda passwordLabelComposable = ComposableLambdaKt.composableLambdaInstance(2067478543, false, LoginScreenLambdas.passwordLabelLambda);
    public static final ComposableLambda lockIconComposable = ComposableLambdaKt.composableLambdaInstance(-1732354415, false, LoginScreenLambdas.lockIconLambda);
    /**
     * This field is not built here. The getter's result is cast through Object, so if the getter
     * returns anything that is not a ComposableLambda, the cast throws ClassCastException during
     * class initialization.
     */
    public static final ComposableLambda signUpLabelComposable = (ComposableLambda) (Object) LoginButtonContentKt.getLoginButtonContent();
}
