// STAND-IN for WorkManager's WorkSpec (androidx.work.impl.model) under the renamed workmodel.WorkRecord
// that the merged listener androidx.work.impl.constraints.e_2 takes; the real WorkSpec is not kept.
package workmodel;

import androidx.work.impl.model.WorkSpec;

public final class WorkRecord {
    /** Takes {@code spec}; nothing reads it back, so it is not kept. */
    public WorkRecord(WorkSpec spec) {
    }
}
