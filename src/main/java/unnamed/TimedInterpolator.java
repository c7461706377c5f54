/*
 * Float animation spec that holds the start value for a delay, then eases toward target over a
 * fixed duration through easing. Both times are given in whole seconds and scaled by 1,000,000
 * into the units of the elapsed argument.
 */
package unnamed;

// --- 插值动画 ---

public final class TimedInterpolator implements FloatCurveSpec {
    public final int durationSeconds;
    public final FloatTransform easing;
    public final long durationMicros;
    public final long delayMicros;

    public TimedInterpolator(int durationSeconds, int delaySeconds, FloatTransform easing) {
        this.durationSeconds = durationSeconds;
        this.easing = easing;
        // Casting to long before multiplying keeps large second counts from overflowing int.
        this.durationMicros = (long) durationSeconds * 1000000L;
        this.delayMicros = (long) delaySeconds * 1000000L;
    }

    @Override
    public final long computeDuration(float start, float target, float initialVelocity) {
        // The total length is delay plus duration: durationSeconds 2 and delaySeconds 1 give
        // 3,000,000.
        return durationMicros + delayMicros;
    }

    @Override
    public final float interpolateValue(float start, float target, float velocity, long elapsedNanos) {
        long d = elapsedNanos - delayMicros;
        if (d < 0) d = 0;
        if (d > durationMicros) d = durationMicros;
        // At or before the start of the curve, the incoming velocity argument is returned
        // unchanged.
        if (d == 0) return velocity;
        // Takes the difference between the value now and the value 1,000,000 units earlier, scaled
        // by 1000. The earlier sample clamps to the curve start when d is below 1,000,000.
        float lower = interpolateVelocity(start, target, velocity, d - 1000000L + delayMicros);
        float upper = interpolateVelocity(start, target, velocity, d + delayMicros);
        return (upper - lower) * 1000.0F;
    }

    @Override
    public final float interpolateVelocity(float start, float target, float velocity, long elapsedNanos) {
        long d = elapsedNanos - delayMicros;
        if (d < 0) d = 0;
        if (d > durationMicros) d = durationMicros;
        // A durationSeconds of 0 jumps straight to fraction 1 and avoids dividing by zero.
        // Example: duration 2, delay 1 and elapsed 2,000,000 give fraction 0.5, so the result is
        // target·t + start·(1 − t) with t = easing(0.5).
        float fraction = (durationSeconds == 0) ? 1.0F : (float) d / (float) durationMicros;
        float t = easing.transform(fraction);
        return (target * t) + (start * (1.0F - t));
    }
}
