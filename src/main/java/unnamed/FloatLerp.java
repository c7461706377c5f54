/*
 * FloatProvider that blends two other providers by a fixed fraction. Both are read at the same
 * time and scope, and their values go to lerpFloat.
 */
package unnamed;

public final class FloatLerp implements FloatProvider {
    public final FloatProvider start;
    public final FloatProvider stop;
    /**
     * Fixed at construction, so only the two endpoint providers can vary over time.
     */
    public final float fraction;

    @Override
    public final float valueAt(long j, ContentScope contentScope) {
        return AppUtilsKt.lerpFloat(this.start.valueAt(j, contentScope), this.stop.valueAt(j, contentScope), this.fraction);
    }

    public FloatLerp(FloatProvider floatProvider, FloatProvider floatProvider2, float f) {
        this.start = floatProvider;
        this.stop = floatProvider2;
        this.fraction = f;
    }
}
