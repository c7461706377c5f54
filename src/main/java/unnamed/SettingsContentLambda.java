/*
 * A Compose content lambda that takes a receiver, a composer and change flags, and whose behaviour
 * depends on an integer variant and eight captured objects. Variant 0 builds a full-size favorites
 * screen inline: a background box that shows a spinner while loading, an error text with a retry
 * button, an empty message, or a themed card whose item content is remembered against its inputs.
 * Variants 1 to 3 and the default branch build a section object from the captured slots and pass
 * the same three arguments on to it. The two typed constructors store their arguments in slots
 * whose order differs from the parameter order, so each case must read the slots as its
 * constructor filled them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ComponentKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SettingsContentLambda implements Lambda3 {
   /**
    * Selects the branch in invoke: 0 to 3 match their own cases, and any other value falls to the
    * default section.
    */
   public final int variant;
   /**
    * Untyped capture slots whose meaning and cast type depend on the variant; a value of the wrong
    * type fails with ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;

   /**
    * General constructor that stores the slots in parameter order. It is used for the variants
    * whose callers pass the variant number themselves.
    */
   public SettingsContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Builds variant 1. The dialog flag goes into third while the four read-only holders fill fifth
    * to eighth, which matches the casts in case 1.
    */
   public SettingsContentLambda(CoroutineScope scope, SettingsStore2 settingsStore, BasicComponentColors colors, ValueHolder hideHomeLibrary, ValueHolder hideContinueWatching, ValueHolder hideDailyRecommend, ValueHolder heroFilterTypes, MutableValueHolder showFilterDialog) {
      this.variant = 1;
      this.first = scope;
      this.second = settingsStore;
      this.fourth = colors;
      this.fifth = hideHomeLibrary;
      this.sixth = hideContinueWatching;
      this.seventh = hideDailyRecommend;
      this.eighth = heroFilterTypes;
      this.third = showFilterDialog;
   }

   /**
    * Builds the default branch with variant 4. Preferences go into third and fontState into
    * eighth, while the view model, launcher and busy holder fill fifth to seventh.
    */
   public SettingsContentLambda(SubtitleFontOptions fontOptions, BasicComponentColors colors, DropdownColors dropdownColors, BackupViewModel viewModel, ImportLauncher launcher, ValueHolder busy, MutableValueHolder preferences, MutableValueHolder fontState) {
      this.variant = 4;
      this.first = fontOptions;
      this.second = colors;
      this.fourth = dropdownColors;
      this.fifth = viewModel;
      this.sixth = launcher;
      this.seventh = busy;
      this.third = preferences;
      this.eighth = fontState;
   }

   // Each variant renders a different section; the captured objects are interpreted per variant.
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Every slot is read into a local up front, and each case then casts only the slots it uses.
      int variant = this.variant;
      Modifier.Companion modifier = Modifier.Companion;
      UnitValue unit = UnitValue.INSTANCE;
      // The sentinel that rememberedValue returns when nothing has been stored yet. It is compared
      // against below to decide whether to build and store a new value.
      EmptySentinel empty = Composer.Companion.getEmpty();
      Object eighth = this.eighth;
      Object third = this.third;
      Object seventh = this.seventh;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
      case 0: {
         int changedBit = 4;
         LayerBackdrop backdrop = (LayerBackdrop) first;
         Colors colors = (Colors) second;
         // Typed as a mutable holder but only read here; its value is cast to
         // FavoritesOverviewUiState on each read.
         ValueHolder uiState = (MutableValueHolder) third;
         LayoutMode layoutMode = (LayoutMode) fourth;
         Lambda2 primaryAction = (Lambda2) fifth;
         Lambda2 secondaryAction = (Lambda2) sixth;
         Lambda3 itemContent = (Lambda3) seventh;
         ConnectionViewModel viewModel = (ConnectionViewModel) eighth;
         PaddingValues innerPadding = (PaddingValues) receiver;
         ComposerHandle handle = (ComposerHandle) composerArg;
         int changed = (Integer) changedArg;
         // The alignment used for every inner box; the root box uses ROOT_ALIGNMENT instead.
         BoxAlignment contentAlignment = AppUtils.CONTENT_ALIGNMENT;
         // When the low two bits of changed are zero the caller gave no change information, so the
         // composer is asked whether innerPadding differs: 4 marks it changed and 2 marks it
         // unchanged.
         if ((changed & 6) == 0) {
            changed |= !((ComposerCore) handle).changed(innerPadding) ? 2 : changedBit;
         }

         // Masking with 0x13 keeps the values 1, 2 and 16, and 18 means unchanged padding with 16
         // set. Example: changed 18 gives 18 & 0x13 = 18, so shouldRender is false; changed 20
         // gives 16, so it is true.
         boolean shouldRender = (changed & 0x13) != 18;
         ComposerCore composer = (ComposerCore) handle;
         // When this returns false, the else branch calls skipToGroupEnd instead of emitting any
         // nodes.
         if (composer.shouldExecute(changed & 1, shouldRender)) {
            // Top padding taken from the receiver; each branch below offsets its content by this
            // amount.
            float innerPaddingTop = PaddingModifiers.topPadding(innerPadding);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Root modifier: fill the available size, attach the layer backdrop only when one was
            // captured (otherwise the plain modifier), then paint the surface color with the
            // default shape.
            Modifier rootModifier = BackgroundModifiers.applyBackgroundColor(fillMaxSize.then(backdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifier, backdrop)
                  : modifier), colors.getSurface_0d7_KjU(), StateFactory.DEFAULT_SHAPE);
            LayoutPolicy rootPolicy = BoxLayouts.boxPolicy(AppUtils.ROOT_ALIGNMENT, false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts and are applied to it by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            UiNodeFactory.COMPANION.getClass();
            // The node follows the composer's mode: a new node is created while inserting and the
            // existing one is reused otherwise. This root node is closed by the endGroup(true)
            // after the branches.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            // The setters run in a fixed order: measure policy, composition locals and key hash,
            // then the modifier after finishUpdate.
            Function2 setPolicy = AppUtils.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rootPolicy);
            Function2 setLocalMap = AppUtils.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppUtils.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.finishUpdate(composer);
            Function2 setModifier = AppUtils.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            // The branch order sets the priority: loading beats an error, and an error beats the
            // empty check. An error set while loading therefore stays hidden until loading ends.
            if (((FavoritesOverviewUiState) uiState.getValue()).isLoading) {
               // Each branch opens a replace group with its own key, so switching branches
               // replaces the previous subtree instead of reusing its slots.
               composer.startReplaceGroup(-1213957216);
               // The box is offset by the top inset only; the other three sides are zero.
               Modifier paddedModifier = PaddingHelper.paddingLtrbDefault(fillMaxSize, 0.0F, innerPaddingTop, 0.0F, 0.0F, 13);
               LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setPolicy, boxPolicy);
               NodeUpdater.set(composer, setLocalMap, boxLocalMap);
               KeyHashHelper.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(composer, setModifier, boxModifier);
               // A 24-unit spinner, positioned by the inner box's content alignment.
               ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(modifier, 24.0F), null, null, 0.0F, 0.0F, composer, 6, 30);
               // Closes the box node first, then the replace group opened for this branch.
               composer.endGroup(true);
               composer.endGroup(false);
            } else if (((FavoritesOverviewUiState) uiState.getValue()).error != null) {
               composer.startReplaceGroup(-1213518225);
               Modifier paddedModifier = PaddingHelper.paddingLtrbDefault(fillMaxSize, 0.0F, innerPaddingTop, 0.0F, 0.0F, 13);
               LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setPolicy, boxPolicy);
               NodeUpdater.set(composer, setLocalMap, boxLocalMap);
               KeyHashHelper.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(composer, setModifier, boxModifier);
               Alignment.Horizontal columnAlignment = AppUtils.COLUMN_ALIGNMENT;
               // Column policy built from an 8-unit arrangement value and the horizontal column
               // alignment; the column holds the error text and the retry button.
               ColumnPolicy columnPolicy = KotlinBoxHelper.columnPolicy(new StrokeStyle(8.0F, true, new Logger2(8)), columnAlignment, composer, 48);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setPolicy, columnPolicy);
               NodeUpdater.set(composer, setLocalMap, columnLocalMap);
               KeyHashHelper.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(composer, setModifier, columnModifier);
               String error = ((FavoritesOverviewUiState) uiState.getValue()).error;
               // A null error falls back to an empty string. The state is read again here,
               // separately from the check that selected this branch.
               String message = error == null ? "" : error;
               TypeStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2();
               TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
               // The retry callback is rebuilt only when the view model instance changes or
               // nothing was stored yet. It binds ConnectionViewModel.retry to the captured
               // instance.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object retryAction = composer.rememberedValue();
               if (viewModelChanged || retryAction == empty) {
                  retryAction = new NoArgActionAdapter(0, viewModel, ConnectionViewModel.class, "retry", "retry()V", 0, 29);
                  composer.updateRememberedValue(retryAction);
               }

               // Clicking the button invokes the remembered retry reference.
               ButtonKt.TextButton_v3dQN_U("重试", (Function0) (ReferenceFunction) retryAction, null, false, 0.0F, 0.0F, 0.0F, null, null, null, null, null, composer, 6, 0, 4092);
               GroupEnds.endGroups(composer, true, true, false);
            } else {
               FavoritesOverviewUiState state = (FavoritesOverviewUiState) uiState.getValue();
               // The empty message appears only when series, movies and persons are all empty; a
               // single non-empty list selects the card instead.
               if (state.series.isEmpty() && state.movies.isEmpty() && state.persons.isEmpty()) {
                  composer.startReplaceGroup(-1212499100);
                  Modifier paddedModifier = PaddingHelper.paddingLtrbDefault(fillMaxSize, 0.0F, innerPaddingTop, 0.0F, 0.0F, 13);
                  LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(composer, setPolicy, boxPolicy);
                  NodeUpdater.set(composer, setLocalMap, boxLocalMap);
                  KeyHashHelper.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(composer, setModifier, boxModifier);
                  TypeStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody1();
                  // The empty-state text uses the body1 style and the summary color.
                  TextKt.Text_Nvy7gAk("暂无收藏内容", null, colors.getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1211898320);
                  // The second value is the top inset plus 12 and the fourth is 24. Example: a top
                  // inset of 56 gives 68.
                  RectLayout contentPadding = PaddingHelper.paddingValuesDefault(0.0F, innerPaddingTop + 12.0F, 0.0F, 24.0F, 5);
                  StrokeStyle itemSpacing = new StrokeStyle(20.0F, true, new Logger2(8));
                  // The non-short-circuit | makes every changed call run on each composition. The
                  // layout mode is compared by its ordinal, and the grid content lambda is rebuilt
                  // when any of these inputs differs.
                  boolean contentChanged = composer.changed(uiState) | composer.changedInt(layoutMode.ordinal()) | composer.changed(primaryAction) | composer.changed(secondaryAction) | composer.changed(itemContent);
                  Object gridContent = composer.rememberedValue();
                  if (contentChanged || gridContent == empty) {
                     // The new lambda captures the layout mode, both actions, the item content and
                     // the state holder, so it reads the current list values when it runs.
                     gridContent = new DispatchLambda6(layoutMode, primaryAction, secondaryAction, itemContent, uiState, 8);
                     composer.updateRememberedValue(gridContent);
                  }

                  // The card fills the size, takes the padding and the 20-unit arrangement value
                  // built above, and emits its items through the remembered lambda.
                  UiUtils.ThemedSurfaceCard(fillMaxSize, null, contentPadding, false, itemSpacing, null, null, false, null, (Function1) gridContent, composer, 6, 490);
                  // Only the replace group is closed here; the card call manages its own nodes.
                  composer.endGroup(false);
               }
            }

            // Closes the root box node opened before the branches.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         // The same Unit instance is returned whether the body ran or was skipped.
         return unit;
      }
      // Builds a new section object on every invocation, passes the receiver, composer and flags
      // through unchanged, and returns its result.
      case 1: {
         // The interface page's home content card stands in InterfaceSettingsPage.HomeContentSection.
         return new InterfaceSettingsPage.HomeContentSection((CoroutineScope) first, (SettingsStore2) second, (BasicComponentColors) fourth,
               (androidx.compose.runtime.State) fifth, (androidx.compose.runtime.State) sixth, (androidx.compose.runtime.State) seventh,
               (androidx.compose.runtime.State) eighth, (androidx.compose.runtime.MutableState) third).invoke(receiver, composerArg, changedArg);
      }
      // Uses the general constructor's slot order: third and fourth are two separate component
      // color sets, fifth the dropdown colors, seventh the switch colors and eighth a state.
      case 2: {
         // Moved to PlaybackSettingsCards.EngineCard (the playback page's engine card).
         return new PlaybackSettingsCards.EngineCard((List) first, (ArrayList) second, (BasicComponentColors) third, (BasicComponentColors) fourth, (DropdownColors) fifth, (BackupViewModel) sixth, (SwitchColors) seventh, (androidx.compose.runtime.State) eighth).invoke(receiver, composerArg, changedArg);
      }
      // Same slots as variant 2 except seventh and eighth are swapped: here seventh is the state
      // and eighth the switch colors, so callers must fill them in that order.
      case 3: {
         // Moved to PlaybackSettingsCards.AutoSkipCard (the playback page's auto-skip card).
         return new PlaybackSettingsCards.AutoSkipCard((List) first, (ArrayList) second, (BasicComponentColors) third, (BasicComponentColors) fourth, (DropdownColors) fifth, (BackupViewModel) sixth, (androidx.compose.runtime.State) seventh, (SwitchColors) eighth).invoke(receiver, composerArg, changedArg);
      }
      // Reached by variant 4 from the font constructor and by any value outside 0 to 3; the slot
      // casts match where that constructor placed each argument.
      default: {
         // Moved to SubtitleSettingsSections.FontSection (the subtitle page's font card).
         return new SubtitleSettingsSections.FontSection((SubtitleFontOptions) first, (BasicComponentColors) second, (DropdownColors) fourth, (BackupViewModel) fifth, (androidx.activity.result.ActivityResultLauncher) sixth, (androidx.compose.runtime.State) seventh, (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) eighth).invoke(receiver, composerArg, changedArg);
      }
      }
   }
}
