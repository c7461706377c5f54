/*
 * Tells whether the float held in a MutableState lies strictly between lowerBound and upperBound.
 * The state is read again on every invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class RangeCheckPredicate implements ClickAction {
    public final MutableState valueState;
    public final float upperBound;
    public final float lowerBound;

    /**
     * The first argument is the upper bound and the second is the lower bound.
     */
    public RangeCheckPredicate(float f, float f2, MutableState mutableStateHolder) {
        this.upperBound = f;
        this.lowerBound = f2;
        this.valueState = mutableStateHolder;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        boolean isUnset = Float.isNaN(((Number) this.valueState.getValue()).floatValue());
        // A NaN state value is replaced by upperBound, which then fails the strict f < upperBound
        // test, so NaN always gives false. With bounds 0 and 10, a value of 5 gives true and 10
        // gives false.
        float f = isUnset ? this.upperBound : ((Number) this.valueState.getValue()).floatValue();
        return Boolean.valueOf(!Float.isNaN(this.lowerBound) && !Float.isNaN(this.upperBound) && f > this.lowerBound && f < this.upperBound);
    }
}
