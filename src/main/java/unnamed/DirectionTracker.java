/*
 * Passes a value through the tracker's transform function and records in two flags whether the
 * result is above or below zero; NaN returns 0 and leaves both flags unchanged.
 */
package unnamed;

public final class DirectionTracker implements AnimationTarget {
    public final TrackerState state;

    public DirectionTracker(TrackerState state) {
        this.state = state;
    }

    @Override
    public final float transform(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        TrackerState state = this.state;
        float floatValue = ((Number) state.transformFunction.invoke(Float.valueOf(f))).floatValue();
        // A result of exactly 0 sets both flags to false.
        state.positive.setValue(floatValue > 0.0f);
        state.negative.setValue(floatValue < 0.0f);
        return floatValue;
    }
}
