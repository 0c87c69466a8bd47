// STAND-IN for WorkManager's WorkSpec (androidx.work.impl.model) under the renamed workmodel.WorkRecord
// that the merged listener androidx.work.impl.constraints.e_2 takes; holds the real WorkSpec.
package workmodel;

import androidx.work.impl.model.WorkSpec;

public final class WorkRecord {
    public final WorkSpec spec;

    public WorkRecord(WorkSpec spec) {
        this.spec = spec;
    }
}
