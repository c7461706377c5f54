/*
 * Throttles callback dispatch by time and tracks whether layout inputs changed. onFrame records
 * each request and dispatches at once when a callback has zero delay; otherwise it moves nextFrame
 * to the earliest deadline. computeNextFrame later dispatches a delayed callback once its delay
 * has passed. updateState compares new offsets and size with the stored ones and reports any
 * change.
 */
package unnamed;

public final class FrameScheduler {
    public ThrottledCallback target;
    public long lastPacked;
    public float[] offsets;
    public final IntObjectMap buffer = new IntObjectMap();
    public long nextFrame = -1;
    public long lastX = 0;
    public long lastY = 0;

    /**
     * Returns fallback unless a delayed request is still waiting, in which case it returns the
     * earlier of fallback and that deadline; e.g. delay 100, pending 1000 and now 1050 give
     * min(fallback, 1100), while now 1100 dispatches and clears pendingTime.
     */
    public static long computeNextFrame(ThrottledCallback callback, long first, long second, float[] values, long now, long fallback) {
        long delay = callback.delay;
        if (delay > 0) {
            long pending = callback.pendingTime;
            if (pending > 0) {
                if (now - pending < delay) {
                    return Math.min(fallback, pending + delay);
                }
                callback.lastRunTime = now;
                callback.pendingTime = -1L;
                callback.dispatch(callback.primaryValue, callback.secondaryValue, first, second, values);
            }
        }
        return fallback;
    }

    public final void onFrame(ThrottledCallback callback, long first, long second, float[] values, long now) {
        long lastRun = callback.lastRunTime;
        long delay = callback.delay;
        // Long.MIN_VALUE in lastRunTime means the callback never ran, so the first request counts
        // as due.
        boolean due = now - lastRun > callback.minInterval || lastRun == Long.MIN_VALUE;
        boolean immediate = delay == 0;
        callback.pendingTime = now;
        if (due && immediate) {
            callback.lastRunTime = now;
            callback.dispatch(callback.primaryValue, callback.secondaryValue, first, second, values);
        }
        if (!immediate) {
            long next = this.nextFrame;
            // Keeps the earliest deadline, treating a nonpositive nextFrame as unset.
            if (next <= 0 || now + delay < next) {
                this.nextFrame = now + delay;
            }
        }
    }

    public final boolean updateState(long y, long x, float[] values, int width, int height) {
        boolean changed;
        if (OffsetUtils.isEqual(x, this.lastX)) {
            changed = false;
        } else {
            this.lastX = x;
            changed = true;
        }
        if (!OffsetUtils.isEqual(y, this.lastY)) {
            this.lastY = y;
            changed = true;
        }
        if (values != null) {
            this.offsets = values;
            changed = true;
        }
        // Both ints packed into one long: first in the high half, second in the low half.
        long high = width;
        // Masking stops a negative height from sign-extending over the width bits; e.g. 3 and 4
        // pack to 0x0000000300000004.
        long packed = (high << 32) | (height & 4294967295L);
        if (packed == this.lastPacked) {
            return changed;
        }
        this.lastPacked = packed;
        return true;
    }
}
