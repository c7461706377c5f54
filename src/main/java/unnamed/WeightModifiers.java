/*
 * Stateless singleton that appends a weight element or an unweighted element to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifiers implements va6 {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    @Override
    public final Modifier a(Modifier $this$weight, float resolveSize, boolean z) {
        // NaN also fails this test, and a weight of positive infinity is clamped to
        // Float.MAX_VALUE below.
        if (!(resolveSize > 0.0f)) {
            RequireWeight.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return $this$weight.then(new WeightSpec(Math.min(resolveSize, Float.MAX_VALUE), z));
    }

    @Override
    public final Modifier b(Modifier $this$unweighted) {
        return $this$unweighted.then(new UnweightedSpec());
    }
}
