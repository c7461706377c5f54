/*
 * Exposes DEFAULT_VALUE as zero and calls Constraints(0, 0, 0, 0) when the class first loads.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.compose.ui.unit.ConstraintsKt.Constraints(0, 0, 0, 0);
    }
}
