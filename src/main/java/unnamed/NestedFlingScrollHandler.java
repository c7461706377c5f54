/*
 * Nested-scroll hook that takes over vertical movement in two cases: negative y movement when
 * reverse is enabled, or positive y movement while the scroll state's index is 0 and consuming is
 * enabled. When it takes over, it calls onStart, maps the delta through transform and reports the
 * mapped value as consumed. Otherwise it consumes nothing. Fling velocities go to onFling when
 * isEnabled returns true. The pre-scroll and post-scroll handlers share one claim rule.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NestedFlingScrollHandler implements xu4 {
    public final boolean consumeEnabled;
    public final Function0 isEnabled;
    public final Function1 onFling;
    public final Function0 onStart;
    public final boolean reverseEnabled;
    public final ScrollStateHolder scrollState;
    public final Function1 transform;

    public NestedFlingScrollHandler(boolean reverseEnabled, ScrollStateHolder scrollState, boolean consumeEnabled, Function0 onStart, Function1 transform, Function0 isEnabled, Function1 onFling) {
        this.reverseEnabled = reverseEnabled;
        this.scrollState = scrollState;
        this.consumeEnabled = consumeEnabled;
        this.onStart = onStart;
        this.transform = transform;
        this.isEnabled = isEnabled;
        this.onFling = onFling;
    }

    /**
     * Sends a non-zero y velocity to onFling when enabled, and returns the whole available
     * velocity as consumed in every case.
     */
    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        if (((Boolean) this.isEnabled.invoke()).booleanValue() && PackedVector2.getY(available) != 0.0f) {
            Float f = new Float(PackedVector2.getY(available));
            this.onFling.invoke(f);
        }
        return new PackedVector2(available);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        if (source == 1) {
            // The low 32 bits of the packed offset hold the y component as raw float bits.
            float dy = Float.intBitsToFloat((int) (available & 4294967295L));
            int handleBackward = (dy < 0.0f && this.reverseEnabled) ? 1 : 0;
            // A positive delta is claimed only at index 0 with consuming enabled. Example: dy = 5
            // at index 3 claims nothing and the method returns 0.
            int handleForward = (!(dy > 0.0f) || this.scrollState.state.getIndex() != 0 || !this.consumeEnabled) ? 0 : 1;
            if (handleBackward != 0 || handleForward != 0) {
                this.onStart.invoke();
                // The transform's result becomes the consumed y, so it decides how much of dy this
                // handler takes.
                float floatValue = ((Number) this.transform.invoke(Float.valueOf(dy))).floatValue();
                // packs x = 0 and y = floatValue into one long
                return (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(floatValue) & 4294967295L);
            }
        }
        // Zero packs x = 0 and y = 0, meaning nothing was consumed, for any source other than 1 or
        // any unclaimed delta.
        return 0L;
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        // Unlike the post-fling handler, this one reports y to onFling even when it is zero, and
        // consumes the full velocity whenever enabled.
        float y = PackedVector2.getY(available);
        if (((Boolean) this.isEnabled.invoke()).booleanValue()) {
            this.onFling.invoke(new Float(y));
            return new PackedVector2(available);
        }
        // When disabled, it reports zero consumed so the velocity passes on untouched.
        return new PackedVector2(0L);
    }

    /**
     * Applies the same claim rule as onPostScroll, but before the child scrolls, so claimed
     * movement is taken first.
     */
    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        if (source == 1) {
            float dy = Float.intBitsToFloat((int) (available & 4294967295L));
            int handleBackward = (dy < 0.0f && this.reverseEnabled) ? 1 : 0;
            int handleForward = (!(dy > 0.0f) || this.scrollState.state.getIndex() != 0 || !this.consumeEnabled) ? 0 : 1;
            if (handleBackward != 0 || handleForward != 0) {
                this.onStart.invoke();
                float floatValue = ((Number) this.transform.invoke(Float.valueOf(dy))).floatValue();
                // packs x = 0 and y = floatValue into one long
                return (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(floatValue) & 4294967295L);
            }
        }
        return 0L;
    }
}
