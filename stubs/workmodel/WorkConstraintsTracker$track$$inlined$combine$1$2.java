// STAND-IN for WorkManager's combine array factory of the same name, for the merged fragment
// androidx.work.impl.constraints.f (the real one in work-runtime makes ConstraintsState[], not c_2[]).
package workmodel;

import androidx.work.impl.constraints.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class WorkConstraintsTracker$track$$inlined$combine$1$2 extends Lambda<c_2[]> implements Function0<c_2[]> {
    private final Flow<?>[] flows;

    public WorkConstraintsTracker$track$$inlined$combine$1$2(Flow<?>[] flows) {
        super(0);
        this.flows = flows;
    }

    /** One slot for the latest state of each combined flow. */
    @Override
    public c_2[] invoke() {
        return new c_2[flows.length];
    }
}
