/*
 * Value object pairing a supported flag with an apply function; equals, hashCode and toString are
 * all derived from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredictiveBackHost {
    public final Function1 apply;
    public final boolean supported;

    public PredictiveBackHost(boolean supported, Function1 apply) {
        this.supported = supported;
        this.apply = apply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackHost)) {
            return false;
        }
        PredictiveBackHost predictiveBackHost = (PredictiveBackHost) obj;
        // apply must be non-null, since both equals and hashCode call methods on it.
        return this.supported == predictiveBackHost.supported && this.apply.equals(predictiveBackHost.apply);
    }

    @Override
    public final int hashCode() {
        // Hash is apply's hash plus 31 times the Boolean hash, covering the same fields equals
        // compares.
        return this.apply.hashCode() + (Boolean.hashCode(this.supported) * 31);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHost(supported=" + this.supported + ", apply=" + this.apply + ")";
    }
}
