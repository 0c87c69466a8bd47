// STAND-IN for kotlinx-coroutines' combineInternal under the R8 name b_2.a that the merged WorkManager
// fragment androidx.work.impl.constraints.f calls; hands on to the library's CombineKt.
package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class b_2 {
    private b_2() {
    }

    /** Collects [flows] together; each time all have a value, [transform] gets the latest ones. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(FlowCollector collector, Flow[] flows, Function0 arrayFactory, Function3 transform,
                           Continuation continuation) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
