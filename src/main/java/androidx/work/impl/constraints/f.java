package androidx.work.impl.constraints;

import kotlin.Unit;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.SharingCommand;

import workmodel.WorkConstraintsTracker$track$$inlined$combine$1$2;
import workmodel.WorkConstraintsTracker$track$$inlined$combine$1$3;

/**
 * One flow class with two behaviours picked by c. With 0 it combines the flow array held in d;
 * with any other value it emits d as a single SharingCommand.
 */
public final class f implements kotlinx.coroutines.flow.f {
    public final int c;
    public final Serializable d;

    public f(int i, Serializable serializable) {
        this.c = i;
        this.d = serializable;
    }

    @Override // kotlinx.coroutines.flow.f
    public final Object collect(kotlinx.coroutines.flow.g_2 collector, Continuation continuation) {
        Object emit;
        switch (this.c) {
            case 0:
                kotlinx.coroutines.flow.f[] flows = (kotlinx.coroutines.flow.f[]) this.d;
                Object result = kotlinx.coroutines.flow.internal.b_2.a(collector, flows, new WorkConstraintsTracker$track$$inlined$combine$1$2(flows), new WorkConstraintsTracker$track$$inlined$combine$1$3(3, null), continuation);
                // A suspended result is passed straight back. Otherwise collection has finished
                // and Unit is returned.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            default:
                emit = collector.emit((SharingCommand) this.d, continuation);
                if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emit;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
