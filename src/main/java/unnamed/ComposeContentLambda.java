/*
 * Bundles many Compose content bodies behind one two-argument lambda type. A constructor records
 * up to five captured values in arg1 to arg5, plus a selector in $arity. invoke receives the
 * composer and the changed-flags integer, then switches on the selector. Cases 0, 2, 11, 17, 18,
 * 20 and 23 build their UI inline, using the skip check, remembered callbacks and hand-built
 * layout nodes. Every other case casts the captured values and forwards them to a composable
 * defined elsewhere. The types each case casts to must match what the constructor call for that
 * selector stored, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.List;
import java.util.WeakHashMap;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.layout.CascadingMorphContentKt;
import top.yukonga.miuix.kmp.nav.core.NavDisplayEffects;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStoreOwner;
import top.yukonga.miuix.kmp.nav.state.NavSaveableStateHolder;
import top.yukonga.miuix.kmp.nav.transition.NavTransition;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.popup.OverlayDropdownPopupKt;
import top.yukonga.miuix.kmp.popup.WindowDropdownPopupKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Shared composable lambda; $arity selects which content body runs.
public final class ComposeContentLambda implements Lambda2 {
    /**
     * Chooses the branch in invoke. Values 0 to 27 have their own cases, and any other value,
     * including the 28 set by the three-state constructor, reaches the default branch.
     */
    public final int $arity;
    /**
     * Captured values whose meaning and type depend on the selector. Each case reads only these
     * five fields and the two invoke arguments.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Stores the five captured values in order and takes the selector from the last argument, so
     * arg1 to arg5 match the argument order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$arity = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
    }

    /**
     * Same storage as the previous constructor. The sixth argument is not stored; only the seventh
     * becomes the selector.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int ignored, int i) {
        this.$arity = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
    }

    /**
     * Fixes the selector at 12 and ignores i. The list goes to arg3 and the two strings to arg1
     * and arg2. Case 12 then reads arg3, arg1, arg2, arg4, arg5, so the callee receives them back
     * in the original list, str, str2, lambda1, modifier order.
     */
    public ComposeContentLambda(List list, String str, String str2, Function1 lambda1, Modifier modifier, int i) {
        this.$arity = 12;
        this.arg3 = list;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg4 = lambda1;
        this.arg5 = modifier;
    }

    /**
     * Takes the selector from i. The list is stored in arg3 and the dropdown colours in arg1,
     * which is the layout cases 1 and 19 read. Case 1 casts arg2 to Function1 and case 19 casts it
     * to String, so obj must match the selector passed.
     */
    public ComposeContentLambda(List list, DropdownColors colors, Object obj, FunctionBase function, Lambda2 lambda2, int i) {
        this.$arity = i;
        this.arg3 = list;
        this.arg1 = colors;
        this.arg2 = obj;
        this.arg4 = function;
        this.arg5 = lambda2;
    }

    /**
     * Fixes the selector at 28, which falls to the default branch. The third state is stored in
     * arg4 and the list in arg3. The default branch reads arg1, arg2, arg4, arg3, arg5, so the
     * callee gets first, second, third, list, colors in that order.
     */
    public ComposeContentLambda(MutableState first, MutableState second, MutableState third, List list, DropdownColors colors) {
        this.$arity = 28;
        this.arg1 = first;
        this.arg2 = second;
        this.arg4 = third;
        this.arg3 = list;
        this.arg5 = colors;
    }

    /**
     * Runs the body chosen by $arity. p1 is the composer for the current composition and p2 is the
     * changed-flags integer. Cases that draw their own UI or forward without a result return the
     * shared unit value. Cases 1, 16, 19 and the default return whatever their callee returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Hoists values shared by several cases. The node constructor is used whenever a layout
        // node must be created. The empty marker is compared by reference against remembered slots
        // to detect ones that were never written.
        ComposerFactory composerFactory = ComposeUiNode.Companion.getConstructor();
        Object emptyMarker = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.$arity;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Modifier companion = Modifier.Companion;
        // Each numbered case below must agree with the constructor call that stored its captured
        // values. A mismatch only shows up at runtime when that case runs.
        switch (i) {
            case 0:
                LayerBackdrop layerBackdrop = (LayerBackdrop) arg1;
                ListState listState = (ListState) arg2;
                List list = (List) arg3;
                ItemListHolder itemListHolder = (ItemListHolder) arg4;
                PageState pageState = (PageState) arg5;
                SlotComposer composer2 = (SlotComposer) p1;
                int iIntValue = ((Integer) p2).intValue();
                // Skip check used by every inline case. shouldExecute receives bit 0 of the flags
                // and whether the low two bits differ from 2. For p2 = 2 it gets (0, false), for
                // p2 = 3 it gets (1, true). When it returns false, the group is skipped and the
                // earlier output is kept.
                if (!composer2.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Builds the pager modifier in order: fill-max-size first, then the layer backdrop
                // only when one was captured (otherwise the plain companion adds nothing), then
                // nested scrolling wired to the captured list state.
                Modifier modifierA = ModifierChain.of(SizeModifiers.FILL_MAX_SIZE);
                Modifier modifier = layerBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(companion, layerBackdrop) : companion;
                Modifier modifierA0 = NestedScrollModifierKt.nestedScroll(modifierA.then(modifier), listState, null);
                // Clamps list.size() - 1 into the range 0 to 1 before passing it to renderPager.
                // An empty list gives -1, raised to 0. One item gives 0. Five items give 4,
                // lowered to 1.
                int iCoerceAtMost = list.size() - 1;
                if (iCoerceAtMost < 0) {
                    iCoerceAtMost = 0;
                }
                if (iCoerceAtMost > 1) {
                    iCoerceAtMost = 1;
                }
                // Remembers a function reference to keyAt on the holder and passes it to the pager
                // as its key function. It is rebuilt only when a different holder instance arrives
                // or the slot is still empty.
                boolean zI = composer2.changedInstance(itemListHolder);
                Object objR = composer2.rememberedValue();
                if (zI || objR == emptyMarker) {
                    objR = new SwitchDispatchLambda(1, itemListHolder, ItemListHolder.class, "keyAt", "keyAt(I)Ljava/lang/String;", 0, 14);
                    composer2.updateRememberedValue(objR);
                }
                // The page content is wrapped in a composable lambda with a fixed key and captures
                // the same holder whose keyAt supplies the keys, so keys and content come from one
                // source.
                Checks.renderPager(pageState, modifierA0, null, null, iCoerceAtMost, null, null, false, (Function1) ((FunctionRef) objR), null, null, null, ChangedBits.composableLambda(359482413, new HolderLambda(itemListHolder, 6), composer2), composer2, 0, 27648, 7148);
                return unit;
            case 1:
                return CascadingMorphContentKt.a((List) arg3, (DropdownColors) arg1, (Function1) arg2, (Function1) arg4, (Lambda2) arg5, (ComposerHandle) p1, ((Integer) p2).intValue());
            case 2:
                WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) arg1;
                Lambda2 lambda2 = (Lambda2) arg2;
                Function1 function1 = (Function1) arg3;
                Function1 function12 = (Function1) arg4;
                Function1 function13 = (Function1) arg5;
                SlotComposer composer3 = (SlotComposer) p1;
                int iIntValue2 = ((Integer) p2).intValue();
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // First of two rows. Both rows use start arrangement with vertical centring
                    // and the same node-building sequence, so any change to that sequence should
                    // be made to both rows.
                    VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                    HorizontalArrangement startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowMeasurePolicy = RememberHelper.rowMeasurePolicy(startArrangement, centerVertically, composer3, 48);
                    // Node setup order: compute the key hash, read the current locals, materialise
                    // the modifier, then start a reusable node. A new node is created only while
                    // inserting; on recomposition the existing node is reused. The setters after
                    // this always run, so the node always receives the latest policy, locals, key
                    // hash and modifier.
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalValuesMap localValuesMap = composer3.currentLocals();
                    Modifier modifierX = ComposedModifierKt.materializeModifier(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composerFactory);
                    } else {
                        composer3.useNode();
                    }
                    StreamaUtils.set(composer3, ComposeDefaults.SET_MEASURE_POLICY, rowMeasurePolicy);
                    StreamaUtils.set(composer3, ComposeDefaults.SET_LOCALS, localValuesMap);
                    StreamaUtils.set(composer3, ComposeDefaults.SET_KEY_HASH, Integer.valueOf(iHashCode));
                    StreamaUtils.applyKeyHash(composer3);
                    StreamaUtils.set(composer3, ComposeDefaults.SET_MODIFIER, modifierX);
                    // The label is one of two fixed strings, chosen only by the enabled flag. The
                    // same flag drives the switch below, so label and switch always agree.
                    String str = widgetPageRowConfig.enabled ? "显示在首页" : "已停用";
                    // A weight of 1.0 passes the positive check, and the cap at Float.MAX_VALUE
                    // leaves it at 1.0, so the text gets a weight spec of 1.0 with the flag true.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightSpec weightSpec = new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(str, weightSpec, theme.getColorScheme(composer3, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composer3, 6).getBody2(), composer3, 0, 0, 131064);
                    boolean z = widgetPageRowConfig.enabled;
                    // The toggle callback is rebuilt when the toggle lambda changes or a different
                    // config instance arrives, so it never keeps a stale config.
                    boolean zG = composer3.changed(lambda2) | composer3.changedInstance(widgetPageRowConfig);
                    Object objR2 = composer3.rememberedValue();
                    if (zG || objR2 == emptyMarker) {
                        objR2 = new ConfigToggleLambda(lambda2, widgetPageRowConfig, 1);
                        composer3.updateRememberedValue(objR2);
                    }
                    SwitchHelper.switchControl(z, (Function1) objR2, null, false, null, composer3, 0);
                    // Closes the first row node. It must come before the second row starts,
                    // otherwise the second row would nest inside the first.
                    composer3.end(true);
                    // Second row: three action buttons with leading, middle and trailing icons,
                    // and a weighted spacer between the second and third buttons.
                    MeasurePolicy rowMeasurePolicy2 = RememberHelper.rowMeasurePolicy(startArrangement, centerVertically, composer3, 48);
                    int iHashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValuesMap localValuesMap2 = composer3.currentLocals();
                    Modifier modifierX2 = ComposedModifierKt.materializeModifier(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composerFactory);
                    } else {
                        composer3.useNode();
                    }
                    StreamaUtils.set(composer3, ComposeDefaults.SET_MEASURE_POLICY, rowMeasurePolicy2);
                    StreamaUtils.set(composer3, ComposeDefaults.SET_LOCALS, localValuesMap2);
                    NodeKeys.setKeyHash(iHashCode2, composer3, ComposeDefaults.SET_KEY_HASH, composer3);
                    StreamaUtils.set(composer3, ComposeDefaults.SET_MODIFIER, modifierX2);
                    // Each button callback is tagged 0, 1 or 2 and wraps its own function together
                    // with the config. Each is remembered under its own keys, so changing one
                    // function rebuilds only that button's callback.
                    boolean zG2 = composer3.changed(function1) | composer3.changedInstance(widgetPageRowConfig);
                    Object objR3 = composer3.rememberedValue();
                    if (zG2 || objR3 == emptyMarker) {
                        objR3 = new ConfigActionLambda(function1, widgetPageRowConfig, 0);
                        composer3.updateRememberedValue(objR3);
                    }
                    SizeFactory.actionButton(1572864, UiHelpers.LEADING_ICON, composer3, (ClickAction) objR3, null, null, null, false);
                    boolean zG3 = composer3.changed(function12) | composer3.changedInstance(widgetPageRowConfig);
                    Object objR4 = composer3.rememberedValue();
                    if (zG3 || objR4 == emptyMarker) {
                        objR4 = new ConfigActionLambda(function12, widgetPageRowConfig, 1);
                        composer3.updateRememberedValue(objR4);
                    }
                    SizeFactory.actionButton(1572864, UiHelpers.MIDDLE_ICON, composer3, (ClickAction) objR4, null, null, null, false);
                    // The same constant-weight check as the label. Here the spacer takes the
                    // weight.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    FutureValues.spacer(composer3, new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    boolean zG4 = composer3.changed(function13) | composer3.changedInstance(widgetPageRowConfig);
                    Object objR5 = composer3.rememberedValue();
                    if (zG4 || objR5 == emptyMarker) {
                        objR5 = new ConfigActionLambda(function13, widgetPageRowConfig, 2);
                        composer3.updateRememberedValue(objR5);
                    }
                    SizeFactory.actionButton(1572864, UiHelpers.TRAILING_ICON, composer3, (ClickAction) objR5, null, null, null, false);
                    // Closes the second row node.
                    composer3.end(true);
                } else {
                    // Skipping keeps both rows from the previous composition unchanged.
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Delegating cases like this one ignore p2 and pass fixed flags from
                // updateChangedFlags. Cases 1, 16, 19 and the default pass p2 through unchanged
                // and return whatever the callee returns.
                SectionScreens.section((SectionState) arg1, (ClickAction) arg2, (Function1) arg3, (Lambda2) arg4, (ClickAction) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                ComposeHelpers3.titledEntry((String) arg1, (ClickAction) arg2, (Function1) arg3, (ClickAction) arg4, (EntryState) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                FavoriteSectionsKt.favoriteCard((FavoriteItem) arg1, (Modifier) arg2, (Lambda2) arg3, (Function1) arg4, (Function1) arg5, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                HomeUiComponents.mediaCard((HomeMediaItem) arg1, (String) arg2, (ItemKey) arg3, (ItemActionHandler) arg4, (ClickAction) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                HomeUiComponents.sectionHeader((String) arg1, (ClickAction) arg2, (Lambda3) arg3, (String) arg4, (CalendarHolder) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // This case and case 27 pass 24577 and case 10 passes 199681 instead of 1 to
            // updateChangedFlags. Any change to the callee's parameters must keep these constants
            // in step.
            case 8:
                ComposerHelpers4.widgetRow((WidgetPageRowConfig) arg1, (ClickAction) arg2, (ClickAction) arg3, (ClickAction) arg4, (ClickAction) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            case 9:
                CollectionUtils2.mediaSection((HomeMediaSection) arg1, (ClickAction) arg2, (Lambda3) arg3, (String) arg4, (HomeCacheViewModel) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                UiComponents.infoRow((Modifier) arg1, (String) arg2, (String) arg3, (String) arg4, (ItemKey) arg5, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(199681));
                return unit;
            // Floating button whose click action is remembered under three keys: the state holder,
            // the view model instance and the click callback. A change to any one rebuilds it.
            case 11:
                MutableState stateHolder = (MutableState) arg1;
                UxViewModel uxViewModel = (UxViewModel) arg2;
                ClickAction clickAction = (ClickAction) arg3;
                Backdrop backdrop = (Backdrop) arg4;
                Colors menuColors = (Colors) arg5;
                SlotComposer composer4 = (SlotComposer) p1;
                int iIntValue3 = ((Integer) p2).intValue();
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    boolean zG5 = composer4.changed(stateHolder) | composer4.changedInstance(uxViewModel) | composer4.changed(clickAction);
                    Object objR6 = composer4.rememberedValue();
                    if (zG5 || objR6 == emptyMarker) {
                        objR6 = new ActionLambda(uxViewModel, clickAction, stateHolder, 21);
                        composer4.updateRememberedValue(objR6);
                    }
                    // Menu content is a composable lambda with a fixed key that captures the menu
                    // colours. The backdrop is passed through unchanged.
                    SettingsUi.floatingButton((ClickAction) objR6, backdrop, null, false, false, 0L, ChangedBits.composableLambda(-1743193065, new MenuItemLambda(menuColors, 20), composer4), composer4, 1572864, 60);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // The list comes from arg3 and the strings from arg1 and arg2 because of the dedicated
            // constructor for selector 12.
            case 12:
                LibraryFeedKt.feed((List) arg3, (String) arg1, (String) arg2, (Function1) arg4, (Modifier) arg5, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                WidgetUiComponents.toolbar((LayoutStyle) arg1, (Backdrop) arg2, (ClickAction) arg3, (Function1) arg4, (Function1) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                HotHistoryUi.continueWatchingCard((ContinueWatchingItem) arg1, (Lambda2) arg2, (Function1) arg3, (Function1) arg4, (Function1) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 15:
                EnginePickers.enginePicker((EngineChoice) arg1, (PlaybackPreferences) arg2, (Function1) arg3, (Function1) arg4, (Modifier) arg5, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 16:
                return NavDisplayKt.i((NavEntryViewModelStoreOwner) arg1, (NavEntryDecoration) arg2, (NavSaveableStateHolder) arg3, (NavEntry) arg4, (Lambda3) arg5, (ComposerHandle) p1, ((Integer) p2).intValue());
            case 17:
                // Hosts route navigation. The back action and the entry factory are both
                // remembered so that a recomposition does not hand NavDisplay new callback
                // instances.
                RouteEntries routeEntries = (RouteEntries) arg1;
                RouteStack routeStack = (RouteStack) arg2;
                EntryProvider entryProvider = (EntryProvider) arg3;
                ObservableState state = (ObservableState) arg4;
                MutableState mutableStateHolder = (MutableState) arg5;
                SlotComposer composer5 = (SlotComposer) p1;
                int iIntValue4 = ((Integer) p2).intValue();
                if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Back is a function reference to pop on the route stack, rebuilt only when a
                    // different stack instance arrives.
                    boolean zI2 = composer5.changedInstance(routeStack);
                    Object objR7 = composer5.rememberedValue();
                    if (zI2 || objR7 == emptyMarker) {
                        objR7 = new DispatchRef(0, routeStack, RouteStack.class, "pop", "pop()V", 0, 15);
                        composer5.updateRememberedValue(objR7);
                    }
                    ClickAction onBack = (ClickAction) ((FunctionRef) objR7);
                    NavTransition navTransitionA = NavTransitions2.DEFAULT;
                    NavDisplayEffects none = NavDisplayEffects.Companion.getNone();
                    // The entry factory is rebuilt when the provider instance or the observable
                    // state changes. It also captures the mutable state holder.
                    boolean zI3 = composer5.changedInstance(entryProvider) | composer5.changed(state);
                    Object objR8 = composer5.rememberedValue();
                    if (zI3 || objR8 == emptyMarker) {
                        objR8 = new NavEntryLambda(entryProvider, mutableStateHolder, state, 6);
                        composer5.updateRememberedValue(objR8);
                    }
                    // Uses the default transition and no display effects.
                    NavDisplayKt.NavDisplay(routeEntries, null, onBack, navTransitionA, none, (Function1) objR8, composer5, 0, 2);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 18:
                MutableState mutableStateHolder2 = (MutableState) arg1;
                Colors colors = (Colors) arg2;
                ObservableState state2 = (ObservableState) arg3;
                DownloadViewModel downloadViewModel = (DownloadViewModel) arg4;
                MutableState mutableStateHolder3 = (MutableState) arg5;
                SlotComposer composer6 = (SlotComposer) p1;
                int iIntValue5 = ((Integer) p2).intValue();
                if (composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Settings panel column: full width, inset padding built from the navigation
                    // bars and display cutout insets, then padding of 16, 0, 16 and 24.
                    Modifier modifierFill = SizeKt.fillMaxWidth(companion, 1.0f);
                    WeakHashMap insetsCache = WindowInsetsCache.VIEWS;
                    InsetsValue navigationBars = Theme.insets(composer6).navigationBars;
                    InsetsValue displayCutout = Theme.insets(composer6).displayCutout;
                    Modifier modifierPadded = PaddingHelper.padding(ModifierHelpers.insetsPadding(modifierFill, new InsetDifference(navigationBars, displayCutout)), 16.0f, 0.0f, 16.0f, 24.0f, 2);
                    // Children of the column are spaced 12 apart. The column is closed by the last
                    // end call in this case.
                    SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, new Logger2(8));
                    MeasurePolicy columnMeasurePolicy = ClickModifiers.columnMeasurePolicy(spacedArrangement, ComposeDefaults.START, composer6, 0);
                    int iHashCode3 = Long.hashCode(composer6.compoundKeyHash);
                    LocalValuesMap localValuesMap3 = composer6.currentLocals();
                    Modifier modifierX3 = ComposedModifierKt.materializeModifier(composer6, modifierPadded);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MEASURE_POLICY, columnMeasurePolicy);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_LOCALS, localValuesMap3);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_KEY_HASH, Integer.valueOf(iHashCode3));
                    StreamaUtils.applyKeyHash(composer6);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MODIFIER, modifierX3);
                    // First of two boxes. Each holds a card and a popup. The card opens the popup
                    // and the popup reads the same state holder to decide whether it shows.
                    Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0f);
                    BoxAlignment topStart = ComposeDefaults.TOP_START;
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(topStart, false);
                    int iHashCode4 = Long.hashCode(composer6.compoundKeyHash);
                    LocalValuesMap localValuesMap4 = composer6.currentLocals();
                    Modifier modifierX4 = ComposedModifierKt.materializeModifier(composer6, modifierD);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MEASURE_POLICY, boxMeasurePolicy);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_LOCALS, localValuesMap4);
                    NodeKeys.setKeyHash(iHashCode4, composer6, ComposeDefaults.SET_KEY_HASH, composer6);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MODIFIER, modifierX4);
                    Modifier modifierD2 = SizeKt.fillMaxWidth(companion, 1.0f);
                    CardColors cardColorsK = ThemeHelpers.cardColors(composer6);
                    CardPadding cardPadding = new CardPadding(16.0f, 14.0f, 16.0f, 14.0f);
                    PressFeedbackType pressFeedbackType = PressFeedbackType.Sink;
                    // Remembered with no keys. The callback is built only on first composition and
                    // reused afterwards, bound to whichever holder was captured then.
                    Object objR9 = composer6.rememberedValue();
                    if (objR9 == emptyMarker) {
                        objR9 = new SwitchActionLambda(mutableStateHolder2, 29);
                        composer6.updateRememberedValue(objR9);
                    }
                    CardKt.Card_y8mjxYs(modifierD2, 0.0f, cardPadding, cardColorsK, pressFeedbackType, true, false, (ClickAction) objR9, null, ChangedBits.composableLambda(-1268662955, new HomeSectionsLambda(colors, state2, 1), composer6), composer6, 818110854, 322);
                    // Fixed option values handed to the popup content together with the download
                    // view model, the observable state and the holder.
                    List listQ = CollectionUtils2.listOf(new Integer[]{1, 2, 3, 4});
                    boolean zBooleanValue = ((Boolean) mutableStateHolder2.getValue()).booleanValue();
                    PopupPositionProvider.Align align = PopupPositionProvider.Align.End;
                    Object objR10 = composer6.rememberedValue();
                    if (objR10 == emptyMarker) {
                        objR10 = new PopupStateLambda(mutableStateHolder2, 0);
                        composer6.updateRememberedValue(objR10);
                    }
                    // Visibility comes from the holder's current Boolean, and the popup is aligned
                    // to the end. The remembered dismiss callback uses the same holder with tag 0,
                    // while the card's callback is tag 29.
                    OverlayListPopupKt.OverlayListPopup_zvmsXUs(zBooleanValue, null, null, align, false, (ClickAction) objR10, null, null, 0.0f, false, ChangedBits.composableLambda(-1136186647, new PopupContentLambda(listQ, downloadViewModel, state2, mutableStateHolder2, 0), composer6), composer6, 199680, 6, 982);
                    // Closes the first box. The second box must start after this so that the two
                    // are siblings inside the column.
                    composer6.end(true);
                    Modifier modifierD3 = SizeKt.fillMaxWidth(companion, 1.0f);
                    BoxMeasurePolicy boxMeasurePolicy2 = BoxLayouts.measurePolicy(topStart, false);
                    int iHashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    LocalValuesMap localValuesMap5 = composer6.currentLocals();
                    Modifier modifierX5 = ComposedModifierKt.materializeModifier(composer6, modifierD3);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MEASURE_POLICY, boxMeasurePolicy2);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_LOCALS, localValuesMap5);
                    NodeKeys.setKeyHash(iHashCode5, composer6, ComposeDefaults.SET_KEY_HASH, composer6);
                    StreamaUtils.set(composer6, ComposeDefaults.SET_MODIFIER, modifierX5);
                    Modifier modifierD4 = SizeKt.fillMaxWidth(companion, 1.0f);
                    CardColors cardColorsK2 = ThemeHelpers.cardColors(composer6);
                    CardPadding cardPadding2 = new CardPadding(16.0f, 14.0f, 16.0f, 14.0f);
                    Object objR11 = composer6.rememberedValue();
                    if (objR11 == emptyMarker) {
                        objR11 = new PopupStateLambda(mutableStateHolder3, 1);
                        composer6.updateRememberedValue(objR11);
                    }
                    CardKt.Card_y8mjxYs(modifierD4, 0.0f, cardPadding2, cardColorsK2, pressFeedbackType, true, false, (ClickAction) objR11, null, ChangedBits.composableLambda(777576574, new HomeSectionsLambda(colors, state2, 2), composer6), composer6, 818110854, 322);
                    // Second box: same layout, but bound to the third holder. Its card callback is
                    // tag 1 and its dismiss callback is tag 2.
                    List listQ2 = CollectionUtils2.listOf(new Long[]{0L, 1024L, 2048L, 5120L});
                    boolean zBooleanValue2 = ((Boolean) mutableStateHolder3.getValue()).booleanValue();
                    Object objR12 = composer6.rememberedValue();
                    if (objR12 == emptyMarker) {
                        objR12 = new PopupStateLambda(mutableStateHolder3, 2);
                        composer6.updateRememberedValue(objR12);
                    }
                    OverlayListPopupKt.OverlayListPopup_zvmsXUs(zBooleanValue2, null, null, align, false, (ClickAction) objR12, null, null, 0.0f, false, ChangedBits.composableLambda(-761710318, new PopupContentLambda(listQ2, downloadViewModel, state2, mutableStateHolder3, 1), composer6), composer6, 199680, 6, 982);
                    // Closes the second box.
                    composer6.end(true);
                    // Adds an 8-high spacer as the column's last child.
                    FutureValues.spacer(composer6, SizeModifiers.height(companion, 8.0f));
                    // Closes the column opened at the top of this case.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 19:
                List list2 = (List) arg3;
                return OverlayDropdownPopupKt.h(list2, (DropdownColors) arg1, (String) arg2, (ClickAction) arg4, (Lambda2) arg5, (ComposerHandle) p1, ((Integer) p2).intValue());
            case 20:
                // Box whose layout callback writes into the captured state holder. The remembered
                // setter is built once, on first composition.
                Modifier modifier2 = (Modifier) arg1;
                MutableState mutableStateHolder4 = (MutableState) arg2;
                ImageMarker imageMarker = (ImageMarker) arg3;
                ComposableSlot slot = (ComposableSlot) arg4;
                ClickAction onClick = (ClickAction) arg5;
                SlotComposer composer7 = (SlotComposer) p1;
                int iIntValue6 = ((Integer) p2).intValue();
                if (composer7.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    Object objR13 = composer7.rememberedValue();
                    if (objR13 == emptyMarker) {
                        objR13 = new StateSetterFunction2(mutableStateHolder4, 6);
                        composer7.updateRememberedValue(objR13);
                    }
                    Modifier modifierY = ComposeHelpers.onLayout(modifier2, (Function1) objR13);
                    // This box passes true as the second measure-policy argument, where the boxes
                    // in case 18 pass false.
                    BoxMeasurePolicy boxMeasurePolicy3 = BoxLayouts.measurePolicy(ComposeDefaults.TOP_START, true);
                    int iHashCode6 = Long.hashCode(composer7.compoundKeyHash);
                    LocalValuesMap localValuesMap6 = composer7.currentLocals();
                    Modifier modifierX6 = ComposedModifierKt.materializeModifier(composer7, modifierY);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composerFactory);
                    } else {
                        composer7.useNode();
                    }
                    StreamaUtils.set(composer7, ComposeDefaults.SET_MEASURE_POLICY, boxMeasurePolicy3);
                    StreamaUtils.set(composer7, ComposeDefaults.SET_LOCALS, localValuesMap6);
                    StreamaUtils.set(composer7, ComposeDefaults.SET_KEY_HASH, Integer.valueOf(iHashCode6));
                    StreamaUtils.applyKeyHash(composer7);
                    StreamaUtils.set(composer7, ComposeDefaults.SET_MODIFIER, modifierX6);
                    // Children are emitted in order: the image marker first, then the slot
                    // rendered with the click action. Swapping them changes child order inside the
                    // box.
                    imageMarker.invoke(composer7, 0);
                    slot.render(onClick, composer7, 6);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 21:
                SearchComposables.searchBar((SearchState2) arg1, (String) arg2, (Lambda3) arg3, (Function1) arg4, (Lambda2) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 22:
                ComposeHelpers3.infoEntry((String) arg1, (String) arg2, (String) arg3, (ClickAction) arg4, (Lambda3) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23:
                // Top bar for the history source, with a title that falls back to a string
                // resource.
                Colors colors2 = (Colors) arg1;
                ObservableState mutableStateHolder5 = (MutableState) arg2;
                ClickAction onNavigate = (ClickAction) arg3;
                MutableState mutableStateHolder6 = (MutableState) arg4;
                MutableState mutableStateHolder7 = (MutableState) arg5;
                SlotComposer composer8 = (SlotComposer) p1;
                int iIntValue7 = ((Integer) p2).intValue();
                if (composer8.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // The title lookup runs inside a replace group with a fixed key, closed by
                    // end(false) before the top bar is emitted, so the conditional resource read
                    // stays in its own group.
                    composer8.startReplaceGroup(1902979698);
                    String str3 = ((HistorySource) mutableStateHolder5.getValue()).name;
                    // A blank source name, such as "" or only spaces, switches the title to the
                    // localised history title. Any other name is used as given.
                    if (StringUtils.isBlank(str3)) {
                        str3 = PlayerHelpers.stringResource(composer8, R.string.hot_source_history_title);
                    }
                    composer8.end(false);
                    // The navigation slot captures the navigate callback. The actions slot
                    // captures both extra holders together with the source state.
                    ItemsSectionKt.topBar(str3, false, null, colors2.getSurface_0d7_KjU(), 0L, null, ChangedBits.composableLambda(-734303822, new HistoryTitleLambda(7, onNavigate), composer8), ChangedBits.composableLambda(-2065760855, new HotHistoryLambda(mutableStateHolder6, mutableStateHolder5, mutableStateHolder7, 28), composer8), null, composer8, 14155776, 310);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 24:
                ViewModelScaffoldKt.scaffold((String) arg1, (ClickAction) arg2, (Lambda2) arg3, (Lambda4) arg4, (CacheViewModel) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25:
                UiHelpers.optionRow((String) arg1, (String) arg2, (String) arg3, (Function1) arg4, (LanguageOptions) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 26:
                CalendarKt.calendarItem((CalendarItem) arg1, (ItemKey) arg2, (ClickAction) arg3, (ClickAction) arg4, (Modifier) arg5, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 27:
                AppUtils2.transitionHost((NavTransitionState) arg1, (Function1) arg2, (Lambda2) arg3, (Function1) arg4, (ClickAction) arg5, (ComposerHandle) p1, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            // Reached for selector 28 and for any value without its own case. Values are read in
            // the arg1, arg2, arg4, arg3, arg5 order that the three-state constructor relies on.
            default:
                return WindowDropdownPopupKt.k((MutableState) arg1, (MutableState) arg2, (MutableState) arg4, (List) arg3, (DropdownColors) arg5, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
