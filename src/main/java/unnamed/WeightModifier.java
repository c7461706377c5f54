/*
 * Stateless singleton that appends layout elements to a modifier: either a weight element that
 * validates its value, or a fill-max-size element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightScope, LazyScope {

    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier modifier, float weight, boolean fill) {
        // The negated test also rejects NaN, since NaN > 0 is false. Zero and negative weights are
        // rejected as well.
        if (!(weight > 0.0)) {
            ComposeChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        float var4;
        // Positive infinity is clamped to Float.MAX_VALUE, so the stored weight is always finite.
        if (weight > Float.MAX_VALUE) {
            var4 = Float.MAX_VALUE;
        } else {
            var4 = weight;
        }

        return modifier.then(new WeightSpec(var4, fill));
    }

    @Override
    public final Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(new FillElement());
    }
}
