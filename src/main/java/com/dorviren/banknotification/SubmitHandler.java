package com.dorviren.banknotification;

import androidx.compose.runtime.MutableState;

public final class SubmitHandler implements functions.NoArgCallback {
    public final functions.OneArgCallback onSubmit;
    public final MutableState state;

    public SubmitHandler(functions.OneArgCallback onSubmit, MutableState mutableState) {
        this.onSubmit = onSubmit;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is read when the handler runs, not when it is built, and the value is cast to
        // String.
        this.onSubmit.invoke((String)this.state.getValue());
        return common.Unit.INSTANCE;
    }
}
