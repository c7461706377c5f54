/*
 * Describes an elevation effect that is turned into a modifier node: enabled state, elevation,
 * tint, shape and pressed flag. The constructor makes sure a shape is always present, and it fixes
 * the three remaining flags to true. create hands the spec's fields to an ObservingModifierNode,
 * along with a wrapper that holds the whole spec. equals and hashCode cover all eight fields, so
 * two specs built from the same arguments compare equal.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ElevationSpec implements ModifierFactory {
    public final boolean enabled;
    public final boolean focusable;
    public final boolean hovered;
    public final float elevation;
    public final boolean visible;
    public final boolean pressed;
    public final long tint;
    public final Shape shape;

    public ElevationSpec(boolean enabled, float elevation, long tint, Shape shape, boolean pressed) {
        // With no shape given, one is derived from the elevation through EmptyState.fromElevation.
        // An elevation that isSameFloat matches to NaN skips that lookup, and a null from either
        // path falls back to the rectangle shape, so shape is never null after construction.
        if (shape == null) {
            FloatUtils elevationValue = new FloatUtils(elevation);
            if (FloatUtils.isSameFloat(elevation, Float.NaN)) {
                elevationValue = null;
            }
            if (elevationValue != null) {
                shape = EmptyState.fromElevation(elevationValue.value);
            } else {
                shape = null;
            }
            if (shape == null) {
                shape = RectangleShapeKt.getRectangleShape();
            }
        }
        this.enabled = enabled;
        this.elevation = elevation;
        this.tint = tint;
        this.shape = shape;
        // visible, focusable and hovered are always true from this constructor, but they still
        // take part in equals, hashCode and create.
        this.visible = true;
        this.pressed = pressed;
        this.focusable = true;
        this.hovered = true;
    }

    @Override
    public final ModifierNode create(Scope2 scope) {
        // tint reaches the node only through this wrapper, which is given the whole spec rather
        // than single values.
        SwitchableWrapper function1 = new SwitchableWrapper(this, 10);
        boolean focusable = this.focusable;
        boolean hovered = this.hovered;
        return new ObservingModifierNode(scope, this.enabled, this.elevation, function1, this.shape, this.visible, this.pressed, focusable, hovered);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElevationSpec)) {
            return false;
        }
        ElevationSpec elevationSpec = (ElevationSpec) other;
        return this.enabled == elevationSpec.enabled && FloatUtils.isSameFloat(this.elevation, elevationSpec.elevation) && Color2.equalsValue(this.tint, elevationSpec.tint) && SharedHelpers.objectsEqual(this.shape, elevationSpec.shape) && this.visible == elevationSpec.visible && this.pressed == elevationSpec.pressed && this.focusable == elevationSpec.focusable && this.hovered == elevationSpec.hovered;
    }

    @Override
    public final int hashCode() {
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        int elevationHash = BuilderUtils.hashCombineFloat(this.elevation, enabledHash, 961);
        int tintHash = MiscUtils.hashCombineLong(elevationHash, 31, this.tint);
        // Calling shape.hashCode directly relies on the constructor having replaced a null shape.
        int shapeHash = this.shape.hashCode() + tintHash;
        int visibleHash = MiscUtils.hashCombineBoolean((shapeHash * 31), 31, this.visible);
        int pressedHash = MiscUtils.hashCombineBoolean(visibleHash, 31, this.pressed);
        int focusableHash = MiscUtils.hashCombineBoolean(pressedHash, 31, this.focusable);
        int hoveredHash = Boolean.hashCode(this.hovered);
        return focusableHash + hoveredHash;
    }
}
