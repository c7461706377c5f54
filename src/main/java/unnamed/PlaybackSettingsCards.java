/*
 * Builds the playback settings page out of Compose function objects. PageContent lays out the
 * section titles and wraps one card object per section in a ContentSurface. It hands each card the
 * shared preferences State, the BackupViewModel and the color sets it was built with. Each card
 * first asks shouldExecute whether to run and otherwise skips to the end of its group. When a card
 * runs, it reads PlaybackPreferences from the State, turns stored values into dropdown or switch
 * positions, and remembers change handlers that are rebuilt only when the instances they capture
 * change; the restart classes call their PlayerSettingsDialogs function again with bit 0 of the
 * changed flags set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

/**
 * The playback settings page's pieces (PlayerSettingsDialogs.SettingsSection's): its body
 * (SettingsPageContent2 kind 2 moved out), the cards it draws that lived in grab-bag lambdas
 * (SettingsContentLambda kinds 2/3, UiBlockLambda kind 15), the 视频版本 row and the sort dialog's
 * rows (named nowhere), and the restarts of the page's three functions (named nowhere).
 */
public final class PlaybackSettingsCards {
    /**
     * The constructor is private and empty, so the class is never instantiated and only groups the
     * nested function classes.
     */
    private PlaybackSettingsCards() {
    }

    /**
     * The page's body (SettingsPageContent2 kind 2): seven titled cards in a fixed order, only the
     * first title passing true.
     */
    public static final class PageContent implements Function3 {
        /**
         * Passed on as EngineCard's engine keys, so its order must match backdrop, which holds the
         * labels.
         */
        public final List items;
        /**
         * Passed on as EngineCard's engine labels, which the dropdown shows by position.
         */
        public final ArrayList backdrop;
        /**
         * Component colors given to every card built here except VersionRow and the advanced card.
         */
        public final BasicComponentColors scrollBehavior;
        /**
         * A second set of component colors, given only to EngineCard and AutoSkipCard, where it
         * becomes the dropdown's component colors.
         */
        public final BasicComponentColors title;
        /**
         * Dropdown colors shared by the engine, control, auto-skip and gesture cards.
         */
        public final DropdownColors state;
        /**
         * Holds the BackupViewModel that every card except VersionRow and the advanced card
         * receives to store its changes.
         */
        public final BackupViewModel colors;
        /**
         * Switch colors for the engine, control, auto-skip and background cards; the gesture card
         * has no switches and does not get them.
         */
        public final SwitchColors switchColors;
        /**
         * Handed to five of the cards as their preferences State; the cards shown here read
         * PlaybackPreferences from it during composition.
         */
        public final State sectionState;
        /**
         * The first list argument of the playback control card, ScreenContentLambda3.
         */
        public final List sectionList;
        /**
         * The ArrayList that follows sectionList in the control card's arguments.
         */
        public final ArrayList rows;
        /**
         * Passed to the control card after the view model.
         */
        public final List options;
        /**
         * Passed to the control card right after options.
         */
        public final ArrayList extras;
        /**
         * The flag VersionRow writes when tapped; it reaches VersionRow as dialogShown.
         */
        public final MutableState footer;
        /**
         * Becomes AutoSkipCard's segment sources, matched there against the stored skip segment
         * provider.
         */
        public final List header;
        /**
         * Becomes AutoSkipCard's segment source labels, kept in the same order as header.
         */
        public final ArrayList actions;
        /**
         * Given only to the advanced card, a SettingsScreenContent built with kind 2.
         */
        public final Function1 onBack;

        /**
         * Stores the sixteen arguments as given; the parameter positions decide which card each
         * value reaches, not the field names.
         */
        public PageContent(List list, ArrayList arrayList, BasicComponentColors basicComponentColors, BasicComponentColors basicComponentColors2, DropdownColors dropdownColors, BackupViewModel backupViewModel, SwitchColors switchColors, State mutableStateHolder, List list2, ArrayList arrayList2, List list3, ArrayList arrayList3, MutableState mutableStateHolder2, List navigationState, ArrayList arrayList4, Function1 function1) {
            this.items = list;
            this.backdrop = arrayList;
            this.scrollBehavior = basicComponentColors;
            this.title = basicComponentColors2;
            this.state = dropdownColors;
            this.colors = backupViewModel;
            this.switchColors = switchColors;
            this.sectionState = mutableStateHolder;
            this.sectionList = list2;
            this.rows = arrayList2;
            this.options = list3;
            this.extras = arrayList3;
            this.footer = mutableStateHolder2;
            this.header = navigationState;
            this.actions = arrayList4;
            this.onBack = function1;
        }

        /**
         * Called as a three-argument function with the box scope, the composer and the boxed
         * changed flags, in that order.
         */
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            ArrayList arrayList5 = this.backdrop;
            BasicComponentColors basicComponentColors2 = this.scrollBehavior;
            BasicComponentColors basicComponentColors3 = this.title;
            DropdownColors dropdownColors2 = this.state;
            BackupViewModel backupViewModel2 = this.colors;
            SwitchColors switchColors2 = this.switchColors;
            State stateValue2 = this.sectionState;
            List list6 = this.sectionList;
            ArrayList arrayList6 = this.rows;
            List list7 = this.options;
            ArrayList arrayList7 = this.extras;
            MutableState mutableStateHolder3 = this.footer;
            List navigationState = this.header;
            ArrayList arrayList8 = this.actions;
            Function1 function15 = this.onBack;
            Object boxScope2 = obj;
            // The flags arrive boxed; a third argument that is not an Integer throws
            // ClassCastException here.
            int intValue3 = ((Integer) obj3).intValue();
            // As in case 1, boxScope must be non-null, and the skip test compares mask 17
            // against 16.
            boxScope2.getClass();
            // Adapts the untyped composer argument to the ComposerImpl calls used below.
            ComposerImpl composerImpl3 = ComposerImpl.wrap(obj2);
            // The second argument is false only when the flags masked by 17 equal 16. For example,
            // flags 16 give 16 and may skip, while flags 17 or 0 give 17 and 0 and draw the page.
            if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                // Seven sections are drawn in a fixed order, and only the first title passes
                // true.
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_playback_engine), true, composerImpl3, 48, 0);
                // The engine card gets items and backdrop as its keys and labels, plus both
                // component color sets, the dropdown and switch colors, the view model and the
                // preferences State. Each ContentSurface wraps its card through
                // ChangedBits.composableLambda, and every card has a key of its own.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1515405587, new EngineCard(this.items, arrayList5, basicComponentColors2, basicComponentColors3, dropdownColors2, backupViewModel2, switchColors2, stateValue2), composerImpl3), composerImpl3, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_playback_control), false, composerImpl3, 0, 2);
                // The control card gets the captured lists, colors, view model and preferences in
                // the argument order ScreenContentLambda3 takes.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1980685642, new ScreenContentLambda3(list6, arrayList6, basicComponentColors2, dropdownColors2, backupViewModel2, list7, arrayList7, switchColors2, stateValue2), composerImpl3), composerImpl3, 48);
                // This title is a literal string, not a string resource, and it passes 6 where
                // the resource titles pass 0.
                DanmakuSettingsUiKt.SectionTitle("视频版本", false, composerImpl3, 6, 2);
                // The version card needs only the dialog flag, because opening the sort dialog
                // works through that flag alone.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(2038667915, new VersionRow(mutableStateHolder3), composerImpl3), composerImpl3, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_auto_skip), false, composerImpl3, 0, 2);
                // The auto-skip card gets header and actions as its segment sources and labels.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(2096650188, new AutoSkipCard(navigationState, arrayList8, basicComponentColors2, basicComponentColors3, dropdownColors2, backupViewModel2, stateValue2, switchColors2), composerImpl3), composerImpl3, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_gesture_control), false, composerImpl3, 0, 2);
                // The gesture card takes one component color set, the dropdown colors, the view
                // model and the preferences, and no switch colors.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-2140334835, new GestureCard(basicComponentColors2, dropdownColors2, backupViewModel2, stateValue2), composerImpl3), composerImpl3, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_background_and_pip), false, composerImpl3, 0, 2);
                // The background and picture-in-picture switches, built with kind 1.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-2082352562, new PipAudioSwitches(backupViewModel2, basicComponentColors2, switchColors2, stateValue2, 1), composerImpl3), composerImpl3, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl3, R.string.settings_advanced), false, composerImpl3, 0, 2);
                // The advanced card receives only onBack, with kind 2.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-2024370289, new SettingsScreenContent(function15, 2), composerImpl3), composerImpl3, 48);
            } else {
                // When not drawing, the composer moves past the whole group and keeps the sections
                // it emitted before.
                composerImpl3.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The engine card (SettingsContentLambda kind 2): the player engine and audio passthrough. */
    public static final class EngineCard implements Function3 {
        /**
         * Stored engine identifiers; a dropdown position is looked up and reported in this list.
         */
        public final List engineKeys;
        /**
         * Labels for the engine dropdown, read by position.
         */
        public final ArrayList engineLabels;
        /**
         * Component colors used by both the dropdown and the passthrough switch.
         */
        public final BasicComponentColors colors;
        /**
         * Passed as the dropdown's component colors argument.
         */
        public final BasicComponentColors dropdownComponentColors;
        public final DropdownColors dropdownColors;
        /**
         * Receives engine and passthrough changes through the remembered handlers.
         */
        public final BackupViewModel viewModel;
        public final SwitchColors switchColors;
        /**
         * Holds PlaybackPreferences. Reading it during composition makes this card recompose when
         * the value changes.
         */
        public final State preferences;

        public EngineCard(List engineKeys, ArrayList engineLabels, BasicComponentColors colors, BasicComponentColors dropdownComponentColors, DropdownColors dropdownColors, BackupViewModel viewModel, SwitchColors switchColors, State preferences) {
            this.engineKeys = engineKeys;
            this.engineLabels = engineLabels;
            this.colors = colors;
            this.dropdownComponentColors = dropdownComponentColors;
            this.dropdownColors = dropdownColors;
            this.viewModel = viewModel;
            this.switchColors = switchColors;
            this.preferences = preferences;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            // Compose's marker for a slot that has never been written; a remembered value equal to
            // it means no handler exists yet.
            Object empty = Composer.Companion.getEmpty();
            List engineKeys = this.engineKeys;
            ArrayList engineLabels = this.engineLabels;
            BasicComponentColors colors = this.colors;
            BasicComponentColors dropdownComponentColors = this.dropdownComponentColors;
            DropdownColors dropdownColors = this.dropdownColors;
            BackupViewModel viewModel = this.viewModel;
            SwitchColors switchColors = this.switchColors;
            State preferences = this.preferences;
            // Unboxing the flags throws NullPointerException if the argument is null.
            int changed = (Integer) changedArg;
            // Example: flags 16 give 16 & 0x11 = 16, so shouldRender is false; flags 17 give 17,
            // so it stays true.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                String engineTitle = StringResources.getStringRes(composer, R.string.settings_playback_engine);
                // indexOf returns -1 when the stored engine is not in engineKeys, and the selection
                // then falls back to the first entry. The labels are shown by position and the
                // callback receives engineKeys, so both lists need the same order.
                int indexOf = engineKeys.indexOf(((PlaybackPreferences) preferences.getValue()).enginePreference);
                // Example: with keys [a, b], a stored b gives 1, while a stored c gives -1 and so
                // 0.
                int selectedIndex = indexOf < 0 ? 0 : indexOf;
                // The non-short-circuit | makes both changed checks run on every composition, so
                // each keeps its own slot. With ||, a true first check would skip the second and
                // shift the slots after it.
                boolean engineChanged = composer.changedInstance(viewModel) | composer.changed(engineKeys);
                Object onEngineSelected = composer.rememberedValue();
                if (engineChanged || onEngineSelected == empty) {
                    onEngineSelected = new PlayerActionHandler2(viewModel, engineKeys, 3);
                    composer.updateRememberedValue(onEngineSelected);
                }

                // The labels, the clamped position and the title come first, and onEngineSelected
                // is the change callback; it is cast because rememberedValue returns Object.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(engineLabels, selectedIndex, engineTitle, null, colors, null, dropdownComponentColors, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onEngineSelected, composer, 0, 0, 65320);
                // A divider separates the engine dropdown from the passthrough switch.
                ComposeHelpers.ListDivider(composer, 0);
                String passthroughTitle = StringResources.getStringRes(composer, R.string.settings_audio_passthrough_mode);
                // Read from the State again instead of reusing the earlier read, so the switch
                // shows the current flag.
                boolean passthroughEnabled = ((PlaybackPreferences) preferences.getValue()).audioPassthroughEnabled;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onPassthroughChanged = composer.rememberedValue();
                if (viewModelChanged || onPassthroughChanged == empty) {
                    // A handler bound to the view model's updateAudioPassthroughEnabled. It is rebuilt
                    // only when the view model instance changes.
                    onPassthroughChanged = new PlaybackSettingReference(1, viewModel, BackupViewModel.class, "updateAudioPassthroughEnabled", "updateAudioPassthroughEnabled(Z)V", 0, 1);
                    composer.updateRememberedValue(onPassthroughChanged);
                }

                // The switch position always comes from the stored flag, so a tap is visible only
                // once the handler's change reaches the preferences State.
                SwitchPreferenceKt.SwitchPreference(passthroughEnabled, (Function1) onPassthroughChanged, passthroughTitle, null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0, 0, 15336);
            } else {
                // Skipping keeps the rows already drawn for this card.
                composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
        }
    }

    /** The auto-skip card (SettingsContentLambda kind 3): the segment source and the intro/outro switches. */
    public static final class AutoSkipCard implements Function3 {
        /**
         * Stored provider identifiers, matched by indexOf against skipSegmentProvider.
         */
        public final List segmentSources;
        /**
         * Labels for those providers, shown by position.
         */
        public final ArrayList segmentSourceLabels;
        public final BasicComponentColors colors;
        public final BasicComponentColors dropdownComponentColors;
        public final DropdownColors dropdownColors;
        public final BackupViewModel viewModel;
        /**
         * Read three times per run: once for the provider and once for each of the two switches.
         */
        public final State preferences;
        public final SwitchColors switchColors;

        public AutoSkipCard(List segmentSources, ArrayList segmentSourceLabels, BasicComponentColors colors, BasicComponentColors dropdownComponentColors, DropdownColors dropdownColors, BackupViewModel viewModel, State preferences, SwitchColors switchColors) {
            this.segmentSources = segmentSources;
            this.segmentSourceLabels = segmentSourceLabels;
            this.colors = colors;
            this.dropdownComponentColors = dropdownComponentColors;
            this.dropdownColors = dropdownColors;
            this.viewModel = viewModel;
            this.preferences = preferences;
            this.switchColors = switchColors;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Object empty = Composer.Companion.getEmpty();
            List segmentSources = this.segmentSources;
            ArrayList segmentSourceLabels = this.segmentSourceLabels;
            BasicComponentColors colors = this.colors;
            BasicComponentColors dropdownComponentColors = this.dropdownComponentColors;
            DropdownColors dropdownColors = this.dropdownColors;
            BackupViewModel viewModel = this.viewModel;
            State preferences = this.preferences;
            SwitchColors switchColors = this.switchColors;
            int changed = (Integer) changedArg;
            // The same test as in the engine card: flags 16 can skip, and 17 or 0 draw.
            boolean shouldRender = (changed & 0x11) != 16;
            // Bit 0 of the flags, passed to shouldExecute next to shouldRender.
            int skipBit = changed & 1;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(skipBit, shouldRender)) {
                // An unknown provider gives -1 and falls back to index 0. segmentSourceLabels must
                // keep the same order as segmentSources.
                int indexOf = segmentSources.indexOf(((PlaybackPreferences) preferences.getValue()).skipSegmentProvider);
                int selectedIndex = indexOf < 0 ? 0 : indexOf;
                // | again keeps both changed checks running on every composition.
                boolean sourceChanged = composer.changedInstance(viewModel) | composer.changed(segmentSources);
                Object onSourceSelected = composer.rememberedValue();
                if (sourceChanged || onSourceSelected == empty) {
                    // Captures the provider list so that a chosen position maps back to a
                    // provider; built with kind 0.
                    onSourceSelected = new SegmentSourceHandler(viewModel, segmentSources, 0);
                    composer.updateRememberedValue(onSourceSelected);
                }

                // The title here is a fixed string rather than a string resource, and the call
                // passes 384 where the engine dropdown passes 0.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(segmentSourceLabels, selectedIndex, "片段数据源", null, colors, null, dropdownComponentColors, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onSourceSelected, composer, 384, 0, 65320);
                ComposeHelpers.ListDivider(composer, 0);
                String stringRes = StringResources.getStringRes(composer, R.string.settings_auto_skip_intro);
                // The intro switch's position comes straight from the stored flag.
                boolean autoSkipIntro = ((PlaybackPreferences) preferences.getValue()).autoSkipIntroEnabled;
                // The toggle handlers also capture the preferences holder, so a new holder rebuilds
                // them. The trailing 0 and 1 tell the intro handler from the outro handler.
                boolean introChanged = composer.changedInstance(viewModel) | composer.changed(preferences);
                Object onIntroToggle = composer.rememberedValue();
                if (introChanged || onIntroToggle == empty) {
                    onIntroToggle = new SettingToggleHandler(viewModel, preferences, 0);
                    composer.updateRememberedValue(onIntroToggle);
                }

                SwitchPreferenceKt.SwitchPreference(autoSkipIntro, (Function1) onIntroToggle, stringRes, null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0, 0, 15336);
                // Dividers sit only between the three rows, none after the last one.
                ComposeHelpers.ListDivider(composer, 0);
                String outroTitle = StringResources.getStringRes(composer, R.string.settings_auto_skip_outro);
                boolean autoSkipOutro = ((PlaybackPreferences) preferences.getValue()).autoSkipOutroEnabled;
                // Same keys as the intro handler, but a separate remembered slot, so the intro and
                // outro switches never share a handler instance.
                boolean outroChanged = composer.changedInstance(viewModel) | composer.changed(preferences);
                Object onOutroToggle = composer.rememberedValue();
                if (outroChanged || onOutroToggle == empty) {
                    onOutroToggle = new SettingToggleHandler(viewModel, preferences, 1);
                    composer.updateRememberedValue(onOutroToggle);
                }

                SwitchPreferenceKt.SwitchPreference(autoSkipOutro, (Function1) onOutroToggle, outroTitle, null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0, 0, 15336);
            } else {
                composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
        }
    }

    /**
     * The 视频版本 card (StateContentLambda kind 11, named nowhere): one row titled as the sort
     * dialog, a tap opening it (the flag the page composes the dialog on).
     */
    public static final class VersionRow implements Function3 {
        /**
         * The flag the tap handler writes; the page composes the sort dialog from it.
         */
        public final MutableState dialogShown;

        public VersionRow(MutableState dialogShown) {
            this.dialogShown = dialogShown;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                // Remembered without keys, so the handler built in the first composition, bound to
                // the dialogShown of that time, is reused for as long as this group stays.
                Object onOpen = composer.rememberedValue();
                if (onOpen == Composer.Companion.getEmpty()) {
                    // Built over the dialog flag with kind 14.
                    onOpen = new StateActionLambda(this.dialogShown, 14);
                    composer.updateRememberedValue(onOpen);
                }
                // A fixed title, null as the second argument, and the remembered opener as the
                // click action.
                DanmakuSettingsUiKt.TitleWithIcon("版本选择偏好", null, (Function0) onOpen, composer, 6, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The gesture card (UiBlockLambda kind 15): long-press speed, double-tap seek step, and the
     * left, middle and right double-tap actions.
     */
    public static final class GestureCard implements Function3 {
        /**
         * Component colors used by every dropdown in this card.
         */
        public final BasicComponentColors componentColors;
        public final DropdownColors dropdownColors;
        /**
         * The view model handed to each dropdown handler in this card.
         */
        public final BackupViewModel actions;
        /**
         * Holds PlaybackPreferences; five of its values choose the five dropdown positions.
         */
        public final State settings;

        public GestureCard(BasicComponentColors componentColors, DropdownColors dropdownColors, BackupViewModel actions, State settings) {
            this.componentColors = componentColors;
            this.dropdownColors = dropdownColors;
            this.actions = actions;
            this.settings = settings;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            BasicComponentColors componentColors = this.componentColors;
            DropdownColors dropdownColors = this.dropdownColors;
            BackupViewModel actions = this.actions;
            State settings = this.settings;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                // The speed labels follow this list's order, so each label index maps to the same
                // speed.
                List speeds = kotlin.collections.CollectionsKt.listOf(new Float[]{2.0f, 2.5f, 3.0f, 4.0f});
                // The capacity is 4, the size of speeds; collectionSizeOrDefault uses its default
                // of 10 only when the argument is not a Collection.
                ArrayList speedLabels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(speeds, 10));
                for (Object speed : speeds) {
                    float floatValue = ((Number) speed).floatValue();
                    // The cast truncates toward zero, so 2.5 gives 2, the equality test fails, and
                    // the label keeps the fraction.
                    int intValue = (int) floatValue;
                    // Whole numbers drop the fraction: 2.0 gives "2x", while 2.5 gives "2.5x".
                    speedLabels.add(floatValue == (float) intValue ? intValue + "x" : floatValue + "x");
                }
                String speedTitle = StringResources.getStringRes(composer, R.string.settings_long_press_speed);
                // A stored speed that is not in the list, such as 1.5, shows the first option. The
                // stored value is not rewritten.
                int speedIndex = speeds.indexOf(((PlaybackPreferences) settings.getValue()).defaultLongPressSpeed);
                // Example: a stored 3.0 matches index 2 and shows "3x".
                if (speedIndex < 0) {
                    speedIndex = 0;
                }
                // Keyed only on the view model. speeds is rebuilt on each composition with the
                // same four values, so a handler holding an earlier list still maps positions to
                // the same speeds.
                boolean speedChanged = composer.changedInstance(actions);
                Object speedAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (speedChanged || speedAction == empty) {
                    // Built over the speed list with kind 4.
                    speedAction = new PlayerActionHandler2(actions, speeds, 4);
                    composer.updateRememberedValue(speedAction);
                }
                Function1 onSpeedSelect = (Function1) speedAction;
                // The five labels are positional. Label i describes seekSteps[i], so both lists must
                // change together.
                String[] seekLabels = new String[5];
                // Unlike the engine and auto-skip dropdowns, this one passes null dropdown
                // component colors and ends with 65384 instead of 65320.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(speedLabels, speedIndex, speedTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, onSpeedSelect, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                // Steps are in milliseconds. Their labels are 5, 10, 15 and 30 seconds, and 0 has its
                // own label.
                List seekSteps = kotlin.collections.CollectionsKt.listOf(new Long[]{0L, 5000L, 10000L, 15000L, 30000L});
                // Position 0 gets its own resource because step 0 has no number of seconds to
                // format.
                seekLabels[0] = StringResources.getStringRes(composer, R.string.settings_follow_seek_step);
                // Each remaining label formats settings_seconds with the step at its position
                // divided by 1000; for example, 5000 ms gives 5.
                seekLabels[1] = StringResources.formatStringResource(R.string.settings_seconds, new Object[]{5}, composer);
                seekLabels[2] = StringResources.formatStringResource(R.string.settings_seconds, new Object[]{10}, composer);
                seekLabels[3] = StringResources.formatStringResource(R.string.settings_seconds, new Object[]{15}, composer);
                seekLabels[4] = StringResources.formatStringResource(R.string.settings_seconds, new Object[]{30}, composer);
                List seekLabelList = kotlin.collections.CollectionsKt.listOf(seekLabels);
                String seekTitle = StringResources.getStringRes(composer, R.string.settings_double_tap_seek_step);
                // Example: a stored 15000 gives index 3, the 15-second label; a step such as 20000
                // gives -1 and falls back to the step-0 label.
                int seekIndex = seekSteps.indexOf(((PlaybackPreferences) settings.getValue()).doubleTapSeekMs);
                if (seekIndex < 0) {
                    seekIndex = 0;
                }
                // Keyed like the speed handler, only on the view model, because seekSteps is a
                // fixed list rebuilt with the same values.
                boolean seekChanged = composer.changedInstance(actions);
                Object seekAction = composer.rememberedValue();
                if (seekChanged || seekAction == empty) {
                    // Built over the step list with kind 5.
                    seekAction = new PlayerActionHandler2(actions, seekSteps, 5);
                    composer.updateRememberedValue(seekAction);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(seekLabelList, seekIndex, seekTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, (Function1) seekAction, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                // The dropdown indices follow DoubleTapAction.values() order, so reordering the enum
                // changes which action each index selects.
                List tapActions = ArraysKt.toList(SeekType.values());
                // Opens a group around the label loop; the endGroup after the loop closes it, so
                // the groups opened inside the loop stay nested in it.
                composer.startReplaceGroup(427619458);
                ArrayList tapLabels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tapActions, 10));
                for (Object action : tapActions) {
                    int groupKey;
                    int labelRes;
                    // Only SEEK gets the seek label. Every other action is labelled as pause.
                    if (action == SeekType.SEEK) {
                        groupKey = -1441065896;
                        labelRes = R.string.settings_seek_action;
                    } else {
                        groupKey = -1441063751;
                        labelRes = R.string.settings_pause_action;
                    }
                    // Each label is read inside its own replace group, keyed by the branch taken,
                    // so SEEK and non-SEEK entries use different group keys.
                    composer.startReplaceGroup(groupKey);
                    tapLabels.add(StringResources.getStringRes(composer, labelRes));
                    composer.endGroup(false);
                }
                // Closes the outer group opened before the loop; each start in this block has a
                // matching endGroup.
                composer.endGroup(false);
                String leftTitle = StringResources.getStringRes(composer, R.string.settings_double_tap_left);
                // Example: a stored action equal to tapActions[1] gives index 1, and an action
                // missing from the list gives 0, the first constant.
                int leftIndex = tapActions.indexOf(((PlaybackPreferences) settings.getValue()).doubleTapLeftAction);
                if (leftIndex < 0) {
                    leftIndex = 0;
                }
                // Each side's handler is also keyed on the action list, and the same list serves the
                // left, middle and right dropdowns.
                boolean leftChanged = composer.changedInstance(actions) | composer.changed(tapActions);
                Object leftAction = composer.rememberedValue();
                if (leftChanged || leftAction == empty) {
                    // The left, middle and right handlers share the view model and the action list
                    // and differ only in kind (6, 7 and 8), so each side writes through its own
                    // handler.
                    leftAction = new PlayerActionHandler2(actions, tapActions, 6);
                    composer.updateRememberedValue(leftAction);
                }
                // The three tap dropdowns all show the same tapLabels list.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(tapLabels, leftIndex, leftTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, (Function1) leftAction, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                String middleTitle = StringResources.getStringRes(composer, R.string.settings_double_tap_middle);
                int middleIndex = tapActions.indexOf(((PlaybackPreferences) settings.getValue()).doubleTapMiddleAction);
                if (middleIndex < 0) {
                    middleIndex = 0;
                }
                boolean middleChanged = composer.changedInstance(actions) | composer.changed(tapActions);
                Object middleAction = composer.rememberedValue();
                if (middleChanged || middleAction == empty) {
                    middleAction = new PlayerActionHandler2(actions, tapActions, 7);
                    composer.updateRememberedValue(middleAction);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(tapLabels, middleIndex, middleTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, (Function1) middleAction, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                String rightTitle = StringResources.getStringRes(composer, R.string.settings_double_tap_right);
                int rightIndex = tapActions.indexOf(((PlaybackPreferences) settings.getValue()).doubleTapRightAction);
                if (rightIndex < 0) {
                    rightIndex = 0;
                }
                boolean rightChanged = composer.changedInstance(actions) | composer.changed(tapActions);
                Object rightAction = composer.rememberedValue();
                if (rightChanged || rightAction == empty) {
                    rightAction = new PlayerActionHandler2(actions, tapActions, 8);
                    composer.updateRememberedValue(rightAction);
                }
                // This is the last row, so no divider follows it.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(tapLabels, rightIndex, rightTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, (Function1) rightAction, composer, 0, 0, 65384);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The sort dialog's rows (SettingsPageContent3, named nowhere): one dropdown per priority
     * place over the nine features; picking a feature for a place swaps it with the place it held,
     * and the new order is saved. 完成 closes the dialog.
     */
    public static final class VersionSortContent implements Function2 {
        /**
         * The current feature order, handed to VersionSortRows.
         */
        public final List order;
        /**
         * Closes the dialog; it is passed to VersionSortRows after onSave.
         */
        public final ClickAction onDismiss;
        /**
         * The features that each priority place can choose from.
         */
        public final List features;
        /**
         * Labels for those features, by position.
         */
        public final ArrayList labels;
        public final BasicComponentColors titleColors;
        public final BasicComponentColors summaryColors;
        public final DropdownColors dropdownColors;
        /**
         * Receives the reordered list.
         */
        public final Function1 onSave;

        public VersionSortContent(List order, ClickAction onDismiss, List features, ArrayList labels, BasicComponentColors titleColors, BasicComponentColors summaryColors, DropdownColors dropdownColors, Function1 onSave) {
            this.order = order;
            this.onDismiss = onDismiss;
            this.features = features;
            this.labels = labels;
            this.titleColors = titleColors;
            this.summaryColors = summaryColors;
            this.dropdownColors = dropdownColors;
            this.onSave = onSave;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            // A two-argument body tests mask 3 against 2: flags 2 can skip, while flags 3 or 0
            // draw the rows.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The argument order differs from the constructor: onSave comes before onDismiss.
                PlaybackSettingsPartsKt.VersionSortRows(this.order, this.features, this.labels, this.titleColors, this.dropdownColors, this.onSave, this.onDismiss, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs PlayerSettingsDialogs.SettingsSection again with the same arguments. */
    public static final class SectionRestart implements Function2 {
        public final ClickAction onBack;
        public final Function1 onNavigate;
        public final BackupViewModel viewModel;
        /**
         * The flags from the call being restarted.
         */
        public final int changed;

        public SectionRestart(ClickAction onBack, Function1 onNavigate, BackupViewModel viewModel, int changed) {
            this.onBack = onBack;
            this.onNavigate = onNavigate;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Or-ing 1 sets bit 0, the bit the bodies here pass as shouldExecute's first argument.
            // For example, stored 16 becomes 17, which also fails the 17-versus-16 skip test. The
            // result then goes through updateChangedFlags.
            PlayerSettingsDialogs.SettingsSection(this.onBack, this.onNavigate, this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs PlayerSettingsDialogs.PlayerButtonGroupsSection again with the same arguments (ComposeLambdaDispatch kind 22). */
    public static final class ButtonGroupsRestart implements Function2 {
        /**
         * The flags from the PlayerButtonGroupsSection call being restarted.
         */
        public final int changed;
        public final PlayerButtonGroup group;
        public final DropdownColors dropdownColors;
        public final SuspendFunction2 onToggle;

        public ButtonGroupsRestart(int changed, PlayerButtonGroup group, DropdownColors dropdownColors, SuspendFunction2 onToggle) {
            this.changed = changed;
            this.group = group;
            this.dropdownColors = dropdownColors;
            this.onToggle = onToggle;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Calls PlayerButtonGroupsSection again with the captured group, colors and toggle,
            // with bit 0 of the flags set in the same way.
            PlayerSettingsDialogs.PlayerButtonGroupsSection(this.group, this.dropdownColors, this.onToggle, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs PlayerSettingsDialogs.VersionSortDialog again with the same arguments. */
    public static final class VersionSortRestart implements Function2 {
        public final List order;
        public final Function1 onSave;
        public final ClickAction onDismiss;
        /**
         * The flags from the VersionSortDialog call being restarted.
         */
        public final int changed;

        public VersionSortRestart(List order, Function1 onSave, ClickAction onDismiss, int changed) {
            this.order = order;
            this.onSave = onSave;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // VersionSortDialog takes the flags and the composer first, then the captured values
            // in reverse order: onDismiss, onSave, order.
            PlayerSettingsDialogs.VersionSortDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), ComposerImpl.wrap(composer), this.onDismiss, this.onSave, this.order);
            return UnitValue.INSTANCE;
        }
    }
}
