package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.ConstraintsNotMet;

import kotlinx.coroutines.channels.f;
import kotlinx.coroutines.channels.m_2;
import kotlinx.coroutines.channels.n_2;

public final class b_2 {
    public final c_2 a;

    public final n_2 b;

    public b_2(c_2 controller, n_2 channel) {
        this.a = controller;
        this.b = channel;
    }

    /**
     * Turns each value into a state and sends it. If c(obj) holds, the state is ConstraintsNotMet
     * with the controller's reason; otherwise it is the shared a_2.a state.
     */
    public final void a(Object obj) {
        androidx.work.impl.constraints.c_2 state;
        c_2 controller = this.a;
        if (controller.c(obj)) {
            state = new ConstraintsNotMet(controller.a());
        } else {
            state = androidx.work.impl.constraints.a_2.a;
        }
        f channel = (m_2) this.b;
        // Throws on a null channel before anything is sent.
        channel.getClass();
        channel.d(state);
    }
}
