// STAND-IN for WorkManager's ConstraintController under its R8 name c_2 (a = reason, c = isConstrained)
// that the merged fragment controllers.b_2 asks; hands on to a real ConstraintController.
package androidx.work.impl.constraints.controllers;

public final class c_2 {
    @SuppressWarnings("rawtypes")
    public final ConstraintController controller;

    public c_2(ConstraintController<?> controller) {
        this.controller = controller;
    }

    /** ConstraintController.reason: the StopReason reported while the constraint is not met. */
    public int a() {
        return controller.getReason();
    }

    /** ConstraintController.isConstrained(value): whether the tracker's value blocks the work. */
    @SuppressWarnings("unchecked")
    public boolean c(Object value) {
        return controller.isConstrained(value);
    }
}
