/*
 * Wraps an animation curve so it repeats forever from a start offset. Any play time is mapped into
 * a single period before the curve is asked for a value or velocity. The period is the curve's
 * delay plus its duration, in nanoseconds. In Restart mode each period starts over; in any other
 * mode the odd periods run backwards. velocityAtNanos and valueAtNanos both get the time from
 * wrapOffset and the starting velocity from clampedNext.
 */
package unnamed;

// 把动画曲线包装成带起始偏移的重复时间轴。
public final class PeriodicOffsetTimeline implements OffsetTimeline {
    /**
     * Cast to Curve by every method that reads it.
     */
    public final Object delegate;
    public Object mode;
    public long periodNanos;
    public long offsetNanos;

    public PeriodicOffsetTimeline(Curve iterativeAnimationCurve, RestartMode restartMode) {
        this.delegate = iterativeAnimationCurve;
        this.mode = restartMode;
        // Example: a delay of 100 ms and a duration of 300 ms give a period of 400,000,000 ns.
        this.periodNanos = (iterativeAnimationCurve.delayMillis() + iterativeAnimationCurve.durationMillis()) * 1000000L;
        this.offsetNanos = 0L;
    }

    public PeriodicOffsetTimeline() {
        ConfigSpec configSpec = new ConfigSpec(6);
        this.delegate = configSpec;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    // 把时间映射到当前周期内；非 Restart 模式下奇数周期倒放。
    public final long wrapOffset(long animatorJobException3) {
        long offsetNanos = this.offsetNanos;
        // Any time at or before the start of the offset timeline maps to 0.
        if (animatorJobException3 + offsetNanos <= 0L) {
            return 0L;
        }
        long offsetTimeNanos = animatorJobException3 + offsetNanos;
        long periodNanos = this.periodNanos;
        long element = offsetTimeNanos / periodNanos;
        RestartMode value = (RestartMode)this.mode;
        // Example with a period of 400: offset time 900 is in period 2, which is even, so it maps
        // to 100. Time 500 is in period 1; in a non-Restart mode it maps to 2 * 400 - 500 = 300
        // and runs backwards, while Restart gives 100.
        if (value == RestartMode.Restart || element % 2L == 0L) {
            return offsetTimeNanos - element * periodNanos;
        }
        return (element + 1L) * periodNanos - offsetTimeNanos;
    }

    @Override
    public final long getDurationNanos(ItemSnapshot uiState3, ItemSnapshot uiState4, ItemSnapshot uiState5) {
        // Matches isInfinite: the timeline has no end.
        return Long.MAX_VALUE;
    }

    // 偏移后已越过一个周期时，取周期末尾的速度作为起始速度；否则沿用传入的起始速度。
    public final ItemSnapshot clampedNext(long value, ItemSnapshot uiState3, ItemSnapshot uiState4, ItemSnapshot uiState5) {
        long offsetNanos = this.offsetNanos;
        // Only once the offset time passes one period; until then the given velocity is returned
        // unchanged.
        if (value + offsetNanos > this.periodNanos) {
            long periodNanos = this.periodNanos;
            Curve iterativeAnimationCurve = (Curve)this.delegate;
            // The curve is sampled at the period minus the offset. The last two snapshots are
            // passed in swapped order relative to this method's parameters.
            long j = periodNanos - offsetNanos;
            return iterativeAnimationCurve.velocityAtNanos(j, uiState3, uiState5, uiState4);
        }
        return uiState4;
    }

    @Override
    public final ItemSnapshot velocityAtNanos(long x, ItemSnapshot v1, ItemSnapshot v2, ItemSnapshot v3) {
        Curve curve = (Curve)this.delegate;
        long wrapped = this.wrapOffset(x);
        // v3 and v2 are passed swapped. clampedNext either returns v3 itself or a velocity
        // computed with the original order restored, and that result replaces v3 in the call
        // below.
        ItemSnapshot fixed = this.clampedNext(x, v1, v3, v2);
        return curve.velocityAtNanos(wrapped, v1, v2, fixed);
    }

    @Override
    public final ItemSnapshot valueAtNanos(long x, ItemSnapshot v1, ItemSnapshot v2, ItemSnapshot v3) {
        Curve curve = (Curve)this.delegate;
        long wrapped = this.wrapOffset(x);
        ItemSnapshot fixed = this.clampedNext(x, v1, v3, v2);
        return curve.valueAtNanos(wrapped, v1, v2, fixed);
    }
}
