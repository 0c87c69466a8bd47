package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that replays DetailRow with the captured label, value and emphasis.
 */
public final class CallbackContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final boolean emphasized;
    public final int changed;
    public final int defaultChanged;

    public CallbackContent(String label, String value, boolean emphasized, int changed, int defaultChanged) {
        this.label = label;
        this.value = value;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // Bit 0 is added to the captured flags; the incoming int is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BankScreens.DetailRow(label, value, emphasized, (Composer)obj, updateChangedFlags, defaultChanged);
        return kotlin.Unit.INSTANCE;
    }
}
