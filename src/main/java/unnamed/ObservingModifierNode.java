/*
 * Modifier node that stores an interaction source, an enabled flag, elevation, a tint and four
 * use-flags, and ties its updates to observed reads. On attach, and again on every reported change
 * of those reads, it hands an UpdateNodeAction for itself to FavoriteKeys.observeReads.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ObservingModifierNode extends ModifierNodeBase implements CompositionLocalReader, ReadObserver {
   public DelegateNode delegate;
   public final Scope2 interactionSource;
   public final boolean enabled;
   public final float elevation;
   public final Modifier2 tint;
   public final boolean useShadow;
   public final boolean useBorder;
   public final boolean useRipple;
   public final boolean useTint;

   public ObservingModifierNode(Scope2 interactionSource, boolean enabled, float elevation, Modifier2 tint, Shape typography, boolean useShadow, boolean useBorder, boolean useRipple, boolean useTint) {
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.elevation = elevation;
      this.tint = tint;
      this.useShadow = useShadow;
      this.useBorder = useBorder;
      this.useRipple = useRipple;
      this.useTint = useTint;
   }

   @Override
   public final void onAttach() {
      FavoriteKeys.observeReads(this, new UpdateNodeAction(this));
   }

   @Override
   public final void onObservedReadsChanged() {
      // Repeating the onAttach call here renews the observation on every change instead of setting
      // it up only once at attach.
      FavoriteKeys.observeReads(this, new UpdateNodeAction(this));
   }
}
