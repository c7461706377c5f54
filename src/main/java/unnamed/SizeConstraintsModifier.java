/*
 * Layout modifier node that turns optional dp bounds for width and height into pixel constraints
 * and applies them to its single child. NaN marks a bound as unspecified. getTargetConstraints
 * does the conversion. measure either constrains the incoming constraints against those targets
 * when enforceIncoming is set, or lets each specified bound replace the incoming one while
 * unspecified bounds keep the incoming value, adjusted to stay consistent with the targets. The
 * four intrinsic methods return the fixed size when the target pins that dimension, and otherwise
 * ask the child and clamp its answer to the target.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public final class SizeConstraintsModifier extends ModifierNode implements LayoutModifierNode {
    /**
     * Bounds are in dp; NaN means no bound on that side.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When false, specified bounds override the incoming constraints instead of being combined
     * with them.
     */
    public boolean enforceIncoming;

    /**
     * Each max is rounded to px and floored at 0, or is Integer.MAX_VALUE when unspecified; each
     * min is rounded, floored at 0, capped at its max, and replaced by 0 if that leaves it at
     * Integer.MAX_VALUE.
     */
    public final long getTargetConstraints(MeasureScope measureScope) {
        boolean maxWidthUnspecified = Float.isNaN(maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!maxWidthUnspecified) {
            maxWidthPx = measureScope.roundToPx_0680j_4(maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(maxHeight)) {
            maxHeightPx = measureScope.roundToPx_0680j_4(maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(minWidth)) {
            minWidthPx = measureScope.roundToPx_0680j_4(minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // Capping keeps min at or below max: at density 2, minWidth 100 and maxWidth 50 give
            // 200 capped to 100, a fixed width of 100 px.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A min that ends up equal to an unbounded max would be infinite, so 0 is used
            // instead.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(minHeight)) {
            int roundedMinHeight = measureScope.roundToPx_0680j_4(minHeight);
            if (roundedMinHeight < 0) {
                roundedMinHeight = 0;
            }
            if (roundedMinHeight > maxHeightPx) {
                roundedMinHeight = maxHeightPx;
            }
            // Same rule as for width written the other way round: minHeightPx stays 0 unless the
            // capped value is finite.
            if (roundedMinHeight != Integer.MAX_VALUE) {
                minHeightPx = roundedMinHeight;
            }
        }
        return ConstraintsUtils.createConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int width) {
        long targetConstraints = getTargetConstraints((MeasureScope) intrinsicMeasureScope);
        // A pinned height is returned directly, without asking the child.
        if (Constraints.hasFixedHeight(targetConstraints)) {
            return Constraints.maxHeight(targetConstraints);
        }
        // Unless enforceIncoming is set, the given width is first clamped to the target width
        // before the child is asked; the child's answer is then clamped to the target height.
        return ConstraintsUtils.constrainHeight(measurable.maxIntrinsicHeight(!this.enforceIncoming ? ConstraintsUtils.constrainWidth(width, targetConstraints) : width), targetConstraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int height) {
        long targetConstraints = getTargetConstraints((MeasureScope) intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(targetConstraints)) {
            return Constraints.maxWidth(targetConstraints);
        }
        return ConstraintsUtils.constrainWidth(measurable.maxIntrinsicWidth(!this.enforceIncoming ? ConstraintsUtils.constrainHeight(height, targetConstraints) : height), targetConstraints);
    }

    @Override
    public final LayoutResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        long targetConstraints = getTargetConstraints(measureScope);
        long wrappedConstraints;
        // With enforceIncoming the target is combined with the incoming constraints through
        // ConstraintsUtils.constrain instead of replacing them.
        if (this.enforceIncoming) {
            wrappedConstraints = ConstraintsUtils.constrain(constraints, targetConstraints);
        } else {
            int resolvedMinWidth;
            // A specified minWidth wins outright; an unspecified one keeps the incoming min but
            // never above the target max, so an incoming min of 200 with a target max of 100 px
            // gives 100.
            if (!Float.isNaN(this.minWidth)) {
                resolvedMinWidth = Constraints.minWidth(targetConstraints);
            } else {
                resolvedMinWidth = Constraints.minWidth(constraints);
                int targetMaxWidth = Constraints.maxWidth(targetConstraints);
                if (resolvedMinWidth > targetMaxWidth) {
                    resolvedMinWidth = targetMaxWidth;
                }
            }
            int resolvedMaxWidth;
            // An unspecified maxWidth keeps the incoming max but never below the target min, so an
            // incoming max of 50 with a target min of 80 px gives 80.
            if (!Float.isNaN(this.maxWidth)) {
                resolvedMaxWidth = Constraints.maxWidth(targetConstraints);
            } else {
                resolvedMaxWidth = Constraints.maxWidth(constraints);
                int targetMinWidth = Constraints.minWidth(targetConstraints);
                if (resolvedMaxWidth < targetMinWidth) {
                    resolvedMaxWidth = targetMinWidth;
                }
            }
            int resolvedMinHeight;
            if (!Float.isNaN(this.minHeight)) {
                resolvedMinHeight = Constraints.minHeight(targetConstraints);
            } else {
                resolvedMinHeight = Constraints.minHeight(constraints);
                int targetMaxHeight = Constraints.maxHeight(targetConstraints);
                if (resolvedMinHeight > targetMaxHeight) {
                    resolvedMinHeight = targetMaxHeight;
                }
            }
            int resolvedMaxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                resolvedMaxHeight = Constraints.maxHeight(targetConstraints);
            } else {
                resolvedMaxHeight = Constraints.maxHeight(constraints);
                int targetMinHeight = Constraints.minHeight(targetConstraints);
                if (resolvedMaxHeight < targetMinHeight) {
                    resolvedMaxHeight = targetMinHeight;
                }
            }
            wrappedConstraints = ConstraintsUtils.createConstraints(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
        }
        // The child is measured with the resolved constraints, and this node reports the child's
        // measured size as its own.
        Placeable placeable = measurable.measure(wrappedConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceableLambda placeBlock = new PlaceableLambda(placeable, 17);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placeBlock);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int width) {
        long targetConstraints = getTargetConstraints((MeasureScope) intrinsicMeasureScope);
        // Fixed height in the target is returned as is; otherwise the child's minimum height is
        // asked for and clamped to the target.
        if (Constraints.hasFixedHeight(targetConstraints)) {
            return Constraints.maxHeight(targetConstraints);
        }
        return ConstraintsUtils.constrainHeight(measurable.minIntrinsicHeight(!this.enforceIncoming ? ConstraintsUtils.constrainWidth(width, targetConstraints) : width), targetConstraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int height) {
        long targetConstraints = getTargetConstraints((MeasureScope) intrinsicMeasureScope);
        // Fixed width in the target is returned as is; otherwise the child's minimum width is
        // asked for, with the height clamped first unless enforceIncoming is set.
        if (Constraints.hasFixedWidth(targetConstraints)) {
            return Constraints.maxWidth(targetConstraints);
        }
        return ConstraintsUtils.constrainWidth(measurable.minIntrinsicWidth(!this.enforceIncoming ? ConstraintsUtils.constrainHeight(height, targetConstraints) : height), targetConstraints);
    }
}
