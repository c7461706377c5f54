/*
 * Answers the FloatDecayAnimationSpec queries with a negative rate r. Position at t seconds is
 * initialValue + (v0/r)·(e^(r·t) − 1), and velocity is v0·e^(r·t). Play times in nanoseconds are
 * cut to whole milliseconds before use, so anything under 1 ms counts as zero.
 */
package unnamed;

/**
 * Decay animation spec whose velocity falls off exponentially. The velocity threshold
 * is always 0.1 when built from a decay rate alone.
 */
public final class FloatExponentialDecay implements FloatDecayAnimationSpec {
    public final float absVelocityThreshold;
    public final float decayRate;

    // the first two values are not used
    public FloatExponentialDecay(float ignoredFirst, float ignoredSecond, float absVelocityThreshold, float decayRate) {
        this.absVelocityThreshold = absVelocityThreshold;
        this.decayRate = decayRate;
    }

    /**
     * The friction is clamped to at least 0.0001 and scaled by -4.2, so decayRate is always
     * negative. For example, 1 gives -4.2.
     */
    public FloatExponentialDecay(float decayRate) {
        absVelocityThreshold = Math.max(1e-07F, Math.abs(0.1F));
        this.decayRate = Math.max(0.0001F, decayRate) * -4.2F;
    }

    @Override
    public float getAbsVelocityThreshold() {
        return absVelocityThreshold;
    }

    @Override
    public float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        float rate = this.decayRate;
        return initialVelocity / rate * (float) Math.exp(rate * playTimeMillis / 1000.0F)
                + (initialValue - initialVelocity / rate);
    }

    @Override
    public long getDurationNanos(float initialVelocity) {
        // This is the time for speed to fall to the threshold: ln(threshold/|v0|)·1000/r ms, cut
        // to whole ms and then scaled to ns. With r=-4.2, v0=1000 and threshold 0.1 it gives 2192
        // ms, that is 2192000000 ns.
        return (long) ((float) Math.log(absVelocityThreshold / Math.abs(initialVelocity)) * 1000.0F / this.decayRate)
                * 1000000L;
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        float velocity = Math.abs(initialVelocity);
        float threshold = this.absVelocityThreshold;
        // At or below the threshold the value does not move.
        if (velocity <= threshold) {
            return initialValue;
        }
        // The position is evaluated at the stop time, where e^(r·t) equals threshold/|v0|. With
        // x0=0, v0=1000 and r=-4.2 this gives about 238.07.
        double log = Math.log(Math.abs(threshold / initialVelocity));
        float rate = this.decayRate;
        return initialVelocity / rate * (float) Math.exp(rate * (log / rate * 1000.0) / 1000.0)
                + (initialValue - initialVelocity / rate);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        return initialVelocity * (float) Math.exp(playTimeNanos / 1000000L / 1000.0F * this.decayRate);
    }
}
