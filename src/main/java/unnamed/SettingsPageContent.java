/*
 * Renders one of eight settings or list screen bodies as a three-argument Compose content lambda
 * that receives a receiver (padding in variant 0), a Composer and change flags. Each constructor
 * fixes the variant number and stores its eleven arguments in the shared slots first to eleventh,
 * each in its own layout. invoke later switches on the variant and casts the slots back using that
 * layout. Variants 0 and 4 draw their UI in this class through direct composer calls for
 * remembered values, replace groups and layout nodes. The other variants build a separate content
 * object from the slots and forward the same three arguments to it. Each constructor's slot layout
 * and the casts in its case must stay in step, or the casts fail during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheetKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Implements Function3 so an instance can be passed wherever a three-argument composable lambda is
 * expected. All its fields are final, so the same object can be invoked on every recomposition
 * with a fresh composer and fresh flags.
 */
public final class SettingsPageContent implements Function3 {
    // Selects which of the composable bodies below this instance renders.
    public final int variant;
    /**
     * These are generic slots whose type and meaning depend on variant. For example, first holds a
     * HomePageEditorUiState in variant 0, an ArrayList in variant 4 and a Colors in variants 1 and
     * 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Variant 0 fills the slots in declaration order, first to eleventh, which matches the casts
     * at the top of case 0.
     */
    public SettingsPageContent(HomePageEditorUiState uiState, LayerBackdrop backdrop, ScrollBehavior behavior,
            SuspendFunction2 suspendAction, ClickAction firstClick, Function1 itemCallback, ClickAction secondClick,
            ClickAction thirdClick, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.variant = 0;
        this.first = uiState;
        this.second = backdrop;
        this.third = behavior;
        this.fourth = suspendAction;
        this.fifth = firstClick;
        this.sixth = itemCallback;
        this.seventh = secondClick;
        this.eighth = thirdClick;
        this.ninth = firstState;
        this.tenth = secondState;
        this.eleventh = thirdState;
    }

    /**
     * In variant 4 the slot order differs from the parameter order: title goes to seventh,
     * listState to sixth, searchHandler to fifth and scrollEventFlow to fourth. renderHomeSettings
     * reads them back with this same mapping.
     */
    public SettingsPageContent(ArrayList plexSources, ArrayList embySources, ArrayList navTabs, String title,
            Function1 listState, ClickAction searchHandler, SuspendFunction2 scrollEventFlow,
            SuspendFunction2 startReorder, Function1 updateListState, SuspendFunction2 searchFlow,
            Function1 moveHandler) {
        this.variant = 4;
        this.first = plexSources;
        this.second = embySources;
        this.third = navTabs;
        this.seventh = title;
        this.sixth = listState;
        this.fifth = searchHandler;
        this.fourth = scrollEventFlow;
        this.eighth = startReorder;
        this.ninth = updateListState;
        this.tenth = searchFlow;
        this.eleventh = moveHandler;
    }

    /**
     * invoke reaches variant 7 through its default branch. accentLabels lands in sixth and
     * settings in seventh, and the default branch reads those slots back in the positions it
     * passes them on.
     */
    public SettingsPageContent(List paletteStyles, ArrayList paletteLabels, BasicComponentColors colors,
            DropdownColors colors1, CoroutineScope scope, GlassSettings settings, List accentColors,
            ArrayList accentLabels, State paletteState, State accentState, State pureBlackState) {
        this.variant = 7;
        this.first = paletteStyles;
        this.second = paletteLabels;
        this.third = colors;
        this.fourth = colors1;
        this.fifth = scope;
        this.seventh = settings;
        this.eighth = accentColors;
        this.sixth = accentLabels;
        this.ninth = paletteState;
        this.tenth = accentState;
        this.eleventh = pureBlackState;
    }

    /**
     * Variant 5 is rendered by InterfaceSettingsPage.StartupSection. startTabs/startLabels and
     * hotTabs/hotLabels are parallel lists: the current value's position in the first list is the
     * index shown in the second.
     */
    public SettingsPageContent(List startTabs, List startLabels, BasicComponentColors colors, DropdownColors colors1,
            CoroutineScope scope, SettingsStore2 settings, List hotTabs, List hotLabels, Function1 moveTab,
            State startPageState, State hotTabState) {
        this.variant = 5;
        this.first = startTabs;
        this.second = startLabels;
        this.third = colors;
        this.fourth = colors1;
        this.fifth = scope;
        this.seventh = settings;
        this.eighth = hotTabs;
        this.ninth = hotLabels;
        this.sixth = moveTab;
        this.tenth = startPageState;
        this.eleventh = hotTabState;
    }

    /**
     * In variant 3, several states sit in non-adjacent slots: pendingDeleteIndex is in fifth and
     * the two offset states are in seventh and eighth. Case 3 reads them back positionally in this
     * same arrangement.
     */
    public SettingsPageContent(CoroutineScope scope, PlayerSettingsStore settingsStore, MutableState prefsState,
            BasicComponentColors colors, Function1 callback, DropdownColors colors1, MutableState sourceFirstState,
            MutableState sourceSecondState, MutableState pendingDeleteIndex, MutableState offsetFirstState,
            MutableState offsetSecondState) {
        this.variant = 3;
        this.first = scope;
        this.second = settingsStore;
        this.ninth = prefsState;
        this.third = colors;
        this.sixth = callback;
        this.fourth = colors1;
        this.tenth = sourceFirstState;
        this.eleventh = sourceSecondState;
        this.fifth = pendingDeleteIndex;
        this.seventh = offsetFirstState;
        this.eighth = offsetSecondState;
    }

    /**
     * Variant 2 stores the Colors argument in first and the backdrop in second. Case 2 restores
     * the constructor's argument order by reading second, third, first, ninth and so on.
     */
    public SettingsPageContent(LayerBackdrop backdrop, ScrollBehavior behavior, Colors colors, MutableState tabState,
            MutableState downloadState, DownloadViewModel downloadViewModel, MutableState offlineState,
            Function1 callback, ProgressViewModel progressViewModel, MutableState showSettings,
            MutableState settingsState) {
        this.variant = 2;
        this.second = backdrop;
        this.third = behavior;
        this.first = colors;
        this.ninth = tabState;
        this.fourth = downloadState;
        this.fifth = downloadViewModel;
        this.seventh = offlineState;
        this.sixth = callback;
        this.eighth = progressViewModel;
        this.tenth = showSettings;
        this.eleventh = settingsState;
    }

    /**
     * Variant 1 scatters its arguments the same way. Case 1 reads second, first, ninth, fifth,
     * third and onward to rebuild this constructor's argument order for LibraryFeedBody.
     */
    public SettingsPageContent(LayerBackdrop backdrop, Colors colors, MutableState feedState,
            MediaDetailViewModel2 viewModel, ScrollBehavior behavior, String firstText, MutableState secondState,
            MutableState thirdState, String secondText, String thirdText, SuspendFunction2 suspendAction) {
        this.variant = 1;
        this.second = backdrop;
        this.first = colors;
        this.ninth = feedState;
        this.fifth = viewModel;
        this.third = behavior;
        this.seventh = firstText;
        this.tenth = secondState;
        this.eleventh = thirdState;
        this.eighth = secondText;
        this.sixth = thirdText;
        this.fourth = suspendAction;
    }

    /**
     * In variant 6, the last argument, preferencesState, is stored in ninth, while aspectModes and
     * aspectLabels take tenth and eleventh. renderMpvSettings passes ninth last to match.
     */
    public SettingsPageContent(Function1 openAdvancedMpv, List hwdecModes, PreferenceValues playerSettings,
            List hwdecLabels, BasicComponentColors colors, DropdownColors colors1, BackupViewModel viewModel,
            SwitchColors switchColors, List aspectModes, List aspectLabels, MutableState preferencesState) {
        this.variant = 6;
        this.sixth = openAdvancedMpv;
        this.first = hwdecModes;
        this.second = playerSettings;
        this.third = hwdecLabels;
        this.fourth = colors;
        this.fifth = colors1;
        this.seventh = viewModel;
        this.eighth = switchColors;
        this.tenth = aspectModes;
        this.eleventh = aspectLabels;
        this.ninth = preferencesState;
    }

    /**
     * Returns UnitValue.INSTANCE for variants 0, 1 and 2. Every other variant returns whatever its
     * delegate or helper method returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
        // nodeFactory, emptyModifier and empty are resolved before the switch, but only case 0
        // uses them: for node creation, for the backdrop fallback and for remembered-value checks.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        ArrayDefault empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0 -> {
                HomePageEditorUiState uiState = (HomePageEditorUiState) this.first;
                LayerBackdrop backdrop = (LayerBackdrop) this.second;
                ScrollBehavior behavior = (ScrollBehavior) this.third;
                SuspendFunction2 suspendAction = (SuspendFunction2) this.fourth;
                ClickAction firstClick = (ClickAction) this.fifth;
                Function1 itemCallback = (Function1) this.sixth;
                ClickAction secondClick = (ClickAction) this.seventh;
                ClickAction thirdClick = (ClickAction) this.eighth;
                MutableState firstState = (MutableState) this.ninth;
                MutableState secondState = (MutableState) this.tenth;
                MutableState thirdState = (MutableState) this.eleventh;
                PaddingValues padding = (PaddingValues) receiver;
                Composer composerArg = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // This follows the Compose change-flag convention. When the caller has not already
                // classified the padding argument (both bits under mask 6 are clear), the composer
                // is asked whether it changed, and 4 is recorded for changed or 2 for unchanged.
                // For example, flags 0 with unchanged padding become 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(padding) ? 4 : 2;
                }
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The second argument is false only when flags & 19 equals 18. For example, flags
                // 18 gives 18, so the body may be skipped. Flags 20 (padding changed) gives 16, so
                // a change is reported. When the body is skipped, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // A loading state and a null data object both show only a centred progress
                    // indicator inside a full-size box.
                    if (uiState.isLoading || uiState.data == null) {
                        // Distinct replace-group keys for the loading branch and the list branch
                        // keep their slots apart when the screen switches between them.
                        composer.startReplaceGroup(1544758380);
                        // Here the scaffold padding is applied directly to the box. The backdrop
                        // layer is added only when a backdrop exists, and the nested-scroll
                        // connection is attached in both branches.
                        Modifier modifier = NestedScrollModifierKt.nestedScroll(PaddingKt.padding(
                                SizeModifiers.FILL_MAX_SIZE.then(backdrop != null
                                        ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop)
                                        : emptyModifier), padding),
                                behavior.getNestedScrollConnection(), null);
                        ComposedLambda boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
                        ComposerHelpers.INSTANCE.getClass();
                        // Emits the box layout node. createNode runs on first insertion and
                        // useNode when reusing a node. Then the measure policy, composition
                        // locals, key hash, default semantics and modifier are applied through
                        // StreamaUtils in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, boxPolicy);
                        StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_LOCAL_MAP, localMap);
                        Integer integer = keyHash;
                        StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, integer);
                        StreamaUtils.provideDefaultSemantics(composer);
                        StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, materialized);
                        // The circular progress indicator is called with null and zero arguments
                        // plus the mask 31, so it takes its own defaults for every parameter.
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0F, 0.0F, composer,
                                0, 31);
                        // end(true) closes the box node and end(false) closes the replace group
                        // opened for this branch. Both must stay paired with startReusableNode and
                        // startReplaceGroup.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1545282001);
                        ListScrollState listState = ConfigDefaults.rememberListScrollState(0, composer, 3);
                        // The LineLoadContinuation is rebuilt only when uiState or suspendAction
                        // changes. Otherwise the remembered instance is reused, so
                        // rememberDragState gets the same Function4 across recompositions.
                        boolean changedInstance = composer.changed(uiState) | composer.changed(suspendAction);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == empty) {
                            remembered = new LineLoadContinuation(uiState, suspendAction, null);
                            composer.updateRememberedValue(remembered);
                        }
                        DragState dragState = TypefaceCompatBase.rememberDragState(listState,
                                (Function4) remembered, composer);
                        // The scaffold padding is not applied to the modifier in this branch. Only
                        // its top value is used, in contentPadding below.
                        Modifier modifier = NestedScrollModifierKt.nestedScroll(SizeModifiers.FILL_MAX_SIZE.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier),
                                behavior.getNestedScrollConnection(), null);
                        // Only the top edge of the scaffold padding is used, plus 12. For example,
                        // a top padding of 56 gives 68, so contentPadding becomes 16, 68, 16, 40.
                        // The other sides of the scaffold padding are not used.
                        float top = PaddingModifiers.topPadding(padding) + 12.0F;
                        RectLayout contentPadding = new RectLayout(16.0F, top, 16.0F, 40.0F);
                        StrokeStyle spacing = new StrokeStyle(12.0F, true, new MultiFunctionAdapter(8));
                        // The list content lambda is rebuilt when uiState, itemCallback, dragState
                        // or one of the three click actions changes. The three MutableState
                        // arguments are not part of this key, so a change to one of them alone
                        // keeps the old lambda.
                        boolean changedInstance1 = composer.changed(uiState) | composer.changed(firstClick)
                                | composer.changed(itemCallback) | composer.changed(secondClick)
                                | composer.changed(dragState) | composer.changed(thirdClick);
                        Object listContent = composer.rememberedValue();
                        if (changedInstance1 || listContent == empty) {
                            listContent = new HomeEditorListContent(uiState, firstClick, firstState, itemCallback,
                                    secondClick, secondState, dragState, thirdState, thirdClick);
                            composer.updateRememberedValue(listContent);
                        }
                        // The card receives the scroll-connected modifier, the remembered list
                        // state, the computed content padding, the spacing of 12 and the
                        // remembered list content.
                        UiUtils.ThemedSurfaceCard(modifier, listState, contentPadding, false, spacing, null, null,
                                false, null, (Function1) listContent, composer, 0, 488);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
            // Builds the delegate and invokes it, but, unlike cases 3 to 6 and the default branch,
            // does not return its result. Control falls through to return UnitValue.INSTANCE.
            case 1 -> {
                // The library feed body, moved to LibraryFeedBody.
                new LibraryFeedBody((LayerBackdrop) this.second, (Colors) this.first, (MutableState) this.ninth,
                        (MediaDetailViewModel2) this.fifth, (ScrollBehavior) this.third, (String) this.seventh,
                        (MutableState) this.tenth, (MutableState) this.eleventh, (String) this.eighth, (String) this.sixth,
                        (SuspendFunction2) this.fourth).invoke(receiver, composerParam, changedFlags);
            }
            // Works like case 1: the delegate's result is discarded and the method ends with
            // UnitValue.INSTANCE. downloadState in fourth and offlineState in seventh are read
            // back as State.
            case 2 -> {
                // The offline and download body, moved to OfflineDownloadsContent (DownloadsScreenParts.kt).
                new OfflineDownloadsContent((LayerBackdrop) this.second, (ScrollBehavior) this.third, (Colors) this.first,
                        (MutableState) this.ninth, (State) this.fourth, (DownloadViewModel) this.fifth, (State) this.seventh,
                        (Function1) this.sixth, (OfflineMediaHandler) this.eighth, (MutableState) this.tenth,
                        (State) this.eleventh).invoke(receiver, composerParam, changedFlags);
            }
            case 3 -> {
                // The danmaku page's body stands in DanmakuSettingsPage.PageContent.
                return new DanmakuSettingsPage.PageContent((CoroutineScope) this.first, (PlayerSettingsStore) this.second,
                        (MutableState) this.ninth, (BasicComponentColors) this.third, (Function1) this.sixth,
                        (DropdownColors) this.fourth, (MutableState) this.tenth, (MutableState) this.eleventh,
                        (MutableState) this.fifth, (MutableState) this.seventh, (MutableState) this.eighth)
                        .invoke(receiver, composerParam, changedFlags);
            }
            // Variant 4 is drawn by renderHomeSettings in this class. That method reads its own
            // slots and ignores the receiver.
            case 4 -> {
                return renderHomeSettings(receiver, composerParam, changedFlags);
            }
            case 5 -> {
                // The interface page's start and navigation card stands in InterfaceSettingsPage.StartupSection.
                return new InterfaceSettingsPage.StartupSection((List) this.first, (List) this.second, (BasicComponentColors) this.third,
                        (DropdownColors) this.fourth, (CoroutineScope) this.fifth, (SettingsStore2) this.seventh, (List) this.eighth,
                        (List) this.ninth, (Function1) this.sixth, (State) this.tenth, (State) this.eleventh)
                        .invoke(receiver, composerParam, changedFlags);
            }
            case 6 -> {
                return renderMpvSettings(receiver, composerParam, changedFlags);
            }
            // The default branch serves variant 7, the only constructor value without an explicit
            // case.
            default -> {
                // Moved to AppearanceSettingsPage.MonetSection (the appearance page's Monet rows).
                return new AppearanceSettingsPage.MonetSection((List) this.first, (ArrayList) this.second, (BasicComponentColors) this.third, (DropdownColors) this.fourth, (CoroutineScope) this.fifth, (SettingsStore2) this.seventh,
                        (List) this.eighth, (ArrayList) this.sixth, (State) this.ninth, (State) this.tenth, (State) this.eleventh).invoke(receiver, composerParam, changedFlags);
            }
        }
        // Reached only from cases 0, 1 and 2, which do not return inside the switch.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the home-settings column with up to three collapsible sections. The first is always
     * present, the second appears only for a non-empty embySources and the third only for a
     * non-empty navTabs. An empty-state text is added when all three lists are empty. Outside the
     * column, an editing dialog is shown while editingItem holds a value. The method returns
     * UnitValue.INSTANCE whether it draws or skips.
     */
    private final Object renderHomeSettings(Object receiver, Object composerParam, Object changedFlags) {
        ArrayList plexSources = (ArrayList) this.first;
        ArrayList embySources = (ArrayList) this.second;
        ArrayList navTabs = (ArrayList) this.third;
        String title = (String) this.seventh;
        Function1 listState = (Function1) this.sixth;
        ClickAction searchHandler = (ClickAction) this.fifth;
        SuspendFunction2 scrollEventFlow = (SuspendFunction2) this.fourth;
        SuspendFunction2 startReorder = (SuspendFunction2) this.eighth;
        Function1 updateListState = (Function1) this.ninth;
        SuspendFunction2 searchFlow = (SuspendFunction2) this.tenth;
        Function1 moveHandler = (Function1) this.eleventh;
        Composer composerArg = (Composer) composerParam;
        int flags = (Integer) changedFlags;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // This lambda has no receiver bits to check, so the skip test compares flags & 17 against
        // 16. For example, flags 16 gives 16 and allows skipping, while flags 17 gives 17, so the
        // second argument is true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Four remembered values are read in a fixed order: the home, servers and others
            // expansion flags, which all start true, then the editing item, which starts null.
            // Each is created only on first composition because the only check is against empty.
            // Reordering these reads, or skipping one conditionally, would shift the slot each
            // later read receives.
            Object homeExpandedValue = composer.rememberedValue();
            ArrayDefault empty = Composer.Companion.getEmpty();
            if (homeExpandedValue == empty) {
                homeExpandedValue = StringResources.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(homeExpandedValue);
            }
            MutableState homeExpanded = (MutableState) homeExpandedValue;
            Object serversExpandedValue = composer.rememberedValue();
            if (serversExpandedValue == empty) {
                serversExpandedValue = StringResources.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(serversExpandedValue);
            }
            MutableState serversExpanded = (MutableState) serversExpandedValue;
            Object othersExpandedValue = composer.rememberedValue();
            if (othersExpandedValue == empty) {
                othersExpandedValue = StringResources.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(othersExpandedValue);
            }
            MutableState othersExpanded = (MutableState) othersExpandedValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = StringResources.mutableStateOf(null);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editingItem = (MutableState) editingValue;

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingLtrbDefault(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The column spaces its children by 10 and aligns them to the start. The list in
            // variant 0 uses a spacing of 12 instead.
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                    new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
            ComposerHelpers.INSTANCE.getClass();
            // This is the same node-emission sequence as in case 0, but with the column measure
            // policy. The node is closed by end(true) after the empty-state text, before the
            // dialog.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer integer = keyHash;
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, integer);
            StreamaUtils.provideDefaultSemantics(composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, materialized);

            int size = plexSources.size();
            boolean booleanValue = (Boolean) homeExpanded.getValue();
            // The toggle is created once, because it captures only the remembered homeExpanded
            // state, which never changes identity.
            Object homeToggle = composer.rememberedValue();
            if (homeToggle == empty) {
                homeToggle = new StateToggleLambda(homeExpanded, 22);
                composer.updateRememberedValue(homeToggle);
            }
            ClickAction toggleHome = (ClickAction) homeToggle;
            // The add action captures the current plexSources size and editingItem.
            // changedInt(size) rebuilds it whenever the size changes. For example, going from 3 to
            // 4 entries replaces CustomHomeAction(3, ...) with CustomHomeAction(4, ...).
            boolean changedInstance = composer.changedInt(size);
            Object addAction = composer.rememberedValue();
            if (changedInstance || addAction == empty) {
                addAction = new CustomHomeAction(size, editingItem, 2);
                composer.updateRememberedValue(addAction);
            }

            // The first section is drawn unconditionally, even when plexSources is empty, and it
            // is the only section given an add action. Its content lambda captures plexSources,
            // title, listState, searchHandler, scrollEventFlow and editingItem.
            StreamaSupport.ExpandableHeader(
                "自定义首页",
                booleanValue,
                toggleHome,
                (ClickAction) addAction,
                ChangedBits.composableLambda(625671305, new ComposableLambda2(plexSources, title, listState,
                        searchHandler, scrollEventFlow, editingItem, 6), composer),
                composer,
                24966,
                0
            );

            // Both outcomes open and close a replace group with different keys. This keeps the
            // servers section's slots apart from the empty path when embySources turns empty or
            // non-empty.
            if (!embySources.isEmpty()) {
                composer.startReplaceGroup(588363632);
                boolean booleanValue2 = (Boolean) serversExpanded.getValue();
                Object serversToggle = composer.rememberedValue();
                if (serversToggle == empty) {
                    serversToggle = new StateToggleLambda(serversExpanded, 23);
                    composer.updateRememberedValue(serversToggle);
                }
                StreamaSupport.ExpandableHeader(
                    "媒体服务器",
                    booleanValue2,
                    (ClickAction) serversToggle,
                    null,
                    ChangedBits.composableLambda(1341566606, new ScreenContentLambda4(embySources, title, listState,
                            searchHandler, startReorder, 9), composer),
                    composer,
                    24966,
                    8
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(589287153);
                composer.end(false);
            }

            // navTabs uses the same group pairing. Like the servers section, this section passes
            // null as its add action, and its content lambda captures listState, navTabs and
            // title.
            if (!navTabs.isEmpty()) {
                composer.startReplaceGroup(589350176);
                boolean booleanValue3 = (Boolean) othersExpanded.getValue();
                Object othersToggle = composer.rememberedValue();
                if (othersToggle == empty) {
                    othersToggle = new StateToggleLambda(othersExpanded, 24);
                    composer.updateRememberedValue(othersToggle);
                }
                StreamaSupport.ExpandableHeader(
                    "其他页面",
                    booleanValue3,
                    (ClickAction) othersToggle,
                    null,
                    ChangedBits.composableLambda(1487053559, new WidgetComposeLambda(16, listState, navTabs, title),
                            composer),
                    composer,
                    24966,
                    8
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(589950801);
                composer.end(false);
            }

            // The empty-state text is added only when all three lists are empty. The first section
            // above is still shown in that case.
            if (plexSources.isEmpty() && embySources.isEmpty() && navTabs.isEmpty()) {
                composer.startReplaceGroup(590067888);
                // The message comes from the home_scope_empty string resource. It uses the theme's
                // main text style and onBackgroundVariant colour, with padding of 16 on every
                // side.
                String emptyText = StringResources.stringResource(composer, R.string.home_scope_empty);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TextStyle mainStyle = theme.getTextStyles(composer, 6).getMain();
                long textColor = theme.getColorScheme(composer, 6).getOnBackgroundVariant_0d7_KjU();
                TextKt.Text_Nvy7gAk(emptyText, PaddingModifiers.paddingAll(emptyModifier, 16.0F), textColor, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mainStyle, composer, 0, 0,
                        131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(590359505);
                composer.end(false);
            }

            // Closes the column node, so the dialog below is composed after the column rather than
            // inside it.
            composer.end(true);
            // The editing item is read as a SearchState2, and a non-null value brings up
            // CustomHomeDialog. A null value still opens an empty replace group, so the slot
            // structure has a defined shape in both states.
            SearchState2 searchState = (SearchState2) editingItem.getValue();
            if (searchState == null) {
                composer.startReplaceGroup(-1013152282);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1013152281);
                // The confirm wrapper is rebuilt only when searchFlow changes, and the move
                // wrapper only when moveHandler changes. The dismiss lambda is created once,
                // because it captures only the remembered editingItem state.
                boolean changedInstance2 = composer.changed(searchFlow);
                Object confirmAction = composer.rememberedValue();
                if (changedInstance2 || confirmAction == empty) {
                    confirmAction = new DialogConfirmLambda(searchFlow, 4, (byte) 0);
                    composer.updateRememberedValue(confirmAction);
                }
                SuspendFunction2 onConfirm = (SuspendFunction2) confirmAction;
                boolean changedInstance3 = composer.changed(moveHandler);
                Object moveAction = composer.rememberedValue();
                if (changedInstance3 || moveAction == empty) {
                    moveAction = new FunctionDispatcher(moveHandler, 19);
                    composer.updateRememberedValue(moveAction);
                }
                Function1 onMove = (Function1) moveAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateToggleLambda(editingItem, 21);
                    composer.updateRememberedValue(dismissAction);
                }

                // The dialog receives the current SearchState2, updateListState as given, the
                // remembered confirm and move wrappers, and the dismiss lambda built over
                // editingItem.
                AppUtils2.CustomHomeDialog(
                    searchState,
                    updateListState,
                    onConfirm,
                    onMove,
                    (ClickAction) dismissAction,
                    composer,
                    24576
                );
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Builds a new delegate on every invocation and returns its result, with ninth
     * (preferencesState) passed as the last argument.
     */
    private final Object renderMpvSettings(Object receiver, Object composerParam, Object changedFlags) {
        // Moved to MpvSettingsPage.MpvCard (the MPV page's mpv options card).
        return new MpvSettingsPage.MpvCard((Function1) this.sixth, (List) this.first, (PreferenceValues) this.second, (List) this.third,
                (BasicComponentColors) this.fourth, (DropdownColors) this.fifth, (BackupViewModel) this.seventh, (SwitchColors) this.eighth,
                (List) this.tenth, (List) this.eleventh, (State) this.ninth).invoke(receiver, composerParam, changedFlags);
    }
}
