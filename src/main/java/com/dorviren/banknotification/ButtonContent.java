package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 replays the battery optimization warning card and any other kind the notification access
 * warning card, both with the same callback.
 */
public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 callback;
    public final int changed;

    public ButtonContent(Function0 callback, int i, int kind) {
        this.kind=kind;
        this.callback=callback;
        changed=i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();

        switch(kind) {
            case 0: {
            // Bit 0 is added to the captured flags; the passed int is unused.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
            BankScreens.BatteryOptimizationWarningCard(callback,composer,updateChangedFlags);
            return kotlin.Unit.INSTANCE;}

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                BankScreens.NotificationAccessWarningCard(callback, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
