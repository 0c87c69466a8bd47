package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that replays DepositInfoRow with the captured arguments.
 */
public final class DepositContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final long valueColor;
    public final boolean bold;
    public final int changed;
    public final int defaultChanged;

    public DepositContent(String label, String value, long valueColor, boolean bold, int changed, int defaultChanged) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.bold = bold;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // The incoming int is ignored. Bit 0 is set on the captured changed flags, and the
        // defaults mask is passed as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BankScreens.DepositInfoRow(label, value, valueColor, bold, (Composer)obj, updateChangedFlags, defaultChanged);
        return kotlin.Unit.INSTANCE;
    }
}
