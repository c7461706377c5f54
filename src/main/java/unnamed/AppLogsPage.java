/*
 * Builds the app log page with Jetpack Compose, from the current logger state and log entries.
 * AppLogsScreen first calls AppLogger.init and collects two AppStorage flows: the logging switch
 * state and the entries. It keeps the chosen level filter in saveable state and builds the list to
 * show. From that list it makes an export launcher, then passes everything to LogPanel, the
 * scaffold's body. LogPanel lays out, in order, the switch card (TitleContent), the level tabs
 * (TabSelect), the clear and export buttons (LogAction through actionButton) and the rows
 * (LogListContent calling LogEntryRow). The small nested classes are the function objects that
 * Compose remembers, and Restart lets the runtime rerun either composable on its own.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TabRowColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The app log page (应用日志), which the settings tab's 高级 row opens: the router's
 * SpacerBlock.advancedScreen(onBack) is AbstractSerialEncoder.AppLogsScreen, moved here with its
 * entry row (LogEntryRow) and restart (ScreenRenderer kind 0). SpacerBlock is AbstractSerialEncoder's
 * class (the router's SpacerBlock.paddingValues(16, 0, 16, 24, 2) is its paddingValuesDefault, the
 * only such function), whose only (onBack) pages are this one and BottomTabOrderScreen, the
 * interface page's sub-page. The page's body (UiBlockLambda kind 2) is {@link LogPanel}, moved here
 * too.
 */
public final class AppLogsPage {
    /**
     * The private constructor stops outside code from creating instances; everything here is
     * static or nested.
     */
    private AppLogsPage() {
    }

    /**
     * commonRunner is the back action handed to the scaffold, and changed carries Compose's
     * per-parameter change bits from the caller.
     */
    public static final void AppLogsScreen(ClickAction commonRunner, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(-1154735297);
        int dirty;
        // When the caller has not reported commonRunner's state (bits 1–2 are zero), it is
        // compared by instance with the last run: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (p.changedInstance(commonRunner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when the run is forced (bit 0) or when the parameter is not known to be
        // unchanged; otherwise skipToGroupEnd keeps the previous output.
        if (p.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) p.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Called on every run of the body, before either flow is read.
            AppLogger.init(context);
            // This state ends up as TitleContent's enabledState, so it drives the logging switch.
            State qq = SnapshotStateKt.collectAsState(AppStorage.stateFlow, null, p, 0, 1);
            State entriesState = SnapshotStateKt.collectAsState(AppStorage.entriesFlow, null, p, 0, 1);
            Object[] os = new Object[0];
            Object o = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                // The initializer is remembered once, so rememberSaveable always gets the same
                // factory; LogStateInit(0) starts the filter at LogFilter.ALL.
                o = new LogStateInit(0);
                p.updateRememberedValue(o);
            }
            // With no keys, the filter survives recompositions and saved-state restores for the
            // page's whole life.
            MutableState modeState = (MutableState) RememberSaveableKt.rememberSaveable(os, (Function0) o, p, 48);
            List value = (List) entriesState.getValue();
            // A filter whose level is null shows this reversed view of every entry unchanged.
            List mb = kotlin.collections.CollectionsKt.asReversed(value);
            List listList = mb;
            // Worked example: for entries [a INFO, b ERROR, c INFO], the reversed view is [c, b,
            // a], and with the INFO level the loop below yields [c, a].
            LogLevel level = ((LogFilter) modeState.getValue()).getLevel();
            if (level != null) {
                // walk the reversed view back to front, keeping only entries of the chosen level
                ArrayList arrayList = new ArrayList<>();
                ListIterator delegate = value.listIterator(value.size());
                while (true) {
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    Object entry = delegate.previous();
                    if (((LogEntry) entry).level == level) {
                        arrayList.add(entry);
                    }
                }
                listList = arrayList;
            }
            // The system create-document picker is asked for a plain-text document.
            ActivityResultContracts.CreateDocument e = new ActivityResultContracts.CreateDocument("text/plain");
            // The writer is made again when the context or the shown list changes by instance, so
            // an export writes what the page shows; the filtered list is a new ArrayList on each
            // run.
            boolean zChanged = p.changedInstance(context) | p.changedInstance(listList);
            Object obj3 = p.rememberedValue();
            if (zChanged || obj3 == empty) {
                obj3 = new LogExportWriter(context, listList);
                p.updateRememberedValue(obj3);
            }
            // LogExportWriter is the launcher's result callback and receives the picker's outcome.
            ManagedActivityResultLauncher ia = ActivityResultRegistryKt.rememberLauncherForActivityResult(e, (Function1) obj3, p, 0);
            // dirty << 3 & 0x70 moves commonRunner's change bits from the first parameter's slot
            // (bits 1–3) to the second (bits 4–6), because commonRunner is SettingsScaffold's
            // second argument.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(p, R.string.settings_app_logs), commonRunner, false, null, false, false, null,
                    ChangedBits.composableLambda(604143068, new LogPanel(modeState, listList, qq, ia), p), p, dirty << 3 & 0x70 | 0xc00000, 124);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Storing the restart lets the runtime rerun only this function with the original
            // arguments when state it read changes.
            recomposeScopeEndRestartGroup.updateScope = new Restart(commonRunner, null, changed, 0);
        }
    }

    /**
     * Clicking the row toggles the saved expanded flag. The header is the timestamp in "MM-dd
     * HH:mm:ss" format, two spaces, then the tag; under it the message, and, expanded, the error
     * type and its message.
     */
    public static final void LogEntryRow(LogEntry logEntry, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(1551235310);
        // Here logEntry is always compared by instance, even when the caller reported its state.
        int dirty = changed | (p.changedInstance(logEntry) ? 4 : 2);
        if (p.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The saved flag is keyed on timestamp, tag and message, so a row showing a
            // different entry starts collapsed.
            Object[] keys = new Object[3];
            long timestamp = logEntry.timestamp;
            // Despite the local names, "tag" holds logEntry.error and "message" holds
            // logEntry.tag; the text below uses them that way.
            String tag = logEntry.error;
            String message = logEntry.tag;
            keys[0] = timestamp;
            keys[1] = message;
            keys[2] = logEntry.message;
            Object saver = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (saver == empty) {
                saver = new LogStateInit(1);
                p.updateRememberedValue(saver);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) saver, p, 48);
            // The level's ordinal picks the header colour: 0 is onSurfaceContainerVariant, 1 is
            // primary and 2 is error. Any other ordinal throws through
            // BuilderUtils.unexpectedBranch.
            int ordinal = logEntry.level.ordinal();
            long levelColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw BuilderUtils.unexpectedBranch(p, 383486861, false);
                    }
                    p.startReplaceGroup(383488979);
                    levelColor = MiuixTheme.INSTANCE.getColorScheme(p, 6).getError_0d7_KjU();
                    p.endGroup(false);
                } else {
                    p.startReplaceGroup(383490901);
                    levelColor = MiuixTheme.INSTANCE.getColorScheme(p, 6).getPrimary_0d7_KjU();
                    p.endGroup(false);
                }
            } else {
                p.startReplaceGroup(383492807);
                levelColor = MiuixTheme.INSTANCE.getColorScheme(p, 6).getOnSurfaceContainerVariant_0d7_KjU();
                p.endGroup(false);
            }
            // The whole full-width row is the click target, so a tap anywhere toggles it.
            Modifier modifierD = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean changedExpanded = p.changed(expanded);
            Object toggle = p.rememberedValue();
            // The toggle is rebuilt when the expanded state object changes, so it never flips a
            // stale state.
            if (changedExpanded || toggle == empty) {
                toggle = new ExpandToggle(expanded);
                p.updateRememberedValue(toggle);
            }
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ComposeCalls.clickable(modifierD, false, null, null, null, (Function0) toggle, 15), 12.0F, 8.0F);
            // The texts stack in a start-aligned column with 2 dp between them.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacingAlignment(8)), Alignment.Companion.getStart(), p, 0);
            int hashCode = Long.hashCode(p.compoundKeyHash);
            Object compositionLocalMap = p.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(p, rowModifier);
            // The column's layout node is emitted inline: it is created while inserting and reused
            // otherwise. Each property is written only when it differs, and endGroup(true) further
            // down closes the node.
            p.startReusableNode();
            if (p.inserting) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            StreamaUtils.setIfChanged(p, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.setIfChanged(p, ComposeDefaults.setLocalMap, compositionLocalMap);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(p, ComposeDefaults.setCompositeKeyHash, keyHash);
            StreamaUtils.provideDefaultSemantics(p);
            StreamaUtils.setIfChanged(p, ComposeDefaults.setModifier, materialized);
            // The timestamp is taken as epoch milliseconds; the header joins the formatted time
            // and logEntry.tag with two spaces.
            String header = DateFormat.format("MM-dd HH:mm:ss", new Date(logEntry.timestamp)) + "  " + message;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(header, null, levelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(p, 6).getBody2(), p, 0, 0, 131066);
            String detail = logEntry.message;
            TextStyle body1 = miuixTheme.getTextStyles(p, 6).getBody1();
            // The message line always shows, in body1 on-surface colour.
            TextKt.Text_Nvy7gAk(detail, null, miuixTheme.getColorScheme(p, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, p, 0, 0, 131066);
            // The extra line appears only when the row is expanded and the error type is
            // non-null. A null error message shows as empty text after "type: ".
            if ((Boolean) expanded.getValue() && tag != null) {
                p.startReplaceGroup(1490754070);
                String extra = logEntry.errorDetail;
                // Worked example: an error "IOException" with a null detail shows "IOException: ".
                String strC = Formatter.concat(tag, ": ", extra == null ? "" : extra);
                TextStyle body22 = miuixTheme.getTextStyles(p, 6).getBody2();
                TextKt.Text_Nvy7gAk(strC, null, miuixTheme.getColorScheme(p, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body22, p, 0, 0, 131066);
                p.endGroup(false);
            } else {
                // The empty group keeps both branches' group structure stable when the row expands
                // or collapses.
                p.startReplaceGroup(1490986942);
                p.endGroup(false);
            }
            p.endGroup(true);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart holds logEntry and kind 1, so only LogEntryRow reruns.
            recomposeScopeEndRestartGroup.updateScope = new Restart(null, logEntry, changed, 1);
        }
    }

    /**
     * The page's body (UiBlockLambda kind 2, the log panel, moved here; keys and flags as written):
     * the logging switch card, the level tabs, 清空日志 and 导出日志 side by side, then the shown
     * entries in a card or 暂无日志.
     */
    public static final class LogPanel implements Function3 {
        /**
         * Field names do not follow their roles: fourth is the filter state, first is the shown
         * list, second is the logging switch state and third is the export launcher.
         */
        public final MutableState fourth;
        public final List first;
        public final State second;
        public final ManagedActivityResultLauncher third;

        public LogPanel(MutableState fourth, List first, State second, ManagedActivityResultLauncher third) {
            this.fourth = fourth;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final Object invoke(Object arg, Object composerArg, Object changedArg) {
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            Modifier root = Modifier.Companion;
            float weightValue = 1.0f;
            Object empty = Composer.Companion.getEmpty();
            MutableState selectedFilter = this.fourth;
            List logs = this.first;
            State titleState = this.second;
            ManagedActivityResultLauncher exporter = this.third;
            int changed = (Integer) changedArg;
            // The body runs unless the flags say nothing changed and skipping is allowed.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                // The switch card sits first, on its own content surface.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1616300108, new TitleContent(titleState), composer), composer, 48);
                Spacers.spacer(composer, SizeModifiers.height(root, 12.0f));
                composer.startReplaceGroup(760918399);
                // Labels are built in the same order as the filters, so tab i shows filter i's
                // label and TabSelect maps index i back with filters.get(i).
                List filters = LogFilter.allFilters;
                int labelCapacity = CollectionsKt.collectionSizeOrDefault(filters, 10);
                ArrayList filterLabels = new ArrayList(labelCapacity);
                Iterator iterator = filters.iterator();
                while (iterator.hasNext()) {
                    filterLabels.add(StringResources.getStringRes(composer, ((LogFilter) iterator.next()).labelRes));
                }
                composer.end(false);
                // The selected tab is the position of the current filter within
                // LogFilter.allFilters.
                int selectedIndex = filters.indexOf((LogFilter) selectedFilter.getValue());
                boolean selectChanged = composer.changed(selectedFilter) | composer.changed(filters);
                Object selectAction = composer.rememberedValue();
                // The tab action is rebuilt when the filter state or the filter list changes.
                if (selectChanged || selectAction == empty) {
                    selectAction = new TabSelect(filters, selectedFilter);
                    composer.updateRememberedValue(selectAction);
                }
                Function1 onSelect = (Function1) selectAction;
                Modifier tabModifier = SizeModifiers.height(SizeKt.fillMaxWidth(root, 1.0f), 42.0f);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                TabRowColors tabColors = MiuixLoweredCalls.tabRowColors_ro_MJ88(
                        theme.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU(),
                        theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(),
                        theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU(),
                        theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), composer, 24576, 0);
                MiuixLoweredCalls.TabRowWithContour_aPxkGAE(
                        filterLabels, selectedIndex, onSelect, tabModifier, tabColors, 72.0f, 180.0f, 42.0f,
                        10.0f, 4.0f, null, null, null, null, composer, 819661824, 0, 15360);
                Spacers.spacer(composer, SizeModifiers.height(root, 12.0f));
                Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0f);
                SpacingAlignment alignment = new SpacingAlignment(8);
                // The button row spaces its children 8 dp apart, aligned to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, alignment), Alignment.Companion.getTop(), composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                Object localMap = composer.currentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, rowPolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, localMap);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, keyHash);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, modifier);
                String clearLabel = StringResources.getStringRes(composer, R.string.settings_app_logs_clear);
                // The clear action has no inputs, since it only calls AppLogger.clear, so it is
                // remembered once.
                Object clearAction = composer.rememberedValue();
                if (clearAction == empty) {
                    clearAction = new LogAction(null, 0);
                    composer.updateRememberedValue(clearAction);
                }
                Function0 onClear = (Function0) clearAction;
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                float clearWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                // Both buttons get weight 1 with fill, so they split the row width equally after
                // the spacing. Defaults bit 8 keeps this one non-primary.
                actionButton(clearLabel, onClear, new WeightSpec(clearWeight, true), false, composer, 0, 8);
                String exportLabel = StringResources.getStringRes(composer, R.string.settings_app_logs_export);
                boolean exporterChanged = composer.changedInstance(exporter);
                Object exportAction = composer.rememberedValue();
                // The export action is rebuilt when the launcher instance changes, so it always
                // launches the current one.
                if (exporterChanged || exportAction == empty) {
                    exportAction = new LogAction(exporter, 1);
                    composer.updateRememberedValue(exportAction);
                }
                Function0 onExport = (Function0) exportAction;
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                float exportWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue;
                // The export button is the primary-coloured one.
                actionButton(exportLabel, onExport, new WeightSpec(exportWeight, true), true, composer, 3072, 0);
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.height(root, 12.0f));
                // An empty list, including one emptied by the level filter, shows the empty-log
                // text instead of a card.
                if (logs.isEmpty()) {
                    composer.startReplaceGroup(2115231600);
                    DanmakuSettingsUiKt.SmallDescription(StringResources.getStringRes(composer, R.string.settings_app_logs_empty), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2115327111);
                    // Rows go inside their own content surface through LogListContent.
                    DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-938191120, new LogListContent(logs), composer), composer, 48);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * A button of the panel's row (SettingsWidgets.actionButton, named nowhere): the text button,
     * in primary colours when {@code primary}; defaults bit 8 leaves {@code primary} false.
     */
    public static final void actionButton(String label, Function0 onClick, Modifier modifier, boolean primary, Composer composer, int changed, int defaults) {
        // changed & 0x3fe keeps only the change bits of the first three parameters, 3 bits each in
        // bits 1–9. TextButton takes the same first three arguments, so the bits line up.
        ComposerImpl p = ComposerImpl.wrap(composer);
        if ((defaults & 8) != 0) {
            primary = false;
        }
        if (primary) {
            ButtonKt.TextButton_v3dQN_U(label, onClick, modifier, false, 0.0f, 0.0f, 0.0f, ButtonDefaults.INSTANCE.textButtonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, p, 24576, 15), null, null, null, null, p, changed & 0x3fe, 0, 3960);
        } else {
            // Null colours leave TextButton's default colours in place.
            ButtonKt.TextButton_v3dQN_U(label, onClick, modifier, false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, p, changed & 0x3fe, 0, 4088);
        }
    }

    /**
     * The switch card (TitleContent kind 0, named nowhere): 记录应用日志 over whether the log is
     * written, switched through AppLogger.setEnabled. INFERRED: its title and summary.
     */
    public static final class TitleContent implements Function3 {
        /**
         * Nullable here: a null state shows the switch as off.
         */
        public final State enabledState;

        public TitleContent(State enabledState) {
            this.enabledState = enabledState;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                // The switch shows on only when the state exists and holds true.
                boolean enabled = this.enabledState != null && (Boolean) this.enabledState.getValue();
                Object toggle = composer.rememberedValue();
                if (toggle == Composer.Companion.getEmpty()) {
                    // This is LogAction kind 2 with no launcher; only its one-argument invoke is
                    // used, and that sets AppLogger's enabled flag.
                    toggle = new LogAction(null, 2);
                    composer.updateRememberedValue(toggle);
                }
                SwitchPreferenceKt.SwitchPreference(enabled, (Function1) toggle, StringResources.getStringRes(composer, R.string.settings_app_logs_enable), null, null,
                        StringResources.getStringRes(composer, R.string.settings_app_logs_enable_summary), null, null, null, null, null, null, false, false, composer, 0, 0, 16344);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The shown entries (LogListContent kind 0, named nowhere): one row each, a divider between. */
    public static final class LogListContent implements Function3 {
        /**
         * These are the entries already filtered and ordered by AppLogsScreen.
         */
        public final List logs;

        public LogListContent(List logs) {
            this.logs = logs;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                int index = 0;
                // A divider goes before every row except the first, so n entries show n − 1
                // dividers; for example, 3 entries get 2.
                for (Object entry : this.logs) {
                    if (index > 0) {
                        ComposeHelpers.ListDivider(composer, 0);
                    }
                    // Rows are not keyed, so positions can shift between runs. Each row's saveable
                    // expanded flag is keyed on its entry's fields, so a shifted row resets
                    // instead of taking a neighbour's flag.
                    LogEntryRow((LogEntry) entry, composer, 0);
                    index++;
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A level tab's click (TabSelectAction kind 6): shows that tab's filter. */
    public static final class TabSelect implements Function1 {
        public final List filters;
        public final MutableState selectedFilter;

        public TabSelect(List filters, MutableState selectedFilter) {
            this.filters = filters;
            this.selectedFilter = selectedFilter;
        }

        @Override
        public final Object invoke(Object index) {
            // The tab row passes the tab index; an index outside the filter list throws from
            // List.get.
            this.selectedFilter.setValue(this.filters.get((Integer) index));
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The panel's actions: kind 0 empties the log (AppLog.clear), 1 asks for the export document
     * (ExportAction kind 0; the writer is {@link LogExportWriter}), 2 switches logging (the switch
     * card's change).
     */
    public static final class LogAction implements Function0, Function1 {
        public final ManagedActivityResultLauncher exporter;
        public final int kind;

        public LogAction(ManagedActivityResultLauncher exporter, int kind) {
            this.exporter = exporter;
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Any kind other than 0 launches the export picker when a launcher is present, with
            // EXPORT_FILE_NAME as the suggested name.
            if (this.kind == 0) {
                AppLogger.clear();
            } else if (this.exporter != null) {
                this.exporter.launch(AppLogsPartsKt.EXPORT_FILE_NAME);
            }
            return UnitValue.INSTANCE;
        }

        @Override
        public final Object invoke(Object enabled) {
            // This ignores kind and always writes the switch's new value to AppLogger.
            AppLogger.setEnabled((Boolean) enabled);
            return UnitValue.INSTANCE;
        }
    }

    /** The remembered initial states: kind 0 the shown level (all), kind 1 a row's expanded flag (SavedLambda 18/19). */
    public static final class LogStateInit implements Function0 {
        public final int kind;

        public LogStateInit(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Kind 0 starts at LogFilter.ALL and any other kind at false. Structural equality
            // means writing an equal value causes no recomposition.
            return SnapshotStateKt.mutableStateOf(this.kind == 0 ? LogFilter.ALL : Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** A row's click: flips its expanded flag (ContentLambda3Holder kind 5). */
    public static final class ExpandToggle implements Function0 {
        public final MutableState expanded;

        public ExpandToggle(MutableState expanded) {
            this.expanded = expanded;
        }

        @Override
        public final Object invoke() {
            // It reads the current flag and writes its negation, so each click flips it once.
            this.expanded.setValue(!(Boolean) this.expanded.getValue());
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #AppLogsScreen} (kind 0) or {@link #LogEntryRow} (kind 1) again with the same arguments. */
    public static final class Restart implements Function2 {
        public final ClickAction onBack;
        public final LogEntry logEntry;
        public final int changed;
        public final int kind;

        public Restart(ClickAction onBack, LogEntry logEntry, int changed, int kind) {
            this.onBack = onBack;
            this.logEntry = logEntry;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            if (this.kind == 0) {
                // Setting bit 0 through updateChangedFlags forces the rerun even when the
                // arguments are unchanged.
                AppLogsScreen(this.onBack, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            } else {
                LogEntryRow(this.logEntry, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
            return UnitValue.INSTANCE;
        }
    }
}
