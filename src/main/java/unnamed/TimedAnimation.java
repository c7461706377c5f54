/*
 * Base for a timed animation holding a kind code, an optional interpolator, a fixed duration and a
 * mutable progress. Callers set progress and read it back through the interpolator; subclasses may
 * override the non-final getters.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TimedAnimation {
    public final long duration;
    public float progress;
    public final Interpolator interpolator;
    public final int kind;

    public TimedAnimation(int i, Interpolator interpolator, long j) {
        this.kind = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public float getMultiplier() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        // Without an interpolator the raw progress is returned, e.g. 0.5 stays 0.5. Progress
        // starts at 0 and is not clamped.
        return timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f;
    }

    public int getKind() {
        return this.kind;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
