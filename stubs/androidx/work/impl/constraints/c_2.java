// STAND-IN for WorkManager's sealed ConstraintsState under its R8 name c_2: the base of the merged
// fragments' ConstraintsNotMet and a_2 (Java cannot extend the real sealed class).
package androidx.work.impl.constraints;

public abstract class c_2 {
}
