package com.dorviren.banknotification;

import androidx.compose.runtime.MutableState;

public final class SubmitHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final MutableState state;

    public SubmitHandler(kotlin.jvm.functions.Function1 onSubmit, MutableState mutableState) {
        this.onSubmit = onSubmit;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is read when the handler runs, not when it is built, and the value is cast to
        // String.
        this.onSubmit.invoke((String)this.state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
