/*
 * Decay animation over vector values. The constructor converts the initial value with spec.a, then
 * precomputes the target, the finalValue converted back with spec.b, the duration and an end
 * vector; the accessors read these results. While e reports the play time as not finished, f and d
 * compute results from state at that time; afterwards they return finalValue and currentVector.
 * state's b, c and d buffers are created from the start vector when absent and then reused, so
 * each f call overwrites the value buffer from the previous call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorAnimation implements cl {
    public final nl currentVector;
    public final nl initialVector;
    public final nl targetVector;
    public final o98 spec;
    public final Object initialValue;
    public final Object finalValue;
    public final long durationNanos;
    public final af8 state;

    public VectorAnimation(i21 decaySpec, o98 spec, Object initialValue, nl initialVelocity) {
        j21 decaySpecImpl = (j21) decaySpec;
        af8 animationState = new af8(decaySpecImpl.a);
        this.state = animationState;
        this.spec = spec;
        this.initialValue = initialValue;
        nl startVector = (nl) spec.a.invoke(initialValue);
        this.initialVector = startVector;
        // targetVector holds z15.N of the initial velocity and is passed wherever a velocity
        // argument is used, in f, d and currentVector.
        this.targetVector = z15.N(initialVelocity);
        Function1 convertBack = spec.b;
        if (this.state.d == null) {
            this.state.d = startVector.c();
        }
        nl targetBuffer = this.state.d;
        if (targetBuffer == null) {
            kj3.c0("targetVector");
            throw null;
        }
        int size = targetBuffer.b();
        int clampIndex = 0;
        int index = 0;
        nl target;
        ob2 floatSpec;
        while (true) {
            target = this.state.d;
            floatSpec = this.state.a;
            if (index >= size) {
                break;
            }
            if (target == null) {
                kj3.c0("targetVector");
                throw null;
            }
            // Each dimension's target is floatSpec.i of that dimension's start value and initial
            // velocity. It is written into the shared buffer, which is then converted to
            // finalValue.
            target.e(floatSpec.i(startVector.a(index), initialVelocity.a(index)), index);
            index++;
        }
        if (target == null) {
            kj3.c0("targetVector");
            throw null;
        }
        this.finalValue = convertBack.invoke(target);
        if (this.state.c == null) {
            this.state.c = startVector.c();
        }
        nl velocityBuffer = this.state.c;
        if (velocityBuffer == null) {
            kj3.c0("velocityVector");
            throw null;
        }
        int velocitySize = velocityBuffer.b();
        long duration = 0L;
        // The duration is the longest per-dimension time from floatSpec.h: if two dimensions give
        // 300000000 and 500000000 ns, the animation lasts 500000000 ns.
        for (int i = 0; i < velocitySize; i++) {
            duration = Math.max(duration, floatSpec.h(initialVelocity.a(i)));
        }
        this.durationNanos = duration;
        // currentVector is state.a evaluated at the full duration, after which each component is
        // passed through kc5.u with the bounds -state.e and state.e.
        this.currentVector = z15.N(this.state.a(this.durationNanos, this.initialVector, initialVelocity));
        int currentSize = this.currentVector.b();
        for (; clampIndex < currentSize; clampIndex++) {
            nl vector = this.currentVector;
            float value = vector.a(clampIndex);
            float limit = this.state.e;
            vector.e(kc5.u(value, -limit, limit), clampIndex);
        }
    }

    @Override
    public final long b() {
        return this.durationNanos;
    }

    @Override
    public final Object g() {
        return this.finalValue;
    }

    @Override
    public final o98 c() {
        return this.spec;
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object f(long playTimeNanos) {
        // Before the end, the reused value buffer gets, for each dimension, the float spec's e of
        // the start value, the velocity and the play time, and is then converted back with spec.b.
        if (!e(playTimeNanos)) {
            Function1 convertBack = this.spec.b;
            af8 animationState = this.state;
            nl valueBuffer = animationState.b;
            nl start = this.initialVector;
            if (valueBuffer == null) {
                animationState.b = start.c();
            }
            nl values = animationState.b;
            if (values == null) {
                kj3.c0("valueVector");
                throw null;
            }
            int size = values.b();
            int index = 0;
            nl value;
            while (true) {
                value = animationState.b;
                if (index >= size) {
                    break;
                }
                if (value == null) {
                    kj3.c0("valueVector");
                    throw null;
                }
                value.e(animationState.a.e(start.a(index), this.targetVector.a(index), playTimeNanos), index);
                index++;
            }
            if (value == null) {
                kj3.c0("valueVector");
                throw null;
            }
            return convertBack.invoke(value);
        }
        return this.finalValue;
    }

    @Override
    public final nl d(long playTimeNanos) {
        if (!e(playTimeNanos)) {
            nl start = this.initialVector;
            nl velocity = this.targetVector;
            // Computed fresh on each call; only the finished case returns the stored
            // currentVector.
            return this.state.a(playTimeNanos, start, velocity);
        }
        return this.currentVector;
    }
}
