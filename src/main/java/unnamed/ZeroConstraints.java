/*
 * Holds a packed Compose Constraints value whose four bounds are zero, plus a zero int.
 */
package unnamed;

public abstract class ZeroConstraints {

    public static final long zeroConstraints;

    public static final int zeroInt = 0;

    static {
        long packed = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, 0, 0, 0);
        zeroConstraints = packed;
    }
}
