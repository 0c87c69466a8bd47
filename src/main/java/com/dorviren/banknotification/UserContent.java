package com.dorviren.banknotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorviren.banknotification.auth.User;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 replays MembershipCard and any other kind AppTopBar, both with the same user and
 * callback.
 */
public final class UserContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final User user;
    public final Function0 callback;
    public final int changed;

    public UserContent(User user, Function0 callback, int i, int kind) {
        this.kind=kind;
        this.user=user;
        this.callback=callback;
        changed=i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();

        switch(kind) {
            case 0: {
            // The restart flags come from the captured value with bit 0 set, not from the passed
            // int.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
            BankScreens.MembershipCard(user,callback,composer,updateChangedFlags);
            return kotlin.Unit.INSTANCE;}

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed|1);
                BankScreens.AppTopBar(user, callback, (Composer)obj, updateChangedFlags);
                return kotlin.Unit.INSTANCE;}
        }
    }
}
