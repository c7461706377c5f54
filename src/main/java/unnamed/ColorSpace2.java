/*
 * Abstract color space whose constructor rejects an empty name and any id outside -1..63.
 * Subclasses supply component ranges, RGB packing, luminance and conversion to another space.
 * Equality and hashing combine id, name and model, so two instances match only when all three
 * match and the runtime classes are the same.
 */
package unnamed;

/**
 * Base class of a color space, identified by its name, its packed model value and its id.
 */
public abstract class ColorSpace2 {
    public final long model;
    public final String name;
    public final int id;

    public ColorSpace2(final long model, final String name, final int id) {
        this.name = name;
        this.model = model;
        this.id = id;

        // An empty name is rejected before the id is checked.
        if (name.length() == 0) {
            ErrorHelper.throwIllegalArgument("The name of a color space cannot be null " +
                    "and must contain at least 1 character");
            throw null;
        }

        // Both ends are inclusive: -1 and 63 pass, while -2 and 64 are rejected.
        if (id < -1 || id > 63) {
            ErrorHelper.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isLinear() {
        return false;
    }

    public abstract long toRgb(float r, float g, float b);

    public abstract float getLuminance(float r, float g, float b);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    
        ColorSpace2 that = (ColorSpace2) o;

        if (id != that.id) return false;
        if (!name.equals(that.name)) return false;
        return ChangedBits.equalsLong(model, that.model);
    }

    public abstract long transformTo(float r, float g, float b, float a, ColorSpace2 destination);

    @Override
    public int hashCode() {
        return HashUtil.hashCombineLong(name.hashCode() * 31, 31, model) + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + ChangedBits.formatModel(model) + ")";
    }
}
