/*
 * Value pairing an alpha with a finite animation spec, equal and hashed by both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.animationSpec, fade.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the spec's hash plus 31 times the alpha's hash; animationSpec must be
        // non-null here.
        return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }

    public Fade(float f, FiniteAnimationSpec modifiers) {
        this.alpha = f;
        this.animationSpec = modifiers;
    }
}
