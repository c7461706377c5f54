/*
 * Holds two cubic Bezier easing curves as shared constants, built once during static
 * initialization.
 */
package unnamed;

public abstract class PaletteColors {
    public static final BezierEasing decelerateCurve;
    public static final BezierEasing standardCurve;

    static {
        new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        decelerateCurve = new BezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        // standardCurve uses the same four values, 0.2, 0.0, 0.0 and 1.0, as the curve built
        // first, while decelerateCurve uses 0.05, 0.7, 0.1 and 1.0.
        standardCurve = new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
