package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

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
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable body shared by two screens and chosen by kind: 0 draws a library section (spinner,
 * empty message or grid), 1 draws playback settings rows. The fields are untyped slots whose
 * meaning depends on kind.
 */
public final class ScreenContentLambda3 implements Function3 {

    public final int kind;
    public final Object list;
    public final Object colorList;
    public final Object componentColors;
    public final Object dropdownColors;
    public final Object scrollBehavior;
    public final Object labels;
    public final Object entries;
    public final Object switchColors;
    public final State state;

    /**
     * Kind 0 constructor. The slots do not follow the field names: componentColors holds the view
     * model, dropdownColors the scroll behavior, scrollBehavior and labels the two labels, entries
     * the extra state and switchColors the action. invoke casts them back by slot, so this order
     * must match case 0.
     */
    public ScreenContentLambda3(LayerBackdrop layerBackdrop, Colors colors, MutableState state, LibraryViewModel2 viewModel, ScrollBehavior scrollBehavior, String firstLabel, String secondLabel, MutableState extraState, Function2 action) {
        this.kind = 0;
        this.list = layerBackdrop;
        this.colorList = colors;
        this.state = state;
        this.componentColors = viewModel;
        this.dropdownColors = scrollBehavior;
        this.scrollBehavior = firstLabel;
        this.labels = secondLabel;
        this.entries = extraState;
        this.switchColors = action;
    }

    /**
     * Kind 1 constructor. The default branch of invoke casts the slots in this order, so
     * reordering either side throws ClassCastException.
     */
    public ScreenContentLambda3(List orientations, ArrayList orientationLabels, BasicComponentColors basicComponentColors, DropdownColors dropdownColors, MediaController2 controller, List seekSteps, ArrayList seekStepLabels, SwitchColors switchColors, State state) {
        this.kind = 1;
        this.list = orientations;
        this.colorList = orientationLabels;
        this.componentColors = basicComponentColors;
        this.dropdownColors = dropdownColors;
        this.scrollBehavior = controller;
        this.labels = seekSteps;
        this.entries = seekStepLabels;
        this.switchColors = switchColors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object eighth = this.switchColors;
        Object seventh = this.entries;
        Object sixth = this.labels;
        Object fifth = this.scrollBehavior;
        Object fourth = this.dropdownColors;
        Object third = this.componentColors;
        Object second = this.colorList;
        Object first = this.list;
        switch (kind) {
            case 0: {
                LayerBackdrop layerBackdrop = (LayerBackdrop) first;
                Colors colors = (Colors) second;
                LibraryViewModel2 viewModel = (LibraryViewModel2) third;
                ScrollBehavior scrollBehavior = (ScrollBehavior) fourth;
                String firstLabel = (String) fifth;
                String secondLabel = (String) sixth;
                MutableState extraState = (MutableState) seventh;
                Function2 action = (Function2) eighth;
                PaddingValues insetsPaddingProvider = (PaddingValues) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                BoxAlignment centerAlignment = AppUtils.centerAlignment;
                // Throws NullPointerException on a null receiver before any composition work
                // starts.
                insetsPaddingProvider.getClass();
                int defaultColumns = 4;
                // When the caller gave no status for the receiver in bits 1-2, ask the composer: 4
                // if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(insetsPaddingProvider) ? 4 : 2;
                }
                // Counts as unchanged only when the masked flags are exactly 18, e.g. 2|16. Any
                // other mix, including bit 0 set, forces composition.
                boolean dirty = (intValue & 0x13) != 18;
                int skipBit = intValue & 1;
                ComposerImpl imp = (ComposerImpl) composer;
                // Content is emitted only when this returns true; otherwise skipToGroupEnd keeps
                // the previous output.
                if (imp.shouldSkip(skipBit, dirty)) {
                    float topPadding = PaddingModifiers.topPadding(insetsPaddingProvider);
                    Modifier fillModifier = SizeModifiers.fillMax;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // The backdrop layer is added only when a LayerBackdrop was given; otherwise
                    // only the surface background applies.
                    Modifier applyBackgroundColor = BackgroundModifiers.applyBackgroundColor(fillModifier.then(layerBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifierCompanion, layerBackdrop)
                            : modifierCompanion), colors.getSurface_0d7_KjU(), ItemList.defaultShape);
                    MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(AppUtils.defaultAlignment, false);
                    int hashCode = Long.hashCode(imp.compositionKey);
                    CompositionLocalMap currentCompositionLocalMap = imp.currentCompositionLocalMap();
                    Modifier rememberModifier = FrameClockLookup.rememberModifier(imp, applyBackgroundColor);
                    ComposeUiNode.Companion.getClass();
                    // Every node follows the same order: start it, create it on first insertion or
                    // reuse it, then set measure policy, local map, key hash and modifier. Each
                    // start needs a matching end further down.
                    imp.startReusableNode();
                    boolean inserting = imp.inserting;
                    Function0 nodeConstructor = UiNodeFactory.CONSTRUCTOR;
                    if (inserting) {
                        imp.createNode(nodeConstructor);
                    } else {
                        imp.useNode();
                    }
                    Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
                    BasicText.updateFromKey(imp, setMeasurePolicy, boxMeasurePolicy);
                    Function2 setCompositionLocalMap = AppUtils.setCompositionLocalMap;
                    BasicText.updateFromKey(imp, setCompositionLocalMap, currentCompositionLocalMap);
                    Integer keyHash = hashCode;
                    Function2 setCompositeKeyHash = AppUtils.setCompositeKeyHash;
                    BasicText.updateFromKey(imp, setCompositeKeyHash, keyHash);
                    BasicText.provideDefaultSemantics(imp);
                    Function2 setModifier = AppUtils.setModifier;
                    BasicText.updateFromKey(imp, setModifier, rememberModifier);
                    State uiState = this.state;
                    // The spinner shows only while loading with no items; loading while items
                    // already exist keeps the grid on screen.
                    if (((LibrarySectionUiState) uiState.getValue()).isLoading && ((LibrarySectionUiState) uiState.getValue()).items.isEmpty()) {
                        imp.startReplaceableGroup(1178738282);
                        Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        MeasurePolicy centerMeasurePolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                        int centerHashCode = Long.hashCode(imp.compositionKey);
                        CompositionLocalMap centerLocalMap = imp.currentCompositionLocalMap();
                        Modifier centerModifier = FrameClockLookup.rememberModifier(imp, paddedModifier);
                        imp.startReusableNode();
                        if (imp.inserting) {
                            imp.createNode(nodeConstructor);
                        } else {
                            imp.useNode();
                        }
                        BasicText.updateFromKey(imp, setMeasurePolicy, centerMeasurePolicy);
                        BasicText.updateFromKey(imp, setCompositionLocalMap, centerLocalMap);
                        NodeHelpers.updateCompositeKeyHash(centerHashCode, imp, setCompositeKeyHash, imp);
                        BasicText.updateFromKey(imp, setModifier, centerModifier);
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null,
                                ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(colors.getPrimary_0d7_KjU(),
                                0L, 0L, imp, 3072, 6), 3.0F, 0.0F, imp, 3072, 19);
                        // Closes the centered box node, then the replaceable group opened above;
                        // both must balance.
                        imp.endGroup(true);
                        imp.endGroup(false);
                    } else {
                        // Reached when not loading or when items already exist: empty message for
                        // an empty list, grid otherwise.
                        boolean empty = ((LibrarySectionUiState) uiState.getValue()).items.isEmpty();
                        int columns = 6;
                        if (empty) {
                            imp.startReplaceableGroup(1179340860);
                            Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                            MeasurePolicy centerMeasurePolicy = BoxKt.boxMeasurePolicy(centerAlignment, false);
                            int centerHashCode = Long.hashCode(imp.compositionKey);
                            CompositionLocalMap centerLocalMap = imp.currentCompositionLocalMap();
                            Modifier centerModifier = FrameClockLookup.rememberModifier(imp, paddedModifier);
                            imp.startReusableNode();
                            if (imp.inserting) {
                                imp.createNode(nodeConstructor);
                            } else {
                                imp.useNode();
                            }
                            BasicText.updateFromKey(imp, setMeasurePolicy, centerMeasurePolicy);
                            BasicText.updateFromKey(imp, setCompositionLocalMap, centerLocalMap);
                            NodeHelpers.updateCompositeKeyHash(centerHashCode, imp, setCompositeKeyHash, imp);
                            BasicText.updateFromKey(imp, setModifier, centerModifier);
                            Alignment.Horizontal horizontalBias = AppUtils.centerHorizontally;
                            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new StrokeStyle(8.0F, true, new Logger2(8)), horizontalBias, imp, 48);
                            int columnHashCode = Long.hashCode(imp.compositionKey);
                            CompositionLocalMap columnLocalMap = imp.currentCompositionLocalMap();
                            Modifier columnModifier = FrameClockLookup.rememberModifier(imp, modifierCompanion);
                            imp.startReusableNode();
                            if (imp.inserting) {
                                imp.createNode(nodeConstructor);
                            } else {
                                imp.useNode();
                            }
                            BasicText.updateFromKey(imp, setMeasurePolicy, columnMeasurePolicy);
                            BasicText.updateFromKey(imp, setCompositionLocalMap, columnLocalMap);
                            NodeHelpers.updateCompositeKeyHash(columnHashCode, imp, setCompositeKeyHash, imp);
                            BasicText.updateFromKey(imp, setModifier, columnModifier);
                            VectorPainter vectorPainter = (VectorPainter) ThemeTokens.emptyIcon.getValue();
                            long iconTint = ColorAlpha.copyWithAlpha(colors.getOnSurfaceVariantSummary_0d7_KjU(), 0.5F);
                            IconKt.Icon_ww6aTOc_2(vectorPainter, null, SizeModifiers.size(modifierCompanion, 48.0F), iconTint, imp, 432, 0);
                            String stringRes = StringResources.getStringRes(imp, R.string.library_empty_media);
                            TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(imp, 6).getBody1();
                            TextKt.Text_Nvy7gAk(stringRes, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, imp, 0, 0,
                                    131066);
                            // Closes the column, the centered box and the replaceable group opened
                            // for the empty state.
                            ComposerGroups.endNodes(imp, true, true, false);
                        } else {
                            imp.startReplaceableGroup(1180562880);
                            Player2 gridState = ColorDefaults.create(imp);
                            Configuration configuration = (Configuration) imp.consume(CompositionLocals2.primaryLocal);
                            int screenWidthDp = configuration.screenWidthDp;
                            // Configuration.ORIENTATION_LANDSCAPE is 2.
                            int landscape = configuration.orientation == 2 ? 1 : 0;
                            List sortOptions = LibraryFeedKt.sortOptions;
                            // 6 columns from 840dp, 3 on narrow portrait screens, 4 otherwise
                            if (screenWidthDp < 840) {
                                // E.g. 700dp portrait or 500dp landscape gives 4 columns; 500dp
                                // portrait gives 3.
                                columns = screenWidthDp < 600 && landscape == 0 ? 3 : defaultColumns;
                            }
                            // Effect keys: the effect restarts whenever the grid state, item
                            // count, loading-more flag or has-more flag differs from the last
                            // composition.
                            Object[] objArr = {gridState, ((LibrarySectionUiState) uiState.getValue()).items.size(), ((LibrarySectionUiState) uiState.getValue()).isLoadingMore,
                                    ((LibrarySectionUiState) uiState.getValue()).hasMore};
                            // The effect body is rebuilt only when the grid state, the ui state
                            // object or the view model instance changes, or when nothing is stored
                            // yet.
                            boolean changedInstance = imp.changed(gridState) | imp.changed(uiState) | imp.changedInstance(viewModel);
                            Object rememberedValue = imp.rememberedValue();
                            if (changedInstance || rememberedValue == emptyMarker) {
                                BackgroundTask backgroundTask = new BackgroundTask(gridState, viewModel, uiState, null, 8);
                                imp.updateRememberedValue(backgroundTask);
                                rememberedValue = backgroundTask;
                            }
                            EffectUtils.rememberedEffect(objArr, (Function2) rememberedValue, imp);
                            FlowArrangement flowArrangement = new FlowArrangement(columns);
                            // The second value is the inset top padding plus 4, e.g. a 24 inset
                            // gives 28.
                            RectLayout rectLayout = new RectLayout(12.0F, topPadding + 4.0F, 12.0F, 24.0F);
                            StrokeStyle strokeStyle = new StrokeStyle(12.0F, true, new Logger2(8));
                            StrokeStyle strokeStyle2 = new StrokeStyle(12.0F, true, new Logger2(8));
                            // Links grid scrolling to the given scroll behavior through nested
                            // scroll.
                            Modifier nestedScroll = ItemList.nestedScroll(fillModifier, scrollBehavior.getNestedScrollConnection(), null);
                            // The item slot is rebuilt when any captured value changes; a stale
                            // one would keep old labels, state, action or colors.
                            boolean changed = imp.changed(uiState) | imp.changed(firstLabel) | imp.changed(secondLabel) | imp.changed(extraState) | imp.changed(action) | imp.changed(colors);
                            Object rememberedValue2 = imp.rememberedValue();
                            if (changed || rememberedValue2 == emptyMarker) {
                                SettingsLambda settingsLambda = new SettingsLambda(uiState, firstLabel, secondLabel, action, extraState, colors, 3);
                                imp.updateRememberedValue(settingsLambda);
                                rememberedValue2 = settingsLambda;
                            }
                            ModifierUtils.ConfigSection(flowArrangement, nestedScroll, gridState, rectLayout, strokeStyle, strokeStyle2, null, false, null, (ComposableSlot) rememberedValue2, imp, 0, 912);
                            imp.endGroup(false);
                        }
                    }
                    // Closes the outer background box opened before the branch.
                    imp.endGroup(true);
                } else {
                    imp.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List orientations = (List) first;
                ArrayList orientationLabels = (ArrayList) second;
                BasicComponentColors basicComponentColors = (BasicComponentColors) third;
                DropdownColors dropdownColors = (DropdownColors) fourth;
                MediaController2 controller = (MediaController2) fifth;
                List seekSteps = (List) sixth;
                ArrayList seekStepLabels = (ArrayList) seventh;
                SwitchColors switchColors = (SwitchColors) eighth;
                BoxScope2 scope = (BoxScope2) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                scope.getClass();
                // Counts as unchanged only when the masked flags are exactly 16.
                boolean dirty = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl imp = (ComposerImpl) composer;
                if (imp.shouldSkip(skipBit, dirty)) {
                    String orientationTitle = StringResources.getStringRes(imp, R.string.settings_playback_orientation);
                    State preferencesState = this.state;
                    // indexOf gives -1 for a preference missing from the list, and the dropdown
                    // then selects the first entry.
                    int orientationIndex = orientations.indexOf(((PlaybackPreferences) preferencesState.getValue()).orientationPreference);
                    int selectedOrientation = orientationIndex < 0 ? 0 : orientationIndex;
                    // The handler is rebuilt when the controller instance or the orientations list
                    // changes.
                    boolean orientationChanged = imp.changedInstance(controller) | imp.changed(orientations);
                    Object onOrientationSelected = imp.rememberedValue();
                    if (orientationChanged || onOrientationSelected == emptyMarker) {
                        onOrientationSelected = new DropdownSelectionHandler(controller, orientations, 1);
                        imp.updateRememberedValue(onOrientationSelected);
                    }
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(orientationLabels, selectedOrientation, orientationTitle, null, basicComponentColors, null,
                            null, dropdownColors, null, null, null, null, false, false, false, null, (ComposableSlot) onOrientationSelected, imp, 0, 0,
                            65384);
                    ComposeHelpers.ListDivider(imp, 0);
                    String seekStepTitle = StringResources.getStringRes(imp, R.string.settings_seek_step);
                    // The cast value is boxed as Integer, so it matches only Integer entries of
                    // equal value. With no match, index 0 is selected.
                    int seekStepIndex = seekSteps.indexOf((int) ((PlaybackPreferences) preferencesState.getValue()).seekStepMs);
                    int selectedSeekStep = seekStepIndex < 0 ? 0 : seekStepIndex;
                    boolean seekStepChanged = imp.changedInstance(controller);
                    Object onSeekStepSelected = imp.rememberedValue();
                    if (seekStepChanged || onSeekStepSelected == emptyMarker) {
                        onSeekStepSelected = new DropdownSelectionHandler(controller, seekSteps, 2);
                        imp.updateRememberedValue(onSeekStepSelected);
                    }
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(seekStepLabels, selectedSeekStep, seekStepTitle, null, basicComponentColors, null,
                            null, dropdownColors, null, null, null, null, false, false, false, null, (ComposableSlot) onSeekStepSelected, imp, 0, 0,
                            65384);
                    ComposeHelpers.ListDivider(imp, 0);
                    String autoPlayTitle = StringResources.getStringRes(imp, R.string.settings_auto_play_next);
                    boolean autoPlayNextEnabled = ((PlaybackPreferences) preferencesState.getValue()).autoPlayNextEnabled;
                    boolean autoPlayChanged = imp.changedInstance(controller);
                    Object rememberedValue5 = imp.rememberedValue();
                    if (autoPlayChanged || rememberedValue5 == emptyMarker) {
                        // Bound reference to MediaController2.updateAutoPlayNext. (Z)V is the JVM
                        // descriptor for one boolean argument and a void return, and must stay in
                        // step with that method.
                        rememberedValue5 = new PlayerActionHandler(1, controller, MediaController2.class, "updateAutoPlayNext", "updateAutoPlayNext(Z)V", 0, 2);
                        imp.updateRememberedValue(rememberedValue5);
                    }
                    SwitchPreferenceKt.SwitchPreference(autoPlayNextEnabled, (ComposableSlot) rememberedValue5, autoPlayTitle, null, basicComponentColors, null, null, null, null,
                            null, switchColors, null, false, false, imp, 0, 0, 15336);
                    ComposeHelpers.ListDivider(imp, 0);
                    String rememberSpeedTitle = StringResources.getStringRes(imp, R.string.settings_remember_playback_speed);
                    boolean rememberPlaybackSpeed = ((PlaybackPreferences) preferencesState.getValue()).rememberPlaybackSpeed;
                    boolean rememberSpeedChanged = imp.changedInstance(controller);
                    Object rememberedValue6 = imp.rememberedValue();
                    if (rememberSpeedChanged || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new PlayerActionHandler(1, controller, MediaController2.class, "updateRememberPlaybackSpeed",
                                "updateRememberPlaybackSpeed(Z)V", 0, 3);
                        imp.updateRememberedValue(rememberedValue6);
                    }
                    SwitchPreferenceKt.SwitchPreference(rememberPlaybackSpeed, (ComposableSlot) rememberedValue6, rememberSpeedTitle, null, basicComponentColors, null, null, null,
                            null, null, switchColors, null, false, false, imp, 0, 0, 15336);
                    ComposeHelpers.ListDivider(imp, 0);
                    PlayerButtonConfig playerButtonVisibility = ((PlaybackPreferences) preferencesState.getValue()).playerButtonVisibility;
                    boolean visibilityChanged = imp.changedInstance(controller);
                    Object rememberedValue7 = imp.rememberedValue();
                    if (visibilityChanged || rememberedValue7 == emptyMarker) {
                        // The descriptor names a PlayerControlButton and a boolean argument; keep
                        // it in step if that method's signature changes.
                        rememberedValue7 = new FunctionBridge(2, controller, MediaController2.class, "updatePlayerButtonVisibility",
                                "updatePlayerButtonVisibility(Lcom/lantatro/streama/core/player/PlayerControlButton;Z)V",
                                0, 13);
                        imp.updateRememberedValue(rememberedValue7);
                    }
                    PlayerSettingsDialogs.PlayerButtonGroupsSection(playerButtonVisibility, dropdownColors, (Function2) rememberedValue7, imp, 0);
                } else {
                    imp.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
