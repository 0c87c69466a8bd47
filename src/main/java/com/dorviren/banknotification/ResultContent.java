package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorviren.banknotification.data.DepositInfo;
import com.dorviren.banknotification.data.WebhookSendResult;

/**
 * The type of value depends on kind: a WebhookSendResult for 0, a DepositInfo otherwise. A
 * mismatch fails with ClassCastException.
 */
public final class ResultContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * Argument order is flags, then kind, then value, unlike the other content classes.
     */
    public ResultContent(int i, int kind, Object obj) {
        this.kind=kind;
        changed=i;
        value=obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();

        switch(kind) {
            case 0: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
            BankScreens.NotificationSendResultItem((WebhookSendResult)value,(Composer)obj,updateChangedFlags);
            return kotlin.Unit.INSTANCE;}

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                BankScreens.RecentDepositCard((DepositInfo)value,(Composer)obj,updateChangedFlags);
                return kotlin.Unit.INSTANCE;}
        }
    }
}
