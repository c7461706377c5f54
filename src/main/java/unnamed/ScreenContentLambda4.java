/*
 * Draws one of many Compose screen fragments, chosen by caseIndex, as a single three-argument
 * content lambda. The fragments include a continue-watching card, source and option pickers, field
 * rows, sync and component-detail panels, filter rows and several settings sections. Each instance
 * holds a case number and five captured values in untyped slots. invoke switches on the case, and
 * the case's code casts the slots to the types it expects, so each constructor call must put every
 * value in the slot its case reads. Case 7 nests case 8: every item row it draws builds a case 8
 * instance for its expandable option list. Several cases pass their slots to another page's lambda
 * and return that lambda's result.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.ComposedModifierKt;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * A Function3 whose arguments are a receiver scope (padding values in case 12), the Compose
 * Composer, and the boxed changed bit mask. The normal paths return Unit.INSTANCE or the
 * delegate's result.
 */
public final class ScreenContentLambda4 implements Function3 {
    /**
     * Selects the branch in invoke; any value outside 0 to 19 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The five captured slots are typed Object because their meaning depends on caseIndex; each
     * branch documents its own reading through its casts.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    /**
     * The first four constructors differ only in where the MutableState parameter sits, so call
     * sites can pass arguments in their own order. With any of them the MutableState lands in
     * capturedE, and a, b, c and d go to the slots of the same letter.
     */
    public ScreenContentLambda4(Object a, Object b, MutableState e, Object c, Object d, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedE = e;
        this.capturedC = c;
        this.capturedD = d;
    }

    public ScreenContentLambda4(Object a, Object b, Object c, MutableState e, Object d, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
        this.capturedE = e;
        this.capturedD = d;
    }

    /**
     * Used when no argument is statically typed as a MutableState; the five arguments fill slots A
     * to E in order.
     */
    public ScreenContentLambda4(Object a, Object b, Object c, Object d, Object e, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
        this.capturedD = d;
        this.capturedE = e;
    }

    /**
     * Here the MutableState comes second in the argument list but is still stored in capturedE.
     */
    public ScreenContentLambda4(Object a, MutableState e, Object b, Object c, Object d, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = a;
        this.capturedE = e;
        this.capturedB = b;
        this.capturedC = c;
        this.capturedD = d;
    }

    /**
     * Fixes caseIndex at 10 for renderTitleSubtitle. The title goes to A, the item action to B,
     * the subtitle to C, the palette to D and the stats text to E, which matches the casts in that
     * method.
     */
    public ScreenContentLambda4(String a, String c, ItemAction b, HotPalette d, String e) {
        this.caseIndex = 10;
        this.capturedA = a;
        this.capturedC = c;
        this.capturedB = b;
        this.capturedD = d;
        this.capturedE = e;
    }

    /**
     * Case 7 draws a column with one source row per entry of capturedA. Each row is followed by an
     * animated area that is visible only while selection's selectedSourceId equals that row's id.
     * The area's content is a new case 8 instance built from this row's source plus preferredId,
     * selection, onSelect and onOpen, so both levels read and write the same selection state.
     * Example: with two sources and selectedSourceId equal to the second id, only the second row's
     * area is shown.
     */
    private final Object renderItemRows(Object receiver, Object composerObject, Object changedObject) {
        List items = (List) this.capturedA;
        MutableState selection = (MutableState) this.capturedE;
        String preferredId = (String) this.capturedB;
        Function0 onSelect = (Function0) this.capturedC;
        Function1 onOpen = (Function1) this.capturedD;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // getClass() serves only as a null check here: a null receiver throws NullPointerException
        // before anything is drawn.
        scope.getClass();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear. Example: changed
        // 0x10 gives false, while 0x00 or 0x11 give true. shouldExecute takes bit 0x01 and this
        // flag and decides whether to run the body or skip to the group's end, which keeps what
        // was drawn before.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Only one side of the column gets the 6 padding; the other three sides are zero.
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(10.0F, true, new MultiFunctionAdapter(8)), UiConstants.start, composer, 0);
            // Opening a layout node takes a fixed order of steps. First the compound key hash is
            // folded to an int and the current locals and materialized modifier are read. Then
            // startReusableNode runs, followed by createNode on first insertion or useNode when
            // recomposing. Finally the node's measure policy, locals, key hash and modifier are
            // set. The node stays open until the matching end(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHashBoxed);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            // A replace group wraps the loop. After the loop it is closed by end(false), and then
            // the node is closed by end(true), in that order.
            composer.startReplaceGroup(397076268);
            // Rows are emitted in list order, and the remembered slots below are matched by
            // position. If items are reordered, each slot compares against a different source and
            // rebuilds its click lambda.
            for (SourceInput source : (List<SourceInput>) items) {
                boolean selected = Intrinsics.areEqual(((SourceState) selection.getValue()).selectedSourceId, source.id);
                String label = source.label;
                // Kind ordinal 0 takes the primary icon and ordinal 1 the secondary icon. Any
                // other ordinal calls throwNoWhenBranch.
                int ordinal = source.kind.ordinal();
                ImageVector icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        MultiFunctionAdapter.throwNoWhenBranch();
                        return null;
                    }
                    icon = (ImageVector) ThemeTokens.secondaryIcon.getValue();
                } else {
                    icon = (ImageVector) ThemeTokens.primaryIcon.getValue();
                }
                // The click lambda is rebuilt when the selection state or this source instance
                // changed since the last composition, or when the slot still holds the empty
                // marker on first composition. Otherwise the stored lambda is reused.
                boolean changedArgs = composer.changed(selection) | composer.changedInstance(source);
                Object onClick = composer.rememberedValue();
                if (changedArgs || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SelectionLambda(source, selection, 4);
                    composer.updateRememberedValue(onClick);
                }
                SourcePickerUi.sourceRow(label, icon, selected, (Function0) onClick, composer, 0);
                // The enter and exit transitions are combined with plus, so both parts of each run
                // together.
                EnterAnimation enter = Transitions.fadeIn(13).plus(Transitions.expandIn(null, 3));
                ExitAnimation exit = Transitions.fadeOut(13).plus(Transitions.shrinkOut(null, 3));
                // The nested content is remembered under its own key and built as case 8, reading
                // source as A, preferredId as B, selection as E, onSelect as C and onOpen as D.
                ComposableLambdaHolder content = ComposableLambdas.remember(-1295016884,
                        new ScreenContentLambda4(source, preferredId, selection, onSelect, onOpen, 8), composer);
                // selected drives visibility, so at most the rows whose id matches
                // selectedSourceId show their option list.
                LayoutUtils.animatedVisibility(ColumnScopes.INSTANCE, selected, null, enter, exit, null, content, composer,
                        1600518, 18);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 8 draws one source's options as a column that is padded 6 on one side and spaced 6
     * apart. An option is selected when selection's selectedOptionId equals its id. preferredId is
     * passed unchanged to every option row, together with the row's click and open callbacks.
     */
    private final Object renderHostList(Object receiver, Object composerObject, Object changedObject) {
        SourceInput source = (SourceInput) this.capturedA;
        String preferredId = (String) this.capturedB;
        MutableState selection = (MutableState) this.capturedE;
        Function0 onSelect = (Function0) this.capturedC;
        Function1 onOpen = (Function1) this.capturedD;
        VisibilityScope scope = (VisibilityScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 6.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), UiConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHashBoxed);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            composer.startReplaceGroup(1002088884);
            // The size is read once before the loop, and elements are taken by index.
            ArrayList options = source.options;
            int size = options.size();
            int index = 0;
            while (index < size) {
                Object element = options.get(index);
                index++;
                SourceOption option = (SourceOption) element;
                boolean selected = Intrinsics.areEqual(((SourceState) selection.getValue()).selectedOptionId, option.id);
                // The click lambda depends on the selection state, the source and the option, and
                // is rebuilt when any of them differs from the previous composition at this
                // position.
                boolean changedArgs = composer.changed(selection) | composer.changedInstance(source)
                        | composer.changedInstance(option);
                Object onClick = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedArgs || onClick == empty) {
                    onClick = new OptionSelectLambda(source, option, selection, 14);
                    composer.updateRememberedValue(onClick);
                }
                Function0 onOptionClick = (Function0) onClick;
                // The open callback wraps only onSelect and onOpen, so it is rebuilt only when
                // either callback changes. Each option still reads its own remembered slot, so
                // every row holds a separate instance.
                boolean changedCallbacks = composer.changed(onSelect) | composer.changed(onOpen);
                Object onOptionOpen = composer.rememberedValue();
                if (changedCallbacks || onOptionOpen == empty) {
                    onOptionOpen = new OptionOpenLambda(onSelect, onOpen, 2);
                    composer.updateRememberedValue(onOptionOpen);
                }
                SourcePickerUi.optionRow(option, selected, preferredId, onOptionClick, (Function1) onOptionOpen, composer, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 9 emits one field row per element directly into the caller's layout and opens no node
     * or group of its own. A row is selected when its id equals preferredId, and every row uses
     * the primary icon. Each row gets two remembered callbacks: one built from onToggle and the
     * field, and one from onSelect, the field and onRemove.
     */
    private final Object renderFieldList(Object receiver, Object composerObject, Object changedObject) {
        ArrayList fields = (ArrayList) this.capturedA;
        String preferredId = (String) this.capturedB;
        Function1 onToggle = (Function1) this.capturedC;
        Function0 onSelect = (Function0) this.capturedD;
        Function2 onRemove = (Function2) this.capturedE;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        int index = 0;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            int size = fields.size();
            while (index < size) {
                Object element = fields.get(index);
                index++;
                SourceCategoryItem field = (SourceCategoryItem) element;
                boolean selected = Intrinsics.areEqual(field.id, preferredId);
                ImageVector icon = (ImageVector) ThemeTokens.primaryIcon.getValue();
                // Compose's changed compares by equality, unlike the changedInstance identity
                // checks used in other cases. A field that is equal to the previous one keeps its
                // old lambda even if it is a different object.
                boolean changedToggle = composer.changed(onToggle) | composer.changed(field);
                Object onClick = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedToggle || onClick == empty) {
                    onClick = new FieldToggleLambda(onToggle, field, 3);
                    composer.updateRememberedValue(onClick);
                }
                Function0 onFieldClick = (Function0) onClick;
                boolean changedSelect = composer.changed(onSelect) | composer.changed(field) | composer.changed(onRemove);
                Object onFieldSelect = composer.rememberedValue();
                if (changedSelect || onFieldSelect == empty) {
                    onFieldSelect = new FieldSelectLambda(onSelect, field, onRemove);
                    composer.updateRememberedValue(onFieldSelect);
                }
                FieldUi.fieldRow(field, selected, icon, onFieldClick, (Function0) onFieldSelect, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 10 draws a column. It starts with a full-width header image built from title and
     * subtitle through the item action. Below that is an inner column, padded 12 on all sides and
     * spaced 8, that holds the subtitle in the palette's primary text colour. When stats is not
     * blank, the stats text follows in the tertiary colour.
     */
    private final Object renderTitleSubtitle(Object receiver, Object composerObject, Object changedObject) {
        String title = (String) this.capturedA;
        String subtitle = (String) this.capturedC;
        ItemAction imageLoader = (ItemAction) this.capturedB;
        HotPalette palette = (HotPalette) this.capturedD;
        String stats = (String) this.capturedE;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The node constructor and the four setters are kept in locals because the outer
            // column and the inner text column both use them.
            HorizontalAlign start = UiConstants.start;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, keyHashBoxed);
            NodeUpdater.reconcileKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // The trailing 384 is the changed mask passed to headerImage for its arguments.
            MediaImages.headerImage(title, subtitle, SizeKt.fillMaxWidth(emptyModifier, 1.0F), imageLoader, composer, 384);
            Modifier textModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap textLocalMap = composer.currentLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composer, setLocalMap, textLocalMap);
            ComposeShortcuts.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, textMaterialized);
            if (!StringsKt.isBlank("")) {
                composer.startReplaceGroup(-173666115);
                TextKt.Text_Nvy7gAk("", null, palette.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2(), composer, 0,
                        24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-173380140);
                composer.end(false);
            }
            long subtitleColor = palette.primaryText;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitleStyle = theme.getTextStyles(composer, 6).getSubtitle();
            TextKt.Text_Nvy7gAk(subtitle, null, subtitleColor, null, 0L, null, FontWeights.titleWeight, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 1572864, 24960, 110522);
            // A blank stats string still opens a group, using a different key, so each of the two
            // outcomes has its own group in the slot table.
            if (!StringsKt.isBlank(stats)) {
                composer.startReplaceGroup(-172987711);
                TextKt.Text_Nvy7gAk(stats, null, palette.tertiaryText, null, 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, theme.getTextStyles(composer, 6).getBody2(), composer, 0, 24960,
                        110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-172705580);
                composer.end(false);
            }
            // Closes the inner text column first and then the outer column, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 11 passes slots A to E, in order, to the playback log card. Case 6 builds the same card
     * from the same slots with kind 0.
     */
    private final Object renderPlaybackLogSwitches(Object receiver, Object composerObject, Object changedObject) {
        // Moved to ExoPlayerSettingsPage.PlaybackLogCard kind 1 (the MPV page's log card).
        return new ExoPlayerSettingsPage.PlaybackLogCard((BackupViewModel) this.capturedA, (BasicComponentColors) this.capturedB, (SwitchColors) this.capturedC,
                (PlaybackLogExport) this.capturedD, (State) this.capturedE, 1).invoke(receiver, composerObject, changedObject);
    }

    /**
     * Case 13 draws a section title and then a card. The card's remembered content captures
     * service, expandedState, moduleState and viewModel. A spacer 12 high follows, and then a
     * panel chosen by service ordinal: 0 shows the login panel wired to onLogin, 1 shows the
     * secondary panel, and any other ordinal throws the error built by noBranchError.
     */
    private final Object renderSyncService(Object receiver, Object composerObject, Object changedObject) {
        SyncServiceKind service = (SyncServiceKind) this.capturedA;
        Function0 onLogin = (Function0) this.capturedB;
        MutableState expandedState = (MutableState) this.capturedE;
        ModuleListState moduleState = (ModuleListState) this.capturedC;
        SettingsViewModel viewModel = (SettingsViewModel) this.capturedD;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            SettingsWidgets.sectionTitle("同步服务", true, composer, 54, 0);
            SettingsWidgets.card(null, ComposableLambdas.remember(-1273315408,
                    new SyncCardLambda(service, expandedState, moduleState, viewModel, 16), composer), composer, 48);
            LayoutSpacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 12.0F));
            // Each branch opens its own replace group with a distinct key, so switching the
            // service replaces the panel's slots instead of reusing them.
            int ordinal = service.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeShortcuts.noBranchError(composer, -1050764526, false);
                }
                composer.startReplaceGroup(-1050758987);
                LayoutSpacers.secondaryPanel(null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1050762371);
                TraktLoginComposables.loginPanel(onLogin, null, null, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14 draws a section title, mode tabs for Info and Modules bound to currentMode, and a
     * spacer 12 high. It then draws the content for the current mode. Ordinal 0 shows the info
     * panel with the account state's ready flag and onRetry. Ordinal 1 shows the module list wired
     * to three view model methods. Ordinal 2 draws only an empty group, and any other ordinal
     * throws.
     */
    private final Object renderComponentDetails(Object receiver, Object composerObject, Object changedObject) {
        Function0 onRetry = (Function0) this.capturedA;
        TmdbFilterViewModel viewModel = (TmdbFilterViewModel) this.capturedB;
        MutableState currentMode = (MutableState) this.capturedE;
        State accountState = (State) this.capturedC;
        State moduleState = (State) this.capturedD;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            SettingsWidgets.sectionTitle("组件详情", true, composer, 54, 0);
            Json json = JsonConfig.json;
            List availableModes = CollectionsKt.listOf(new ComponentMode[]{ComponentMode.Info, ComponentMode.Modules});
            ComponentMode mode = (ComponentMode) currentMode.getValue();
            Object onModeSelected = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The tab lambda is remembered with no keys, so it is built once on first composition
            // and reused afterwards. Selecting a tab writes to currentMode, and the next
            // composition reads the new mode for both the tabs and the content.
            if (onModeSelected == empty) {
                onModeSelected = new ModeSelectLambda(currentMode, 14);
                composer.updateRememberedValue(onModeSelected);
            }
            TmdbComponentUi.modeTabs(availableModes, mode, (Function1) onModeSelected, composer, 384);
            LayoutSpacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 12.0F));
            int ordinal = ((ComponentMode) currentMode.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeShortcuts.noBranchError(composer, -2045435607, false);
                    }
                    composer.startReplaceGroup(-2045417947);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2045428192);
                    // The module list gets the current ModuleState value from moduleState; reading
                    // it inside this branch subscribes only this branch's composition to it.
                    ModuleState expandedModules = (ModuleState) moduleState.getValue();
                    // Each bound reference is rebuilt only when the view model instance differs by
                    // identity, so the module list receives the same callback objects across
                    // recompositions.
                    boolean changedToggle = composer.changedInstance(viewModel);
                    Object toggleRef = composer.rememberedValue();
                    if (changedToggle || toggleRef == empty) {
                        // Binds viewModel's toggleModuleExpanded, which by its descriptor takes
                        // one String and returns void.
                        UpdateFunctionRef reference = new UpdateFunctionRef(1, viewModel, TmdbFilterViewModel.class,
                                "toggleModuleExpanded", "toggleModuleExpanded(Ljava/lang/String;)V", 0, 24);
                        composer.updateRememberedValue(reference);
                        toggleRef = reference;
                    }
                    Function1 onToggle = (Function1) (CallableRef) toggleRef;
                    boolean changedUpdate = composer.changedInstance(viewModel);
                    Object updateRef = composer.rememberedValue();
                    if (changedUpdate || updateRef == empty) {
                        // updateModuleParams takes a String and a TmdbModuleTestParams, so this
                        // reference is adapted to a Function2.
                        updateRef = new FunctionBridge(2, viewModel, TmdbFilterViewModel.class, "updateModuleParams",
                                "updateModuleParams(Ljava/lang/String;Lcom/lantatro/streama/feature/tmdb/component/TmdbModuleTestParams;)V",
                                0, 19);
                        composer.updateRememberedValue(updateRef);
                    }
                    Function2 onUpdateParams = (Function2) (CallableRef) updateRef;
                    boolean changedRun = composer.changedInstance(viewModel);
                    Object runRef = composer.rememberedValue();
                    if (changedRun || runRef == empty) {
                        // runModuleTest here takes only a String. Case 15 binds a two-argument
                        // runModuleTest on a different view model.
                        runRef = new UpdateFunctionRef(1, viewModel, TmdbFilterViewModel.class, "runModuleTest",
                                "runModuleTest(Ljava/lang/String;)V", 0, 25);
                        composer.updateRememberedValue(runRef);
                    }
                    TmdbComponentUi.moduleList(expandedModules, onToggle, onUpdateParams, (Function1) (CallableRef) runRef,
                            composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-2045434133);
                TmdbComponentUi.infoPanel(((TmdbAccountState) accountState.getValue()).ready, onRetry, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15 builds a mode list and three callbacks and passes them to sourceDetails, together
     * with the source entity and the current ScriptSourceUiState. For sourceType "tmdb" only Info
     * and Modules are offered. Any other type gets every ComponentMode entry, which includes the
     * third mode that case 14 renders as empty.
     */
    private final Object renderTmdbSource(Object receiver, Object composerObject, Object changedObject) {
        ScriptSourceEntity source = (ScriptSourceEntity) this.capturedA;
        String sourceType = (String) this.capturedB;
        ScriptSourceViewModel viewModel = (ScriptSourceViewModel) this.capturedC;
        // capturedE is read through the State interface; only its value is used here, once per
        // composition.
        State discoverState = (MutableState) this.capturedE;
        MutableState currentMode = (MutableState) this.capturedD;
        ContentScope scope = (ContentScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            ScriptSourceUiState sourceState = (ScriptSourceUiState) discoverState.getValue();
            Json json = JsonConfig.json;
            // sourceType must not be null, because getClass() throws NullPointerException before
            // the comparison.
            sourceType.getClass();
            List availableModes = sourceType.equals("tmdb")
                    ? CollectionsKt.listOf(new ComponentMode[]{ComponentMode.Info, ComponentMode.Modules})
                    : ComponentMode.entries;
            ComponentMode modeValue = (ComponentMode) currentMode.getValue();
            Object onModeSelected = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onModeSelected == empty) {
                // Like the tab lambda in case 14, this one is built only on first composition and
                // kept afterwards.
                onModeSelected = new ModeSelectLambda(currentMode, 13);
                composer.updateRememberedValue(onModeSelected);
            }
            Function1 onModeChange = (Function1) onModeSelected;
            boolean changedToggle = composer.changedInstance(viewModel);
            Object toggleRef = composer.rememberedValue();
            if (changedToggle || toggleRef == empty) {
                toggleRef = new UpdateFunctionRef(1, viewModel, ScriptSourceViewModel.class, "toggleModuleExpanded",
                        "toggleModuleExpanded(Ljava/lang/String;)V", 0, 23);
                composer.updateRememberedValue(toggleRef);
            }
            Function1 onToggle = (Function1) (CallableRef) toggleRef;
            boolean changedRun = composer.changedInstance(viewModel);
            Object runRef = composer.rememberedValue();
            // This reference targets runModuleTest(String, Map), so sourceDetails receives a
            // Function2.
            if (changedRun || runRef == empty) {
                FunctionBridge reference = new FunctionBridge(2, viewModel, ScriptSourceViewModel.class, "runModuleTest",
                        "runModuleTest(Ljava/lang/String;Ljava/util/Map;)V", 0, 18);
                composer.updateRememberedValue(reference);
                runRef = reference;
            }
            TmdbComponentUi.sourceDetails(source, sourceState, availableModes, modeValue, onModeChange, onToggle,
                    (Function2) (CallableRef) runRef, composer, 24640);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16 draws a column spaced 8 with one choice row for each FilterKind present in
     * activeFilters, in the fixed order media type, time window, genre, provider, company, and
     * ends with a search button. Each row reads its current value from params and reports a pick
     * through a FilterChangeLambda over onChange and params, told apart by an index from 0 to 4.
     * The button calls onSearch.
     */
    private final Object renderFilterChips(Object receiver, Object composerObject, Object changedObject) {
        Set activeFilters = (Set) this.capturedA;
        TmdbModuleTestParams params = (TmdbModuleTestParams) this.capturedB;
        Function1 onChange = (Function1) this.capturedC;
        Function0 onSearch = (Function0) this.capturedD;
        AlphaState validationState = (AlphaState) this.capturedE;
        VisibilityScope scope = (VisibilityScope) receiver;
        Composer composerInterface = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerInterface;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), UiConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHashBoxed);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            // Every filter opens a keyed group whether or not it is shown. An absent filter gets
            // an empty group with a different key, so the shown and hidden outcomes are kept apart
            // in the slot table.
            boolean hasMediaType = activeFilters.contains(FilterKind.MediaType);
            Object empty = Composer.Companion.getEmpty();
            if (hasMediaType) {
                composer.startReplaceGroup(1076995242);
                // The media type choice offers only Movie and Tv, each paired with a display
                // label.
                List mediaTypes = CollectionsKt.listOf(new LabeledOption[]{new LabeledOption(MediaKind.Movie, "电影"),
                        new LabeledOption(MediaKind.Tv, "剧集")});
                MediaKind mediaKind = params.mediaType;
                boolean changedArgs = composer.changed(onChange) | composer.changedInstance(params);
                Object mediaTypeAction = composer.rememberedValue();
                if (changedArgs || mediaTypeAction == empty) {
                    mediaTypeAction = new FilterChangeLambda(onChange, params, 0);
                    composer.updateRememberedValue(mediaTypeAction);
                }
                TmdbComponentUi.choiceRow("媒体类型", mediaTypes, mediaKind, (Function1) mediaTypeAction, composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1077432497);
                composer.end(false);
            }
            if (activeFilters.contains(FilterKind.TimeWindow)) {
                composer.startReplaceGroup(1077514182);
                // The time window choice offers only Day and Week.
                List timeWindows = CollectionsKt.listOf(new LabeledOption[]{new LabeledOption(TimeWindow.Day, "日"),
                        new LabeledOption(TimeWindow.Week, "周")});
                TimeWindow timeWindow = params.timeWindow;
                boolean changedArgs = composer.changed(onChange) | composer.changedInstance(params);
                Object timeWindowAction = composer.rememberedValue();
                if (changedArgs || timeWindowAction == empty) {
                    timeWindowAction = new FilterChangeLambda(onChange, params, 1);
                    composer.updateRememberedValue(timeWindowAction);
                }
                TmdbComponentUi.choiceRow("时间窗", timeWindows, timeWindow, (Function1) timeWindowAction, composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1077955281);
                composer.end(false);
            }
            if (activeFilters.contains(FilterKind.Genre)) {
                composer.startReplaceGroup(1078028317);
                // The genre list is looked up from params.mediaType, so changing the media type
                // changes which genres are offered. genreId is read unchanged from params.
                List genres = GenreCatalog.genresFor(TmdbComponentUi.genreKind(params.mediaType));
                Integer genreId = params.genreId;
                // Every filter action is rebuilt when onChange changes by equality or params
                // changes by identity, so a new params object refreshes all five lambdas.
                boolean changedArgs = composer.changed(onChange) | composer.changedInstance(params);
                Object genreAction = composer.rememberedValue();
                if (changedArgs || genreAction == empty) {
                    genreAction = new FilterChangeLambda(onChange, params, 2);
                    composer.updateRememberedValue(genreAction);
                }
                TmdbComponentUi.idChoiceRow("分类", genres, genreId, (Function1) genreAction, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1078355057);
                composer.end(false);
            }
            if (activeFilters.contains(FilterKind.Provider)) {
                composer.startReplaceGroup(1078430201);
                List providers = GenreCatalog.providers;
                Integer providerId = params.providerId;
                boolean changedArgs = composer.changed(onChange) | composer.changedInstance(params);
                Object providerAction = composer.rememberedValue();
                if (changedArgs || providerAction == empty) {
                    providerAction = new FilterChangeLambda(onChange, params, 3);
                    composer.updateRememberedValue(providerAction);
                }
                TmdbComponentUi.idChoiceRow("流媒体平台", providers, providerId, (Function1) providerAction, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1078730033);
                composer.end(false);
            }
            if (activeFilters.contains(FilterKind.Company)) {
                composer.startReplaceGroup(1078804092);
                List companies = GenreCatalog.companies;
                Integer companyId = params.companyId;
                boolean changedArgs = composer.changed(onChange) | composer.changedInstance(params);
                Object companyAction = composer.rememberedValue();
                if (changedArgs || companyAction == empty) {
                    companyAction = new FilterChangeLambda(onChange, params, 4);
                    composer.updateRememberedValue(companyAction);
                }
                TmdbComponentUi.idChoiceRow("出品公司", companies, companyId, (Function1) companyAction, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1079101041);
                composer.end(false);
            }
            // The button is enabled only while validationState.loading is false, and its colours
            // start from the theme's primary colour.
            ButtonKt.Button_eZJyerg(onSearch, null, !validationState.loading, 0.0F, 0.0F, 0.0F,
                    ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(MiuixTheme.INSTANCE.getColorScheme(composer, 6)
                    .getPrimary_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14), null, null, null,
                    FilterLabels.searchLabel, composer, 0, 6, 954);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 17 reads A as Colors, E and C as the two MutableStates, B as a ViewModel and D as
     * State. The default branch of invoke builds the same form from a different slot layout.
     */
    private final Object renderApiKeyField(Object receiver, Object composerObject, Object changedObject) {
        // Moved to TmdbSettingsPage.KeyForm kind 17 (the TheIntroDB page's key form: show / hide, save, clear).
        return new TmdbSettingsPage.KeyForm((Colors) this.capturedA, (MutableState) this.capturedE, (MutableState) this.capturedC, (ViewModel) this.capturedB, (State) this.capturedD, 17).invoke(receiver, composerObject, changedObject);
    }

    /**
     * Dispatches on caseIndex. The slots are copied to locals first so each case casts only the
     * ones it uses. Cases 7 to 11 and 13 to 17 call the private render methods. Cases 1, 4, 5, 6,
     * 18, 19 and the default branch construct another page's lambda from the slots and forward the
     * same three arguments.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        Modifier emptyModifier = Modifier.Companion;
        NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object valueD = this.capturedD;
        Object valueC = this.capturedC;
        Object valueB = this.capturedB;
        Object valueE = this.capturedE;
        Object valueA = this.capturedA;
        switch (caseIndex) {
            // Case 0 draws a continue-watching card. A box padded 12 holds a row with an 86 by 128
            // poster and an info box. Inside the info box, a column filling the box holds a text
            // block and a footer block. When the group has other items, a round badge that opens
            // the sources sheet sits at the info box's top end.
            case 0:
                {
                    Function2 setModifier = UiConstants.setModifier;
                    Function2 setKeyHash = UiConstants.setKeyHash;
                    Function2 setLocalMap = UiConstants.setLocalMap;
                    Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
                    ContinueWatchingItem item = (ContinueWatchingItem) valueA;
                    ItemAction imageLoader = (ItemAction) valueB;
                    // Only the group's otherItems list is used; its emptiness decides both the
                    // badge and the text padding.
                    List otherItems = ((ContinueWatchingGroup) valueC).otherItems;
                    HotPalette palette = (HotPalette) valueD;
                    // sourcesSheetState is touched only by the badge's remembered click lambda.
                    MutableState sourcesSheetState = (MutableState) valueE;
                    ContentScope scope = (ContentScope) receiver;
                    Composer composerInterface = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    HorizontalAlign start = UiConstants.start;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier cardModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                12.0F);
                        BoxAlign topStart = UiConstants.topStart;
                        BoxMeasurePolicy cardPolicy = BoxLayout.measurePolicy(topStart, false);
                        int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap cardLocalMap = composer.currentLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
                        NodeUpdater.set(composer, setLocalMap, cardLocalMap);
                        ComposeShortcuts.setKeyHash(cardKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, cardMaterialized);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(12.0F, true, new MultiFunctionAdapter(8)),
                                UiConstants.centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        MediaImages.posterImage(item.posterPath, item.title,
                                SizeModifiers.height(SizeModifiers.width(modifierCompanion, 86.0F), 128.0F), imageLoader,
                                composer, 384);
                        // The info box takes the rest of the row's width through a weight of 1 and
                        // matches the poster's 128 height.
                        Modifier infoModifier = SizeModifiers.height(new WeightModifier(1.0F, true), 128.0F);
                        BoxMeasurePolicy infoPolicy = BoxLayout.measurePolicy(topStart, false);
                        int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap infoLocalMap = composer.currentLocalMap();
                        Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, infoPolicy);
                        NodeUpdater.set(composer, setLocalMap, infoLocalMap);
                        ComposeShortcuts.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, infoMaterialized);
                        Modifier fillSize = SizeModifiers.FILL_SIZE;
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnSpread, start,
                                composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocalMap, columnLocalMap);
                        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        // The third padding value is 42 when there are other items and 0
                        // otherwise. This keeps the title and subtitle clear of the 30-wide badge
                        // drawn later at the info box's top end.
                        Modifier textModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F,
                                !((Collection) otherItems).isEmpty() ? 42.0F : 0.0F, 0.0F, 11);
                        MeasurePolicy textPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap textLocalMap = composer.currentLocalMap();
                        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
                        NodeUpdater.set(composer, setLocalMap, textLocalMap);
                        ComposeShortcuts.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, textMaterialized);
                        String title = item.title;
                        long titleColor = palette.primaryText;
                        TextStyle headline1 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getHeadline1();
                        TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null, FontWeights.titleWeight, null, 0L,
                                null, null, 0L, 2, false, 2, 0, null, headline1, composer, 1572864, 24960, 110522);
                        // The last-watched text becomes an Instant or null. Null or blank text
                        // gives null. Otherwise the trimmed text has its space replaced by T. If
                        // it then ends neither in Z nor in an offset of the form +hh:mm or +hhmm,
                        // it gets T00:00:00 when it has no T, and then Z, so it is read as UTC.
                        // Example: text of the form yyyy-MM-dd becomes yyyy-MM-ddT00:00:00Z, and
                        // yyyy-MM-dd HH:mm:ss becomes yyyy-MM-ddTHH:mm:ssZ.
                        String watchedAt = item.lastWatchedAt;
                        // This group wraps the whole time-label computation and is closed after
                        // the label is chosen.
                        composer.startReplaceGroup(-212606117);
                        Instant instant;
                        if (watchedAt != null) {
                            if (StringsKt.isBlank(watchedAt)) {
                                watchedAt = null;
                            }
                            if (watchedAt != null) {
                                String trimmed = StringsKt.trim(watchedAt).toString();
                                if (trimmed != null) {
                                    String isoText = TextReplace.replace(trimmed, " ", "T", false);
                                    if (!TextReplace.endsWith(isoText, "Z", false)) {
                                        // The pattern is anchored at the end, so only a trailing
                                        // offset counts. A dash inside the date part does not
                                        // match, because it is not followed by two digits, an
                                        // optional colon and two more digits up to the end.
                                        Pattern pattern = Pattern.compile("[+-]\\d{2}:?\\d{2}$");
                                        pattern.getClass();
                                        if (!pattern.matcher(isoText).find()) {
                                            if (!StringsKt.contains(isoText, "T", false)) {
                                                isoText = isoText + "T00:00:00";
                                            }
                                            isoText = isoText + "Z";
                                        }
                                    }
                                    Object parsed;
                                    try {
                                        parsed = Instant.parse(isoText);
                                    } catch (Throwable error) {
                                        parsed = new FailureResult(error);
                                    }
                                    // If Instant.parse fails, the same text is tried as a
                                    // LocalDateTime with ISO_DATE_TIME and taken as UTC. If that
                                    // also fails, the failure result is mapped to a null instant.
                                    if (Results.exceptionOrNull(parsed) != null) {
                                        try {
                                            parsed = LocalDateTime.parse(isoText, DateTimeFormatter.ISO_DATE_TIME)
                                                    .toInstant(ZoneOffset.UTC);
                                        } catch (Throwable error) {
                                            parsed = new FailureResult(error);
                                        }
                                    }
                                    instant = (Instant) (parsed instanceof FailureResult ? null : parsed);
                                } else {
                                    instant = null;
                                }
                            } else {
                                instant = null;
                            }
                        } else {
                            instant = null;
                        }
                        int groupKey;
                        int stringId;
                        String timeLabel;
                        // With no instant, the label is the recent-watch string. Otherwise the age
                        // is Duration.between(instant, now). Under one minute gives just now,
                        // including a future instant, whose duration is negative. Under an hour
                        // gives whole minutes, under a day whole hours, and under seven days whole
                        // days. Anything older shows the instant in the system zone through
                        // DATE_FORMATTER. Example: 90 minutes gives 1 hour, 150 hours gives 6
                        // days, and 200 hours gives a date.
                        if (instant == null) {
                            groupKey = 1328020823;
                            stringId = R.string.hot_recent_watch;
                            timeLabel = ComposeShortcuts.groupedString(composer, groupKey, stringId, composer, false);
                        } else {
                            composer.startReplaceGroup(1843954048);
                            composer.end(false);
                            Duration duration = Duration.between(instant, Instant.now());
                            if (duration.toMinutes() >= 1L) {
                                if (duration.toHours() < 1L) {
                                    composer.startReplaceGroup(1843962326);
                                    long minutes = duration.toMinutes();
                                    timeLabel = StringResources.formattedStringResource(R.string.hot_time_minutes_ago,
                                            new Object[]{(int) (minutes < 1L ? 1L : minutes)}, composer);
                                    composer.end(false);
                                } else if (duration.toDays() < 1L) {
                                    composer.startReplaceGroup(1843966273);
                                    // toHours truncates, so 119 minutes still shows 1 hour.
                                    timeLabel = StringResources.formattedStringResource(R.string.hot_time_hours_ago,
                                            new Object[]{(int) duration.toHours()}, composer);
                                    composer.end(false);
                                } else if (duration.toDays() < 7L) {
                                    composer.startReplaceGroup(1843969567);
                                    timeLabel = StringResources.formattedStringResource(R.string.hot_time_days_ago,
                                            new Object[]{(int) duration.toDays()}, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1843972937);
                                    composer.end(false);
                                    timeLabel = ContinueWatchingUi.DATE_FORMATTER
                                            .format(instant.atZone(ZoneId.systemDefault()));
                                    timeLabel.getClass();
                                }
                            } else {
                                groupKey = 1843959845;
                                stringId = R.string.hot_time_just_now;
                                timeLabel = ComposeShortcuts.groupedString(composer, groupKey, stringId, composer, false);
                            }
                        }
                        composer.end(false);
                        // The displayed subtitle combines the time label with the item's episode
                        // label.
                        String subtitle = TextHelpers.joinSubtitle(timeLabel, item.episodeLabel);
                        long subtitleColor = palette.secondaryText;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextKt.Text_Nvy7gAk(subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, theme.getTextStyles(composer, 6).getBody2(), composer, 0, 24960,
                                110586);
                        // Closes the text column; the footer column below is a sibling inside the
                        // spread column.
                        composer.end(true);
                        MeasurePolicy footerPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), start, composer, 0);
                        int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap footerLocalMap = composer.currentLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, footerPolicy);
                        NodeUpdater.set(composer, setLocalMap, footerLocalMap);
                        ComposeShortcuts.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, footerMaterialized);
                        ContinueWatchingItem.Companion companion = ContinueWatchingItem.Companion;
                        // A null source label draws nothing, but it still opens an empty group
                        // with its own key so the two outcomes stay distinct.
                        String sourceLabel = ContinueWatchingUi.sourceLabel(item, composer);
                        if (sourceLabel == null) {
                            composer.startReplaceGroup(-67486740);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-67486739);
                            long sourceColor = palette.secondaryText;
                            TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                            TextKt.Text_Nvy7gAk(sourceLabel, null, sourceColor, null, 0L, null, FontWeights.labelWeight,
                                    null, 0L, null, null, 0L, 2, false, 1, 0, null, body1, composer, 1572864, 24960,
                                    110522);
                            composer.end(false);
                        }
                        // The badge needs a progress value strictly above 0. Null, zero, negative
                        // and NaN values all hide it, because NaN is not greater than 0.
                        Number progress = item.progress;
                        if (progress == null || !(progress.floatValue() > 0.0F)) {
                            progress = null;
                        }
                        if (progress == null) {
                            composer.startReplaceGroup(-66906234);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-66906233);
                            MediaImages.ratingBadge(progress.floatValue(), null, composer, 0, 2);
                            composer.end(false);
                        }
                        // The first end closes the footer column and the second closes the spread
                        // column that holds the text and footer blocks.
                        composer.end(true);
                        composer.end(true);
                        // The badge is placed inside the info box, aligned to its top end, clipped
                        // to a circle of size 30 and filled with the palette's badge background.
                        if (!((Collection) otherItems).isEmpty()) {
                            composer.startReplaceGroup(1716188034);
                            BoxAlign topEnd = UiConstants.topEnd;
                            Modifier badgeModifier = ModifierExtras.background(ClipKt.clip(
                                    SizeModifiers.size(BoxScopes.INSTANCE.align(modifierCompanion, topEnd), 30.0F),
                                    Shapes.CIRCLE), palette.badgeBackground, LayoutUtils.rectangleShape);
                            // The click lambda captures only sourcesSheetState and is built once
                            // on first composition.
                            Object showSources = composer.rememberedValue();
                            if (showSources == empty) {
                                showSources = new ShowSourcesLambda(sourcesSheetState, 17);
                                composer.updateRememberedValue(showSources);
                            }
                            Modifier clickableModifier = ClickModifiers.clickable(badgeModifier, false, null, null, null,
                                    (Function0) showSources, 15);
                            BoxMeasurePolicy badgePolicy = BoxLayout.measurePolicy(UiConstants.center, false);
                            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValuesMap badgeLocalMap = composer.currentLocalMap();
                            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, badgePolicy);
                            NodeUpdater.set(composer, setLocalMap, badgeLocalMap);
                            ComposeShortcuts.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, badgeMaterialized);
                            ImageVector icon = ThemeTokens.moreIcon();
                            String contentDescription = StringResources.stringResource(composer,
                                    R.string.hot_view_other_sources);
                            long iconColor = palette.secondaryText;
                            // The icon is 18 in size, centred in the 30 circle by the badge box's
                            // centre alignment, and its content description comes from a string
                            // resource.
                            IconKt.Icon_ww6aTOc_2(icon, contentDescription, SizeModifiers.size(modifierCompanion, 18.0F),
                                    iconColor, composer, 384, 0);
                            // end(true) closes the badge node and end(false) closes its replace
                            // group, in that order.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1717110594);
                            composer.end(false);
                        }
                        // Closes the three nodes still open at this point, in order: the info box,
                        // the row and the card box.
                        GroupEnds.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The slots go to the body in the order A, B, C, E, D: the State in E comes before the
            // Function3 in D.
            case 1:
                {
                    // The TmdbDiscover page's body stands in TmdbDiscoverBody.
                    return new TmdbDiscoverBody((LayerBackdrop) valueA, (ScrollBehavior) valueB, (Colors) valueC, (State) valueE, (Function3) valueD).invoke(receiver, composerObject, changedObject);
                }
            // Case 2 draws two labeled fields, each with its own remembered content lambda. The
            // server-name field gets its change callback, its current value and its error text.
            // The note field gets only its change callback and value.
            case 2:
                {
                    String serverName = (String) valueA;
                    Function1 onServerNameChange = (Function1) valueB;
                    String serverNameError = (String) valueC;
                    String note = (String) valueD;
                    Function1 onNoteChange = (Function1) valueE;
                    ContentScope scope = (ContentScope) receiver;
                    Composer composerInterface = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        TextHelpers.labeledField("服务器名称", null, ComposableLambdas.remember(1993087988,
                                new ServerNameFieldLambda(0, onServerNameChange, serverName, serverNameError), composer),
                                composer, 390, 2);
                        TextHelpers.labeledField("备注", null, ComposableLambdas.remember(527130859,
                                new NoteFieldLambda(0, onNoteChange, note), composer), composer, 390, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3 draws a section whose remembered content captures the row config and the
            // move, toggle, rename and remove callbacks.
            case 3:
                {
                    WidgetPageRowConfig config = (WidgetPageRowConfig) valueA;
                    Function2 onMove = (Function2) valueB;
                    Function1 onToggle = (Function1) valueC;
                    Function1 onRename = (Function1) valueD;
                    Function1 onRemove = (Function1) valueE;
                    ItemScopeReceiver itemScope = (ItemScopeReceiver) receiver;
                    Composer composerInterface = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        SectionUi.section("组件状态", false, ComposableLambdas.remember(-1556609233,
                                new SectionContentLambda(config, onMove, onToggle, onRename, onRemove, 2), composer),
                                composer, 390, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The enable section receives the slots in the order A, B, E, C, D; the MutableState
            // in E comes third.
            case 4:
                // The danmaku page's first group stands in DanmakuSettingsPage.EnableSection.
                return new DanmakuSettingsPage.EnableSection((CoroutineScope) valueA, (PlayerSettingsStore) valueB, (MutableState) valueE,
                        (BasicComponentColors) valueC, (Function1) valueD).invoke(receiver, composerObject, changedObject);
            // The style section receives slots A to E in order.
            case 5:
                // The danmaku page's style and language group stands in DanmakuSettingsPage.StyleSection.
                return new DanmakuSettingsPage.StyleSection((DanmakuDisplaySettings) valueA, (CoroutineScope) valueB,
                        (PlayerSettingsStore) valueC, (BasicComponentColors) valueD, (DropdownColors) valueE).invoke(receiver, composerObject, changedObject);
            // The same card built by renderPlaybackLogSwitches, but with kind 0.
            case 6:
                // Moved to ExoPlayerSettingsPage.PlaybackLogCard kind 0 (the ExoPlayer page's log card).
                return new ExoPlayerSettingsPage.PlaybackLogCard((BackupViewModel) valueA, (BasicComponentColors) valueB, (SwitchColors) valueC, (PlaybackLogExport) valueD, (State) valueE, 0).invoke(receiver, composerObject, changedObject);
            case 7:
                return renderItemRows(receiver, composerObject, changedObject);
            case 8:
                return renderHostList(receiver, composerObject, changedObject);
            case 9:
                return renderFieldList(receiver, composerObject, changedObject);
            case 10:
                return renderTitleSubtitle(receiver, composerObject, changedObject);
            case 11:
                return renderPlaybackLogSwitches(receiver, composerObject, changedObject);
            // Case 12 takes the content padding as its receiver and checks it only for null. It
            // provides backStack through BackStackLocals while drawing nested content that
            // captures entry, backStack, the navigation state, the bottom-nav visibility state and
            // the hot-tab loading state. Code inside the provided content can therefore read the
            // same back stack this lambda was given.
            case 12:
                {
                    BackStackHolder backStack = (BackStackHolder) valueA;
                    NavEntryInfo entry = (NavEntryInfo) valueB;
                    NavigationState navigationState = (NavigationState) valueC;
                    State bottomNavVisibilityState = (State) valueD;
                    MutableState hotTabLoadingState = (MutableState) valueE;
                    PaddingValues contentPadding = (PaddingValues) receiver;
                    Composer composerInterface = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    contentPadding.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        ModifierExtras.provide(BackStackLocals.INSTANCE.provides(backStack), ComposableLambdas.remember(
                                -619853788, new SectionContentLambda(entry, backStack, navigationState,
                                bottomNavVisibilityState, hotTabLoadingState, 17), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                return renderSyncService(receiver, composerObject, changedObject);
            case 14:
                return renderComponentDetails(receiver, composerObject, changedObject);
            case 15:
                return renderTmdbSource(receiver, composerObject, changedObject);
            case 16:
                return renderFilterChips(receiver, composerObject, changedObject);
            case 17:
                return renderApiKeyField(receiver, composerObject, changedObject);
            // Both cases build the same section and pass caseIndex through, so the section
            // receives 18 or 19.
            case 18:
            case 19:
                // Moved to AppearanceSettingsPage.FontAndScrollSection (the appearance page's font and scroll motion cards).
                return new AppearanceSettingsPage.FontAndScrollSection(valueA, valueB, valueC, valueD, valueE, caseIndex).invoke(receiver, composerObject, changedObject);
            // Any caseIndex not listed above ends here, including negative values, and the form is
            // built with kind 20. Unlike case 17, B holds the second MutableState and C a
            // CredentialStore.
            default:
                // Moved to TmdbSettingsPage.KeyForm (the TMDB page's key form).
                return new TmdbSettingsPage.KeyForm((Colors) valueA, (MutableState) valueE, (MutableState) valueB, (CredentialStore) valueC, (State) valueD, 20).invoke(receiver, composerObject, changedObject);
        }
    }
}
