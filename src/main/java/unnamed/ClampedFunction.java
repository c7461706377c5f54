/*
 * Maps a double through a function and a clamp to the ClampConfig's min and max. Variant 0 applies
 * beforeClamp and then clamps; any other variant clamps first and then applies afterClamp.
 */
package unnamed;

public final class ClampedFunction implements DoubleMapper {
    public final int variant;
    public final ClampConfig range;

    public ClampedFunction(ClampConfig clampConfig, int n) {
        this.variant = n;
        this.range = clampConfig;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            default: {
                return this.range.afterClamp.apply(MathUtils.coerceInDouble(d, this.range.min, this.range.max));
            }
            case 0: 
        }
        return MathUtils.coerceInDouble(this.range.beforeClamp.apply(d), this.range.min, this.range.max);
    }
}
