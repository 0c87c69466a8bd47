package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorviren.banknotification.auth.User;
import com.dorviren.banknotification.data.Bank;
import com.dorviren.banknotification.data.DepositInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Replays MainSmsFeatureScreen with all sixteen captured arguments in constructor order. Swapping
 * two callbacks of the same type still compiles but wires the wrong handler.
 */
public final class MainContent implements kotlin.jvm.functions.Function2 {
    public final User user;
    public final boolean enabled;
    public final DepositInfo depositInfo;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final String phone;
    public final Function1 onPhoneChanged;
    public final List items;
    public final Function0 onAction4;
    public final Bank bank;
    public final Function1 onBankChanged;
    public final boolean checked;
    public final Function0 onAction5;
    public final boolean verified;
    public final Function0 onAction6;
    public final int changed;
    public final int defaultChanged;

    public MainContent(User user, boolean enabled, DepositInfo depositInfo, Function0 onAction1, Function0 onAction2, Function0 onAction3, String phone, Function1 onPhoneChanged, List items, Function0 onAction4, Bank bank, Function1 onBankChanged, boolean checked, Function0 onAction5, boolean verified, Function0 onAction6, int changed, int defaultChanged) {
        this.user = user;
        this.enabled = enabled;
        this.depositInfo = depositInfo;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.phone = phone;
        this.onPhoneChanged = onPhoneChanged;
        this.items = items;
        this.onAction4 = onAction4;
        this.bank = bank;
        this.onBankChanged = onBankChanged;
        this.checked = checked;
        this.onAction5 = onAction5;
        this.verified = verified;
        this.onAction6 = onAction6;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the first flags word gets bit 0 set. The second goes through updateChangedFlags
        // without that extra bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
        BankScreens.MainSmsFeatureScreen(user, enabled, depositInfo, onAction1, onAction2, onAction3, phone, onPhoneChanged, items, onAction4, bank, onBankChanged, checked, onAction5, verified, onAction6, (Composer)obj, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
