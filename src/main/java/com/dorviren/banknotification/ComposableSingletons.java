package com.dorviren.banknotification;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is created once at class load with a fixed key and then reused. The keys must stay
 * distinct and stable, because the runtime uses them to tell groups apart across recompositions.
 * The false argument marks every lambda as untracked.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda deleteHistoryButton = ComposableLambdaKt.composableLambdaInstance(-1884143258, false, MainActivityLambdas.deleteHistoryButton);
    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(2078890435, false, MainActivityLambdas.spacerItem);
    public static final ComposableLambda enabledStatus = ComposableLambdaKt.composableLambdaInstance(-1731619455, false, ComposableLambdaHolder.enabledStatus);
    public static final ComposableLambda disabledStatus = ComposableLambdaKt.composableLambdaInstance(312137386, false, ComposableLambdaHolder.disabledStatus);
    public static final ComposableLambda editButton = ComposableLambdaKt.composableLambdaInstance(-528743884, false, MainActivityLambdas.editButton);
    public static final ComposableLambda webhookUrlText = ComposableLambdaKt.composableLambdaInstance(-310162364, false, ComposableLambdaHolder.webhookUrlText);
    public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(611177852, false, MainActivityLambdas.cancelButton);
    public static final ComposableLambda purchaseButton = ComposableLambdaKt.composableLambdaInstance(-275895924, false, MainActivityLambdas.purchaseButton);
    public static final ComposableLambda logoutButton = ComposableLambdaKt.composableLambdaInstance(631318343, false, ComposableLambdaHolder.logoutButton);
    public static final ComposableLambda methodHeader = ComposableLambdaKt.composableLambdaInstance(1306233969, false, ComposableLambdaHolder.methodHeader);
    public static final ComposableLambda openAccessSettingsButton = ComposableLambdaKt.composableLambdaInstance(2066236742, false, MainActivityLambdas.openAccessSettingsButton);
    public static final ComposableLambda appSettingsHint = ComposableLambdaKt.composableLambdaInstance(418093788, false, ComposableLambdaHolder.appSettingsHint);
    public static final ComposableLambda setNowButton = ComposableLambdaKt.composableLambdaInstance(-1791624025, false, MainActivityLambdas.setNowButton);
}
