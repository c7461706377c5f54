/*
 * Builds two static lists of Scheme shapes once, when the class loads. Each shape is first read
 * from a SchemeCache field and built only when that field is null. A built shape is normalized and
 * written back, so later reads of that field reuse the same instance. dynamicSchemes gets seven
 * shapes in a fixed order. fallbackSchemes gets a rotated fourteen-sided regular shape followed by
 * the default shape.
 */
package unnamed;

import java.util.List;

public abstract class ColorSchemes {
    public static final List dynamicSchemes;
    public static final List fallbackSchemes;

    static {
        float horizontalLimit = AssReflection.horizontalLimit;
        float verticalLimit = AssReflection.verticalLimit;
        SharedCompanion companion = SchemeCache.baseKey;
        Scheme defaultScheme = companion.defaultShape();
        Scheme nineStar = SchemeCache.nineStar;
        // The nine-sided star is transformed by the cached nineStarMatrix before normalize, so the
        // cached shape already includes that transform.
        if (nineStar == null) {
            Scheme star = SchemeBuilders.star(9, SchemeCache.nineStarRounding);
            float[] matrix = SchemeCache.nineStarMatrix;
            nineStar = star.transform(new MatrixTransform(matrix, 1)).normalize();
            SchemeCache.nineStar = nineStar;
        }
        // Each point packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
        Scheme threePoint = SchemeCache.threePointShape;
        // Three points, each paired with its own Rounding, go to SharedCompanion.custom with 1 and
        // 4, and the result is normalized before caching.
        if (threePoint == null) {
            RoundedPoint[] points = new RoundedPoint[3];
            long high0 = Float.floatToRawIntBits(0.5F);
            long packed0 = Float.floatToRawIntBits(-0.009F) & 0xffffffffL | high0 << 32;
            Rounding rounding0 = new Rounding(0.172F, 2);
            points[0] = new RoundedPoint(packed0, rounding0);
            // Same layout as point 0, with the shift written first: 1.03 fills the high half and
            // 0.365 the low half.
            long packed1 = (long) Float.floatToRawIntBits(1.03F) << 32 | Float.floatToRawIntBits(0.365F) & 0xffffffffL;
            Rounding rounding1 = new Rounding(0.164F, 2);
            points[1] = new RoundedPoint(packed1, rounding1);
            long high2 = Float.floatToRawIntBits(0.828F);
            long packed2 = Float.floatToRawIntBits(0.97F) & 0xffffffffL | high2 << 32;
            Rounding rounding2 = new Rounding(0.169F, 2);
            points[2] = new RoundedPoint(packed2, rounding2);
            threePoint = SharedCompanion.custom(companion, CollectionHelpers.listOf(points), 1, 4).normalize();
            SchemeCache.threePointShape = threePoint;
        }
        Scheme twoRepeat = SchemeCache.twoRepeatShape;
        if (twoRepeat == null) {
            RoundedPoint[] points = new RoundedPoint[3];
            long packed0 = (long) Float.floatToRawIntBits(0.961F) << 32 | Float.floatToRawIntBits(0.039F) & 0xffffffffL;
            Rounding rounding0 = new Rounding(0.426F, 2);
            points[0] = new RoundedPoint(packed0, rounding0);
            long packed1 = (long) Float.floatToRawIntBits(1.001F) << 32 | Float.floatToRawIntBits(0.428F) & 0xffffffffL;
            // Point 1 takes the shared Rounding.NONE instead of a newly built Rounding.
            Rounding unrounded = Rounding.NONE;
            points[1] = new RoundedPoint(packed1, unrounded);
            long high2 = Float.floatToRawIntBits(1.0F);
            long packed2 = Float.floatToRawIntBits(0.609F) & 0xffffffffL | high2 << 32;
            Rounding rounding2 = new Rounding(1.0F, 2);
            points[2] = new RoundedPoint(packed2, rounding2);
            // Same construction as the three-point shape, except that custom receives 2 instead of
            // 1.
            twoRepeat = SharedCompanion.custom(companion, CollectionHelpers.listOf(points), 2, 4).normalize();
            SchemeCache.twoRepeatShape = twoRepeat;
        }
        Scheme eightStar = SchemeCache.eightStar;
        if (eightStar == null) {
            eightStar = SchemeBuilders.star(8, SchemeCache.eightStarRounding).normalize();
            SchemeCache.eightStar = eightStar;
        }
        Scheme fourRepeat = SchemeCache.fourRepeatShape;
        if (fourRepeat == null) {
            RoundedPoint[] points = new RoundedPoint[2];
            long packed0 = (long) Float.floatToRawIntBits(1.237F) << 32 | Float.floatToRawIntBits(1.236F) & 0xffffffffL;
            Rounding rounding0 = new Rounding(0.258F, 2);
            points[0] = new RoundedPoint(packed0, rounding0);
            long packed1 = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.918F) & 0xffffffffL;
            Rounding rounding1 = new Rounding(0.233F, 2);
            points[1] = new RoundedPoint(packed1, rounding1);
            // Only two points here, and custom receives 4 and 12.
            fourRepeat = SharedCompanion.custom(companion, CollectionHelpers.listOf(points), 4, 12).normalize();
            SchemeCache.fourRepeatShape = fourRepeat;
        }
        Scheme fifteen = SchemeCache.fifteenShape;
        if (fifteen == null) {
            // A fresh identity matrix is scaled on y by 0.64, with x left at 1.0. This scale is
            // applied to the fifteen-sided regular shape before the cached fifteenShapeMatrix, and
            // swapping the two transforms would generally change the result.
            float[] scaleMatrix = Matrices.identity();
            Matrices.scale(1.0F, 0.64F, scaleMatrix);
            Scheme scaled = SchemeBuilders.regular(15).transform(new MatrixTransform(scaleMatrix, 1));
            float[] matrix = SchemeCache.fifteenShapeMatrix;
            fifteen = scaled.transform(new MatrixTransform(matrix, 1)).normalize();
            SchemeCache.fifteenShape = fifteen;
        }
        // The list is fixed before fourteen is built, so the fourteen-sided shape appears only in
        // fallbackSchemes.
        dynamicSchemes = CollectionHelpers.listOf(new Scheme[]{defaultScheme, nineStar, threePoint, twoRepeat, eightStar, fourRepeat, fifteen});
        Scheme fourteen = SchemeCache.fourteenShape;
        if (fourteen == null) {
            fourteen = SchemeBuilders.regular(14).normalize();
            SchemeCache.fourteenShape = fourteen;
        }
        Scheme[] fallback = new Scheme[2];
        // The 18-degree rotation is built on each class load, and its result is neither normalized
        // nor cached, unlike the shapes above. Only the unrotated fourteen is cached.
        float[] rotateMatrix = Matrices.identity();
        Matrices.rotate(rotateMatrix, 18.0F);
        fallback[0] = fourteen.transform(new MatrixTransform(rotateMatrix, 1));
        // defaultShape() is called a second time here rather than reusing defaultScheme.
        fallback[1] = companion.defaultShape();
        fallbackSchemes = CollectionHelpers.listOf(fallback);
        Math.min(horizontalLimit, verticalLimit);
    }
}
