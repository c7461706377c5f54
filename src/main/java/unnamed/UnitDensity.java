/*
 * Reports a density and a font scale of 1.0, whatever kind the object was built with.
 */
package unnamed;

public final class UnitDensity implements ContentScope {
    /**
     * Selects a branch in both getters; 0 and every other value lead to 1.0.
     */
    public final int kind;

    public UnitDensity(int i) {
        this.kind = i;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
