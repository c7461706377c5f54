/*
 * Draws three settings blocks as Compose function objects: StartupSection builds the
 * start-and-navigation card, HomeContentSection the home content card, and HeroFilterForm the body
 * of the hero filter dialog. Each object captures its inputs at construction, and its invoke takes
 * the composer and the changed flags. It then either draws its rows or calls skipToGroupEnd to
 * keep the previous output. Click and change handlers live in the composer's remembered slots,
 * which are read in call order, and each is rebuilt only when the inputs it was keyed on change.
 * HomeContentSection's filter entry flips the showFilterDialog holder, and HeroFilterForm edits
 * the text of the query holder.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.lantatro.streama.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import androidx.compose.runtime.Composer;

/**
 * The interface page's cards, moved out of the grab-bags that held them: {@link StartupSection}
 * (SettingsPageContent variant 5, renderStartPageSettings) and {@link HomeContentSection}
 * (SettingsContentLambda variant 1). The page's body is SettingsSectionsContent; the page function
 * itself (the router's ServerUiHelpers.mediaLibraryScreen) is named nowhere:
 * InterfaceSettingsPartsKt.InterfaceSettingsScreen.
 */
public final class InterfaceSettingsPage {
    /**
     * Only holds the nested classes, so it is never instantiated.
     */
    private InterfaceSettingsPage() {
    }

    /**
     * The start and navigation card (SettingsPageContent variant 5): the start page, the hot tab's
     * default tab and the bottom tab order's entry. startTabs/startLabels and hotTabs/hotLabels are
     * parallel lists: the current value's position in the first list is the index shown in the
     * second.
     */
    public static final class StartupSection implements Function3 {
        public final List startTabs;
        public final List startLabels;
        public final BasicComponentColors colors;
        /**
         * Dropdown colours, passed to both dropdowns, while colors goes to every row as its base
         * component colours.
         */
        public final DropdownColors colors1;
        public final CoroutineScope scope;
        public final SettingsStore2 settings;
        public final List hotTabs;
        public final List hotLabels;
        /**
         * Wrapped with OpenSubPage.TAB_ORDER_PAGE_KEY into the click handler of the bottom tab
         * order row; it is never called directly here.
         */
        public final Function1 moveTab;
        /**
         * Its value is cast to EnumLookup and looked up in startTabs to find the selected label.
         */
        public final State startPageState;
        /**
         * Its value is cast to WatchSource and looked up in hotTabs; a value of another type
         * throws ClassCastException at the cast.
         */
        public final State hotTabState;

        public StartupSection(List startTabs, List startLabels, BasicComponentColors colors, DropdownColors colors1,
                CoroutineScope scope, SettingsStore2 settings, List hotTabs, List hotLabels, Function1 moveTab,
                State startPageState, State hotTabState) {
            this.startTabs = startTabs;
            this.startLabels = startLabels;
            this.colors = colors;
            this.colors1 = colors1;
            this.scope = scope;
            this.settings = settings;
            this.hotTabs = hotTabs;
            this.hotLabels = hotLabels;
            this.moveTab = moveTab;
            this.startPageState = startPageState;
            this.hotTabState = hotTabState;
        }

        /**
         * The receiver is unused; composerParam is the current composer and changedFlags a boxed
         * Int. Every path returns UnitValue.INSTANCE.
         */
        @Override
        public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
            List startTabs = this.startTabs;
            List startLabels = this.startLabels;
            BasicComponentColors colors = this.colors;
            DropdownColors colors1 = this.colors1;
            CoroutineScope scope = this.scope;
            SettingsStore2 settings = this.settings;
            List hotTabs = this.hotTabs;
            List hotLabels = this.hotLabels;
            Function1 moveTab = this.moveTab;
            State startPageState = this.startPageState;
            State hotTabState = this.hotTabState;
            // Unboxing a null changedFlags would throw NullPointerException before anything is
            // drawn.
            int flags = (Integer) changedFlags;
            ComposerImpl composer = ComposerImpl.wrap(composerParam);
            // (flags & 17) != 16 is false only for inputs that set 16 and clear 1. For example,
            // flags 16 gives false, while 0, 1 and 17 give true. shouldExecute combines this with
            // flags & 1 to choose between drawing and skipping.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                final String startPageTitle = StringResources.stringResource(composer, R.string.settings_start_page);
                // A stored value missing from startTabs falls back to index 0, so the dropdown shows
                // the first label instead of receiving -1.
                int startIndex = startTabs.indexOf((EnumLookup) startPageState.getValue());
                if (startIndex < 0) {
                    startIndex = 0;
                }
                // Keyed only on scope and settings. startTabs is not a key, so the callback keeps the
                // list it was first built with until scope or settings changes.
                boolean changedInstance2 = composer.changedInstance(scope) | composer.changedInstance(settings);
                // On first composition the slot holds Composer.Companion.getEmpty(), so the
                // callback is always built at least once.
                Object startCallback = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedInstance2 || startCallback == empty) {
                    // The trailing 0 and the 1 at the hot tab callback tell the two dropdown
                    // handlers apart. Each handler is given its own list, so keep the number, the
                    // list and the dropdown together.
                    startCallback = new LaunchPerIndexFunction(scope, settings, startTabs, 0);
                    composer.updateRememberedValue(startCallback);
                }
                // startLabels supplies the entries and startIndex the selection. The callback
                // holds startTabs, so the labels must stay in the same order as the tabs.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(startLabels, startIndex, startPageTitle, null,
                        colors, null, null, colors1, null, null, null, null, false, false, false, null,
                        (Function1) startCallback, composer, 0, 0, 65384);
                // Separates the start page dropdown from the hot tab dropdown.
                ComposeHelpers.ListDivider(composer, 0);
                final String tabTitle = StringResources.stringResource(composer, R.string.settings_hot_default_tab);
                // Same fallback for the hot tab: an unknown value selects the first label.
                int hotStart = hotTabs.indexOf((WatchSource) hotTabState.getValue());
                if (hotStart < 0) {
                    hotStart = 0;
                }
                // Keyed on the same two instances as the start callback, but stored in the next
                // slot. Moving either block changes which callback each slot returns.
                boolean changedInstance3 = composer.changedInstance(scope) | composer.changedInstance(settings);
                Object hotCallback = composer.rememberedValue();
                if (changedInstance3 || hotCallback == empty) {
                    hotCallback = new LaunchPerIndexFunction(scope, settings, hotTabs, 1);
                    composer.updateRememberedValue(hotCallback);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(hotLabels, hotStart, tabTitle, null, colors,
                        null, null, colors1, null, null, null, null, false, false, false, null, (Function1) hotCallback,
                        composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                String reorderTitle = StringResources.stringResource(composer, R.string.settings_bottom_tab_order);
                // Only moveTab is checked, because the page key passed with it is a constant.
                boolean changedInstance4 = composer.changed(moveTab);
                Object reorderCallback = composer.rememberedValue();
                if (changedInstance4 || reorderCallback == empty) {
                    // Clicking the row hands the tab order page key to moveTab through
                    // OpenSubPage.
                    reorderCallback = new OpenSubPage(moveTab, OpenSubPage.TAB_ORDER_PAGE_KEY);
                    composer.updateRememberedValue(reorderCallback);
                }

                // A null summary leaves the row with its title only.
                DanmakuSettingsUiKt.TitleWithIcon(reorderTitle, null, (Function0) reorderCallback, composer, 0, 6);
            } else {
                // Reached when shouldExecute says the inputs are unchanged; the card from the last
                // composition stays as it was.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The home content card (SettingsContentLambda variant 1): the three hide switches and the hero
     * filter types' entry, which opens their dialog.
     */
    public static final class HomeContentSection implements Function3 {
        public final CoroutineScope scope;
        public final SettingsStore2 settingsStore;
        /**
         * Handed to SettingsPageAction with kind 1, which the filter entry's click runs.
         */
        public final MutableState showFilterDialog;
        public final BasicComponentColors colors;
        public final State hideHomeLibrary;
        public final State hideContinueWatching;
        public final State hideDailyRecommend;
        /**
         * Holds a List whose items are joined one per line for the filter entry's summary.
         */
        public final State heroFilterTypes;

        public HomeContentSection(CoroutineScope scope, SettingsStore2 settingsStore, BasicComponentColors colors, State hideHomeLibrary,
                State hideContinueWatching, State hideDailyRecommend, State heroFilterTypes, MutableState showFilterDialog) {
            this.scope = scope;
            this.settingsStore = settingsStore;
            this.colors = colors;
            this.hideHomeLibrary = hideHomeLibrary;
            this.hideContinueWatching = hideContinueWatching;
            this.hideDailyRecommend = hideDailyRecommend;
            this.heroFilterTypes = heroFilterTypes;
            this.showFilterDialog = showFilterDialog;
        }

        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            // Read once and compared against each of the four remembered slots below.
            Object empty = Composer.Companion.getEmpty();
            CoroutineScope scope = this.scope;
            SettingsStore2 settingsStore = this.settingsStore;
            BasicComponentColors colors = this.colors;
            State hideHomeLibrary = this.hideHomeLibrary;
            State hideContinueWatching = this.hideContinueWatching;
            State hideDailyRecommend = this.hideDailyRecommend;
            State heroFilterTypes = this.heroFilterTypes;
            MutableState showFilterDialog = this.showFilterDialog;
            // A null boxed value throws NullPointerException here, before composing.
            int changed = (Integer) changedArg;
            // This block has no tracked receiver, so the mask is 0x11: skip only when bit 16 is set
            // and bit 1 is clear.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                String hideHomeLibraryTitle = StringResources.getStringRes(composer, R.string.settings_hide_home_library);
                // The value is unboxed directly, so a holder that contains null throws
                // NullPointerException.
                boolean hideHomeLibraryValue = (Boolean) hideHomeLibrary.getValue();
                SwitchColors homeLibrarySwitchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                // Each switch handler is rebuilt when the scope or store instance changes. The
                // trailing ints 2, 0 and 1 differ per switch, so keep each one paired with its own
                // switch.
                boolean homeLibraryChanged = composer.changedInstance(scope) | composer.changedInstance(settingsStore);
                Object onHideHomeLibrary = composer.rememberedValue();
                if (homeLibraryChanged || onHideHomeLibrary == empty) {
                    onHideHomeLibrary = new BooleanLaunchHandler(scope, settingsStore, 2);
                    composer.updateRememberedValue(onHideHomeLibrary);
                }

                // rememberedValue is positional. The three handlers fill separate slots in call order,
                // so adding or reordering switches changes which slot each one reads.
                SwitchPreferenceKt.SwitchPreference(hideHomeLibraryValue, (Function1) onHideHomeLibrary, hideHomeLibraryTitle, null, colors, null, null, null, null, null, homeLibrarySwitchColors, null, false, false, composer, 0, 0, 15336);
                // Each divider sits between two rows; the filter entry has no divider after it.
                ComposeHelpers.ListDivider(composer, 0);
                String hideContinueWatchingTitle = StringResources.getStringRes(composer, R.string.settings_hide_continue_watching);
                boolean hideContinueWatchingValue = (Boolean) hideContinueWatching.getValue();
                SwitchColors continueWatchingSwitchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean continueWatchingChanged = composer.changedInstance(scope) | composer.changedInstance(settingsStore);
                Object onHideContinueWatching = composer.rememberedValue();
                if (continueWatchingChanged || onHideContinueWatching == empty) {
                    onHideContinueWatching = new BooleanLaunchHandler(scope, settingsStore, 0);
                    composer.updateRememberedValue(onHideContinueWatching);
                }

                SwitchPreferenceKt.SwitchPreference(hideContinueWatchingValue, (Function1) onHideContinueWatching, hideContinueWatchingTitle, null, colors, null, null, null, null, null, continueWatchingSwitchColors, null, false, false, composer, 0, 0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String hideDailyRecommendTitle = StringResources.getStringRes(composer, R.string.settings_hide_daily_recommend);
                // Unboxed the same way as the home library switch's value, so a null holder value
                // throws here too.
                boolean hideDailyRecommendValue = (Boolean) hideDailyRecommend.getValue();
                SwitchColors dailyRecommendSwitchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean dailyRecommendChanged = composer.changedInstance(scope) | composer.changedInstance(settingsStore);
                Object onHideDailyRecommend = composer.rememberedValue();
                if (dailyRecommendChanged || onHideDailyRecommend == empty) {
                    onHideDailyRecommend = new BooleanLaunchHandler(scope, settingsStore, 1);
                    composer.updateRememberedValue(onHideDailyRecommend);
                }

                SwitchPreferenceKt.SwitchPreference(hideDailyRecommendValue, (Function1) onHideDailyRecommend, hideDailyRecommendTitle, null, colors, null, null, null, null, null, dailyRecommendSwitchColors, null, false, false, composer, 0, 0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String heroFilterTitle = StringResources.getStringRes(composer, R.string.settings_hero_filter_types);
                // The replace group wraps the branch in which getStringRes runs only for an empty
                // list.
                composer.startReplaceGroup(637708565);
                // Uses separator "\n", empty prefix and postfix, and a limit of -1, so every item
                // is included and "..." never appears. For example, ["Movie", "Series"] gives
                // "Movie\nSeries".
                String filterTypesList = kotlin.collections.CollectionsKt.joinToString((Iterable) (List) heroFilterTypes.getValue(), "\n", "", "", -1, "...", null);
                // An empty list joins to an empty string, which shows the placeholder text. Otherwise
                // the summary lists one type per line.
                String filterSummary = filterTypesList.length() == 0 ? StringResources.getStringRes(composer, R.string.settings_hero_filter_types_empty) : filterTypesList;
                // Closes the group opened by startReplaceGroup above. The open and close must stay
                // paired, or the composer's group structure no longer matches between
                // recompositions.
                composer.endGroup(false);
                Object onFilterClick = composer.rememberedValue();
                // There is no change check, so the handler is built once and keeps the first
                // showFilterDialog holder it received.
                if (onFilterClick == empty) {
                    onFilterClick = new SettingsPageAction(showFilterDialog, 1);
                    composer.updateRememberedValue(onFilterClick);
                }

                // The summary is either the joined list or the empty-list text chosen above.
                DanmakuSettingsUiKt.TitleWithIcon(heroFilterTitle, filterSummary, (Function0) onFilterClick, composer, 3072, 2);
            } else {
                composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
        }
    }

    /**
     * The hero filter types' dialog content (SwitchLambda kind 10, moved from its lowered Kotlin):
     * a multi-line field, one type per line, and the apply button.
     */
    public static final class HeroFilterForm implements kotlin.jvm.functions.Function2 {
        /**
         * Holds the dialog's editable text, one filter type per line.
         */
        public final MutableState query;
        /**
         * Passed together with query into the HeroFilterSubmit that the button runs.
         */
        public final Function1 onApply;

        public HeroFilterForm(MutableState query, Function1 onApply) {
            this.query = query;
            this.onApply = onApply;
        }

        /**
         * p1 is the composer and p2 the boxed changed flags; there is no receiver.
         */
        @Override
        public final Object invoke(Object p1, Object p2) {
            Object empty = Composer.Companion.getEmpty();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            MutableState query = this.query;
            Function1 onApply = this.onApply;
            int intValue = (Integer) p2;
            // False only when the two low bits equal 2. For example, 2 gives false and the content
            // may be skipped, while 0, 1 and 3 give true.
            boolean changed = (intValue & 3) != 2;
            int bit = intValue & 1;
            ComposerImpl composer = ComposerImpl.wrap(p1);
            if (composer.shouldExecute(bit, changed)) {
                // Children are spaced 8 apart and centred horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(8.0f, true, new SpacingAlignment(8)), Alignment.Companion.getCenterHorizontally(), composer, 0);
                // The compound key hash is folded from long to int so it can be stored on the node
                // below.
                int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
                LocalsSnapshot locals = composer.currentCompositionLocalScope();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                // Opens the column's node; composer.end(true) further down closes it, and
                // everything between is the column's content.
                composer.startReusableNode();
                // A first composition creates a new layout node, and a later one reuses the node
                // already in place.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // These five writes set up the node opened above: measure policy, composition
                // locals, key hash, semantics and modifier. They must run before any child is
                // emitted.
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, columnPolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, locals);
                Integer hashKey = hashCode;
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hashKey);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
                // The field always shows the holder's current text, so an outside change to query
                // appears in the field too.
                String value = (String) query.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                String hint = StringResources.stringResource(composer, R.string.settings_hero_filter_types_hint);
                MiuixTheme theme = MiuixTheme.INSTANCE;
                // Copies the theme's main text style, recoloured with the scheme's onSurface
                // colour.
                TextStyle textStyle = TextStyleSpec.copy(
                        theme.getTextStyles(composer, 6).getMain(),
                        theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null,
                        16777214);
                // The value-change lambda is kept until a different query holder is passed.
                boolean queryChanged = composer.changed(query);
                Object onValueChange = composer.rememberedValue();
                if (queryChanged || onValueChange == empty) {
                    onValueChange = new TextStateInput(query);
                    composer.updateRememberedValue(onValueChange);
                }
                // Shows query's text with the hint, filling the column's width; each edit goes to
                // the remembered TextStateInput over query.
                TextFieldKt.TextField_PK7Qhw0_2(
                        value, (Function1) onValueChange, fieldModifier, 0L, null, 0.0f, hint, true, false, false, textStyle,
                        null, null, null, null, false, Integer.MAX_VALUE, 4, null, null, null, null, composer,
                        12583296, 14155776, 0, 3996472);
                // The submit lambda captures both onApply and query, so a change in either
                // rebuilds it.
                boolean clickChanged = composer.changed(onApply) | composer.changed(query);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new HeroFilterSubmit(onApply, query);
                    composer.updateRememberedValue(onClick);
                }
                // A full-width primary button with the save label, which runs the remembered
                // HeroFilterSubmit on click.
                ButtonKt.Button_eZJyerg(
                        (Function0) onClick, SizeKt.fillMaxWidth(emptyModifier, 1.0f), false, 0.0f, 0.0f, 0.0f,
                        ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15),
                        null, null, null, DanmakuPagePartsLabels.getSaveLabel(), composer, 48, 6, 956);
                // Closes the node opened by startReusableNode; dropping this would leave the
                // column's node open.
                composer.end(true);
            } else {
                // Keeps the earlier dialog content when p2 shows no relevant change.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
