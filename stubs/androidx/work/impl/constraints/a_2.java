// STAND-IN for WorkManager's ConstraintsState.ConstraintsMet object under its R8 name a_2 (instance a),
// the state the merged fragments send when a constraint is met.
package androidx.work.impl.constraints;

public final class a_2 extends c_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
