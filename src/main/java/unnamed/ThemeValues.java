/*
 * Immutable bundle of four theme parts (colour scheme, typography, shapes, motion scheme) that is
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class ThemeValues {
    public final ThemeHolder colorScheme;
    public final TypographySet typography;
    public final DefaultParams shapes;
    public final MotionSpec motionScheme;

    public ThemeValues(ThemeHolder colorScheme, TypographySet typography, DefaultParams shapes, MotionSpec motionScheme) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.motionScheme = motionScheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match: null or any object of another class is unequal.
        if (obj == null || ThemeValues.class != obj.getClass()) {
            return false;
        }
        ThemeValues themeValues = (ThemeValues) obj;
        // Fields are compared through SharedHelpers.areEqual in declaration order, and the first
        // mismatch returns false.
        if (!SharedHelpers.areEqual(this.colorScheme, themeValues.colorScheme) || !SharedHelpers.areEqual(this.typography, themeValues.typography) || !SharedHelpers.areEqual(this.shapes, themeValues.shapes) || !SharedHelpers.areEqual(this.motionScheme, themeValues.motionScheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on each field directly, so all four must be non-null; the result is
        // ((c*31 + t)*31 + s)*31 + m, so field hashes 1, 2, 3, 4 give 31810.
        int iHashCode = this.colorScheme.hashCode();
        int iHashCode2 = ((this.typography.hashCode() + (iHashCode * 31)) * 31) + this.shapes.hashCode();
        return (iHashCode2 * 31) + this.motionScheme.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Values(…), not the class name.
        return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + this.motionScheme + ")";
    }
}
