/*
 * Two-argument callback holding four MutableState objects; it unboxes both arguments to ints and
 * forwards states and ints to OverlayDropdownPopupKt.d when classId is 0, or to g for any other
 * id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.popup.OverlayDropdownPopupKt;

public final class OverlayDropdownInvoker2 implements BinaryCallback {
   public final MutableState $bridgedAlpha;
   public final MutableState $collapseAnim;
   public final MutableState $dismissAnim;
   public final MutableState $expandAnim;
   public final int $r8$classId;

   /**
    * States are stored and later passed in the same order, expand, dismiss, collapse and bridged
    * alpha; classId is kept only to choose the target function.
    */
   public OverlayDropdownInvoker2(MutableState expandAnim, MutableState dismissAnim, MutableState collapseAnim, MutableState bridgedAlpha, int classId) {
      this.$r8$classId = classId;
      this.$expandAnim = expandAnim;
      this.$dismissAnim = dismissAnim;
      this.$collapseAnim = collapseAnim;
      this.$bridgedAlpha = bridgedAlpha;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.$r8$classId) {
         case 0: {
            // Both arguments must be boxed Integers; any other type throws ClassCastException and
            // null throws NullPointerException on unboxing.
            int firstValue = ((Integer)first).intValue();
            int secondValue = ((Integer)second).intValue();
            return OverlayDropdownPopupKt.d(this.$expandAnim, this.$dismissAnim, this.$collapseAnim, this.$bridgedAlpha, firstValue, secondValue);
         }
         default: {
            int firstValue = ((Integer)first).intValue();
            int secondValue = ((Integer)second).intValue();
            // Every id other than 0, including negatives, ends up here.
            return OverlayDropdownPopupKt.g(this.$expandAnim, this.$dismissAnim, this.$collapseAnim, this.$bridgedAlpha, firstValue, secondValue);
         }
      }
   }
}
