// STAND-IN for WorkManager's combine transform of the same name, for the merged fragment
// androidx.work.impl.constraints.f: emits the first state that is not met, else a_2.a (met).
package workmodel;

import androidx.work.impl.constraints.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowCollector;

public final class WorkConstraintsTracker$track$$inlined$combine$1$3 extends Lambda<Object>
        implements Function3<Object, Object, Object, Object> {

    /** (arity, completion) as the fragment calls it; the transform keeps no coroutine state. */
    public WorkConstraintsTracker$track$$inlined$combine$1$3(int arity, Continuation<?> completion) {
        super(arity);
    }

    /** suspend FlowCollector.(Array) -> Unit: the emit is a tail call, so its result is the transform's. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object values, Object continuation) {
        Object result = a_2.a;
        for (Object state : (Object[]) values) {
            if (!a_2.a.equals(state)) {
                result = state;
                break;
            }
        }
        return ((FlowCollector<Object>) collector).emit(result, (Continuation<? super Unit>) continuation);
    }
}
