/*
 * Packs one of many composable calls into a two-argument function object, so a recompose scope or
 * a content slot can run it later with a Composer and a flags integer. The constructor stores a
 * kind, two captured objects and an integer, and invoke switches on kind to forward them to a
 * matching composable. Most branches pass the stored integer through
 * RecomposeScopeImplKt.updateChangedFlags as the callee's changed mask and return Unit. A few
 * branches emit UI inline, and some return whatever the callee returns.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryLifecycleKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelKt;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStoreOwner;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LambdaDispatcher5 implements SuspendFunction2 {
   /**
    * Selects the branch in invoke; it is fixed at construction, and any value not matched by a
    * case, including negatives, falls to the default branch.
    */
   public final int kind;
   public final Object first;
   /**
    * Its meaning depends on kind. It is a changed mask in most branches, a list or item index in
    * the item-provider and default branches, and the count shown in the kind 9 label.
    */
   public final int changed;
   public final Object second;

   /**
    * The second int is accepted but never stored.
    */
   public LambdaDispatcher5(int changed, int unused, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.changed = changed;
      this.second = second;
   }

   public LambdaDispatcher5(Object first, int changed, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.changed = changed;
      this.second = second;
   }

   /**
    * The Function0 parameter is stored in first, and the plain Object in second.
    */
   public LambdaDispatcher5(Object second, Function0 first, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.changed = changed;
   }

   public LambdaDispatcher5(Object first, Object second, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Always builds kind 21, where invoke reads first as the SettingsItem and second as the
    * Modifier. The third int is ignored.
    */
   public LambdaDispatcher5(SettingsItem first, Modifier second, int unused, int changed) {
      this.kind = 21;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   // Each kind forwards to a different composable; changed carries its recomposition flags.
   @Override
   public final Object invoke(Object p1, Object p2) {
      // Every branch that does not return its callee's result returns this shared Unit.
      Unit var9 = Unit.INSTANCE;

      switch (this.kind) {
         case 0:
            // OR-ing 1 sets the force bit before updateChangedFlags rewrites the mask, so the
            // callee recomposes instead of skipping.
            AboutScreen.showAboutScreen((ClickAction)this.first, (Drawable)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 1:
            TextLayoutContent.Render((TextLayoutInput)this.first, (List)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 2:
            UiHelpers2.LoadSection((Function0)this.first, (LoadCommand)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 3:
            StringTruncateKt.TruncatedContent((Modifier)this.first, (ComposableSlot)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 4:
            ((ArrangementSpec)this.first).content(this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            return var9;
         case 5:
            BackgroundModifiers.ProvideScopedState((ProvidedValue)this.first, (SuspendFunction2)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 6:
            BackgroundModifiers.ProvideScopedStates((ProvidedValue[])this.first, (SuspendFunction2)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 7:
            StringUtils2.DebridServiceScreen((Function0)this.first, (DebridViewModel)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 8:
            UrlUtils.LoadErrorContent((DetailLoadError)this.second, (Function0)this.first, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 9: {
            String traktService = (String)this.first;
            DetailMediaInfoPalette musicColors = (DetailMediaInfoPalette)this.second;
            // In the inline branches, p2 is the caller's changed mask. The Composer is cast to
            // ComposerImpl because those branches call its methods directly.
            int $changed = (Integer)p2;
            ComposerImpl $composer = (ComposerImpl)p1;
            // The body runs only when shouldExecute allows it for the force bit and low bits that
            // are not 2. Otherwise skipToGroupEnd keeps the previously composed content.
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               Modifier modifier = PaddingHelper.padding(Modifier.Companion, 12.0F, 8.0F);
               VerticalBias alignment = AppUtils.verticalAlignment;
               // Builds a row-style measure policy with 6dp spacing, vertically aligned by
               // AppUtils.verticalAlignment. The policy is then attached to the node below.
               MenuState state = RememberHelper.rememberMeasurePolicy(new StrokeStyle(6.0F, true, new Logger2(8)), alignment, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap localMap = $composer.currentLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
               // The node must be started, and then either created on first insertion or reused on
               // recomposition, before the setters run. Its children are emitted before end(true)
               // closes it.
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  $composer.useNode();
               }

               // setIfChanged writes each property only when it differs from the stored one, so
               // recomposition avoids needless node updates. The modifier is set last, after
               // default semantics are provided.
               ComposeSetter.setIfChanged($composer, AppUtils.setMeasurePolicy, state);
               ComposeSetter.setIfChanged($composer, AppUtils.setLocalMap, localMap);
               Integer keyHash = compositeKeyHash;
               ComposeSetter.setIfChanged($composer, AppUtils.setCompositeKeyHash, keyHash);
               ComposeSetter.provideDefaultSemantics($composer);
               ComposeSetter.setIfChanged($composer, AppUtils.setModifier, materializedModifier);
               String contentDescription;
               // The comparison ignores case, so "audio" and "AUDIO" both pick the first suffix.
               // Any other value, including an empty string, gets the generic suffix.
               if (traktService.equalsIgnoreCase("Audio")) {
                  contentDescription = "条音轨";
               } else if (traktService.equalsIgnoreCase("Subtitle")) {
                  contentDescription = "条字幕";
               } else {
                  contentDescription = "条媒体流";
               }

               // For example, changed 5 with "Subtitle" yields "查看全部 5 条字幕".
               String var37 = "查看全部 " + this.changed + " " + contentDescription;
               ComponentToken var39 = MiuixTheme.INSTANCE.getTextStyles($composer, 6).getFootnote1();
               TextKt.Text_Nvy7gAk(var37, null, musicColors.bodyColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, var39, $composer, 0, 24960, 110586);
               // A 15dp trailing icon follows the label, tinted with the palette's muted color
               // while the text uses its body color.
               ImageVector var41 = ThemeTokens.trailingIcon();
               long var40 = musicColors.mutedColor;
               IconKt.Icon_ww6aTOc_2(var41, null, SizeModifiers.size(Modifier.Companion, 15.0F), var40, $composer, 432, 0);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return var9;
         }
         case 10:
            BackgroundModifiers.SelectionSection((HomeSectionLoader2)this.first, (ComposableSlot)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 11:
            // Here changed goes in as the first argument, and the flags are the constant 7 passed
            // through updateChangedFlags, not a mask derived from changed.
            TextItems.Label(this.changed, RecomposeScopeImplKt.updateChangedFlags(7), (Composer)p1, (Modifier)this.second, (String)this.first);
            return var9;
         case 12:
            ((ListItemProvider)this.first).Item(this.changed, this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
            return var9;
         case 13: {
            int $changed = (Integer)p2;
            ComposerImpl $composer = (ComposerImpl)p1;
            // The item is called with mask 0 only when execution is allowed. Skipped calls keep
            // the earlier item content.
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               ((GridItemProvider)this.first).Item(this.changed, this.second, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }

            return var9;
         }
         case 14:
            ((ScreenModel)this.first).Item(this.changed, this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
            return var9;
         case 15:
            // Kinds 15 and 17 to 19 hand over the raw p2 and return the callee's own result, not
            // Unit.
            return MiuixPopupUtils.Companion.q((MiuixPopupUtils.Companion)this.first, (MiuixPopupUtils.PopupState)this.second, this.changed, (Composer)p1, (Integer)p2);
         case 16:
            ScreenContentKt.PlaylistContent((Function0)this.first, (PlaylistStore)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 17:
            return NavDisplayKt.q((NavEntryState)this.first, (SuspendFunction2)this.second, this.changed, (Composer)p1, (Integer)p2);
         case 18:
            return NavEntryLifecycleKt.a((LifecycleProvider)this.first, (SuspendFunction2)this.second, this.changed, (Composer)p1, (Integer)p2);
         case 19:
            return NavEntryViewModelKt.a((NavEntryViewModelStoreOwner)this.first, (SuspendFunction2)this.second, this.changed, (Composer)p1, (Integer)p2);
         case 20:
            ((LazyItemProvider)this.first).Item(this.changed, this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
            return var9;
         case 21:
            // The changed mask comes before the stored integer here; that integer is the fifth
            // constructor argument.
            SettingsUi.SettingsRow((SettingsItem)this.first, (Modifier)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
            return var9;
         case 22:
            ServerSubtitleLoading.StatusRow((String)this.second, (Function0)this.first, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 23:
            AppUtilsKt.SnackbarStack((DownloadState)this.first, (Modifier)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 24:
            ComposeUtils.IntroDbScreen((Function0)this.first, (IntroDbViewModel)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 25:
            ScreenContentKt.StatisticsContent((TraktStatisticsSummary)this.first, (PaddingValues)this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         case 26:
            ((KeyedContent)this.first).Content(this.second, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return var9;
         default: {
            // first is a list, second maps an element to a Number, and changed is the index to
            // look up.
            List itemCounts = (List)this.first;
            ComposableSlot itemCountSelector = (ComposableSlot)this.second;
            int $changed = (Integer)p2;
            ComposerImpl $composer = (ComposerImpl)p1;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               // When the lookup returns null, count becomes 0 and no badge is shown. Otherwise
               // the selector's number is truncated to an int.
               Object var8 = CollectionUtils.getOrNull(this.changed, itemCounts);
               int count;
               if (var8 != null) {
                  count = ((Number)itemCountSelector.invoke(var8)).intValue();
               } else {
                  count = 0;
               }

               // Only positive counts draw a badge, so a selector returning 0 or -2 leaves the
               // slot empty.
               if (count > 0) {
                  // The two branches use distinct replace-group keys, so a switch between showing
                  // and hiding the badge replaces the group instead of reusing mismatched slots.
                  $composer.startReplaceGroup(180858452);
                  BadgeCount.Badge(count, $composer, 0);
                  $composer.end(false);
               } else {
                  // The empty group keeps the composition structure balanced when no badge is
                  // drawn.
                  $composer.startReplaceGroup(180954552);
                  $composer.end(false);
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return var9;
         }
      }
   }
}
