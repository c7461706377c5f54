/*
 * One-argument callback whose behavior is picked by variant. Variant 0 updates a sticky visibility
 * flag from a text element's status and orientation, variant 1 sets a horizontal translation from
 * a state value, and variant 2 advances an animated transition on each frame time. The float
 * amount serves as the threshold, multiplier or time scale for those cases.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SwipeTransitionAction implements Func1 {

    public final int variant;
    public final float amount;
    public final Object target;

    public SwipeTransitionAction(float amount, int variant, Object target) {
        this.variant = variant;
        this.amount = amount;
        this.target = target;
    }

    public SwipeTransitionAction(AnimatedTransition transition, float amount) {
        // This constructor always selects the frame-time behavior.
        this.variant = 2;
        this.target = transition;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object measureResult) {
        float amount = this.amount;
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                BooleanHolder holder = (BooleanHolder) target;
                TextElement scopeObj = (TextElement) measureResult;
                boolean waiting = EqualityChecks.areEqual(scopeObj.getStatus(), "waiting");
                boolean inRange;
                if (scopeObj.getOrientation() != null) {
                    LayoutOrientation orientation = scopeObj.getOrientation();
                    // Horizontal accepts up to 30, any other orientation the range (30, 90].
                    inRange = orientation == LayoutOrientation.Horizontal ? amount <= 30.0F : amount > 30.0F && amount <= 90.0F;
                } else {
                    inRange = false;
                }
                // Once holder.value is true it stays true. For example, status "waiting", a
                // non-horizontal orientation and amount 45 give true, and the call returns false.
                boolean shouldShow = holder.value || waiting && inRange;
                holder.value = shouldShow;
                return !shouldShow;
            }
            case 1: {
                State state = (State) target;
                LayerTransformScope scope = (LayerTransformScope) measureResult;
                // For example, a state of 0.5 with amount 200 gives a translationX of -100.
                scope.setTranslationX(-((Number) state.getValue()).floatValue() * amount);
                return UnitValue.INSTANCE;
            }
            default: {
                AnimatedTransition transition = (AnimatedTransition) target;
                long frameTimeNanos = (Long) measureResult;
                boolean seeking = transition.isSeeking();
                MutableLongValue startTime = transition.startTimeNanos;
                if (!seeking) {
                    // Long.MIN_VALUE marks that no start was recorded, so the first frame becomes
                    // time zero and marks the transition as running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTimeNanos);
                        transition.transitionState.isRunning.setValue(Boolean.TRUE);
                    }
                    long playTime = frameTimeNanos - startTime.getLongValue();
                    // A zero scale leaves the play time unscaled.
                    if (amount != 0.0F) {
                        // For example, 1,000,000 ns elapsed at amount 2 gives 500,000 ns of play
                        // time.
                        playTime = MathUtils.roundToLong((double) playTime / amount);
                    }
                    // playTimeNanos is only written when no seek state exists, but onFrame is
                    // called either way.
                    if (transition.seekState == null) {
                        transition.playTimeNanos.setLongValue(playTime);
                    }
                    transition.onFrame(playTime, amount == 0.0F);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
