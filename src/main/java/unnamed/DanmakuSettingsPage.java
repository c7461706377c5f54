/*
 * Composes the danmaku settings page body from hand-built composable function objects, each of
 * which reads the current settings and emits one part of the page. PageContent lays out titled
 * groups in a fixed order, wrapping EnableSection, SourceList, OffsetSection, two kinds of
 * DanmakuSettingsContent, StyleSection and BlockSection as surface content, and then composes the
 * delete-source dialog, whose content is DeleteSourceContent. The MutableState holders passed into
 * PageContent are the shared state: the stored PlaybackPreferences, the source row states, the
 * pending-delete index and the offset rule states. Every invoke follows one pattern: derive a skip
 * test from its changed bits, run the body through shouldExecute or call skipToGroupEnd, and
 * remember its callbacks in a fixed call order, keyed on the objects they capture. OffsetRuleForm
 * and the two label classes supply the offset editor's form and the error-coloured delete labels.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.theme.Colors;
import com.lantatro.streama.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * The danmaku settings page's body and sections, moved out of the grab-bags that held them:
 * {@link PageContent} (SettingsPageContent variant 3), {@link EnableSection} and
 * {@link StyleSection} (ScreenContentLambda4 kinds 4 and 5), {@link SourceList}
 * (SettingsSlotRenderer kind 7) and {@link BlockSection} (UiBlockLambda kind 4, moved from its
 * lowered Kotlin to Java line by line). The page function itself (the router's
 * AppUtils.blurScreen) is named nowhere: DanmakuSettingsPagePartsKt.DanmakuSettingsScreen.
 */
public final class DanmakuSettingsPage {
    /**
     * The class only groups its nested content classes, and the private constructor keeps it from
     * being instantiated.
     */
    private DanmakuSettingsPage() {
    }

    /**
     * The page's body (SettingsPageContent variant 3): the danmaku settings groups plus the
     * delete-source dialog. pendingDeleteIndex holds the list index waiting to be deleted, or null
     * while no dialog applies.
     */
    public static final class PageContent implements Function3 {
        /**
         * Handed to every group that builds saving callbacks and to the delete dialog's content.
         * PageContent itself launches nothing on it.
         */
        public final CoroutineScope scope;
        /**
         * Passed together with scope to the same groups. Inside them, the callbacks that capture
         * both are rebuilt when either instance changes.
         */
        public final PlayerSettingsStore settingsStore;
        /**
         * Must hold a PlaybackPreferences, because every read casts it. It is read here for the
         * enabled flag, the source list and the display settings snapshot, and it is passed to
         * EnableSection, SourceList and the delete dialog's content.
         */
        public final MutableState prefsState;
        /**
         * Row colours shared by the switch and dropdown rows of EnableSection, StyleSection and
         * BlockSection.
         */
        public final BasicComponentColors colors;
        /**
         * Only EnableSection receives it. There it is wrapped in OpenSubPage with the blacklist
         * page key and becomes the blacklist rules row's action.
         */
        public final Function1 callback;
        /**
         * Dropdown colours. SourceList uses them for each source row, and StyleSection uses them
         * for its two dropdowns.
         */
        public final DropdownColors colors1;
        /** The source row whose actions are shown (an index, or null). */
        public final MutableState sourceFirstState;
        /** The source editor's state (a DanmakuEditorState, or null while closed). */
        public final MutableState sourceSecondState;
        /**
         * Also passed to SourceList as its third holder and captured by the dialog's dismiss and
         * cancel actions, so the source rows and the dialog share this one holder.
         */
        public final MutableState pendingDeleteIndex;
        /** The offset rules (a RuleList, as the match settings store holds them). */
        public final MutableState offsetFirstState;
        /** The offset rule editor's state (an OffsetRuleEditorState, or null while closed). */
        public final MutableState offsetSecondState;

        /**
         * Stores the eleven references as given. The class keeps no other state, so each
         * invocation works only from these fields and the composer's slots.
         */
        public PageContent(CoroutineScope scope, PlayerSettingsStore settingsStore, MutableState prefsState,
                BasicComponentColors colors, Function1 callback, DropdownColors colors1, MutableState sourceFirstState,
                MutableState sourceSecondState, MutableState pendingDeleteIndex, MutableState offsetFirstState,
                MutableState offsetSecondState) {
            this.scope = scope;
            this.settingsStore = settingsStore;
            this.prefsState = prefsState;
            this.colors = colors;
            this.callback = callback;
            this.colors1 = colors1;
            this.sourceFirstState = sourceFirstState;
            this.sourceSecondState = sourceSecondState;
            this.pendingDeleteIndex = pendingDeleteIndex;
            this.offsetFirstState = offsetFirstState;
            this.offsetSecondState = offsetSecondState;
        }

        /**
         * Called as the page content. The receiver is ignored, the composer and changed bits
         * arrive boxed, and Unit is returned once the groups have been emitted or skipped.
         */
        @Override
        public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
            // The composer's empty sentinel. A rememberedValue equal to it means that slot has
            // never been filled, and here that decides when the dismiss action is first created.
            Object empty = Composer.Companion.getEmpty();
            // The fields are copied to locals once, so every object built below captures the same
            // references during this pass.
            CoroutineScope scope = this.scope;
            PlayerSettingsStore settingsStore = this.settingsStore;
            MutableState prefsState = this.prefsState;
            BasicComponentColors colors = this.colors;
            Function1 callback = this.callback;
            DropdownColors colors1 = this.colors1;
            MutableState sourceFirstState = this.sourceFirstState;
            MutableState sourceSecondState = this.sourceSecondState;
            MutableState pendingDeleteIndex = this.pendingDeleteIndex;
            MutableState offsetFirstState = this.offsetFirstState;
            MutableState offsetSecondState = this.offsetSecondState;
            // The changed bits arrive boxed. A value that is not an Integer throws
            // ClassCastException, and a null one throws NullPointerException on unboxing.
            int flags = (Integer) changedFlags;
            ComposerImpl composer = ComposerImpl.wrap(composerParam);
            // This body has no receiver, so only bit 1 and bit 16 count. Skipping is allowed
            // only when the masked value is exactly 16.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // Titles and surfaces alternate in a fixed sequence. Each surface's content object
                // is wrapped by ChangedBits.composableLambda under its own literal key, and the
                // keys differ from group to group within this body.
                DanmakuSettingsUiKt.SectionTitle(
                        StringResources.stringResource(composer, R.string.settings_danmaku_settings), true,
                        composer, 48, 0);
                // EnableSection receives prefsState typed as a read-only State. It can read the
                // preferences, and any change has to go through the toggle action it builds.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1823270485,
                        new EnableSection(scope, settingsStore, prefsState, colors, callback), composer),
                        composer, 48);
                DanmakuSettingsUiKt.SectionTitle(
                        StringResources.stringResource(composer, R.string.settings_danmaku_source_section), false,
                        composer, 0, 2);
                // SourceList receives sourceFirstState, sourceSecondState and pendingDeleteIndex
                // in that order. Inside it, they are named editingIndexState, editedSourceState
                // and editDraftState.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(2098866956,
                        new SourceList(prefsState, colors1, scope, settingsStore, sourceFirstState,
                                sourceSecondState, pendingDeleteIndex), composer),
                        composer, 48);
                DanmakuSettingsUiKt.SectionTitle(
                        StringResources.stringResource(composer, R.string.settings_danmaku_offset_section), false,
                        composer, 0, 2);
                // The offset group gets only its two states, with no scope or store. Like the
                // first three groups, it is composed whether or not danmaku is enabled.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-977820723,
                        new OffsetSection(offsetFirstState, offsetSecondState), composer), composer, 48);
                // The display, style, motion and block sections appear only while danmaku is
                // enabled. Disabling it removes their group and the values remembered in it.
                if (((PlaybackPreferences) prefsState.getValue()).danmakuSettings.enabled) {
                    // Opens the group that holds the four enabled-only sections. The matching
                    // endGroup follows the last of them.
                    composer.startReplaceGroup(907728677);
                    // Read once, so all four sections are built from the same settings object.
                    DanmakuDisplaySettings displaySettings = ((PlaybackPreferences) prefsState.getValue()).danmakuSettings;
                    DanmakuSettingsUiKt.SectionTitle(
                            StringResources.stringResource(composer, R.string.settings_display_settings), false,
                            composer, 0, 2);
                    // Kind 0 of DanmakuSettingsContent draws the display group. The motion group
                    // below uses kind 1 of the same class with identical other arguments, so the
                    // kind alone selects which rows it draws.
                    DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1850011344,
                            new DanmakuSettingsContent(displaySettings, scope, settingsStore, 0), composer),
                            composer, 48);
                    DanmakuSettingsUiKt.SectionTitle(
                            StringResources.stringResource(composer, R.string.settings_style_and_language), false,
                            composer, 0, 2);
                    // StyleSection is the only enabled-only group that takes both colour sets,
                    // because it draws dropdown rows as well as the slider.
                    DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-320922329,
                            new StyleSection(displaySettings, scope, settingsStore, colors, colors1),
                            composer), composer, 48);
                    DanmakuSettingsUiKt.SectionTitle(
                            StringResources.stringResource(composer, R.string.settings_motion_control), false,
                            composer, 0, 2);
                    DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1232165032,
                            new DanmakuSettingsContent(displaySettings, scope, settingsStore, 1), composer),
                            composer, 48);
                    DanmakuSettingsUiKt.SectionTitle(
                            StringResources.stringResource(composer, R.string.settings_block_settings), false,
                            composer, 0, 2);
                    // BlockSection gets the same snapshot, so its switches reflect the blocked
                    // types read in the same pass as the other three sections.
                    DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1509714903,
                            new BlockSection(displaySettings, scope, settingsStore, colors), composer),
                            composer, 48);
                    // Closes the enabled-only group before the dialog is composed, so the dialog's
                    // slots follow exactly one group on either path.
                    composer.endGroup(false);
                } else {
                    // The disabled path opens and closes an empty group under a different key.
                    // Switching danmaku on or off therefore replaces one group with the other
                    // instead of shifting the later slots.
                    composer.startReplaceGroup(916546813);
                    composer.endGroup(false);
                }
                // pendingDeleteIndex must hold an Integer or null.
                Number index = (Integer) pendingDeleteIndex.getValue();
                // Stays null unless pendingDeleteIndex names an existing position in the stored
                // source list.
                DanmakuSource source;
                if (index != null) {
                    // The list comes from the current preferences and not from the display
                    // settings snapshot, which holds no sources.
                    List danmakuSources = ((PlaybackPreferences) prefsState.getValue()).danmakuSources;
                    // getOrNull turns an index past the end, for example after the list has
                    // shrunk, into null, and a null source hides the dialog.
                    source = (DanmakuSource) kotlin.collections.CollectionsKt.getOrNull(danmakuSources, index.intValue());
                } else {
                    // With no pending index, the dialog is still composed, hidden and with a null
                    // source.
                    source = null;
                }
                // The dialog is always composed and only shown when the index resolves to a
                // source, so the group structure stays fixed.
                boolean showDialog = source != null;
                // Looked up on every pass, whether or not the dialog is shown, so the call
                // sequence does not depend on showDialog.
                String deleteTitle = StringResources.stringResource(composer, R.string.settings_delete_danmaku_source);
                // The dialog's background is the theme's background colour, read at composition so
                // it follows theme changes.
                long background = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getBackground_0d7_KjU();
                // The object read here is cast to Function0 when the dialog is called, so whatever
                // fills this slot must implement it.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Built once with no key, so it keeps the pendingDeleteIndex captured on
                    // first composition.
                    dismiss = new SettingsPageAction(pendingDeleteIndex, 0);
                    // Storing it makes later passes reuse the same dismiss action instead of
                    // creating a new one.
                    composer.updateRememberedValue(dismiss);
                }
                // The content object is rebuilt on each pass with the freshly resolved source and
                // index, so its label and delete action follow the current list, while dismiss is
                // the remembered action. While the dialog is hidden, the content still receives
                // whatever source resolved, which may be null.
                OverlayDialogKt.OverlayDialog_k3vBe_k(showDialog, null, deleteTitle, 0L, "", 0L, background, false,
                        (Function0) dismiss, null, 0L, 0L, false, false, 0.0F, null, null,
                        (kotlin.jvm.functions.Function2) ChangedBits.composableLambda(-1569074796, new DeleteSourceContent(source, (Integer) index, prefsState,
                                scope, settingsStore, pendingDeleteIndex), composer),
                        composer, 100687872, 12582912, 130730);
            } else {
                // Skipping leaves every group of this body, the dialog included, as it was last
                // composed.
                composer.skipToGroupEnd();
            }
            // Function3 must return an object, so the shared Unit instance is returned on both
            // paths.
            return UnitValue.INSTANCE;
        }
    }

    /** The first group (ScreenContentLambda4 kind 4): the danmaku switch and the block rules' entry. */
    public static final class EnableSection implements Function3 {
        /**
         * Handed to the danmaku toggle action, which is rebuilt if a different scope instance
         * arrives.
         */
        public final CoroutineScope coroutineScope;
        public final PlayerSettingsStore playerSettings;
        /**
         * The page's preferences holder, read-only here. Both the switch's checked state and the
         * blacklist summary are read from it on each pass.
         */
        public final State playbackState;
        public final BasicComponentColors colors;
        /**
         * Wrapped in OpenSubPage with BLACKLIST_PAGE_KEY to form the blacklist row's action. A
         * different callback object causes that action to be rebuilt.
         */
        public final Function1 onOpenBlacklistEditor;

        /**
         * Only stores the references. Nothing is read until invoke runs.
         */
        public EnableSection(CoroutineScope coroutineScope, PlayerSettingsStore playerSettings, State playbackState,
                BasicComponentColors colors, Function1 onOpenBlacklistEditor) {
            this.coroutineScope = coroutineScope;
            this.playerSettings = playerSettings;
            this.playbackState = playbackState;
            this.colors = colors;
            this.onOpenBlacklistEditor = onOpenBlacklistEditor;
        }

        /**
         * Receives the surface's column scope, the composer and the changed bits, and returns
         * Unit.
         */
        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            Object empty = Composer.Companion.getEmpty();
            CoroutineScope coroutineScope = this.coroutineScope;
            PlayerSettingsStore playerSettings = this.playerSettings;
            State playbackState = this.playbackState;
            BasicComponentColors colors = this.colors;
            Function1 onOpenBlacklistEditor = this.onOpenBlacklistEditor;
            // The cast requires a ColumnScope, and getClass() throws NullPointerException on a
            // null receiver, so the group fails at once if it is invoked without its column.
            ColumnScope scope = (ColumnScope) receiver;
            int changed = (Integer) changedObject;
            scope.getClass();
            // Only a masked value of exactly 16 offers a skip. For example, changed 16 gives
            // false, while 0 or 18 give true and the body is composed.
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerObject);
            if (composer.shouldExecute(changed & 1, shouldRun)) {
                String danmakuTitle = StringResources.stringResource(composer, R.string.settings_enable_danmaku);
                // The switch shows the stored flag. Nothing is flipped locally, so the visible
                // state changes only when the holder receives new preferences.
                boolean danmakuEnabled = ((PlaybackPreferences) playbackState.getValue()).danmakuSettings.enabled;
                // Created from the composer on every pass rather than remembered.
                SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                // The danmaku toggle is keyed on the state holder as well, so a new holder
                // rebuilds it along with the scope and store.
                boolean changedArgs = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(playerSettings) | composer.changed(playbackState);
                Object onToggleDanmaku = composer.rememberedValue();
                // The first pass finds the sentinel and creates the action. Later passes reuse it
                // until the scope, the store or the holder changes.
                if (changedArgs || onToggleDanmaku == empty) {
                    onToggleDanmaku = new DanmakuEnabledToggle(coroutineScope, playerSettings, playbackState);
                    composer.updateRememberedValue(onToggleDanmaku);
                }
                // The switch row gets the stored flag, the remembered toggle, the shared row
                // colours and the switch colours built above. Its other parameters are left at
                // their defaults.
                SwitchPreferenceKt.SwitchPreference(danmakuEnabled, (Function1) onToggleDanmaku, danmakuTitle,
                        null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0,
                        0, 15336);
                // Separates the enable switch from the blacklist rules row.
                ComposeHelpers.ListDivider(composer, 0);
                String blacklistTitle = StringResources.stringResource(composer,
                        R.string.settings_danmaku_blacklist_rules);
                // Counts characters after trimming. For example, "  ab \n" counts 2, and a
                // rule text of only whitespace gives the unconfigured summary.
                int filledChars = StringsKt.trim((CharSequence) ((PlaybackPreferences) playbackState.getValue()).danmakuSettings
                        .blacklistRules).toString().length();
                // The first summary reads roughly "no rules configured". The second states the
                // trimmed character count and notes that the rules apply after saving. For
                // example, "ab\ncd" counts 5, because the inner line break is kept.
                String blacklistSummary = filledChars == 0 ? "未配置规则"
                        : "已配置 " + filledChars + " 字符，保存后应用";
                // Keyed on the callback alone, because the page key passed with it is a constant.
                boolean changedCallback = composer.changed(onOpenBlacklistEditor);
                Object onOpenEditor = composer.rememberedValue();
                if (changedCallback || onOpenEditor == empty) {
                    onOpenEditor = new OpenSubPage(onOpenBlacklistEditor, OpenSubPage.BLACKLIST_PAGE_KEY);
                    composer.updateRememberedValue(onOpenEditor);
                }
                // The row takes the title, the summary computed above and the remembered action.
                // The summary is recomputed on every pass from the current rule text.
                DanmakuSettingsUiKt.TitleWithSummary(blacklistTitle, blacklistSummary, (Function0) onOpenEditor, composer, 0,
                        0);
            } else {
                // A skip keeps the switch, the divider and the blacklist row from the last pass.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The style and language group (ScreenContentLambda4 kind 5): font scale, outline style, Chinese conversion. */
    public static final class StyleSection implements Function3 {
        /**
         * A snapshot taken by PageContent. Every value this group shows comes from it, so new
         * settings reach the group only through a new StyleSection built from a newer snapshot.
         */
        public final DanmakuDisplaySettings danmakuSettings;
        public final CoroutineScope coroutineScope;
        public final PlayerSettingsStore playerSettings;
        public final BasicComponentColors colors;
        /**
         * Applied to both dropdowns of the group.
         */
        public final DropdownColors dropdownColors;

        public StyleSection(DanmakuDisplaySettings danmakuSettings, CoroutineScope coroutineScope, PlayerSettingsStore playerSettings,
                BasicComponentColors colors, DropdownColors dropdownColors) {
            this.danmakuSettings = danmakuSettings;
            this.coroutineScope = coroutineScope;
            this.playerSettings = playerSettings;
            this.colors = colors;
            this.dropdownColors = dropdownColors;
        }

        /**
         * Same contract as the other groups: a column receiver, the composer and the changed bits
         * in, Unit out.
         */
        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            Object empty = Composer.Companion.getEmpty();
            DanmakuDisplaySettings danmakuSettings = this.danmakuSettings;
            CoroutineScope coroutineScope = this.coroutineScope;
            PlayerSettingsStore playerSettings = this.playerSettings;
            BasicComponentColors colors = this.colors;
            DropdownColors dropdownColors = this.dropdownColors;
            ColumnScope scope = (ColumnScope) receiver;
            int changed = (Integer) changedObject;
            // Throws NullPointerException if the column receiver is null, before anything is
            // composed.
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerObject);
            if (composer.shouldExecute(changed & 1, shouldRun)) {
                // Formats with Locale.US so the separator is always ".", whatever the
                // device locale. For example, 1.5 prints "1.5x" and 1.25 prints "1.3x".
                String fontScaleTitle = StringResources.formattedStringResource(
                        R.string.settings_danmaku_font_scale, new Object[]{String.format(Locale.US, "%.1fx",
                        Arrays.copyOf(new Object[]{Float.valueOf(danmakuSettings.fontScale)}, 1))}, composer);
                // The slider starts from the stored scale. The title and the slider read the same
                // snapshot, so they never show different values in one pass.
                float fontScale = danmakuSettings.fontScale;
                // The slider is bounded to 0.5 through 2.0. The title shows the stored
                // value as it is, even if it lies outside that range.
                ClosedFloatingPointRange fontScaleRange = RangesKt.rangeTo(0.5F, 2.0F);
                boolean changedScale = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(playerSettings) | composer.changedInstance(danmakuSettings);
                // The three actions of this group occupy slots in a fixed order, scale then style
                // then conversion, and all three are keyed on the same three captured objects.
                Object onScaleChange = composer.rememberedValue();
                if (changedScale || onScaleChange == empty) {
                    // Kind 0 is built with scope, store and snapshot in that order. The style and
                    // conversion actions below differ from it only in their kind, 1 and 2.
                    onScaleChange = new CoroutineActionLambda(coroutineScope, playerSettings, danmakuSettings, 0);
                    composer.updateRememberedValue(onScaleChange);
                }
                // No steps (0) and no extra slot content (null) are passed. The remembered action
                // receives each slider value.
                DanmakuSettingsUiKt.SliderSetting(fontScaleTitle, fontScale, fontScaleRange, 0, null,
                        (Function1) onScaleChange, composer, 0, 24);
                ComposeHelpers.ListDivider(composer, 0);
                // The labels are looked up on every pass. Their order in this list fixes which
                // stored index each label stands for.
                List danmakuStyles = CollectionsKt.listOf(new String[]{
                        StringResources.stringResource(composer, R.string.settings_danmaku_style_none),
                        StringResources.stringResource(composer, R.string.settings_danmaku_style_shadow),
                        StringResources.stringResource(composer, R.string.settings_danmaku_style_outline)});
                String styleTitle = StringResources.stringResource(composer, R.string.settings_danmaku_style);
                // The stored style is an index into the three style labels, in this order.
                int currentStyle = danmakuSettings.danmakuStyle;
                boolean changedStyle = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(playerSettings) | composer.changedInstance(danmakuSettings);
                Object onStyleChange = composer.rememberedValue();
                if (changedStyle || onStyleChange == empty) {
                    // Kind 1, the style action, captured with the same scope, store and snapshot
                    // as the scale action.
                    onStyleChange = new CoroutineActionLambda(coroutineScope, playerSettings, danmakuSettings, 1);
                    composer.updateRememberedValue(onStyleChange);
                }
                // The dropdown gets the labels, the stored index as its selection and the kind 1
                // action as the Function1 that receives a new choice.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(danmakuStyles, currentStyle,
                        styleTitle, null, colors, null, null, dropdownColors, null, null, null, null, false,
                        false, false, null, (Function1) onStyleChange, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                // Built the same way as the style dropdown: three labels, the stored conversion
                // index and a kind 2 action.
                List conversionOptions = CollectionsKt.listOf(new String[]{
                        StringResources.stringResource(composer, R.string.settings_conversion_none),
                        StringResources.stringResource(composer, R.string.settings_conversion_simplified),
                        StringResources.stringResource(composer, R.string.settings_conversion_traditional)});
                String conversionTitle = StringResources.stringResource(composer,
                        R.string.settings_chinese_conversion);
                // The stored conversion is an index into the three conversion labels, in
                // this order.
                int currentConversion = danmakuSettings.chineseConversion;
                boolean changedConversion = composer.changedInstance(coroutineScope)
                        | composer.changedInstance(playerSettings) | composer.changedInstance(danmakuSettings);
                Object onConversionChange = composer.rememberedValue();
                if (changedConversion || onConversionChange == empty) {
                    // Kind 2, the conversion action. It is rebuilt whenever any of its three keys
                    // changes, like the other two.
                    onConversionChange = new CoroutineActionLambda(coroutineScope, playerSettings,
                            danmakuSettings, 2);
                    composer.updateRememberedValue(onConversionChange);
                }
                // The last row of the group, so no divider follows it.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(conversionOptions,
                        currentConversion, conversionTitle, null, colors, null, null, dropdownColors, null, null,
                        null, null, false, false, false, null, (Function1) onConversionChange, composer, 0, 0,
                        65384);
            } else {
                // A skip keeps all three rows as they were last composed.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The sources group (SettingsSlotRenderer kind 7): one row per danmaku source, or the empty text. */
    public static final class SourceList implements Function3 {
        /**
         * Read for the empty check, the row loop and each row's count, and captured by both move
         * actions.
         */
        public final MutableState preferencesState;
        /**
         * Colours handed unchanged to every DanmakuSourceItem.
         */
        public final DropdownColors itemColors;
        public final CoroutineScope coroutineScope;
        /**
         * Captured, together with the scope, only by the two move actions.
         */
        public final PlayerSettingsStore settingsSaver;
        /**
         * Holds the position of the row whose actions are open, or null. A row is in edit mode
         * when its position equals this value.
         */
        public final MutableState editingIndexState;
        /**
         * Captured only by NavEntryAction, alongside the editing index holder.
         */
        public final MutableState editedSourceState;
        /**
         * Captured only by DeleteSourceRequest, the row's edit action.
         */
        public final MutableState editDraftState;

        /**
         * Only stores the seven references. Each pass reads the holders afresh.
         */
        public SourceList(MutableState preferencesState, DropdownColors itemColors, CoroutineScope coroutineScope,
                PlayerSettingsStore settingsSaver, MutableState editingIndexState, MutableState editedSourceState,
                MutableState editDraftState) {
            this.preferencesState = preferencesState;
            this.itemColors = itemColors;
            this.coroutineScope = coroutineScope;
            this.settingsSaver = settingsSaver;
            this.editingIndexState = editingIndexState;
            this.editedSourceState = editedSourceState;
            this.editDraftState = editDraftState;
        }

        /**
         * The parameters are the column receiver, the composer and the changed bits, in Function3
         * order.
         */
        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            MutableState preferencesState = this.preferencesState;
            DropdownColors itemColors = this.itemColors;
            CoroutineScope coroutineScope = this.coroutineScope;
            PlayerSettingsStore settingsSaver = this.settingsSaver;
            MutableState editingIndexState = this.editingIndexState;
            MutableState editedSourceState = this.editedSourceState;
            MutableState editDraftState = this.editDraftState;
            // getClass() on the cast receiver throws NullPointerException if it is null.
            ColumnScope scope = (ColumnScope) p1;
            int changed = (Integer) p3;
            scope.getClass();
            boolean render = (changed & 0x11) != 16;
            int forced = changed & 1;
            ComposerImpl composerImpl = ComposerImpl.wrap(p2);
            if (composerImpl.shouldExecute(forced, render)) {
                // Empty and non-empty lists open different replace groups, so adding the first
                // source or removing the last one swaps the whole body.
                if (((PlaybackPreferences) preferencesState.getValue()).danmakuSources.isEmpty()) {
                    composerImpl.startReplaceGroup(1211670948);
                    // Placeholder text with padding of 16, drawn in the theme's body style and its
                    // surface-container-variant colour.
                    String text = StringResources.get(composerImpl, R.string.settings_no_danmaku_source);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle body1 = theme.getTextStyles(composerImpl, 6).getBody1();
                    long textColor = theme.getColorScheme(composerImpl, 6)
                            .getOnSurfaceContainerVariant_0d7_KjU();
                    TextKt.Text_Nvy7gAk(text, PaddingHelper.padding(EmptyModifier.INSTANCE, 16.0F), textColor, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0, 131064);
                    composerImpl.endGroup(false);
                } else {
                    // One group spans all rows. Inside it, each row adds its divider group, its
                    // five remembered slots and its item.
                    composerImpl.startReplaceGroup(1212045180);
                    int index = 0;
                    // The loop runs over the list read once at its start. The count and editing
                    // index are reread per row from the holders.
                    for (Object item : ((PlaybackPreferences) preferencesState.getValue()).danmakuSources) {
                        // nextIndex is taken before the checks so that the counter advances only
                        // after the row has been composed.
                        int nextIndex = index + 1;
                        // This is the same overflow guard as the server list: a negative index means
                        // the count passed Integer.MAX_VALUE.
                        if (index < 0) {
                            // throwIndexOverflow throws ArithmeticException, so the throw null
                            // after it is never reached.
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a DanmakuSource, otherwise the cast throws.
                        DanmakuSource source = (DanmakuSource) item;
                        // A divider goes before every source except the first. The else branch opens
                        // an empty group so that every item emits one group either way.
                        if (index > 0) {
                            composerImpl.startReplaceGroup(-1809995466);
                            ComposeHelpers.ListDivider(composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1809933001);
                            composerImpl.endGroup(false);
                        }
                        // The source count is re-read from the current preferences for each row.
                        int sourceCount = ((PlaybackPreferences) preferencesState.getValue()).danmakuSources.size();
                        // Must hold an Integer or null, otherwise the cast throws.
                        Integer editingIndex = (Integer) editingIndexState.getValue();
                        // The row is in edit mode only when the stored editing index is present and
                        // equals this row's position.
                        boolean isEditing = editingIndex != null && editingIndex.intValue() == index;
                        // Each row reads its five slots in a fixed order: toggle, edit, move up,
                        // move down, remove. Every rememberedValue call therefore returns what the
                        // same call stored on the last pass.
                        boolean toggleInvalid = composerImpl.changedInt(index) | composerImpl.changedInstance(source);
                        Object toggleValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (toggleInvalid || toggleValue == empty) {
                            // Built with the row's position and source plus both edit holders, and
                            // rebuilt when either the position or the source instance changes.
                            toggleValue = new NavEntryAction(index, source, editingIndexState, editedSourceState);
                            composerImpl.updateRememberedValue(toggleValue);
                        }
                        // The row takes this action as a ClickAction, so NavEntryAction must
                        // implement it.
                        ClickAction toggleAction = (ClickAction) toggleValue;
                        // The edit and remove actions are rebuilt only when the row index changes.
                        boolean editInvalid = composerImpl.changedInt(index);
                        Object editValue = composerImpl.rememberedValue();
                        if (editInvalid || editValue == empty) {
                            // Captures only the position and two holders, not the source, which is
                            // why the position is its only key.
                            editValue = new DeleteSourceRequest(editingIndexState, index, editDraftState);
                            composerImpl.updateRememberedValue(editValue);
                        }
                        Function0 editAction = (Function0) editValue;
                        // Both move actions are rebuilt when the index, the preferences state, the
                        // coroutine scope or the saver instance changes, because each reorders and
                        // saves the list.
                        boolean moveUpInvalid = composerImpl.changedInt(index) | composerImpl.changed(preferencesState)
                                | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(settingsSaver);
                        Object moveUpValue = composerImpl.rememberedValue();
                        if (moveUpInvalid || moveUpValue == empty) {
                            // Kind 0, the move-up action. It captures the position, both holders,
                            // the scope and the saver.
                            MoveItemAction moveAction = new MoveItemAction(index, editingIndexState, preferencesState, coroutineScope,
                                    settingsSaver, 0);
                            composerImpl.updateRememberedValue(moveAction);
                            moveUpValue = moveAction;
                        }
                        ClickAction moveUpAction = (ClickAction) moveUpValue;
                        boolean moveDownInvalid = composerImpl.changedInt(index) | composerImpl.changed(preferencesState)
                                | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(settingsSaver);
                        Object moveDownValue = composerImpl.rememberedValue();
                        if (moveDownInvalid || moveDownValue == empty) {
                            // Kind 1, the move-down action, keyed on the same four values as the
                            // move-up action.
                            MoveItemAction moveAction = new MoveItemAction(index, preferencesState, editingIndexState, coroutineScope,
                                    settingsSaver, 1);
                            composerImpl.updateRememberedValue(moveAction);
                            moveDownValue = moveAction;
                        }
                        ClickAction moveDownAction = (ClickAction) moveDownValue;
                        boolean removeInvalid = composerImpl.changedInt(index);
                        Object removeValue = composerImpl.rememberedValue();
                        if (removeInvalid || removeValue == empty) {
                            // Unlike the other four actions, this slot holds a Function1.
                            removeValue = new SourceExpandToggle(index, editingIndexState);
                            composerImpl.updateRememberedValue(removeValue);
                        }
                        // The row gets its source, its position, the current source count, its
                        // editing flag, the shared colours and all five actions.
                        DanmakuSettingsUiKt.DanmakuSourceItem(source, index, sourceCount, isEditing, itemColors, toggleAction, editAction,
                                moveUpAction, moveDownAction, (Function1) removeValue, composerImpl, 0);
                        // Moves the counter on for the next row's divider test and keys.
                        index = nextIndex;
                    }
                    // Closes the group that spans all rows.
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The block group (UiBlockLambda kind 4, moved from its lowered Kotlin): one switch per danmaku
     * type; a switch is on while that type is hidden.
     */
    public static final class BlockSection implements Function3 {
        /**
         * A snapshot taken by PageContent. The switches show its blockedTypes, and every toggle
         * action captures it.
         */
        public final DanmakuDisplaySettings settings;
        public final CoroutineScope scope;
        public final PlayerSettingsStore store;
        /**
         * Row colours shared by the four switch rows.
         */
        public final BasicComponentColors colors;

        public BlockSection(DanmakuDisplaySettings settings, CoroutineScope scope, PlayerSettingsStore store, BasicComponentColors colors) {
            this.settings = settings;
            this.scope = scope;
            this.store = store;
            this.colors = colors;
        }

        /**
         * Same contract as the other groups. This body neither casts nor checks its receiver.
         */
        @Override
        public final Object invoke(Object arg, Object composerArg, Object changedArg) {
            Object empty = Composer.Companion.getEmpty();
            DanmakuDisplaySettings settings = this.settings;
            CoroutineScope scope = this.scope;
            PlayerSettingsStore store = this.store;
            BasicComponentColors colors = this.colors;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                // Each of the four rows repeats one pattern: a title, a membership test, switch
                // colours, a remembered action keyed on settings, scope and store, then the
                // switch.
                String scrollTitle = StringResources.string(composer, R.string.settings_block_scroll);
                // Read once, so all four switches test the same set in this pass.
                java.util.Set blocked = settings.blockedTypes;
                // A switch is on when the type is in blockedTypes, so "on" means that danmaku
                // type is hidden.
                boolean scrollBlocked = blocked.contains(DanmakuBlockType.SCROLL);
                SwitchColors scrollColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                // Each toggle is rebuilt when settings, scope or store changes, so it never
                // writes through stale values.
                boolean scrollChanged = composer.changedInstance(settings) | composer.changedInstance(scope) | composer.changedInstance(store);
                Object scrollAction = composer.rememberedValue();
                if (scrollChanged || scrollAction == empty) {
                    // Kind 10 serves the scroll row. The top, bottom and colourful rows use 11, 12
                    // and 13. This class passes the settings first, where StyleSection passes
                    // scope, store and settings.
                    scrollAction = new CoroutineActionLambda(settings, scope, store, 10);
                    composer.updateRememberedValue(scrollAction);
                }
                // The switch is checked while SCROLL is in the blocked set, and its change goes to
                // the kind 10 action.
                SwitchPreferenceKt.SwitchPreference(
                        scrollBlocked, (Function1) scrollAction, scrollTitle, null, colors, null, null, null,
                        null, null, scrollColors, null, false, false, composer, 0, 0, 15336
                );
                ComposeHelpers.ListDivider(composer, 0);
                String topTitle = StringResources.string(composer, R.string.settings_block_top);
                // Same test for TOP, against the same set.
                boolean topBlocked = blocked.contains(DanmakuBlockType.TOP);
                SwitchColors topColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean topChanged = composer.changedInstance(settings) | composer.changedInstance(scope) | composer.changedInstance(store);
                Object topAction = composer.rememberedValue();
                if (topChanged || topAction == empty) {
                    // Kind 11, the top row's action, with the same three keys as the scroll row.
                    topAction = new CoroutineActionLambda(settings, scope, store, 11);
                    composer.updateRememberedValue(topAction);
                }
                SwitchPreferenceKt.SwitchPreference(
                        topBlocked, (Function1) topAction, topTitle, null, colors, null, null, null,
                        null, null, topColors, null, false, false, composer, 0, 0, 15336
                );
                ComposeHelpers.ListDivider(composer, 0);
                String bottomTitle = StringResources.string(composer, R.string.settings_block_bottom);
                // Same test for BOTTOM.
                boolean bottomBlocked = blocked.contains(DanmakuBlockType.BOTTOM);
                SwitchColors bottomColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean bottomChanged = composer.changedInstance(settings) | composer.changedInstance(scope) | composer.changedInstance(store);
                Object bottomAction = composer.rememberedValue();
                if (bottomChanged || bottomAction == empty) {
                    // Kind 12, the bottom row's action.
                    bottomAction = new CoroutineActionLambda(settings, scope, store, 12);
                    composer.updateRememberedValue(bottomAction);
                }
                SwitchPreferenceKt.SwitchPreference(
                        bottomBlocked, (Function1) bottomAction, bottomTitle, null, colors, null, null, null,
                        null, null, bottomColors, null, false, false, composer, 0, 0, 15336
                );
                ComposeHelpers.ListDivider(composer, 0);
                String colorfulTitle = StringResources.string(composer, R.string.settings_block_colorful);
                // Same test for COLORFUL.
                boolean colorfulBlocked = blocked.contains(DanmakuBlockType.COLORFUL);
                SwitchColors colorfulColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean colorfulChanged = composer.changedInstance(settings) | composer.changedInstance(scope) | composer.changedInstance(store);
                Object colorfulAction = composer.rememberedValue();
                if (colorfulChanged || colorfulAction == empty) {
                    // Kind 13, the colourful row's action.
                    colorfulAction = new CoroutineActionLambda(settings, scope, store, 13);
                    composer.updateRememberedValue(colorfulAction);
                }
                // The last row, so no divider follows it.
                SwitchPreferenceKt.SwitchPreference(
                        colorfulBlocked, (Function1) colorfulAction, colorfulTitle, null, colors, null, null, null,
                        null, null, colorfulColors, null, false, false, composer, 0, 0, 15336
                );
            } else {
                // A skip keeps all four switches and their dividers as they were last composed.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The delete-source dialog's content (PlayerUiLambda kind 3): the source's name (or its
     * numbered label) over the cancel and delete buttons.
     */
    public static final class DeleteSourceContent implements kotlin.jvm.functions.Function2 {
        /**
         * Null when no index resolves to a source. The label then falls back to the numbered
         * string.
         */
        public final DanmakuSource sourceItem;
        /**
         * The pending index as PageContent read it. It may be null.
         */
        public final Integer sourceIndex;
        /**
         * The preferences holder. It is a key of the delete action and is captured by it.
         */
        public final MutableState state;
        public final CoroutineScope scope;
        /**
         * The settings store captured by the delete action.
         */
        public final PlayerSettingsStore preferences;
        /**
         * The pending-delete holder. Both the cancel and the delete actions capture it.
         */
        public final MutableState mutableState;

        public DeleteSourceContent(DanmakuSource sourceItem, Integer sourceIndex, MutableState state, CoroutineScope scope,
                PlayerSettingsStore preferences, MutableState mutableState) {
            this.sourceItem = sourceItem;
            this.sourceIndex = sourceIndex;
            this.state = state;
            this.scope = scope;
            this.preferences = preferences;
            this.mutableState = mutableState;
        }

        /**
         * Takes only the composer and the changed bits, because the dialog content has no
         * receiver.
         */
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Object empty = Composer.Companion.getEmpty();
            // Base modifier for both the column and the button row.
            Modifier modifier = EmptyModifier.INSTANCE;
            DanmakuSource sourceItem = this.sourceItem;
            Integer sourceIndex = this.sourceIndex;
            MutableState state = this.state;
            CoroutineScope scope = this.scope;
            PlayerSettingsStore preferences = this.preferences;
            MutableState mutableState = this.mutableState;
            int changedFlags = (Integer) changedArg;
            // For example, flags 2 gives false and allows a skip, while 0 or 3 gives true.
            boolean shouldRun = (changedFlags & 3) != 2;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                MiuixTheme theme = MiuixTheme.INSTANCE;
                // Read once for the label colour and both buttons' colours.
                Colors colorScheme = theme.getColorScheme(composer, 6);
                // A start-aligned column with a spacing of 16 between the label and the button
                // row.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacingAlignment(8)), Alignment.Companion.getStart(), composer, 0);
                // The compound key hash is folded to an int before it is stored on the node.
                int keyHash = Long.hashCode(composer.currentCompoundKeyHash);
                LocalsSnapshot localMap = composer.currentCompositionLocalScope();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                // This node is closed by the first of the two end(true) calls at the end
                // of this case; the row node opened later is closed by the second.
                composer.startReusableNode();
                // Only while inserting is a new layout node created. On recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // Sets the column node's properties in a fixed order: measure policy, locals, key
                // hash, default semantics, then modifier.
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, columnPolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, localMap);
                Integer keyHashValue = keyHash;
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, keyHashValue);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
                String label = null;
                // The label is the source name if it is non-blank. Otherwise it is the
                // numbered string resource with a 1-based index. Example: sourceIndex 2
                // shows number 3, and a null index shows 1.
                if (sourceItem != null) {
                    String name = sourceItem.name;
                    // isBlank is true for an empty or whitespace-only name, so such a source gets
                    // the numbered label.
                    if (!StringsKt.isBlank(name)) {
                        label = name;
                    }
                }
                if (label == null) {
                    // Both branches open a replace group, the second one empty, so the
                    // slot layout stays stable when a source name appears or disappears.
                    composer.startReplaceGroup(1552902752);
                    int number;
                    if (sourceIndex != null) {
                        number = sourceIndex;
                    } else {
                        // With no index the label number is 0 + 1 = 1.
                        number = 0;
                    }
                    Object[] formatArgs = new Object[1];
                    number++;
                    formatArgs[0] = number;
                    label = StringResources.stringResourceWithArgs(R.string.settings_danmaku_source_number, formatArgs, composer);
                    composer.endGroup(false);
                } else {
                    // The named-source path opens an empty group under a different key.
                    composer.startReplaceGroup(1552900985);
                    composer.endGroup(false);
                }
                TextStyle main = theme.getTextStyles(composer, 6).getMain();
                // The label is drawn in onSurface using the theme's main text style.
                TextKt.Text_Nvy7gAk(label, null, colorScheme.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, main, composer, 0, 24960, 110586);
                // The button row spans the full width, so the two weighted buttons divide it
                // between them.
                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Start arrangement with top alignment. The weights below decide each button's
                // width.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = Long.hashCode(composer.currentCompoundKeyHash);
                LocalsSnapshot rowLocalMap = composer.currentCompositionLocalScope();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // A second node, nested inside the column, for the two buttons.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, rowPolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, rowLocalMap);
                Integer rowKeyValue = rowKeyHash;
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, rowKeyValue);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, rowMaterialized);
                Object cancelRemembered = composer.rememberedValue();
                // Created once with no keys, so it keeps the MutableState it captured on
                // first composition.
                if (cancelRemembered == empty) {
                    // SettingsPageAction kind 0 on the pending-delete holder also backs the
                    // dialog's dismiss in PageContent, so cancel and dismiss act the same on the
                    // same holder.
                    cancelRemembered = new SettingsPageAction(mutableState, 0);
                    composer.updateRememberedValue(cancelRemembered);
                }
                Function0 onCancel = (Function0) cancelRemembered;
                // Weight 1 with fill, so the cancel and delete buttons each take half of the row,
                // less their padding.
                Modifier cancelModifier = PaddingHelper.padding(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), 0.0F, 0.0F,
                        6.0F, 0.0F, 11);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                // Cancel uses the secondary container colours and a shared label taken from
                // DanmakuPagePartsLabels.
                ButtonKt.Button_eZJyerg(onCancel, cancelModifier, false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColors_ro_MJ88(colorScheme.getSecondaryContainer_0d7_KjU(), 0L,
                        colorScheme.getOnSecondaryContainer_0d7_KjU(), 0L, composer, 24576, 10), null, null, null,
                        DanmakuPagePartsLabels.getCancelLabel(), composer, 6, 6, 956);
                // The delete callback is rebuilt when the state, the scope or the settings
                // store instance changes.
                boolean deleteChanged = composer.changed(state) | composer.changedInstance(scope) | composer.changedInstance(preferences);
                // mutableState is captured but is not among the keys, so a new pending-delete
                // holder alone does not rebuild this action.
                Object deleteRemembered = composer.rememberedValue();
                if (deleteChanged || deleteRemembered == empty) {
                    // The delete action captures the pending-delete holder, the preferences
                    // holder, the scope and the store.
                    deleteRemembered = new DanmakuSourceDelete(mutableState, state, scope, preferences);
                    composer.updateRememberedValue(deleteRemembered);
                }
                Function0 onDelete = (Function0) deleteRemembered;
                // Delete uses the error colour as its container. Its label is DeleteLabel, built
                // with the same colour scheme so it uses the matching onError colour.
                ButtonKt.Button_eZJyerg(onDelete,
                        PaddingHelper.padding(RowScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), 6.0F, 0.0F, 0.0F,
                        0.0F, 14), false, 0.0F, 0.0F, 0.0F,
                        defaults.buttonColors_ro_MJ88(colorScheme.getError_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14),
                        null, null, null, (Function3) ChangedBits.composableLambda(1481454291, new DeleteLabel(colorScheme), composer), composer, 0, 6, 956);
                composer.end(true);
                composer.end(true);
            } else {
                // A skip keeps the label and both buttons from the last pass.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The delete button's label (ComposeItemRenderer kind 4): 删除 in the on-error colour. */
    public static final class DeleteLabel implements Function3 {
        /**
         * The colour scheme read when the dialog content was composed, used for the label's
         * onError colour.
         */
        public final Colors colors;

        public DeleteLabel(Colors colors) {
            this.colors = colors;
        }

        /**
         * Receives the button content's scope, the composer and the changed bits.
         */
        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int intValue5 = ((Integer) changedArg).intValue();
            // Throws NullPointerException if the scope is null.
            scope.getClass();
            ComposerImpl composer5 = ComposerImpl.wrap(composerArg);
            // Only a masked value of 16 offers a skip, the same rule as the sections.
            if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                // The delete label text in the default style and the onError colour.
                TextKt.Text_Nvy7gAk(StringResources.getStringRes(composer5, R.string.settings_delete), null, this.colors.getOnError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262138);
            } else {
                composer5.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The offset rule editor's form (DanmakuOffsetContent kind 0, moved): the series name, the two
     * seasons and the episode offset, each with its error text (null while valid), the save button
     * (enabled while the form is valid) and, for a stored rule, the delete button.
     */
    public static final class OffsetRuleForm implements kotlin.jvm.functions.Function2 {
        /**
         * Holds the series name text. It is read for the first field's value and is the only state
         * not captured by the save action.
         */
        public final MutableState firstState;
        /**
         * Error text of the series field, or null while it is valid.
         */
        public final String seriesText;
        public final MutableState secondState;
        /**
         * Error text of the first season field, or null.
         */
        public final String fromSeasonText;
        public final MutableState thirdState;
        /**
         * Error text of the second season field, or null.
         */
        public final String toSeasonText;
        public final MutableState fourthState;
        /**
         * Error text of the episode offset field, or null.
         */
        public final String episodeText;
        /**
         * Captured by the save action with the rule key and the three later states, and one of its
         * keys.
         */
        public final Function1 callback;
        /**
         * Key of the rule being edited. A different key rebuilds the save action.
         */
        public final String ruleKey;
        /**
         * Passed to the save button as its enabled flag.
         */
        public final boolean enabled;
        /**
         * Only its index is read, and a non-null index adds the delete button.
         */
        public final OffsetRuleEditorState editorState;
        /**
         * The delete button's action, used as given and not remembered.
         */
        public final Function0 action;
        /**
         * The colour scheme for the delete button's container and label.
         */
        public final Colors colors;

        /**
         * Stores the fourteen references as given. The form keeps no state of its own.
         */
        public OffsetRuleForm(MutableState firstState, String seriesText, MutableState secondState, String fromSeasonText,
                MutableState thirdState, String toSeasonText, MutableState fourthState, String episodeText, Function1 callback,
                String ruleKey, boolean enabled, OffsetRuleEditorState editorState, Function0 action, Colors colors) {
            this.firstState = firstState;
            this.seriesText = seriesText;
            this.secondState = secondState;
            this.fromSeasonText = fromSeasonText;
            this.thirdState = thirdState;
            this.toSeasonText = toSeasonText;
            this.fourthState = fourthState;
            this.episodeText = episodeText;
            this.callback = callback;
            this.ruleKey = ruleKey;
            this.enabled = enabled;
            this.editorState = editorState;
            this.action = action;
            this.colors = colors;
        }

        /**
         * Like the dialog content, this form takes only the composer and the changed bits.
         */
        @Override
        public Object invoke(final Object composerArg, final Object flagsArg) {
            final Modifier emptyModifier = EmptyModifier.INSTANCE;
            final Object empty = Composer.Companion.getEmpty();
            final String seriesText = this.seriesText;
            final String fromSeasonText = this.fromSeasonText;
            final String toSeasonText = this.toSeasonText;
            final String episodeText = this.episodeText;
            final String ruleKey = this.ruleKey;
            final OffsetRuleEditorState editorState = this.editorState;
            final Colors colors = this.colors;
            final int intValue = (Integer) flagsArg;
            // When the low two flag bits are exactly 2, shouldExecute may skip the body. The
            // else branch then calls skipToGroupEnd, which keeps the group structure intact.
            final boolean shouldRun = (intValue & 0x3) != 0x2;
            final ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(intValue & 0x1, shouldRun)) {
                // A start-aligned column with a spacing of 8 between the fields and buttons.
                final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new SpacingAlignment(8)), Alignment.Companion.getStart(), composer, 0);
                final int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
                final LocalsSnapshot compositionLocalMap = composer.currentCompositionLocalScope();
                final Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                // The node is opened before the setters below and closed by end(true) at the end
                // of this branch. A new node is created only while inserting; otherwise the
                // existing node is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer.useNode();
                }
                // Each property is written only when it differs from the stored one, so
                // recomposition with equal values leaves the node untouched.
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, measurePolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, compositionLocalMap);
                final Integer boxedHashCode = hashCode;
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, boxedHashCode);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, rememberModifier);
                // The first of four field blocks. Each one reads its state, remembers a
                // TextStateInput keyed on that state, and draws a UrlTextField.
                final MutableState seriesState = this.firstState;
                final String seriesValue = (String) seriesState.getValue();
                // rememberedValue takes no key, so slots are matched purely by call order.
                // Adding, removing or reordering these blocks, or making one conditional,
                // would hand a lambda to the wrong field.
                final boolean changed = composer.changed(seriesState);
                Object seriesChange = composer.rememberedValue();
                // The update lambda is rebuilt only when its state object changes or the slot
                // is still empty on first composition.
                if (changed || seriesChange == empty) {
                    seriesChange = new TextStateInput(seriesState);
                    composer.updateRememberedValue(seriesChange);
                }
                // The field gets its remembered updater, the current text, a label and the error
                // text. The leading integers differ per field, and both season fields pass the
                // same ones.
                DanmakuSettingsUiKt.UrlTextField(0, 0, 16, composer, (Function1) seriesChange, seriesValue, StringResources.getStringRes(composer, R.string.settings_danmaku_offset_series_label), seriesText);
                final MutableState fromSeasonState = this.secondState;
                final String fromSeasonValue = (String) fromSeasonState.getValue();
                final boolean changed2 = composer.changed(fromSeasonState);
                Object fromSeasonChange = composer.rememberedValue();
                if (changed2 || fromSeasonChange == empty) {
                    fromSeasonChange = new TextStateInput(fromSeasonState);
                    composer.updateRememberedValue(fromSeasonChange);
                }
                // First season field, with its own updater and error text.
                DanmakuSettingsUiKt.UrlTextField(3, 24576, 0, composer, (Function1) fromSeasonChange, fromSeasonValue, StringResources.getStringRes(composer, R.string.settings_danmaku_offset_from_season_label), fromSeasonText);
                final MutableState toSeasonState = this.thirdState;
                final String toSeasonValue = (String) toSeasonState.getValue();
                final boolean changed3 = composer.changed(toSeasonState);
                Object toSeasonChange = composer.rememberedValue();
                if (changed3 || toSeasonChange == empty) {
                    toSeasonChange = new TextStateInput(toSeasonState);
                    composer.updateRememberedValue(toSeasonChange);
                }
                // Second season field, built exactly like the first.
                DanmakuSettingsUiKt.UrlTextField(3, 24576, 0, composer, (Function1) toSeasonChange, toSeasonValue, StringResources.getStringRes(composer, R.string.settings_danmaku_offset_to_season_label), toSeasonText);
                final MutableState episodeState = this.fourthState;
                final String episodeValue = (String) episodeState.getValue();
                final boolean changed4 = composer.changed(episodeState);
                Object episodeChange = composer.rememberedValue();
                if (changed4 || episodeChange == empty) {
                    episodeChange = new TextStateInput(episodeState);
                    composer.updateRememberedValue(episodeChange);
                }
                // Episode offset field, the last of the four.
                DanmakuSettingsUiKt.UrlTextField(21, 24576, 0, composer, (Function1) episodeChange, episodeValue, StringResources.getStringRes(composer, R.string.settings_danmaku_offset_episode_label), episodeText);
                final Modifier fillMaxWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                final ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                // Primary button colours with every colour left at its default.
                final ButtonColors buttonColorsPrimary_ro = buttonDefaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15);
                // The save action captures callback, ruleKey and the three later states, so it
                // is rebuilt whenever any of them changes. The series state is not captured
                // and is not part of this key.
                final boolean statesChanged = composer.changed(fromSeasonState) | composer.changed(toSeasonState) | composer.changed(episodeState);
                final Function1 callback = this.callback;
                final boolean saveChanged = statesChanged | composer.changed(callback) | composer.changed(ruleKey);
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    // Captures the callback, the rule key and the three later states, and is
                    // rebuilt when any of those five changes.
                    saveAction = new OffsetRuleSave(callback, ruleKey, fromSeasonState, toSeasonState, episodeState);
                    composer.updateRememberedValue(saveAction);
                }
                // The save label is a shared content lambda from DanmakuPagePartsLabels.
                final Function3 emptyContent = DanmakuPagePartsLabels.getSaveLabel();
                // The save button spans the width and takes its enabled state from the enabled
                // field.
                ButtonKt.Button_eZJyerg((Function0) saveAction, fillMaxWidth, this.enabled, 0.0f, 0.0f, 0.0f, buttonColorsPrimary_ro, null, null, null, emptyContent, composer, 48, 6, 952);
                // The extra error-colored button appears only when editorState.index is
                // non-null. Each branch opens its own replaceable group with a distinct key,
                // so the slots of the two layouts never mix.
                if (editorState.index != null) {
                    composer.startReplaceGroup(1343231678);
                    final Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    // The delete button's container uses the error colour.
                    final ButtonColors buttonColors_ro = buttonDefaults.buttonColors_ro_MJ88(colors.getError_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14);
                    // Its label is OffsetDeleteLabel with the same colour scheme, wrapped by
                    // rememberComposableLambda where the dialog uses composableLambda.
                    final Function3 errorButtonContent = ChangedBits.rememberComposableLambda(-1831541540, new OffsetDeleteLabel(colors), composer);
                    // The delete action is passed exactly as given.
                    ButtonKt.Button_eZJyerg(this.action, fillMaxWidth2, false, 0.0f, 0.0f, 0.0f, buttonColors_ro, null, null, null, errorButtonContent, composer, 48, 6, 956);
                    composer.endGroup(false);
                }
                else {
                    // This empty group must still be opened and closed to keep the group count
                    // equal on both paths.
                    composer.startReplaceGroup(1343586287);
                    composer.endGroup(false);
                }
                // Closes the node opened by startReusableNode above.
                composer.end(true);
            }
            else {
                // A skip keeps the four fields and both buttons as they were last composed.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The offset editor's delete label (ComposeItemRenderer kind 3): 删除 in the on-error colour. */
    public static final class OffsetDeleteLabel implements Function3 {
        /**
         * The colour scheme read when the form was composed, used for the onError label colour.
         */
        public final Colors colors;

        public OffsetDeleteLabel(Colors colors) {
            this.colors = colors;
        }

        /**
         * Receives the button content's scope, the composer and the changed bits.
         */
        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int intValue4 = ((Integer) changedArg).intValue();
            // Throws NullPointerException if the scope is null.
            scope.getClass();
            ComposerImpl composer4 = ComposerImpl.wrap(composerArg);
            // Skips only when the masked bits equal 16, the same rule as the other content
            // classes.
            if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                // Destructive labels use onError while confirming labels use onPrimary. Either
                // choice only holds on a container of the matching role.
                TextKt.Text_Nvy7gAk(StringResources.getStringRes(composer4, R.string.settings_danmaku_offset_delete), null, this.colors.getOnError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262138);
            } else {
                composer4.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
