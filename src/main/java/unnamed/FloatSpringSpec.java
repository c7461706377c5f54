/*
 * Spring-style float animation spec. Implementations supply the duration and the value and
 * velocity at a given time.
 */
package unnamed;

public interface FloatSpringSpec extends Bounds {

    long computeDuration(float f, float f2, float f3);

    float interpolateValue(float f, float f2, float f3, long j);

    float interpolateVelocity(float f, float f2, float f3, long j);

    default float interpolate(float start, float end, float velocity) {
        // Evaluates the value at the computed duration, which is the value at the end of the
        // animation.
        return interpolateValue(start, end, velocity, computeDuration(start, end, velocity));
    }

    @Override
    default VectorizedSpec toEffect(AnimationData3 animationData3) {
        // The argument is ignored; the result just wraps this spec.
        return new ResourceHolder2(this);
    }
}
