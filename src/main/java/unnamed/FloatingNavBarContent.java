/*
 * Composes a floating navigation bar and an accessory slot, given the item scope, the composer and
 * the change bits. It adds up the bar width from the item count, item size, spacing, padding and
 * accessory width. It scales that width down to fit the scope's maximum width, and to at most 0.86
 * when compact, centres it, and packs every scaled dimension into a VisualLayout. It then emits
 * one Box node and renders either the LiquidGlass FloatingNavigationBar or the standard bar, then
 * the accessory slot, both raised by padding derived from the navigation-bar insets. When the
 * composer reports nothing to do, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.FloatingNavigationBarDefaults;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class FloatingNavBarContent implements Function3 {
   /**
    * The standard bar uses items; the LiquidGlass bar instead receives the separate content list.
    */
   public final ArrayList items;
   /**
    * The accessory's requested width. With autoWidth it is raised to at least 56 for the slot.
    */
   public final float maxWidth;
   public final boolean autoWidth;
   public final boolean compact;
   public final BarStyle style;
   public final ArrayList content;
   public final int index;
   public final Function1 itemBuilder;
   public final LayerBackdrop backdrop;
   public final boolean blurEnabled;
   public final boolean showLabels;
   public final List keys;
   public final Function1 onSelected;
   public final ClickAction overlay;
   public final float progress;
   public final String label;
   /**
    * Read only on the standard-bar path.
    */
   public final long color;

   public FloatingNavBarContent(ArrayList items, float maxWidth, boolean autoWidth, boolean compact, BarStyle style, ArrayList content, int index, Function1 itemBuilder, LayerBackdrop backdrop, boolean blurEnabled, boolean showLabels, List keys, Function1 onSelected, ClickAction overlay, float progress, String label, long color) {
      this.items = items;
      this.maxWidth = maxWidth;
      this.autoWidth = autoWidth;
      this.compact = compact;
      this.style = style;
      this.content = content;
      this.index = index;
      this.itemBuilder = itemBuilder;
      this.backdrop = backdrop;
      this.blurEnabled = blurEnabled;
      this.showLabels = showLabels;
      this.keys = keys;
      this.onSelected = onSelected;
      this.overlay = overlay;
      this.progress = progress;
      this.label = label;
      this.color = color;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      NodeUpdater setModifier = ComposeDefaults.setModifier;
      NodeUpdater setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
      NodeUpdater setLocalMap = ComposeDefaults.setLocalMap;
      NodeUpdater setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
      ItemScope scope = (ItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      AlignmentSpec accessoryAlignment = ComposeDefaults.accessoryAlignment;
      AlignmentSpec contentAlignment = ComposeDefaults.contentAlignment;
      AlignmentSpec barAlignment = ComposeDefaults.barAlignment;
      scope.getClass();
      // When the caller gave no change bits for the scope, bits 4 or 2 are set by asking the
      // composer whether the scope changed.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
      }

      // hasChanges is false only when the masked bits equal 18, that is bits 2 and 16 set and bit
      // 1 clear. For example, changed 18 allows skipping, while 20 or 19 forces execution.
      boolean hasChanges = (changed & 0x13) != 18;
      int forced = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(forced, hasChanges)) {
         float availableWidth = ((SizeProvider) scope).getMaxWidth();
         ArrayList items = this.items;
         int size = items.size();
         // Caps the final scale, so a compact bar never exceeds 86% of its natural width.
         float scaleLimit = compact ? 0.86F : 1.0F;
         FloatingNavigationBarDefaults defaults = FloatingNavigationBarDefaults.INSTANCE;
         float itemSpacing = defaults.getItemSpacing_D9Ej5fM();
         float horizontalPadding = defaults.getHorizontalPadding_D9Ej5fM();
         float itemSize = NavigationComponents.itemSize;
         float itemPadding = NavigationComponents.itemPadding;
         if (size < 0) {
            size = 0;
         }

         // One item is its icon size plus padding on both sides.
         float itemWidth = itemPadding * 2.0F + itemSize;
         boolean autoWidth = this.autoWidth;
         // When auto-sizing, items and the accessory are at least 56dp wide.
         if (autoWidth && FloatUtils.compare(itemWidth, 56.0F) < 0) {
            itemWidth = 56.0F;
         }

         int gaps = size - 1;
         // Spacing sits only between items. For example, 4 items of width 56, spacing 8 and
         // padding 12 give 3*8 + 4*56 + 24 = 272. With no items, only the two paddings remain.
         float itemsWidth = (gaps < 0 ? 0 : gaps) * itemSpacing + (size * itemWidth + horizontalPadding * 2.0F);
         float gap;
         // The gap between the items block and the accessory exists only when there is at least
         // one item.
         if (size > 0) {
            gap = itemSpacing;
         } else {
            gap = 0.0F;
         }

         float accessoryWidth = this.maxWidth;
         float accessorySlotWidth;
         // With autoWidth, the slot is max(maxWidth, 56); without it, maxWidth is used as is.
         if (autoWidth) {
            accessorySlotWidth = 56.0F;
            if (FloatUtils.compare(accessoryWidth, 56.0F) >= 0) {
               accessorySlotWidth = accessoryWidth;
            }
         } else {
            accessorySlotWidth = accessoryWidth;
         }

         // Continuing the example: 272 + 8 + 56 = 336.
         float totalWidth = itemsWidth + gap + accessorySlotWidth;
         float fitScale;
         if (totalWidth > 0.0F) {
            // An available width of 300 gives 300/336 ≈ 0.893. The ratio is clamped to [0,1], so
            // the bar never grows, and a zero total avoids the division with scale 1.
            fitScale = CommonUtils.coerceIn(availableWidth / totalWidth, 0.0F, 1.0F);
         } else {
            fitScale = 1.0F;
         }

         // The smaller scale wins. A compact bar with fit 0.893 uses 0.86.
         float scale = Math.min(fitScale, CommonUtils.coerceIn(scaleLimit, 0.0F, 1.0F));
         float scaledWidth = totalWidth * scale;
         // Centres the scaled bar in the available width, never with a negative offset.
         float offsetX = ((FloatUtils) CommonUtils.maxOf(new FloatUtils((availableWidth - scaledWidth) / 2.0F), new FloatUtils(0.0F))).value;
         float scaledItemsWidth = itemsWidth * scale;
         float scaledAccessoryWidth = accessorySlotWidth * scale;
         // The layout carries the unscaled total together with scaled values. The accessory
         // appears twice: the raw maxWidth scaled, and the slot width (at least 56) scaled.
         VisualLayout layout = new VisualLayout(totalWidth, scaledWidth, offsetX, scale, scaledItemsWidth, gap * scale, accessoryWidth * scale, scaledAccessoryWidth,
               itemSpacing * scale, horizontalPadding * scale, itemSize * scale, itemPadding * scale, itemWidth * scale);
         WeakHashMap viewMap = WeakHashMapHolder.views;
         InsetsValue navigationInsets = ThemeHolder.current(composerImpl).navigationBars;
         float bottomInset = PaddingModifiers.bottomPadding(InsetsHelpers.asPaddingValues(new InsetsSides(navigationInsets, 32), composerImpl));
         // With a non-zero bottom inset the space is 20 plus that inset; with none it is a flat
         // 30.
         float bottomSpace = !FloatUtils.areEqual(bottomInset, 0.0F) ? 20.0F + bottomInset : 30.0F;
         // The lift shrinks with the bar. For example, inset 24 and scale 0.86 give 44*0.86 =
         // 37.84.
         float bottomPadding = CommonUtils.coerceIn(scale, 0.0F, 1.0F) * bottomSpace;
         BarStyle liquidGlass = BarStyle.LiquidGlass;
         Modifier.Companion companion = Modifier.Companion;
         BarStyle style = this.style;
         int index = this.index;
         Function1 itemBuilder = this.itemBuilder;
         LayerBackdrop backdrop = this.backdrop;
         boolean blurEnabled = this.blurEnabled;
         boolean showLabels = this.showLabels;
         List keys = this.keys;
         Function1 onSelected = this.onSelected;
         ClickAction overlay = this.overlay;
         float progress = this.progress;
         String label = this.label;
         alignmentFactory boxScope = alignmentFactory.INSTANCE;
         NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
         // The two styles use different replace-group keys, so switching style swaps the
         // composer's slots instead of reusing them.
         if (style == liquidGlass) {
            composerImpl.startReplaceGroup(1040337689);
            Modifier barModifier = SizeModifiers.width(boxScope.align(companion, barAlignment), scaledWidth);
            LayoutPolicy measurePolicy = BoxKt.boxMeasurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposerHelpers.Companion.getClass();
            // A node is created when inserting and reused otherwise. The setters then apply the
            // measure policy, locals, key hash and modifier, in that order, to the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeSetter.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeSetter.set(composerImpl, setLocalMap, localMap);
            ComposeSetter.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetter.updateCompositeKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, setModifier, materialized);
            FloatUtils startOffset = new FloatUtils(0.0F);
            FloatUtils bottomOffset = new FloatUtils(bottomPadding);
            FloatUtils trailingWidth = new FloatUtils(accessoryWidth);
            Modifier itemsModifier = SizeModifiers.width(companion, scaledItemsWidth);
            // The selection callback is rebuilt only when keys or onSelected change; otherwise the
            // remembered instance is reused.
            boolean invalid = composerImpl.changedInstance(keys) | composerImpl.changed(onSelected);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new LazyItemsContent(4, onSelected, keys);
               composerImpl.updateRememberedValue(remembered);
            }

            Function1 onItemSelected = (Function1) remembered;
            // This bar receives a start offset of 0, the scaled bottom padding and the raw
            // accessory width as trailing width.
            BackdropComponents.FloatingNavigationBar(this.content, index, itemBuilder, backdrop, blurEnabled, showLabels, autoWidth, startOffset, bottomOffset, trailingWidth, scale, itemsModifier, onItemSelected, composerImpl, 12582912);
            NavigationComponents.accessorySlot(PaddingModifiers.paddingLtrbDefault(boxScope.align(companion, accessoryAlignment), 0.0F, 0.0F, 0.0F, bottomPadding, 7), scaledAccessoryWidth,
                  ComposableLambdas.rememberComposableLambda(-1441942970, new LiquidGlassAccessory(layout, backdrop, blurEnabled, showLabels, overlay, progress, autoWidth, label), composerImpl), composerImpl, 384);
            // end(true) closes the node opened by startReusableNode; end(false) then closes the
            // replace group.
            composerImpl.end(true);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1043911896);
            Modifier barModifier = SizeModifiers.width(boxScope.align(companion, barAlignment), scaledWidth);
            LayoutPolicy measurePolicy = BoxKt.boxMeasurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposerHelpers.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeSetter.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeSetter.set(composerImpl, setLocalMap, localMap);
            ComposeSetter.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetter.updateCompositeKeyHash(composerImpl);
            ComposeSetter.set(composerImpl, setModifier, materialized);
            // The standard items lambda captures the items list and the computed layout.
            ComposableLambda itemsContent = ComposableLambdas.rememberComposableLambda(-776682328, new StandardBarItems(items, index, itemBuilder, layout, autoWidth, keys, onSelected), composerImpl);
            long color = this.color;
            // The standard bar draws with color and takes the bottom padding directly.
            NavigationComponents.standardBar(layout, bottomPadding, color, !showLabels, backdrop, blurEnabled, showLabels, itemsContent, composerImpl, 100687872);
            NavigationComponents.accessorySlot(PaddingModifiers.paddingLtrbDefault(boxScope.align(companion, accessoryAlignment), 0.0F, 0.0F, 0.0F, bottomPadding, 7), scaledAccessoryWidth,
                  ComposableLambdas.rememberComposableLambda(1643716509, new StandardBarAccessory(layout, progress, label, autoWidth, color, backdrop, blurEnabled, showLabels, overlay), composerImpl), composerImpl, 384);
            composerImpl.end(true);
            composerImpl.end(false);
         }
      } else {
         // The composer skips to the end of this group, keeping what was composed before.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
