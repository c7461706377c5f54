/*
 * Builds one shared DefaultParams from four RoundedCornerShape values when the class loads.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;

public abstract class PopupShapeDefaults {
   public static final DefaultParams SHAPES;

   static {
      SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
      // One corner value of 20 and three of 28 are passed to DefaultParams in this order, followed
      // by 1.
      RoundedCornerShape topStart = EmptyState.of(20.0F);
      RoundedCornerShape topEnd = EmptyState.of(28.0F);
      RoundedCornerShape bottomEnd = EmptyState.of(28.0F);
      RoundedCornerShape bottomStart = EmptyState.of(28.0F);
      SHAPES = new DefaultParams(topStart, topEnd, bottomEnd, bottomStart, 1);
   }
}
