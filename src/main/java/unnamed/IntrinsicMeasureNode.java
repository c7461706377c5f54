/*
 * Serves as the base for a layout modifier node that measures its single child under constraints
 * chosen by a subclass. measure asks measureContent for the child's constraints. When
 * preservesAspect is true it combines them with the incoming constraints, then measures the child
 * and reports a layout exactly the child's size. The four intrinsic queries pass straight to the
 * child, and both switch branches give the same result.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public abstract class IntrinsicMeasureNode extends DelegatingNode implements LayoutModifierNode {
   public final int kind;

   public IntrinsicMeasureNode(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Returns the packed constraints to measure the child with, derived from the incoming ones.
    */
   public abstract long measureContent(MeasurableNode measurable, long constraints);

   public abstract boolean preservesAspect();

   @Override
   public int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
      switch (kind) {
         case 0:
            return child.maxIntrinsicHeight(width);
         default:
            return child.maxIntrinsicHeight(width);
      }
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
      switch (kind) {
         case 0:
            return child.maxIntrinsicWidth(height);
         default:
            return child.maxIntrinsicWidth(height);
      }
   }

   @Override
   public MeasureResult measure_3p2s80s(MeasureScope scope, MeasurableNode measurable, long constraints) {
      long contentConstraints = measureContent(measurable, constraints);
      // When preservesAspect is true, the subclass constraints go through
      // ConstraintsUtils.constrain with the incoming ones. Otherwise they are used unchanged.
      Placeable placeable = measurable.measure(preservesAspect() ? ConstraintsUtils.constrain(constraints, contentConstraints) : contentConstraints);
      int width = placeable.width;
      int height = placeable.height;
      PlaceBlock placement = new PlaceBlock(placeable, 10);
      // Reports the child's measured size with no alignment lines; placement goes through the
      // PlaceBlock.
      return scope.layout(width, height, EmptyLinesMap.INSTANCE, placement);
   }

   @Override
   public int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
      switch (kind) {
         case 0:
            return child.minIntrinsicHeight(width);
         default:
            return child.minIntrinsicHeight(width);
      }
   }

   @Override
   public int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
      switch (kind) {
         case 0:
            return child.minIntrinsicWidth(height);
         default:
            return child.minIntrinsicWidth(height);
      }
   }
}
