package androidx.work.impl.constraints;

/**
 * Constraint state that carries an int reason. Two instances are equal exactly when their reasons
 * match, and hashCode uses the same reason.
 */
public final class ConstraintsNotMet extends c_2 {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) obj;
        return this.reason == constraintsNotMet.reason;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }
}
