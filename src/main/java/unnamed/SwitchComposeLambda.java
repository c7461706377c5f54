/*
 * Packs the bodies of many two-argument Compose lambdas into one class. Each instance holds a kind
 * code and up to four captured values, and invoke switches on kind to cast those values back and
 * run the matching body. Each constructor decides which of firstArg through fourthArg receives
 * each parameter, and the matching case reads them back in that same layout, so the two must
 * change together. Most kinds treat the invoke arguments as a Composer and a changed mask and
 * either forward to a named composable or emit layout nodes inline; kind 1 receives two Floats
 * instead. Inline node bodies follow one composer sequence: start the node, create or reuse it,
 * set its properties, emit children, then end it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.BreadcrumbBarKt;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownDefaults;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.state.NavSaveableStateHolder;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* Two-argument composable lambda bodies; kind selects which body runs. */
public final class SwitchComposeLambda implements SuspendFunction2 {
   /**
    * Selects the case in invoke. Values 0 to 28 have their own case, and any other value,
    * including 29, falls to the default branch.
    */
   public final int kind;
   /**
    * The four slots are untyped on purpose: each kind stores different types in them. The case for
    * that kind casts them back, so a mismatched constructor and kind fails with a
    * ClassCastException when invoked.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;

   /**
    * Builds kind 20, the URL input body: firstArg is the text state, secondArg the error-message
    * state, thirdArg the adapter behind the first button, fourthArg the submit callback.
    */
   public SwitchComposeLambda(MutableState firstState, MutableState secondState, MultiFunctionAdapter adapter, Function2 callback) {
      this.kind = 20;
      this.firstArg = firstState;
      this.secondArg = secondState;
      this.thirdArg = adapter;
      this.fourthArg = callback;
   }

   /**
    * Builds kind 1. The bar and its two slots go to secondArg through fourthArg and the state goes
    * to firstArg, which is the order case 1 passes them to the breadcrumb helper.
    */
   public SwitchComposeLambda(Bar bar, BreadcrumbSlot startSlot, BreadcrumbSlot endSlot, MutableState state) {
      this.kind = 1;
      this.secondArg = bar;
      this.thirdArg = startSlot;
      this.fourthArg = endSlot;
      this.firstArg = state;
   }

   /**
    * Lets the caller choose kind, with the two actions in thirdArg and fourthArg and the modifier
    * in secondArg. Kinds 11 and 16 read this layout, calling the first action from thirdArg and
    * the second from fourthArg.
    */
   public SwitchComposeLambda(Object first, ClickAction firstAction, ClickAction secondAction, Modifier modifier, int flags, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.thirdArg = firstAction;
      this.fourthArg = secondAction;
      this.secondArg = modifier;
   }

   /**
    * Keeps parameter order equal to slot order, with the modifier second, as kinds 6 and 10 expect
    * when they read secondArg as a Modifier.
    */
   public SwitchComposeLambda(Object first, Modifier modifier, Object third, Object fourth, int flags, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = modifier;
      this.thirdArg = third;
      this.fourthArg = fourth;
   }

   /**
    * Note the swap: the first parameter goes to secondArg and the second to firstArg. Cases such
    * as 7, 13 and 21 to 28 read their leading value from secondArg.
    */
   public SwitchComposeLambda(Object second, Object first, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.secondArg = second;
      this.firstArg = first;
      this.thirdArg = third;
      this.fourthArg = fourth;
   }

   /**
    * Stores the captured values in the same swapped layout as the five-argument constructor above;
    * only the kind parameter is kept.
    */
   public SwitchComposeLambda(Object second, Object first, Object third, Object fourth, int flags, int kind) {
      this.kind = kind;
      this.secondArg = second;
      this.firstArg = first;
      this.thirdArg = third;
      this.fourthArg = fourth;
   }

   /**
    * Builds kind 9. The two strings go to firstArg and thirdArg and the modifier to secondArg, so
    * case 9 can pass them in InfoRow's order: text, text, modifier, action.
    */
   public SwitchComposeLambda(String first, String third, Modifier modifier, ItemAction action, int flags) {
      this.kind = 9;
      this.firstArg = first;
      this.thirdArg = third;
      this.secondArg = modifier;
      this.fourthArg = action;
   }

   /**
    * Builds kind 4. The dropdown entries sit in secondArg and thirdArg and their states in
    * firstArg and fourthArg, and case 4 pairs each entry with one state's menu items.
    */
   public SwitchComposeLambda(DropdownEntry firstEntry, DropdownEntry secondEntry, MutableState firstState, MutableState secondState) {
      this.kind = 4;
      this.secondArg = firstEntry;
      this.thirdArg = secondEntry;
      this.firstArg = firstState;
      this.fourthArg = secondState;
   }

   /**
    * Builds kind 14. The content lambda goes to thirdArg and the control state to fourthArg, which
    * case 14 reads back before calling PlayerOverlay.
    */
   public SwitchComposeLambda(OverlayState overlayState, PlaybackState playbackState, ControlState controlState, ComposableContent content, int flags) {
      this.kind = 14;
      this.secondArg = overlayState;
      this.firstArg = playbackState;
      this.fourthArg = controlState;
      this.thirdArg = content;
   }

   /**
    * Runs the body selected by kind. For node-emitting kinds, changedArg is the Compose changed
    * mask. Forwarding kinds ignore it and pass a fixed mask through updateChangedFlags, for
    * example 1 or 3073. Every case except 1, 12 and 15 returns UnitValue.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.secondArg;
         MutableState state = (MutableState)this.firstArg;
         ComposableContent content = (ComposableContent)this.thirdArg;
         AddonActionHolder holder = (AddonActionHolder)this.fourthArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // A low-two-bit value of 2 lets the composer skip: changed = 2 gives notSkipping false,
         // while changed = 1 or 0 gives true.
         boolean notSkipping = (changed & 3) != 2;
         ComposerImpl impl = (ComposerImpl)composer;
         // When shouldExecute refuses, the else branch calls skipToGroupEnd so the composer keeps
         // what it emitted last time.
         if (impl.shouldExecute(changed & 1, notSkipping)) {
            // rememberedValue returns the Empty marker only on the first composition at this slot.
            // The callback is created once and then reused, still holding the state it captured at
            // that time.
            Object callback = impl.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
               callback = new RememberHelperAction(state, 13);
               impl.updateRememberedValue(callback);
            }

            Modifier boxModifier = ComposeHelpers.withCallback(modifier, (Function1)callback);
            // A Box-style layout: content is aligned top-start, and the true flag goes to the
            // measure policy together with that alignment.
            MeasurePolicy policy = BoxKt.boxMeasurePolicy(DefaultsHolder.topStart, true);
            // The compound key hash is folded to an int so it can be stored on the node.
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            // inserting is true on the first composition, which creates a fresh UI node. Later
            // recompositions take useNode and update the existing node in place.
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               impl.useNode();
            }

            // Node properties are set in a fixed order: measure policy, local map, key hash, the
            // applyPending step, and then the materialized modifier. The other inline node blocks
            // in this class use the same order.
            NodeUpdates.set(impl, DefaultsHolder.setMeasurePolicy, policy);
            NodeUpdates.set(impl, DefaultsHolder.setLocalMap, localMap);
            Integer hashValue = keyHash;
            NodeUpdates.set(impl, DefaultsHolder.setKeyHash, hashValue);
            NodeUpdates.applyPending(impl);
            NodeUpdates.set(impl, DefaultsHolder.setModifier, materialized);
            // Children are emitted after the node's properties are set and before end(true), so
            // they become children of this box.
            content.invoke(impl, Integer.valueOf(0));
            // The second remembered value occupies the next remember slot after the first
            // callback. Adding or removing remember calls before it would shift which cached
            // object each call reads back.
            Object onClick = impl.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
               onClick = new ActionHolder(state, 6);
               impl.updateRememberedValue(onClick);
            }

            // The holder's content receives the cached click action. The literal 6 is passed as
            // its changed mask.
            holder.Content((ClickAction)onClick, impl, 6);
            // end(true) closes the node opened by startReusableNode; every start must be matched
            // by an end, or the slot table becomes unbalanced.
            impl.end(true);
         } else {
            impl.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 1:
         // Here the two invoke arguments are Floats, not a Composer and mask, and the helper's
         // result is returned as is.
         return BreadcrumbBarKt.b((Bar)this.secondArg, (BreadcrumbSlot)this.thirdArg, (BreadcrumbSlot)this.fourthArg, (MutableState)this.firstArg, (Float)composerArg, (Float)changedArg);
      case 2: {
         BlacklistState blacklistState = (BlacklistState)this.secondArg;
         ClickAction firstAction = (ClickAction)this.firstArg;
         Function1 onChange = (Function1)this.thirdArg;
         ClickAction secondAction = (ClickAction)this.fourthArg;
         Composer composer = (Composer)composerArg;
         // This call passes updateChangedFlags(49) rather than changedArg.
         DanmakuBlacklistSectionKt.DanmakuBlacklistSection(blacklistState, firstAction, onChange, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         return UnitValue.INSTANCE;
      }
      case 3: {
         ArrayList options = (ArrayList)this.secondArg;
         String firstText = (String)this.firstArg;
         String secondText = (String)this.thirdArg;
         Function1 onSelect = (Function1)this.fourthArg;
         Composer composer = (Composer)composerArg;
         // The options list, two strings and selection callback are forwarded with a fixed mask of
         // 1.
         AssReflection.ChoiceList(options, firstText, secondText, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return UnitValue.INSTANCE;
      }
      case 4: {
         DropdownEntry firstEntry = (DropdownEntry)this.secondArg;
         DropdownEntry secondEntry = (DropdownEntry)this.thirdArg;
         MutableState firstState = (MutableState)this.firstArg;
         MutableState secondState = (MutableState)this.fourthArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean notSkipping = (changed & 3) != 2;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(changed & 1, notSkipping)) {
            // A full-width row with padding arguments 12 and 10 and 8 units of spacing between
            // children, centred vertically.
            Modifier rowModifier = PaddingModifiers.paddingHV(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 10.0F);
            // The policy comes from a remembered row helper, so the arrangement object built here
            // is only used when that helper recomputes.
            ActionState rowPolicy = RememberHelper.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Handler2(8)), DefaultsHolder.centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               impl.useNode();
            }

            NodeUpdates.set(impl, DefaultsHolder.setMeasurePolicy, rowPolicy);
            NodeUpdates.set(impl, DefaultsHolder.setLocalMap, localMap);
            Integer hashValue = keyHash;
            NodeUpdates.set(impl, DefaultsHolder.setKeyHash, hashValue);
            NodeUpdates.applyPending(impl);
            NodeUpdates.set(impl, DefaultsHolder.setModifier, materialized);
            DropdownDefaults defaults = DropdownDefaults.INSTANCE;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The colour scheme is read three times, once per colour needed by the first menu's
            // dropdown colours.
            long onSurface = theme.getColorScheme((Composer)impl, 6).getOnSurface_0d7_KjU();
            long surfaceContainer = theme.getColorScheme((Composer)impl, 6).getSurfaceContainer_0d7_KjU();
            long primary = theme.getColorScheme((Composer)impl, 6).getPrimary_0d7_KjU();
            // The first menu shows firstEntry. Its items come from a MenuItemsLambda over
            // firstState with kind 2, wrapped by rememberLambda under its own key so it stays
            // stable across recompositions.
            OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(
               firstEntry, null, false, null, defaults.dropdownColors_69fazGs(onSurface, 0L, surfaceContainer, primary, 0L, 0L, 0L, (Composer)impl, 12582912, 114), false, false, null, 0L, 0.0F, 0.0F, 0.0F, AnimationUtils.rememberLambda(-185916446, new MenuItemsLambda(firstState, 2), (Composer)impl), (Composer)impl, 0, 384, 4078
            );
            // The second menu repeats the first with secondEntry, secondState, item kind 3 and a
            // different rememberLambda key. The two keys must stay distinct so each menu keeps its
            // own remembered items.
            OverlayIconDropdownMenuKt.OverlayIconDropdownMenu_OMZddmU(
               secondEntry,
               null,
               false,
               null,
               defaults.dropdownColors_69fazGs(
                  theme.getColorScheme((Composer)impl, 6).getOnSurface_0d7_KjU(),
                  0L,
                  theme.getColorScheme((Composer)impl, 6).getSurfaceContainer_0d7_KjU(),
                  theme.getColorScheme((Composer)impl, 6).getPrimary_0d7_KjU(),
                  0L,
                  0L,
                  0L,
                  (Composer)impl,
                  12582912,
                  114
               ),
               false,
               false,
               null,
               0L,
               0.0F,
               0.0F,
               0.0F,
               AnimationUtils.rememberLambda(284606347, new MenuItemsLambda(secondState, 3), (Composer)impl),
               (Composer)impl,
               0,
               384,
               4078
            );
            // This single end closes the row node; the menus close their own groups inside their
            // calls.
            impl.end(true);
         } else {
            impl.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 5:
         // Forwards the source string, two actions and the source item, using a fixed mask of 1.
         AnimationUtils.SourceRow((String)this.secondArg, (ClickAction)this.firstArg, (ClickAction)this.thirdArg, (ItemSource)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
         return UnitValue.INSTANCE;
      case 6:
         // Forwards a favourite card with its modifier from secondArg and two callbacks, using a
         // fixed mask of 1.
         FavoriteSectionsKt.FavoriteCard(
            (FavoriteItem)this.firstArg,
            (Modifier)this.secondArg,
            (Function1)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 7:
         // The list-item variant reads the favourite from secondArg and a two-argument callback
         // from firstArg.
         FavoriteSectionsKt.FavoriteListItem(
            (FavoriteItem)this.secondArg,
            (Function2)this.firstArg,
            (Function1)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 8:
         // The option list, current selection and label map are forwarded with mask 3073.
         SettingsUiUtils.OptionGroup(
            (List)this.secondArg,
            (String)this.firstArg,
            (Map)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(3073)
         );
         return UnitValue.INSTANCE;
      case 9:
         // Arguments are reordered back into InfoRow's order: the strings from firstArg and
         // thirdArg, then the modifier.
         UiComponents.InfoRow(
            (String)this.firstArg,
            (String)this.thirdArg,
            (Modifier)this.secondArg,
            (ItemAction)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(385)
         );
         return UnitValue.INSTANCE;
      case 10:
         // Forwards an action, modifier, list controller and list content with mask 1.
         ListSections.SectionList((ClickAction)this.firstArg, (Modifier)this.secondArg, (ListController)this.thirdArg, (ListContent)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
         return UnitValue.INSTANCE;
      case 11:
         // Forwards a server card built from the entity in firstArg, with mask 9.
         ServerCardHelper.ServerCard(
            (TrackEntity)this.firstArg, (ClickAction)this.thirdArg, (ClickAction)this.fourthArg, (Modifier)this.secondArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(9)
         );
         return UnitValue.INSTANCE;
      // Builds a new content object on every call and hands it both raw invoke arguments,
      // returning whatever it returns.
      case 12:
         // Moved to HiddenAggregationContent (the server sheet's 隐藏聚合 switches).
         return new HiddenAggregationContent((Modifier)this.secondArg, (Colors)this.firstArg, (Set)this.thirdArg, (Function2)this.fourthArg).invoke(composerArg, changedArg);
      case 13:
         // The continue-watching item is in secondArg and the three callbacks in firstArg,
         // thirdArg and fourthArg.
         HotHistoryUi.ContinueWatchingCard(
            (ContinueWatchingItem)this.secondArg,
            (Function1)this.firstArg,
            (Function1)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 14: {
         OverlayState overlayState = (OverlayState)this.secondArg;
         PlaybackState playbackState = (PlaybackState)this.firstArg;
         ControlState controlState = (ControlState)this.fourthArg;
         ComposableContent content = (ComposableContent)this.thirdArg;
         Composer composer = (Composer)composerArg;
         // Forwards the overlay, playback and control states and the content lambda with mask
         // 3073.
         MediaStateHost.PlayerOverlay(overlayState, playbackState, controlState, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
         return UnitValue.INSTANCE;
      }
      case 15:
         // The only forwarding case besides 1 that passes changedArg through, as an Integer, and
         // returns the helper's result instead of UnitValue.
         return NavDisplayKt.p(
            (NavEntryState)this.secondArg, (NavSaveableStateHolder)this.firstArg, (NavEntry)this.thirdArg, (Function3)this.fourthArg, (Composer)composerArg, (Integer)changedArg
         );
      case 16:
         // Forwards an offline media card whose two actions come from thirdArg and fourthArg, with
         // the modifier last.
         MediaScreens.OfflineMediaCard(
            (OfflineMediaEntity)this.firstArg,
            (ClickAction)this.thirdArg,
            (ClickAction)this.fourthArg,
            (Modifier)this.secondArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 17: {
         PlaybackProgress progress = (PlaybackProgress)this.secondArg;
         PlayerControlState controlState = (PlayerControlState)this.firstArg;
         PlayerButtonGroup buttons = (PlayerButtonGroup)this.thirdArg;
         PlayerControlActions actions = (PlayerControlActions)this.fourthArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean notSkipping = (changed & 3) != 2;
         ComposerImpl impl = (ComposerImpl)composer;
         // Same skip test as case 0. No node is emitted here, so there is no matching end call.
         if (impl.shouldExecute(changed & 1, notSkipping)) {
            // The actions object is split into its three action fields. The literal 64 is passed
            // as PlayerControls' changed mask.
            PlayerComponentsKt.PlayerControls(
               progress,
               controlState,
               buttons,
               actions.primaryAction,
               actions.secondaryAction,
               actions.tertiaryAction,
               impl,
               64
            );
         } else {
            impl.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 18:
         // Forwards the items API, a string, an action and a callback with mask 1.
         AppUtils2.ItemsSection(
            (EmbyItemsApi)this.secondArg,
            (String)this.firstArg,
            (ClickAction)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 19:
         // Forwards a title, two actions and a three-argument content lambda with mask 1.
         DtoMapper.ExpandableSection(
            (String)this.secondArg,
            (ClickAction)this.firstArg,
            (ClickAction)this.thirdArg,
            (Function3)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 20: {
         MutableState urlState = (MutableState)this.firstArg;
         MutableState errorState = (MutableState)this.secondArg;
         MultiFunctionAdapter adapter = (MultiFunctionAdapter)this.thirdArg;
         Function2 onSubmit = (Function2)this.fourthArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean notSkipping = (changed & 3) != 2;
         int skipBit = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(skipBit, notSkipping)) {
            // Outer column with 12 units of spacing between children, aligned to the start. Its
            // end(true) is the second of the two calls at the end of this case.
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new Handler2(8)), DefaultsHolder.start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            // The column uses the bare Modifier companion, so only the measure policy shapes it.
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               impl.useNode();
            }

            // The property keys are kept in locals because the nested row below reuses them.
            ParamKey setPolicy = DefaultsHolder.setMeasurePolicy;
            NodeUpdates.set(impl, setPolicy, columnPolicy);
            ParamKey setLocalMap = DefaultsHolder.setLocalMap;
            NodeUpdates.set(impl, setLocalMap, localMap);
            Integer hashValue = keyHash;
            ParamKey setKeyHash = DefaultsHolder.setKeyHash;
            NodeUpdates.set(impl, setKeyHash, hashValue);
            NodeUpdates.applyPending(impl);
            ParamKey setModifier = DefaultsHolder.setModifier;
            NodeUpdates.set(impl, setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // A fixed "URL" label in body2 style, coloured with the theme's onSurface colour.
            TextStyle labelStyle = theme.getTextStyles((Composer)impl, 6).getBody2();
            TextKt.Text_Nvy7gAk(
               "URL",
               null,
               theme.getColorScheme((Composer)impl, 6).getOnSurface_0d7_KjU(),
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               labelStyle,
               impl,
               6,
               0,
               131066
            );
            // Reading the state value here subscribes this body to it, so editing the URL
            // recomposes the text field.
            String url = (String)urlState.getValue();
            // The setter wrapping urlState is cached once with no key, so it keeps writing to the
            // state object captured on the first composition.
            Object onValueChange = impl.rememberedValue();
            if (onValueChange == Composer.Companion.getEmpty()) {
               onValueChange = new StateSetter(urlState, 15);
               impl.updateRememberedValue(onValueChange);
            }

            TextFieldKt.TextField_PK7Qhw0_2(
               url,
               (Function1)onValueChange,
               SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
               0L,
               null,
               0.0F,
               null,
               false,
               false,
               false,
               null,
               null,
               null,
               null,
               null,
               false,
               0,
               0,
               null,
               null,
               null,
               null,
               impl,
               432,
               0,
               0,
               4194296
            );
            // The error text appears only when errorState holds a non-null string.
            String error = (String)errorState.getValue();
            if (error == null) {
               // The two branches open replace groups with different keys. Switching between no
               // error and an error swaps the group instead of mixing slot contents, and each
               // branch closes its group with end(false).
               impl.startReplaceGroup(1998870863);
               impl.end(false);
            } else {
               impl.startReplaceGroup(1998870864);
               TextKt.Text_Nvy7gAk(
                  error, null, theme.getColorScheme((Composer)impl, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles((Composer)impl, 6).getFootnote1(), impl, 0, 0, 131066
               );
               impl.end(false);
            }

            // A full-width row holds the two buttons side by side, aligned to the top.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ActionState rowPolicy = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), DefaultsHolder.top, impl, 0);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               impl.useNode();
            }

            NodeUpdates.set(impl, setPolicy, rowPolicy);
            NodeUpdates.set(impl, setLocalMap, rowLocalMap);
            // This helper takes the place of the hash set and applyPending steps used in the
            // column above.
            ComposerHelpers2.applyKeyHash(rowKeyHash, impl, setKeyHash, impl);
            NodeUpdates.set(impl, setModifier, rowMaterialized);
            // changedInstance compares by identity. A different adapter instance forces a new
            // callback, so the button never calls a stale adapter.
            boolean adapterChanged = impl.changedInstance(adapter);
            Object firstCallback = impl.rememberedValue();
            if (adapterChanged || firstCallback == Composer.Companion.getEmpty()) {
               firstCallback = new AdapterCallback(adapter, 7);
               impl.updateRememberedValue(firstCallback);
            }

            ClickAction firstClick = (ClickAction)firstCallback;
            // Inlined weight validation.
            if (!(1.0F > 0.0)) {
               Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }

            // The first button gets weight 1 and 8 units of padding on one side. With the same
            // weight on both buttons, each takes half the row's width.
            ButtonKt.Button_eZJyerg(
               firstClick,
               PaddingModifiers.paddingDefault(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11),
               false,
               0.0F,
               0.0F,
               0.0F,
               null,
               null,
               null,
               null,
               ClickModifiers.startButtonContent,
               impl,
               0,
               6,
               1020
            );
            // changed compares onSubmit by equality. Only a change there, or the first
            // composition, rebuilds the submit action over urlState and errorState.
            boolean submitChanged = impl.changed(onSubmit);
            Object secondCallback = impl.rememberedValue();
            if (submitChanged || secondCallback == Composer.Companion.getEmpty()) {
               secondCallback = new UrlSubmitAction(onSubmit, urlState, errorState, 0);
               impl.updateRememberedValue(secondCallback);
            }

            ClickAction secondClick = (ClickAction)secondCallback;
            // Same fixed weight of 1.0 as the first button. The guard passes and the clamp leaves
            // the value at 1.0, since it only lowers weights above Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
               Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }

            // The second button mirrors the first, with its 8 units of padding on the other side
            // and the end button content.
            ButtonKt.Button_eZJyerg(
               secondClick,
               PaddingModifiers.paddingDefault(new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14),
               false,
               0.0F,
               0.0F,
               0.0F,
               null,
               null,
               null,
               null,
               ClickModifiers.endButtonContent,
               impl,
               0,
               6,
               1020
            );
            // The first end closes the button row and the second closes the outer column, in
            // reverse order of opening.
            impl.end(true);
            impl.end(true);
         } else {
            impl.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      case 21:
         // Forwards the module list state and its three callbacks with mask 1.
         DtoMapper.ModuleList(
            (ModuleListState)this.secondArg,
            (Function1)this.firstArg,
            (Function2)this.thirdArg,
            (Function1)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 22:
         // Forwards one module entry with two actions and a callback, with mask 1.
         DtoMapper.ModuleCard(
            (ModuleEntry)this.secondArg, (ClickAction)this.firstArg, (Function1)this.thirdArg, (ClickAction)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 23:
         // thirdArg is cast to Integer for the selected index. The call uses mask 7.
         DtoMapper.SelectionList(
            (String)this.secondArg, (List)this.firstArg, (Integer)this.thirdArg, (Function1)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(7)
         );
         return UnitValue.INSTANCE;
      case 24:
         // thirdArg is passed uncast, so its type is whatever the multi-select list accepts. The
         // call uses mask 55.
         DtoMapper.MultiSelectList(
            (String)this.secondArg, (List)this.firstArg, this.thirdArg, (Function1)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(55)
         );
         return UnitValue.INSTANCE;
      case 25:
         // Forwards a title, icon, subtitle string and click action with mask 1.
         SettingsRows.SettingsRow(
            (String)this.secondArg, (Icon)this.firstArg, (String)this.thirdArg, (ClickAction)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 26:
         // Forwards a list, two callbacks and an action with mask 1.
         ComposeUtils.ItemList(
            (List)this.secondArg, (Function1)this.firstArg, (Function1)this.thirdArg, (ClickAction)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 27:
         // Forwards two lambdas, an action and the view-model state with mask 1.
         DanmakuSettingsUi.DanmakuSettings(
            (Function2)this.secondArg, (Function3)this.firstArg, (ClickAction)this.thirdArg, (ViewModelState)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      case 28:
         // Forwards an addon entity and its three actions with mask 1.
         ResultKt.StremioAddonCard(
            (StremioAddonEntity)this.secondArg,
            (ClickAction)this.firstArg,
            (ClickAction)this.thirdArg,
            (ClickAction)this.fourthArg,
            (Composer)composerArg,
            RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      // Handles kind 29 and any other value not matched above. A wrong kind therefore surfaces as
      // a cast failure here, not as a missing case.
      default:
         ResultKt.AddonHeader(
            (String)this.secondArg, (ClickAction)this.firstArg, (Function2)this.thirdArg, (HeaderIcon)this.fourthArg, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1)
         );
         return UnitValue.INSTANCE;
      }
   }
}
