package com.dorviren.banknotification;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.g0_2;

/**
 * Kinds 0 and 1 store first into the second state and set the third flag to true or false. Any
 * other kind submits the login.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first=first;
        this.second=second;
        this.third=third;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                ((MutableState)second).setValue(first);
                ((MutableState)third).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;

            case 1:
                ((MutableState)second).setValue(first);
                ((MutableState)third).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;

            default:
                g0_2 ph = (g0_2)first;
                // first may be null; the focus clear and the submit still run.
                if(ph!=null)ph.a();
                // Focus is cleared before submit is called.
                androidx.compose.ui.focus.g_2.b((androidx.compose.ui.focus.g_2)second);
                ((com.dorviren.banknotification.auth.LoginViewModel)third).attemptLogin();
                return kotlin.Unit.INSTANCE;
        }
    }
}
