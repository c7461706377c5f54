/*
 * Packs many small two-argument callbacks into one class, and the variant given to the constructor
 * picks which body invoke runs. Most variants take a Composer and an Integer flags word, then
 * either emit a piece of Compose UI (an icon, a text, a sized Box, or a Box node built step by
 * step around an icon) or skip their group. Variants 1 to 7 copy the second argument onto the
 * holder that Objects2.holderOf returns for a node. Variants 9 to 12 combine two values, and
 * variant 8 always throws. Values used by several branches are read once before the switch.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import android.view.View;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.URLBuilder;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * The only state is the final variant, so one instance can be invoked any number of times. Each
 * call's result depends only on its arguments and the composer.
 */
public final class ComposeSwitchLambda implements SuspendFunction2 {
   /**
    * Fixed at construction. Values 0 to 28 each have a branch, and any other value, negatives
    * included, reaches default, whose body matches variant 28.
    */
   public final int variant;

   public ComposeSwitchLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // These locals are computed on every call, even by branches that never use them.
      // layoutDirection starts at 0, so variant 1 only has to overwrite it for the second enum
      // constant.
      int variant = this.variant;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Modifier.Companion modifier = Modifier.Companion;
      int layoutDirection = 0;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // Worked example: flags 2 gives changed false and forceFlag 0; flags 3 gives changed
            // true and forceFlag 1; flags 0 gives changed true and forceFlag 0. Every composable
            // branch below decodes flags the same way.
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // The Box node is emitted only when W returns true for these two values. Otherwise
            // skipToGroupEnd skips the rest of this group.
            if (impl.W(forceFlag, changed)) {
               Modifier fill = SizeModifiers.fillMaxSize;
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AppUtils.topStart, false);
               // The key hash comes from the composer's T value and is boxed below before it is
               // handed to NodeSetters.
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, fill);
               LayoutApplier.companion.getClass();
               // The order matters. The reusable node is started first, then either l(nodeFactory)
               // or useNode runs depending on S, and only after that are the node's properties
               // set.
               impl.startReusableNode();
               if (impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.useNode();
               }
               // Properties are set in a fixed sequence: measure policy, composition locals, key
               // hash followed by syncKeyHash, then the materialized fill-max-size modifier.
               NodeSetters.set(impl, AppUtils.setMeasurePolicy, policy);
               NodeSetters.set(impl, AppUtils.setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               NodeSetters.set(impl, AppUtils.setKeyHash, boxedKeyHash);
               NodeSetters.syncKeyHash(impl);
               NodeSetters.set(impl, AppUtils.setModifier, materialized);
               // The icon is composed as the node's child. It is 14 in size, tinted with
               // onPrimary, and its content description comes from a string resource.
               ImageVector icon = ((ImageVector) ThemeTokens.providerToken27.getValue());
               String description = StringResources.stringResource(impl, R.string.home_layout_picker_selected);
               long tint = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getOnPrimary_0d7_KjU();
               IconKt.Icon_ww6aTOc_2(icon, description, SizeModifiers.size(modifier, 14.0F), tint, impl, 384, 0);
               // This call comes after the child icon, so everything composed between
               // startReusableNode and here belongs to the Box node. Variants 25 to 27 end their
               // nodes the same way.
               impl.r(true);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            CompositionTag node = (CompositionTag) first;
            StoreCallback direction = (StoreCallback) second;
            // The view returned for the node is what setLayoutDirection acts on below.
            View view = Objects2.holderOf(node);
            int ordinal = direction.ordinal();
            // Ordinal 0 keeps layoutDirection 0, ordinal 1 sets it to 1, and any other ordinal
            // takes the unexpected path.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  // On an unexpected ordinal the view is left untouched and null is returned
                  // instead of Unit.
                  Logger2.unexpectedBranch();
                  return null;
               }
               layoutDirection = 1;
            }
            // On Android, 0 and 1 are the left-to-right and right-to-left layout direction
            // constants.
            view.setLayoutDirection(layoutDirection);
            return unit;
         }
         // Variants 2 to 7 share one shape. Each casts the second argument, stores it on the
         // node's holder through the matching setter, and returns Unit.
         case 2: {
            CompositionTag node = (CompositionTag) first;
            ComposableSlot block = (ComposableSlot) second;
            Objects2.holderOf(node).setUpdateBlock(block);
            return unit;
         }
         case 3: {
            CompositionTag node = (CompositionTag) first;
            ComposableSlot block = (ComposableSlot) second;
            Objects2.holderOf(node).setReleaseBlock(block);
            return unit;
         }
         case 4: {
            CompositionTag node = (CompositionTag) first;
            Modifier nodeModifier = (Modifier) second;
            Objects2.holderOf(node).setModifier(nodeModifier);
            return unit;
         }
         case 5: {
            CompositionTag node = (CompositionTag) first;
            ContentScope density = (ContentScope) second;
            Objects2.holderOf(node).setDensity(density);
            return unit;
         }
         case 6: {
            CompositionTag node = (CompositionTag) first;
            LifecycleProvider lifecycleOwner = (LifecycleProvider) second;
            Objects2.holderOf(node).setLifecycleOwner(lifecycleOwner);
            return unit;
         }
         case 7: {
            CompositionTag node = (CompositionTag) first;
            StateHolder registryOwner = (StateHolder) second;
            Objects2.holderOf(node).setSavedStateRegistryOwner(registryOwner);
            return unit;
         }
         case 8: {
            Unit parentValue = (Unit) first;
            Unit childValue = (Unit) second;
            // Both casts run before the throw, so a non-Unit argument fails with
            // ClassCastException rather than this IllegalStateException. Otherwise every call ends
            // here.
            throw new IllegalStateException("merge function called on unmergeable property IsBalloon. A dialog should not be a child of a clickable/focusable node.");
         }
         case 9:
            // Variants 9 and 10 delegate to BuildersKt.o and BuildersKt.p with both arguments cast
            // to URLBuilder, and they return whatever those calls return.
            return BuildersKt.o((URLBuilder) first, (URLBuilder) second);
         case 10:
            return BuildersKt.p((URLBuilder) first, (URLBuilder) second);
         case 11: {
            String text = (String) first;
            KeyedItem item = (KeyedItem) second;
            // This acts as a fold step. Given "" and item A, it returns "A". Given "A" and item B,
            // it returns "A, B", using item's toString both times.
            return text.length() == 0 ? item.toString() : text + ", " + item;
         }
         case 12: {
            StringBuilder builder = (StringBuilder) first;
            TextItem item = (TextItem) second;
            // The separator is added only when the builder already holds more than one character.
            // A builder holding "x" receives the item directly, while one holding "xy" receives ",
            // " first.
            if (builder.length() > 1) {
               builder.append(", ");
            }
            // The same builder is returned, so successive calls keep appending to one buffer.
            return builder.append(item);
         }
         case 13: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            // Variants 13 and 14 emit no UI. They only skip the group when W returns false.
            if (!impl.W(forceFlag, changed)) {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (!impl.W(forceFlag, changed)) {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // Variants 15 to 22 draw a single icon with a literal content description. Those
               // passing 0L for the tint end with 12, while 19 and 21, which pass an explicit
               // scheme color, end with 4.
               IconKt.Icon_ww6aTOc_2(ThemeTokens.secondaryColors(), "返回", null, 0L, impl, 48, 12);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // Emits a text with a literal string, leaving every other parameter at its zero or
               // null value. The trailing 262142 is passed alongside the changed value 6.
               ContentDefaults.text("组件名称", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.provider2Token26.getValue(), "上移", null, 0L, impl, 48, 12);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               IconKt.Icon_ww6aTOc_2(ThemeTokens.arrowDownIcon(), "下移", null, 0L, impl, 48, 12);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // The icon is tinted with the theme's error color, so its last argument is 4 rather
               // than 12.
               IconKt.Icon_ww6aTOc_2(ThemeTokens.dialogColors(), "删除", null,
                     MiuixTheme.INSTANCE.getColorScheme(impl, 6).getError_0d7_KjU(), impl, 48, 4);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.restoreIcon.getValue(), "恢复", null, 0L, impl, 48, 12);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // The icon is tinted with the theme's primary color, with the same 4 as variant 19.
               IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.providerToken12.getValue(), "保存", null,
                     MiuixTheme.INSTANCE.getColorScheme(impl, 6).getPrimary_0d7_KjU(), impl, 48, 4);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               IconKt.Icon_ww6aTOc_2(ThemeTokens.switchColors(), "刷新预览", null, 0L, impl, 48, 12);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               ImageVector icon = ThemeTokens.addIcon();
               String description = StringResources.stringResource(impl, R.string.settings_add_danmaku_source);
               long tint = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getOnPrimary_0d7_KjU();
               // Unlike variants 15 to 22, this icon has an explicit size of 24, an onPrimary tint
               // and a resource-based description, and it passes 0 for both trailing ints.
               IconKt.Icon_ww6aTOc_2(icon, description, SizeModifiers.size(modifier, 24.0F), tint, impl, 0, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // Emits an empty Box at full width fraction 1.0 and height 60. The insets padding
               // from UrlUtils is chained after the size modifiers.
               BoxKt.Box(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 60.0F)
                     .then(UrlUtils.insetsPadding(impl, modifier)), impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // Builds the same node sequence as variant 0, but with padding 4 instead of
               // fill-max-size. The icon here is 12 in size, with a primary tint and a literal
               // description.
               Modifier padded = PaddingHelper.padding(modifier, 4.0F);
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AppUtils.topStart, false);
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
               LayoutApplier.companion.getClass();
               impl.startReusableNode();
               if (impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.useNode();
               }
               NodeSetters.set(impl, AppUtils.setMeasurePolicy, policy);
               NodeSetters.set(impl, AppUtils.setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               NodeSetters.set(impl, AppUtils.setKeyHash, boxedKeyHash);
               NodeSetters.syncKeyHash(impl);
               NodeSetters.set(impl, AppUtils.setModifier, materialized);
               ImageVector icon = ((ImageVector) ThemeTokens.providerToken27.getValue());
               long tint = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getPrimary_0d7_KjU();
               IconKt.Icon_ww6aTOc_2(icon, "已观看", SizeModifiers.size(modifier, 12.0F), tint, impl, 432, 0);
               impl.r(true);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // Same as variant 25 except for padding 3 and an icon of size 10.
               Modifier padded = PaddingHelper.padding(modifier, 3.0F);
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AppUtils.topStart, false);
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
               LayoutApplier.companion.getClass();
               impl.startReusableNode();
               if (impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.useNode();
               }
               NodeSetters.set(impl, AppUtils.setMeasurePolicy, policy);
               NodeSetters.set(impl, AppUtils.setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               NodeSetters.set(impl, AppUtils.setKeyHash, boxedKeyHash);
               NodeSetters.syncKeyHash(impl);
               NodeSetters.set(impl, AppUtils.setModifier, materialized);
               ImageVector icon = ((ImageVector) ThemeTokens.providerToken27.getValue());
               long tint = MiuixTheme.INSTANCE.getColorScheme(impl, 6).getPrimary_0d7_KjU();
               IconKt.Icon_ww6aTOc_2(icon, "已观看", SizeModifiers.size(modifier, 10.0F), tint, impl, 432, 0);
               impl.r(true);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // No extra modifier is added, so the bare Modifier.Companion is materialized. The
               // child icon uses ColorAlpha.white at size 14.
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AppUtils.topStart, false);
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
               LayoutApplier.companion.getClass();
               impl.startReusableNode();
               if (impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.useNode();
               }
               NodeSetters.set(impl, AppUtils.setMeasurePolicy, policy);
               NodeSetters.set(impl, AppUtils.setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               NodeSetters.set(impl, AppUtils.setKeyHash, boxedKeyHash);
               NodeSetters.syncKeyHash(impl);
               NodeSetters.set(impl, AppUtils.setModifier, materialized);
               ImageVector icon = ((ImageVector) ThemeTokens.providerToken27.getValue());
               long tint = ColorAlpha.white;
               IconKt.Icon_ww6aTOc_2(icon, "正在播放", SizeModifiers.size(modifier, 14.0F), tint, impl, 3504, 0);
               impl.r(true);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         case 28: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               // The white color is copied at alpha 0.86 before it is passed to labeledIcon along
               // with the icon and its literal label.
               ItemList.labeledIcon((ImageVector) ThemeTokens.videoVersionIcon.getValue(), "视频版本",
                     ColorAlpha.copyWithAlpha(ColorAlpha.white, 0.86F), null, false, impl, 28080, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
         // Any variant not matched above, including values over 28 and negatives, runs this body,
         // identical to variant 28.
         default: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            boolean changed = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.W(forceFlag, changed)) {
               ItemList.labeledIcon((ImageVector) ThemeTokens.videoVersionIcon.getValue(), "视频版本",
                     ColorAlpha.copyWithAlpha(ColorAlpha.white, 0.86F), null, false, impl, 28080, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
