/*
 * An immutable description of a progress value, its allowed range and its step count; DEFAULT is 0
 * within 0..0 with no steps. Only NaN is rejected. Infinite values and values outside the range
 * are accepted.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, RangesKt.rangeTo(0.0f, 0.0f), 0);
    public final float current;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public ProgressBarRangeInfo(float current, ClosedFloatingPointRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // The check runs after the fields are assigned.
        if (Float.isNaN(current)) {
            ThrowHelpers.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // Compares with ==, so 0.0f and -0.0f count as equal here.
        if (!(this.current == progressBarRangeInfo.current)) {
            return false;
        }
        if (SharedHelpers.objectsEqual(this.range, progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        int hash = Float.hashCode(this.current) * 31;
        // Computed as (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps.
        return (this.range.hashCode() + hash) * 31 + this.steps;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        // Appends the step count followed by ")".
        return MiscUtils.appendIntAndString(sb, this.steps, ")");
    }
}
