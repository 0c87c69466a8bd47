package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorviren.banknotification.auth.User;
import com.dorviren.banknotification.data.Bank;
import com.dorviren.banknotification.data.DepositInfo;

import functions.NoArgCallback;
import functions.OneArgCallback;

import java.util.List;

/**
 * Replays MainSmsFeatureScreen with all sixteen captured arguments in constructor order. Swapping
 * two callbacks of the same type still compiles but wires the wrong handler.
 */
public final class MainContent implements functions.TwoArgCallback {
    public final User user;
    public final boolean enabled;
    public final DepositInfo depositInfo;
    public final NoArgCallback onAction1;
    public final NoArgCallback onAction2;
    public final NoArgCallback onAction3;
    public final String phone;
    public final OneArgCallback onPhoneChanged;
    public final List items;
    public final NoArgCallback onAction4;
    public final Bank bank;
    public final OneArgCallback onBankChanged;
    public final boolean checked;
    public final NoArgCallback onAction5;
    public final boolean verified;
    public final NoArgCallback onAction6;
    public final int changed;
    public final int defaultChanged;

    public MainContent(User user, boolean enabled, DepositInfo depositInfo, NoArgCallback onAction1, NoArgCallback onAction2, NoArgCallback onAction3, String phone, OneArgCallback onPhoneChanged, List items, NoArgCallback onAction4, Bank bank, OneArgCallback onBankChanged, boolean checked, NoArgCallback onAction5, boolean verified, NoArgCallback onAction6, int changed, int defaultChanged) {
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
        return common.Unit.INSTANCE;
    }
}
