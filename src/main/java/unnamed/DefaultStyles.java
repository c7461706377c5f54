/*
 * Builds shared constants once at class load: a curve from two dispatch functions, a threshold
 * long, a NaN offset, and an animation spec wrapping the threshold.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final AnimationConfig defaultAnimationSpec;
    public static final TransformInput defaultCurve;
    public static final long defaultThreshold;
    public static final FloatOffset unspecifiedOffset = new FloatOffset(Float.NaN, Float.NaN);

    static {
        DispatchFunction4 firstFunction = new DispatchFunction4(26);
        DispatchFunction4 secondFunction = new DispatchFunction4(27);
        defaultCurve = new TransformInput(firstFunction, secondFunction);
        // Puts the raw bits of 0.01f in both the high and the low 32 bits, so each half unpacks to
        // 0.01.
        long threshold = (Float.floatToRawIntBits(0.01f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.01f) << 32);
        defaultThreshold = threshold;
        defaultAnimationSpec = new AnimationConfig(new DelayDuration(threshold), 3);
    }
}
