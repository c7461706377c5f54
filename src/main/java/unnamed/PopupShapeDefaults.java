package unnamed;

import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;

public abstract class PopupShapeDefaults {
   public static final DefaultParams SHAPES;

   static {
      SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
      CornerValue topStart = EmptyState.of(20.0F);
      CornerValue topEnd = EmptyState.of(28.0F);
      CornerValue bottomEnd = EmptyState.of(28.0F);
      CornerValue bottomStart = EmptyState.of(28.0F);
      SHAPES = new DefaultParams(topStart, topEnd, bottomEnd, bottomStart, 1);
   }
}
