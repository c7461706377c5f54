/*
 * Two-argument callback that re-calls one of three ListPopupLayoutKt functions with fourteen
 * values captured at construction plus a ComposeContext and an int flags value. classId picks j, f
 * or n; every other captured value is passed through untouched, nextInvoker included, which is
 * handed on as an argument rather than invoked here. Each call reads only final fields, so one
 * instance can be invoked any number of times with the same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;

public final class ListPopupLayoutInvoker implements BinaryCallback {
   public final boolean $autoDismiss;
   public final Function4 $content;
   public final PopupPositionProvider.Align $horizontalAlignment;
   public final int $maxHeight;
   public final ModifierChain $modifier;
   public final ClickAction $onDismissRequest;
   public final ClickAction $onDismissResult;
   public final FloatUtils $popupModifiers;
   public final PopupPositionProvider $popupPositionProvider;
   public final boolean $renderInRootScaleState;
   public final int $verticalPadding;
   public final int $width;
   public final float $windowMarginPx;
   /**
    * Set once in the constructor and used only to choose the target function.
    */
   public final int $r8$classId;
   public final BinaryCallback nextInvoker;

   /**
    * Parameters arrive in the same order the called functions take them; classId comes last and is
    * kept only for dispatch.
    */
   public ListPopupLayoutInvoker(boolean renderInRootScaleState, Function4 content, ModifierChain modifier, PopupPositionProvider popupPositionProvider, PopupPositionProvider.Align horizontalAlignment, boolean autoDismiss, ClickAction onDismissRequest, ClickAction onDismissResult, FloatUtils popupModifiers, float windowMarginPx, BinaryCallback nextInvoker, int width, int maxHeight, int verticalPadding, int classId) {
      this.$r8$classId = classId;
      this.$renderInRootScaleState = renderInRootScaleState;
      this.$content = content;
      this.$modifier = modifier;
      this.$popupPositionProvider = popupPositionProvider;
      this.$horizontalAlignment = horizontalAlignment;
      this.$autoDismiss = autoDismiss;
      this.$onDismissRequest = onDismissRequest;
      this.$onDismissResult = onDismissResult;
      this.$popupModifiers = popupModifiers;
      this.$windowMarginPx = windowMarginPx;
      this.nextInvoker = nextInvoker;
      this.$width = width;
      this.$maxHeight = maxHeight;
      this.$verticalPadding = verticalPadding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Ids 0 and 1 select j and f; every other id, including negatives, selects n.
      switch (this.$r8$classId) {
         case 0: {
            // The first argument must be a ComposeContext and the second a boxed Integer, or the
            // casts throw ClassCastException; a null second argument throws NullPointerException
            // on unboxing.
            ComposeContext composer = (ComposeContext)composerArg;
            int changed = ((Integer)changedArg).intValue();
            // Captured values go in constructor order with composer and changed appended, and the
            // called function's result is returned as is.
            return ListPopupLayoutKt.j(this.$renderInRootScaleState, this.$content, this.$modifier, this.$popupPositionProvider, this.$horizontalAlignment, this.$autoDismiss, this.$onDismissRequest, this.$onDismissResult, this.$popupModifiers, this.$windowMarginPx, this.nextInvoker, this.$width, this.$maxHeight, this.$verticalPadding, composer, changed);
         }
         case 1: {
            ComposeContext composer = (ComposeContext)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return ListPopupLayoutKt.f(this.$renderInRootScaleState, this.$content, this.$modifier, this.$popupPositionProvider, this.$horizontalAlignment, this.$autoDismiss, this.$onDismissRequest, this.$onDismissResult, this.$popupModifiers, this.$windowMarginPx, this.nextInvoker, this.$width, this.$maxHeight, this.$verticalPadding, composer, changed);
         }
         default: {
            ComposeContext composer = (ComposeContext)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return ListPopupLayoutKt.n(this.$renderInRootScaleState, this.$content, this.$modifier, this.$popupPositionProvider, this.$horizontalAlignment, this.$autoDismiss, this.$onDismissRequest, this.$onDismissResult, this.$popupModifiers, this.$windowMarginPx, this.nextInvoker, this.$width, this.$maxHeight, this.$verticalPadding, composer, changed);
         }
      }
   }
}
