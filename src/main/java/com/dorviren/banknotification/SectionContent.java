package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorviren.banknotification.auth.LoginScreenKt;
import com.dorviren.banknotification.auth.LoginViewModel;
import com.dorviren.banknotification.auth.User;
import com.dorviren.banknotification.data.DepositInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The types of first and second change with kind. For 0 they are deposit and user, for 1 a URL and
 * a change callback, for 2 a view model and a callback, and otherwise link text and a callback.
 */
public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Takes the flags and kind before the two payloads.
     */
    public SectionContent(int i, int kind, Object first, Object second) {
        this.kind=kind;
        changed=i;
        this.first=first;
        this.second=second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();

        switch(kind) {
            case 0: {
            // Each branch sets bit 0 on the captured flags; the passed int is ignored.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
            BankScreens.AccountOverview((DepositInfo)first,(User)second,composer,updateChangedFlags);
            return kotlin.Unit.INSTANCE;}

            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                BankScreens.WebhookUrlCard((String)first,(Function1)second,composer,updateChangedFlags);
                return kotlin.Unit.INSTANCE;}

            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                LoginViewModel loginViewModel = (LoginViewModel)first;
                LoginScreenKt.LoginScreen(loginViewModel, (Function0)second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;}

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                LoginScreenKt.LinkText((String)first,(Function0)second,composer,updateChangedFlags);
                return kotlin.Unit.INSTANCE;}
        }
    }
}
