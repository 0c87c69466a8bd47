package androidx.work.impl.constraints;

import workmodel.WorkRecord;

/**
 * Receives each work record along with its current constraint state.
 */
public interface e_2 {
    void e(WorkRecord workRecord, c_2 state);
}
