/*
 * Renders the appearance settings page and the cards it is built from. AppearanceSettings reads
 * the settings store from a composition local, collects the store's setting flows into State,
 * remembers one coroutine scope, and builds option lists with label lists that match them by
 * index. It hands all of this to SettingsSectionsContent2 inside SettingsScaffold. Each nested
 * Function3 card draws switches or dropdowns from those states and sends a change to a remembered
 * handler built from the same scope and store plus a kind number. A handler is rebuilt only when
 * its keys change, and each body runs only when its changed flags or the force bit call for it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import androidx.compose.runtime.Composer;

/**
 * The appearance page (the router's ParcelUtils.themeScreen: ParcelUtils.renderAppearanceSettings,
 * moved here) and the cards of its body SettingsSectionsContent2 that stood in grab-bags, moved
 * with their group keys and changed flags as written: the Monet rows (SettingsPageContent variant
 * 7), navigation and layout (CacheSettingsContent's first kind), visual effects
 * (TopBarSettingsLambda's third kind), font and scroll motion (ScreenContentLambda4 kinds 18 / 19).
 */
public final class AppearanceSettingsPage {
    /**
     * Only static members and nested classes are used, so the class is never instantiated.
     */
    private AppearanceSettingsPage() {
    }

    /** The page function (ParcelUtils.renderAppearanceSettings, moved): the settings scaffold 外观 over SettingsSectionsContent2. */
    public static final void AppearanceSettings(ClickAction onBack, ComposableSlot onOpenPage, Composer composer, int changed) {
        // The composer is cast to ComposerImpl for the group, remember and consume calls below;
        // any other Composer implementation would throw ClassCastException here.
        ComposerImpl impl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup below on both the execute and the
        // skip branch, or the composer's group stack goes out of step.
        impl.startRestartGroup(2071754428);
        int dirty;
        // Bits 1 and 2 of changed describe onBack. When both are 0 the caller gave no answer, so
        // the composer compares the instance itself: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 (0x30) do the same for onOpenPage: 32 means a new instance, 16 the same
        // one; a caller-provided answer is kept as it is.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (impl.changedInstance(onOpenPage) ? 32 : 16) : dirty;
        // The body is skipped only when both arguments are known unchanged and the force bit is
        // clear. Example: same onBack gives 2, same onOpenPage gives 16, and dirtyAll & 0x13 is
        // 18, so the page skips; a new onBack gives 4, the mask gives 20, and it runs.
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            // The store comes from CompositionLocals.localSettings; the cast means whatever is
            // provided there must be a SettingsStore2.
            SettingsStore2 store = (SettingsStore2) impl.consume(CompositionLocals.localSettings);
            // Remembered predictive back host, handed on inside SettingsSectionsContent2 as its
            // feedback argument.
            PredictiveBackHost feedback = AppearanceSettingsPartsKt.rememberPredictiveBackHost(impl, 0);
            // Each setting flow becomes a State that recomposes its readers when a new value
            // arrives. The states reach the cards only through their position in the
            // SettingsSectionsContent2 constructor below, so that argument order and these reads
            // have to change together.
            MutableState themeModeState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getThemeFlow(), null, impl, 0, 1);
            MutableState backgroundStyleState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getToggleFlow(), null, impl, 0, 1);
            MutableState monetState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getFlagFlow(), null, impl, 0, 1);
            MutableState paletteStyleState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getPaletteStyleFlow(), null, impl, 0, 1);
            MutableState accentColorState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getThemeModeFlow(), null, impl, 0, 1);
            MutableState colorSeedState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getSwitchFlow(), null, impl, 0, 1);
            MutableState blurState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.blurEffectFlow, null, impl, 0, 1);
            MutableState blurRadiusState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getAutoPlayFlow(), null, impl, 0, 1);
            MutableState bottomBarModeState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.enabledFlow, null, impl, 0, 1);
            MutableState navBarStyleState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getNavStyleFlow(), null, impl, 0, 1);
            MutableState navBarEnabledState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getIconStyleFlow(), null, impl, 0, 1);
            MutableState navBarBlurState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getAutoHideBottomBarFlow(), null, impl, 0, 1);
            MutableState hideLabelsState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getDrawerDetailFlow(), null, impl, 0, 1);
            MutableState predictiveBackState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getScaleFlow(), null, impl, 0, 1);
            MutableState smoothCornersState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getReduceMotionFlow(), null, impl, 0, 1);
            MutableState largeTitleState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getScrollFlow(), null, impl, 0, 1);
            MutableState transitionState = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(store.getShapeFlow(), null, impl, 0, 1);
            // The coroutine scope is created once and then read back from the slot table on later
            // passes, so the handlers built from it see the same scope across recompositions.
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = CoroutineScopeUtils.rememberScope(impl);
                impl.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // Colour sets shared by every row on the page; the cards receive these instances and
            // do not create their own.
            BasicComponentColors colors = DanmakuSettingsUiKt.createTitleColors(impl);
            // Dropdown colours shared by all dropdown rows.
            DropdownColors dropdownColors = DanmakuSettingsUiKt.createDropdownColors(impl);
            // The option order is System, Light, Dark, and the labels built next must keep the
            // same order, because a dropdown index selects from both lists.
            ThemeMode[] themeModes = new ThemeMode[3];
            ThemeMode light = ThemeMode.Light;
            ThemeMode dark = ThemeMode.Dark;
            themeModes[0] = ThemeMode.System;
            themeModes[1] = light;
            themeModes[2] = dark;
            List themeModeList = CollectionsKt.listOf(themeModes);
            List themeModeLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(impl, R.string.settings_follow_system),
                    StringResources.getStringRes(impl, R.string.settings_light), StringResources.getStringRes(impl, R.string.settings_dark)});
            // Background styles and their two labels, again matched by index.
            List backgroundStyles = CollectionsKt.listOf(new PaletteStyle[]{PaletteStyle.Default, PaletteStyle.DynamicColor});
            List backgroundStyleLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(impl, R.string.settings_background_style_default),
                    StringResources.getStringRes(impl, R.string.settings_background_style_dynamic_color)});
            // Floating bar styles Pill and LiquidGlass with labels in the same order.
            List navBarStyles = CollectionsKt.listOf(new BarStyle[]{BarStyle.Pill, BarStyle.LiquidGlass});
            List navBarStyleLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(impl, R.string.settings_floating_nav_bar_style_pill),
                    StringResources.getStringRes(impl, R.string.settings_floating_nav_bar_style_liquid_glass)});
            // Bottom bar modes in enum order (IconAndText, IconOnly), with labels matched by
            // index.
            List bottomBarModes = CollectionsKt.listOf(new BottomBarMode[]{BottomBarMode.IconAndText, BottomBarMode.IconOnly});
            List bottomBarModeLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(impl, R.string.settings_bottom_bar_mode_icon_and_text),
                    StringResources.getStringRes(impl, R.string.settings_bottom_bar_mode_icon_only)});
            // Palette styles are every ThemePaletteStyle entry in declaration order, copied into a
            // list; their labels are derived from the ordinal in the loop below.
            List paletteStyles = CollectionsKt.toList(ThemePaletteStyle.getEntries());
            // The label loop runs inside its own replace group, closed by impl.end(false) after
            // the loop, so the string lookups keep a stable slot position.
            impl.startReplaceGroup(-1908724909);
            Iterable paletteIterable = (Iterable) paletteStyles;
            // collectionSizeOrDefault gives the collection's size for a Collection, otherwise 10,
            // so the list starts at the right capacity.
            ArrayList paletteStyleLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paletteIterable, 10));
            for (ThemePaletteStyle style : (Iterable<ThemePaletteStyle>) paletteIterable) {
                int labelId;
                // The switch runs on ordinal + 1, so the first entry (ordinal 0) reaches case 1
                // and tonal spot, and ordinal 2 reaches case 3 and vibrant. Nine cases cover
                // ordinals 0 to 8.
                switch (style.ordinal() + 1) {
                    case 1:
                        labelId = R.string.settings_monet_palette_tonal_spot;
                        break;
                    case 2:
                        labelId = R.string.settings_monet_palette_neutral;
                        break;
                    case 3:
                        labelId = R.string.settings_monet_palette_vibrant;
                        break;
                    case 4:
                        labelId = R.string.settings_monet_palette_expressive;
                        break;
                    case 5:
                        labelId = R.string.settings_monet_palette_rainbow;
                        break;
                    case 6:
                        labelId = R.string.settings_monet_palette_fruit_salad;
                        break;
                    case 7:
                        labelId = R.string.settings_monet_palette_monochrome;
                        break;
                    case 8:
                        labelId = R.string.settings_monet_palette_fidelity;
                        break;
                    case 9:
                        labelId = R.string.settings_monet_palette_content;
                        break;
                    default:
                        // An entry past the nine cases throws NoWhenBranchMatchedException here,
                        // so a new palette style needs its own label case.
                        kotlin.NoWhenBranchMatchedException e = new kotlin.NoWhenBranchMatchedException(); if (e != null) throw e;
                        return;
                }
                // Labels are appended in iteration order, which keeps paletteStyleLabels
                // index-aligned with paletteStyles.
                paletteStyleLabels.add(StringResources.getStringRes(impl, labelId));
            }
            impl.end(false);
            // Accent colours follow AccentColor's declaration order, Default through Teal.
            List accentColors = CollectionsKt.toList(AccentColor.all);
            impl.startReplaceGroup(-1908693437);
            Iterable accentIterable = (Iterable) accentColors;
            ArrayList accentColorLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accentIterable, 10));
            Iterator iterator = accentIterable.iterator();
            while (iterator.hasNext()) {
                int labelId;
                // Here the switch runs on the plain ordinal: 0 is Default and 8 is Teal, matching
                // the enum's nine entries one to one.
                switch (((AccentColor) iterator.next()).ordinal()) {
                    case 0:
                        labelId = R.string.settings_monet_accent_default;
                        break;
                    case 1:
                        labelId = R.string.settings_monet_accent_blue;
                        break;
                    case 2:
                        labelId = R.string.settings_monet_accent_purple;
                        break;
                    case 3:
                        labelId = R.string.settings_monet_accent_pink;
                        break;
                    case 4:
                        labelId = R.string.settings_monet_accent_red;
                        break;
                    case 5:
                        labelId = R.string.settings_monet_accent_orange;
                        break;
                    case 6:
                        labelId = R.string.settings_monet_accent_yellow;
                        break;
                    case 7:
                        labelId = R.string.settings_monet_accent_green;
                        break;
                    case 8:
                        labelId = R.string.settings_monet_accent_teal;
                        break;
                    default:
                        // An accent past ordinal 8 throws, so a new AccentColor entry needs its
                        // label added here too.
                        kotlin.NoWhenBranchMatchedException e = new kotlin.NoWhenBranchMatchedException(); if (e != null) throw e;
                        return;
                }
                accentColorLabels.add(StringResources.getStringRes(impl, labelId));
            }
            // Closes the accent label replace group opened before the loop.
            impl.end(false);
            // Transition order is Standard, Zoom, None, the order the settings list them in, with
            // labels at the same indexes.
            DetailTransitionStyle[] transitions = new DetailTransitionStyle[3];
            DetailTransitionStyle zoom = DetailTransitionStyle.Zoom;
            DetailTransitionStyle none = DetailTransitionStyle.None;
            transitions[0] = DetailTransitionStyle.Standard;
            transitions[1] = zoom;
            transitions[2] = none;
            List transitionList = CollectionsKt.listOf(transitions);
            List transitionLabels = CollectionsKt.listOf(new String[]{StringResources.getStringRes(impl, R.string.settings_detail_transition_standard),
                    StringResources.getStringRes(impl, R.string.settings_detail_transition_zoom),
                    StringResources.getStringRes(impl, R.string.settings_detail_transition_none)});
            // Whether the runtime shader is available is checked on each execution of the body and
            // handed to the section content.
            boolean runtimeShaderSupported = top.yukonga.miuix.kmp.blur.RuntimeShaderKt.isRuntimeShaderSupported();
            // The page body is one composable lambda, keyed -1653579559, that wraps
            // SettingsSectionsContent2 with every list, state, colour set and callback built
            // above. dirtyAll << 3 & 0x70 moves onBack's bits (0x0e) into the slot of the
            // scaffold's second parameter, which is where onBack is passed.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(impl, R.string.settings_category_appearance), onBack, false, null,
                    false, true, null,
                    ChangedBits.composableLambda(-1653579559,
                            new SettingsSectionsContent2(themeModeList, themeModeLabels, colors, dropdownColors, scope,
                                    store, backgroundStyles, backgroundStyleLabels, themeModeState, backgroundStyleState,
                                    paletteStyles, paletteStyleLabels, accentColors, accentColorLabels, paletteStyleState,
                                    monetState, accentColorState, colorSeedState, bottomBarModes, bottomBarModeLabels,
                                    bottomBarModeState, navBarStyles, navBarStyleLabels, navBarStyleState,
                                    navBarEnabledState, navBarBlurState, hideLabelsState, runtimeShaderSupported,
                                    blurState, feedback, blurRadiusState, predictiveBackState, smoothCornersState,
                                    largeTitleState, transitionList, transitionLabels, transitionState, onOpenPage), impl),
                    impl, dirtyAll << 3 & 0x70 | 0xc30000, 92);
        } else {
            // When skipped, the previous output of the whole page is kept and none of the flows or
            // lists above is touched.
            impl.skipToGroupEnd();
        }
        // A null scope means nothing read in this pass can invalidate it. Otherwise the scope gets
        // a RetainedComposeLambda built from the same onBack, onOpenPage, the original changed and
        // kind 2, which the runtime calls to run this group again.
        RecomposeScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RetainedComposeLambda(onBack, onOpenPage, changed, 2);
        }
    }

    /**
     * The Monet rows of the theme colour card (SettingsPageContent variant 7): palette style,
     * accent colour and the pure black switch. paletteStyles/paletteLabels and
     * accentColors/accentLabels are parallel lists.
     */
    public static final class MonetSection implements Function3 {
        /**
         * Palette styles, indexed in step with paletteLabels; the selected index points into both
         * lists.
         */
        public final List paletteStyles;
        public final ArrayList paletteLabels;
        public final BasicComponentColors colors;
        /**
         * Dropdown colours for both Monet dropdowns.
         */
        public final DropdownColors colors1;
        public final CoroutineScope scope;
        public final SettingsStore2 settings;
        public final List accentColors;
        public final ArrayList accentLabels;
        /**
         * The three states are read fresh on each run; the casts below expect a ThemePaletteStyle,
         * an AccentColor and a Boolean in them.
         */
        public final State paletteState;
        public final State accentState;
        public final State pureBlackState;

        public MonetSection(List paletteStyles, ArrayList paletteLabels, BasicComponentColors colors, DropdownColors colors1, CoroutineScope scope, SettingsStore2 settings,
                List accentColors, ArrayList accentLabels, State paletteState, State accentState, State pureBlackState) {
            this.paletteStyles = paletteStyles;
            this.paletteLabels = paletteLabels;
            this.colors = colors;
            this.colors1 = colors1;
            this.scope = scope;
            this.settings = settings;
            this.accentColors = accentColors;
            this.accentLabels = accentLabels;
            this.paletteState = paletteState;
            this.accentState = accentState;
            this.pureBlackState = pureBlackState;
        }

        /**
         * The receiver is not used. The composer and changed flags arrive as Objects and are cast
         * below.
         */
        @Override
        public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
            // The composer's empty marker, compared against remembered values to tell a first run
            // from a kept handler.
            Object empty = Composer.Companion.getEmpty();
            Modifier emptyModifier = Modifier.Companion;
            List paletteStyles = this.paletteStyles;
            ArrayList paletteLabels = this.paletteLabels;
            BasicComponentColors colors = this.colors;
            DropdownColors colors1 = this.colors1;
            CoroutineScope scope = this.scope;
            SettingsStore2 settings = this.settings;
            List accentColors = this.accentColors;
            ArrayList accentLabels = this.accentLabels;
            State paletteState = this.paletteState;
            State accentState = this.accentState;
            State pureBlackState = this.pureBlackState;
            Composer composerArg = (Composer) composerParam;
            int flags = (Integer) changedFlags;
            ComposerImpl composer = (ComposerImpl) composerArg;
            // Bit 4 (16) set with bit 0 clear means nothing this card reads has changed, so (flags
            // & 17) != 16 fails and the body skips. Example: flags 16 skips, 17 runs because of
            // the force bit, 0 runs.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // A column layout with top arrangement and start alignment holds the three rows
                // and their dividers.
                MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        ComposeDefaults.ALIGN_START, composer, 0);
                // The compound key hash is stored on the new node below so it can be matched with
                // this position in the composition.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeHelpers.rememberModifier(composer, emptyModifier);
                ComposerHelpers.INSTANCE.getClass();
                // A reusable node is started: during insertion a fresh layout node is created,
                // otherwise the existing one is reused. The node stays open until the end(true) at
                // the bottom of this body.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // Each setter writes to the node only when the value differs from the one already
                // there: measure policy, composition locals, key hash and then the modifier.
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_LOCAL_MAP, localMap);
                Integer integer = keyHash;
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_COMPOSITE_KEY_HASH, integer);
                StreamaUtils.provideDefaultSemantics(composer);
                StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, materialized);
                // A divider goes before every row, this first one included.
                ComposeHelpers.ListDivider(composer, 0);
                final String monetTitle = StringResources.stringResource(composer, R.string.settings_monet_palette_style);
                // An unknown palette style falls back to index 0, so the first label is shown.
                int selectedIndex = paletteStyles.indexOf((ThemePaletteStyle) paletteState.getValue());
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                // The callback is rebuilt when scope or settings is a different instance, or
                // when paletteStyles compares unequal.
                boolean changedInstance = composer.changedInstance(scope) | composer.changedInstance(settings)
                        | composer.changed(paletteStyles);
                // The first remembered slot in this card holds the palette handler.
                Object paletteCallback = composer.rememberedValue();
                if (changedInstance || paletteCallback == empty) {
                    // Kind 7 handler built with the scope, the store and the palette list itself,
                    // so it has the entries the dropdown's indexes point into.
                    paletteCallback = new LaunchPerIndexFunction(scope, settings, paletteStyles, 7);
                    composer.updateRememberedValue(paletteCallback);
                }

                // The dropdown shows paletteLabels with selectedIndex highlighted and reports the
                // chosen index to the remembered handler.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(
                    paletteLabels,
                    selectedIndex,
                    monetTitle,
                    null,
                    colors,
                    null,
                    null,
                    colors1,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    (Function1) paletteCallback,
                    composer,
                    0,
                    0,
                    65384
                );
                ComposeHelpers.ListDivider(composer, 0);
                final String accentTitle = StringResources.stringResource(composer, R.string.settings_monet_accent_color);
                // Same index 0 fallback for an accent color that is not in accentColors.
                int accentIndex = accentColors.indexOf((AccentColor) accentState.getValue());
                if (accentIndex < 0) {
                    accentIndex = 0;
                }
                // The accent handler is keyed the same way as the palette handler: scope, settings
                // and an equality check on accentColors.
                boolean changedInstance1 = composer.changedInstance(scope) | composer.changedInstance(settings)
                        | composer.changed(accentColors);
                Object accentCallback = composer.rememberedValue();
                if (changedInstance1 || accentCallback == empty) {
                    // Kind 8 handler over the accent list, so the index it gets maps to an
                    // AccentColor.
                    accentCallback = new LaunchPerIndexFunction(scope, settings, accentColors, 8);
                    composer.updateRememberedValue(accentCallback);
                }

                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(
                    accentLabels,
                    accentIndex,
                    accentTitle,
                    null,
                    colors,
                    null,
                    null,
                    colors1,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    (Function1) accentCallback,
                    composer,
                    0,
                    0,
                    65384
                );
                ComposeHelpers.ListDivider(composer, 0);
                final String pureBlackTitle = StringResources.stringResource(composer, R.string.settings_monet_pure_black);
                final String pureBlackSummary = StringResources.stringResource(composer,
                        R.string.settings_monet_pure_black_summary);
                // pureBlackState must hold a Boolean; a null throws on unboxing.
                boolean pureBlackEnabled = (Boolean) pureBlackState.getValue();
                SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                // The pure black handler is keyed only on scope and settings, because it captures
                // no list.
                boolean changedInstance2 = composer.changedInstance(scope) | composer.changedInstance(settings);
                Object pureBlackCallback = composer.rememberedValue();
                if (changedInstance2 || pureBlackCallback == empty) {
                    // Kind 9 handler for the pure black switch.
                    pureBlackCallback = new BooleanLaunchHandler(scope, settings, 9);
                    composer.updateRememberedValue(pureBlackCallback);
                }

                // The switch shows pureBlackEnabled and sends each toggle to the kind 9 handler;
                // its title and summary come from the strings read above.
                SwitchPreferenceKt.SwitchPreference(
                    pureBlackEnabled,
                    (Function1) pureBlackCallback,
                    pureBlackTitle,
                    null,
                    colors,
                    pureBlackSummary,
                    null,
                    null,
                    null,
                    null,
                    switchColors,
                    null,
                    false,
                    false,
                    composer,
                    0,
                    0,
                    15304
                );
                // Closes the column node opened at the start of this body.
                composer.end(true);
            } else {
                // A skipped card keeps the rows and the column node it emitted last time.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The navigation and layout card (CacheSettingsContent's first kind): the floating bar switch
     * with its style dropdown shown under it while on, the bottom bar mode, auto-hide and the
     * drawer detail page switches.
     */
    public static final class NavigationLayoutSection implements Function3 {
        /**
         * Field names stay as declared; the invoke body casts this field to CoroutineScope and the
         * next one to SettingsStore2.
         */
        public final CoroutineScope scopeOrViewModel;
        public final SettingsStore2 storeOrColors;
        public final BasicComponentColors componentColors;
        /**
         * The bottom bar mode values: the mode State is looked up in this list, and the chosen
         * index goes back through the mode handler.
         */
        public final List firstValues;
        /**
         * Labels for the bottom bar mode dropdown, in the same order as firstValues.
         */
        public final List secondValues;
        public final DropdownColors dropdownColors;
        /**
         * Whether the floating bar switch is on; the same value also decides whether the style
         * dropdown under it shows.
         */
        public final State state;
        /**
         * thirdValues, fourthValues and firstExtra are handed on to the DropdownPreferenceContent
         * shown under the floating bar switch.
         */
        public final List thirdValues;
        public final List fourthValues;
        public final State firstExtra;
        /**
         * secondExtra is the bottom bar mode, thirdExtra auto-hide and fourthExtra the drawer
         * detail page switch, as the casts below use them.
         */
        public final State secondExtra;
        public final State thirdExtra;
        public final State fourthExtra;

        public NavigationLayoutSection(CoroutineScope scope, SettingsStore2 store, BasicComponentColors componentColors,
                List firstValues, List secondValues, DropdownColors dropdownColors, State state,
                List thirdValues, List fourthValues, State firstExtra, State secondExtra,
                State thirdExtra, State fourthExtra) {
            this.scopeOrViewModel = scope;
            this.storeOrColors = store;
            this.componentColors = componentColors;
            this.firstValues = firstValues;
            this.secondValues = secondValues;
            this.dropdownColors = dropdownColors;
            this.state = state;
            this.thirdValues = thirdValues;
            this.fourthValues = fourthValues;
            this.firstExtra = firstExtra;
            this.secondExtra = secondExtra;
            this.thirdExtra = thirdExtra;
            this.fourthExtra = fourthExtra;
        }

        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            UnitValue unit = UnitValue.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Object fourthExtra = this.fourthExtra;
            Object thirdExtra = this.thirdExtra;
            Object secondExtra = this.secondExtra;
            Object firstExtra = this.firstExtra;
            State state = this.state;
            List firstValues = this.firstValues;
            Object storeOrColors = this.storeOrColors;
            Object scopeOrViewModel = this.scopeOrViewModel;
            // 2 is the "same" answer for the receiver's bits when the composer finds no change.
            int defaultFlag = 2;
            CoroutineScope scope = (CoroutineScope) scopeOrViewModel;
            SettingsStore2 store = (SettingsStore2) storeOrColors;
            State contentState = (State) firstExtra;
            State modeState = (State) secondExtra;
            State autoHideState = (State) thirdExtra;
            State drawerState = (State) fourthExtra;
            ColumnScope itemScope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerObject;
            int changed = (Integer) changedObject;
            // Bits 1 and 2 describe the ColumnScope receiver; with no answer from the caller the
            // composer compares it, 4 for changed and 2 for the same.
            int flags = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : defaultFlag) : changed;
            // The card skips only when the receiver is known unchanged (2), bit 4 is set and the
            // force bit is clear, so masked flags equal 18.
            boolean shouldRun = (flags & 0x13) != 18;
            int force = flags & 1;
            if (composer.shouldExecute(force, shouldRun)) {
                String floatingTitle = StringResources.getStringRes(composer, R.string.settings_floating_nav_bar);
                // The state must hold a Boolean; a null here throws on unboxing.
                boolean floatingEnabled = (Boolean) state.getValue();
                SwitchColors floatingColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean floatingChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object floatingCallback = composer.rememberedValue();
                if (floatingChanged || floatingCallback == empty) {
                    // Kind 5 handler for the floating bar switch, rebuilt only when the scope or
                    // the store changes.
                    floatingCallback = new BooleanLaunchHandler(scope, store, 5);
                    composer.updateRememberedValue(floatingCallback);
                }
                Function1 onFloatingChange = (Function1) floatingCallback;
                BasicComponentColors componentColors = this.componentColors;
                SwitchPreferenceKt.SwitchPreference(floatingEnabled, onFloatingChange, floatingTitle, null,
                        componentColors, null, null, null, null, null, floatingColors, null, false, false,
                        composer, 0, 0, 15336);
                DropdownColors dropdownColors;
                // The style dropdown shows while the floating bar switch is on, animated in with
                // expandIn and out with shrinkOut. Its content is remembered under key -2074763864
                // and reads contentState. flags & 0xe passes on the receiver's changed bits.
                ItemList.showItem(itemScope, (Boolean) state.getValue(), null,
                        AppearanceTransitions.expandIn,
                        AppearanceTransitions.shrinkOut, null,
                        new ThreeArgumentSlot(ComposableLambdas.rememberLambda(-2074763864,
                                new DropdownPreferenceContent(this.thirdValues, this.fourthValues,
                                        componentColors, dropdownColors = this.dropdownColors, scope, store,
                                        contentState, 1),
                                composer)),
                        composer, flags & 0xe | 0x186c00, 18);
                ComposeHelpers.ListDivider(composer, 0);
                String modeTitle = StringResources.getStringRes(composer, R.string.settings_bottom_bar_mode);
                // A mode missing from firstValues gives -1, which falls back to index 0, so the
                // first label shows.
                int modeIndex = firstValues.indexOf((Object) modeState.getValue());
                int selectedMode = modeIndex < 0 ? 0 : modeIndex;
                boolean modeChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object modeCallback = composer.rememberedValue();
                if (modeChanged || modeCallback == empty) {
                    // Kind 3 handler over firstValues. It is keyed on scope and store only, so the
                    // list it was built with stays in the handler until one of those two changes.
                    modeCallback = new LaunchPerIndexFunction(scope, store, firstValues, 3);
                    composer.updateRememberedValue(modeCallback);
                }
                Function1 onModeChange = (Function1) modeCallback;
                // The labels passed here are secondValues, so their order must match firstValues.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(this.secondValues, selectedMode,
                        modeTitle, null, componentColors, null, null, dropdownColors, null, null, null, null,
                        false, false, false, null, onModeChange, composer, 0, 0, 65384);
                ComposeHelpers.ListDivider(composer, 0);
                String autoHideTitle = StringResources.getStringRes(composer, R.string.settings_auto_hide_bottom_bar);
                boolean autoHideEnabled = (Boolean) autoHideState.getValue();
                SwitchColors autoHideColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean autoHideChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object autoHideCallback = composer.rememberedValue();
                if (autoHideChanged || autoHideCallback == empty) {
                    // Kind 6 handler for auto-hide.
                    autoHideCallback = new BooleanLaunchHandler(scope, store, 6);
                    composer.updateRememberedValue(autoHideCallback);
                }
                SwitchPreferenceKt.SwitchPreference(autoHideEnabled, (Function1) autoHideCallback,
                        autoHideTitle, null, componentColors, null, null, null, null, null, autoHideColors,
                        null, false, false, composer, 0, 0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String drawerTitle = StringResources.getStringRes(composer, R.string.settings_drawer_detail_page);
                boolean drawerEnabled = (Boolean) drawerState.getValue();
                SwitchColors drawerColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean drawerChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                Object drawerCallback = composer.rememberedValue();
                if (drawerChanged || drawerCallback == empty) {
                    // Kind 7 handler for the drawer detail page switch.
                    drawerCallback = new BooleanLaunchHandler(scope, store, 7);
                    composer.updateRememberedValue(drawerCallback);
                }
                SwitchPreferenceKt.SwitchPreference(drawerEnabled, (Function1) drawerCallback,
                        drawerTitle, null, componentColors, null, null, null, null, null, drawerColors, null,
                        false, false, composer, 0, 0, 15336);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }

    /**
     * The visual effects card (TopBarSettingsLambda's third kind): the blur switch and top bar
     * blur style, both off unless blur can be drawn, and the predictive back switch where the
     * platform has it.
     */
    public static final class VisualEffectsSection implements Function3 {
        /**
         * flag enters both the blur switch's shown value and the style dropdown's enabled value,
         * and it is also passed to the blur switch itself.
         */
        public final boolean flag;
        /**
         * Field names stay as declared; invoke casts these fields to the scope, the store, the
         * blur GlassState, the colour sets, the predictive back host and its State.
         */
        public final CoroutineScope décor;
        public final SettingsStore2 colors;
        public final State behavior;
        public final BasicComponentColors extra;
        public final DropdownColors callback;
        public final PredictiveBackHost action;
        public final State state;

        public VisualEffectsSection(boolean flag, CoroutineScope décor, SettingsStore2 colors, State behavior, BasicComponentColors extra, DropdownColors callback, PredictiveBackHost action, State state) {
            this.flag = flag;
            this.décor = décor;
            this.colors = colors;
            this.behavior = behavior;
            this.extra = extra;
            this.callback = callback;
            this.action = action;
            this.state = state;
        }

        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            CoroutineScope scope = (CoroutineScope) this.décor;
            SettingsStore2 settingsStore = (SettingsStore2) this.colors;
            State blurState = (State) this.behavior;
            BasicComponentColors componentColors = (BasicComponentColors) this.extra;
            DropdownColors dropdownColors = (DropdownColors) this.callback;
            PredictiveBackHost predictiveBack = (PredictiveBackHost) this.action;
            State predictiveBackState = (State) this.state;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            // This case has no receiver check, so only bits 0 and 4 matter. 16 alone means
            // skippable.
            boolean shouldRender = (changed & 0x11) != 16;
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                String blurTitle = StringResources.getStringRes(composer, R.string.settings_system_blur_enabled);
                // The blur state holds a GlassState; its enabled field is the stored setting,
                // separate from flag.
                boolean blurEnabled = ((GlassState) blurState.getValue()).enabled;
                boolean flag = this.flag;
                // The switch shows as on only when the stored setting is enabled and flag is
                // true.
                boolean blurChecked = blurEnabled && flag;
                SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                // The non-short-circuit | makes every changed call run on each composition.
                // The remembered callback is rebuilt when scope, store or state changed, or on
                // first use when the slot is empty.
                boolean blurInvalid = composer.changedInstance(scope) | composer.changedInstance(settingsStore) | composer.changed(blurState);
                Object onBlurChange = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (blurInvalid || onBlurChange == empty) {
                    // Kind 1 handler, also given blurState so it works on the GlassState the state
                    // holds. It is rebuilt when the scope, the store or the state changes.
                    onBlurChange = new ToggleActionHandler(scope, settingsStore, blurState, 1);
                    composer.updateRememberedValue(onBlurChange);
                }
                SwitchPreferenceKt.SwitchPreference(blurChecked, (Function1) onBlurChange, blurTitle, null, componentColors, null, null, null, null, null,
                        switchColors, null, false, flag, composer, 0, 0, 7144);
                ComposeHelpers.ListDivider(composer, 0);
                String styleTitle = StringResources.getStringRes(composer, R.string.settings_top_blur_style);
                // The option order must match the style ordinals below: gaussian at 0,
                // progressive at 1.
                List styleOptions = CollectionsKt.listOf(new String[]{StringResources.getStringRes(composer, R.string.settings_top_blur_style_gaussian),
                        StringResources.getStringRes(composer, R.string.settings_top_blur_style_progressive)});
                // The selected style comes from the GlassState's BlurStyle ordinal, Gaussian 0 and
                // Progressive 1.
                int ordinal = ((GlassState) blurState.getValue()).style.ordinal();
                int selectedIndex;
                // Ordinal 0 maps to 0 and ordinal 1 maps to 1. Any other ordinal aborts and
                // returns null instead of drawing the dropdown.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        MultiFunctionAdapter.throwAbort();
                        return null;
                    }
                    selectedIndex = 1;
                } else {
                    selectedIndex = 0;
                }
                // The style dropdown is enabled under the same condition as the blur switch is
                // shown as on.
                boolean styleEnabled = ((GlassState) blurState.getValue()).enabled && flag;
                boolean styleInvalid = composer.changedInstance(scope) | composer.changedInstance(settingsStore) | composer.changed(blurState);
                Object onStyleChange = composer.rememberedValue();
                if (styleInvalid || onStyleChange == empty) {
                    // Kind 2 handler for the style dropdown, keyed the same way as the blur switch
                    // handler.
                    onStyleChange = new ToggleActionHandler(scope, settingsStore, blurState, 2);
                    composer.updateRememberedValue(onStyleChange);
                }
                // styleEnabled is passed so the dropdown cannot be used while blur is off or flag
                // is false; the chosen index goes to the kind 2 handler.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(styleOptions, selectedIndex, styleTitle, null, componentColors, null,
                        null, dropdownColors, null, null, null, null, styleEnabled, false, false, null, (Function1) onStyleChange, composer, 0, 0,
                        61288);
                // The predictive-back row is drawn only when supported. Both branches use
                // their own group key so the slot structure stays consistent.
                if (predictiveBack.supported) {
                    composer.startReplaceGroup(1715696770);
                    ComposeHelpers.ListDivider(composer, 0);
                    String predictiveTitle = StringResources.getStringRes(composer, R.string.settings_predictive_back);
                    // Unboxing the predictive back State; it must hold a Boolean.
                    boolean predictiveChecked = (Boolean) predictiveBackState.getValue();
                    SwitchColors predictiveColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                    // This callback is keyed on predictiveBack, not on predictiveBackState.
                    // The checked value itself is read fresh on every composition.
                    boolean predictiveInvalid = composer.changedInstance(scope) | composer.changedInstance(settingsStore) | composer.changed(predictiveBack);
                    Object onPredictiveChange = composer.rememberedValue();
                    if (predictiveInvalid || onPredictiveChange == empty) {
                        // The toggle gets the host object as well as the scope and store, and is
                        // rebuilt when any of the three changes.
                        onPredictiveChange = new PredictiveBackToggle(scope, settingsStore, predictiveBack);
                        composer.updateRememberedValue(onPredictiveChange);
                    }
                    SwitchPreferenceKt.SwitchPreference(predictiveChecked, (Function1) onPredictiveChange, predictiveTitle, null, componentColors, null, null,
                            null, null, null, predictiveColors, null, false, false, composer, 0, 0, 15336);
                    // Closes the supported branch's replace group; the unsupported branch opens
                    // and closes an empty group with a different key.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1716280097);
                    composer.end(false);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The font card (ScreenContentLambda4 kind 18, A colours, B dropdown colours, C scope, D store,
     * E font scale) and the scroll motion card (kind 19, A scope, B store, C colours, D scroll
     * bounce, E double-tap scroll to top).
     */
    public static final class FontAndScrollSection implements Function3 {
        /**
         * 18 selects the font card; any other value draws the scroll motion card.
         */
        public final int caseIndex;
        /**
         * What each captured field holds depends on caseIndex; the class comment lists them for
         * kinds 18 and 19.
         */
        public final Object capturedA;
        public final Object capturedB;
        public final Object capturedC;
        public final Object capturedD;
        public final Object capturedE;

        public FontAndScrollSection(Object a, Object b, Object c, Object d, Object e, int caseIndex) {
            this.caseIndex = caseIndex;
            this.capturedA = a;
            this.capturedB = b;
            this.capturedC = c;
            this.capturedD = d;
            this.capturedE = e;
        }

        /**
         * Draws the font size dropdown from the scale State and saves a choice through the kind 10
         * handler.
         */
        private final Object renderFontScaleDropdown(Object receiver, Object composerObject, Object changedObject) {
            BasicComponentColors colors = (BasicComponentColors) this.capturedA;
            DropdownColors dropdownColors = (DropdownColors) this.capturedB;
            CoroutineScope coroutineScope = (CoroutineScope) this.capturedC;
            SettingsStore2 settingsStore = (SettingsStore2) this.capturedD;
            State fontScaleState = (State) this.capturedE;
            ColumnScope scope = (ColumnScope) receiver;
            Composer composerInterface = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // getClass on the receiver throws NullPointerException when it is null, so a missing
            // ColumnScope fails here before anything is drawn.
            scope.getClass();
            // Index 0, the smallest scale, is what the dropdown shows when the stored value is not
            // in the list.
            int currentIndex = 0;
            // No receiver bits are checked, so the body skips only when bit 4 is set and the force
            // bit is clear.
            boolean shouldRun = (changed & 0x11) != 16;
            int forceFlag = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerInterface;
            if (composer.shouldExecute(forceFlag, shouldRun)) {
                // Scales and labels are paired by index. Keep both lists the same length and order.
                List fontScales = CollectionsKt.listOf(new Float[]{0.85F, 1.0F, 1.15F, 1.3F});
                List fontScaleLabels = CollectionsKt.listOf(new String[]{
                        StringResources.stringResource(composer, R.string.settings_font_scale_smaller),
                        StringResources.stringResource(composer, R.string.settings_font_scale_default),
                        StringResources.stringResource(composer, R.string.settings_font_scale_larger),
                        StringResources.stringResource(composer, R.string.settings_font_scale_largest)});
                String fontSizeTitle = StringResources.stringResource(composer, R.string.settings_font_size);
                // Exact float match against the list. A stored value not in the list, such as 1.2,
                // gives -1. The dropdown then shows index 0, the smallest scale, while the stored
                // value stays as it is.
                int indexOf = fontScales.indexOf(((Number) fontScaleState.getValue()).floatValue());
                if (indexOf >= 0) {
                    currentIndex = indexOf;
                }
                // The handler is keyed only on scope and store; the scale list is rebuilt on each
                // run with equal values.
                boolean changedArgs = composer.changedInstance(coroutineScope) | composer.changedInstance(settingsStore);
                Object onSelect = composer.rememberedValue();
                if (changedArgs || onSelect == Composer.Companion.getEmpty()) {
                    // The handler gets the scale list so it can map the chosen index back to a scale.
                    onSelect = new LaunchPerIndexFunction(coroutineScope, settingsStore, fontScales, 10);
                    composer.updateRememberedValue(onSelect);
                }
                // The dropdown shows the four labels with currentIndex selected and reports the
                // chosen index to the remembered handler.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(fontScaleLabels, currentIndex, fontSizeTitle,
                        null, colors, null, null, dropdownColors, null, null, null, null, false, false, false, null,
                        (Function1) onSelect, composer, 0, 0, 65384);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }

        /**
         * Two switches. Each toggle lambda is rebuilt when the coroutine scope or store instance
         * changes, and the trailing index tells the two settings apart.
         */
        private final Object renderScrollPreferences(Object receiver, Object composerObject, Object changedObject) {
            CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
            SettingsStore2 settingsStore = (SettingsStore2) this.capturedB;
            BasicComponentColors colors = (BasicComponentColors) this.capturedC;
            State scrollBounce = (State) this.capturedD;
            State doubleTapTabScrollToTop = (State) this.capturedE;
            ColumnScope scope = (ColumnScope) receiver;
            Composer composerInterface = (Composer) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceFlag = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerInterface;
            if (composer.shouldExecute(forceFlag, shouldRun)) {
                String scrollBounceTitle = StringResources.stringResource(composer, R.string.settings_scroll_bounce);
                // The scroll bounce State must hold a Boolean; null throws on unboxing.
                boolean scrollBounceValue = (Boolean) scrollBounce.getValue();
                SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean changedArgs = composer.changedInstance(coroutineScope) | composer.changedInstance(settingsStore);
                Object onScrollBounceChange = composer.rememberedValue();
                // The same empty marker is compared for both switch handlers in this card.
                Object empty = Composer.Companion.getEmpty();
                if (changedArgs || onScrollBounceChange == empty) {
                    // Kind 3 handler for scroll bounce.
                    onScrollBounceChange = new BooleanLaunchHandler(coroutineScope, settingsStore, 3);
                    composer.updateRememberedValue(onScrollBounceChange);
                }
                SwitchPreferenceKt.SwitchPreference(scrollBounceValue, (Function1) onScrollBounceChange, scrollBounceTitle,
                        null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0, 0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String doubleTapTabTitle = StringResources.stringResource(composer,
                        R.string.settings_double_tap_tab_scroll_to_top);
                // Unboxing the double-tap State, which must hold a Boolean.
                boolean doubleTapTabValue = (Boolean) doubleTapTabScrollToTop.getValue();
                SwitchColors doubleTapColors = DanmakuSettingsUiKt.createSwitchColors(composer);
                boolean changedArgsAgain = composer.changedInstance(coroutineScope) | composer.changedInstance(settingsStore);
                Object onDoubleTapChange = composer.rememberedValue();
                if (changedArgsAgain || onDoubleTapChange == empty) {
                    // Kind 4 handler for double-tap scroll to top; kind 3 above goes to scroll
                    // bounce.
                    onDoubleTapChange = new BooleanLaunchHandler(coroutineScope, settingsStore, 4);
                    composer.updateRememberedValue(onDoubleTapChange);
                }
                SwitchPreferenceKt.SwitchPreference(doubleTapTabValue, (Function1) onDoubleTapChange, doubleTapTabTitle,
                        null, colors, null, null, null, null, null, doubleTapColors, null, false, false, composer, 0, 0,
                        15336);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }


        /**
         * Dispatch on caseIndex: 18 draws the font card, and every other value, such as 19, draws
         * the scroll card.
         */
        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            return this.caseIndex == 18 ? renderFontScaleDropdown(receiver, composerObject, changedObject) : renderScrollPreferences(receiver, composerObject, changedObject);
        }
    }
}
