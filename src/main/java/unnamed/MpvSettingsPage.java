/*
 * Builds the mpv settings screen with Jetpack Compose and the miuix preference widgets.
 * MpvSettingsPage reads the view model's settings state and prepares the labels, colors and a
 * file-export launcher. It hands all of these to a scaffold whose body, MpvSettingsContent, lays
 * out the mpv options card, the cache card and the shared playback log card. Each card turns a
 * choice into a change through a remembered callback object that holds the view model and the
 * current options instance. Such an object is rebuilt only when one of its inputs changes. Restart
 * stores the page's arguments so the recompose scope can run the page again with them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import androidx.compose.runtime.Composer;

/**
 * The MPV settings page (ClickModifiers.MpvSettingsPage, moved here with its restart; the router's
 * ColorMath.backupScreen(onBack, onNavigate, viewModel)): a settings scaffold titled MPV over its
 * body (MpvSettingsContent, named nowhere, written here: three cards), whose cards lived in
 * grab-bags: the mpv options (SettingsPageContent variant 6, renderMpvSettings), the cache
 * (ComposableLambda2 kind 10, renderCacheSettings) and the playback log (ScreenContentLambda4 kind
 * 11, {@link ExoPlayerSettingsPage.PlaybackLogCard} kind 1).
 */
public final class MpvSettingsPage {
    /**
     * Holds only static members, so the constructor is private and no instance is ever made.
     */
    private MpvSettingsPage() {
    }

    /**
     * The decoder modes in the order of the page's decoder labels (MpvOptions.DEFAULT_OPTION):
     * auto, HW+, HW, SW.
     */
    public static final List HWDEC_MODES = CollectionsKt.listOf(new AppearanceMode[]{AppearanceMode.AUTO, AppearanceMode.HW_PLUS, AppearanceMode.HW, AppearanceMode.SW});
    /** mpv's demuxer cache sizes offered, in MB (BufferSizes.OPTIONS; 700 is the default). */
    public static final List BUFFER_SIZES_MB = CollectionsKt.listOf(new Integer[]{300, 500, 700, 1000, 1500, 2000});

    /**
     * The changed argument holds three bits per parameter telling what the caller already knows:
     * bits 1 to 3 for onBack, 4 to 6 for onNavigate and 7 to 9 for viewModel. Bit 0 forces a run.
     * Slots the caller left empty are filled by comparing with the last composition, and then the
     * page is either built or skipped.
     */
    public static final void MpvSettingsPage(ClickAction onBack, Function1 onNavigate, BackupViewModel viewModel,
                                             Composer composer, int changed) {
        ComposerImpl engine = (ComposerImpl) composer;
        // This group must be closed by endRestartGroup on both branches below, or the composer's
        // group nesting goes out of step.
        engine.startRestartGroup(-277606954);
        int flags;
        // Neither 2 nor 4 is set, so the caller did not know whether onBack changed; it is
        // compared by identity, where 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            flags = (engine.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same check for onNavigate in the next slot: 32 means changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            flags |= engine.changedInstance(onNavigate) ? 32 : 16;
        }
        // For viewModel, the 0x200 bit selects an identity comparison with changedInstance instead
        // of changed, and the result becomes 256 or 128.
        int bits = (changed & 0x180) == 0
                ? flags | (((changed & 0x200) == 0 ? engine.changed(viewModel) : engine.changedInstance(viewModel)) ? 256 : 128)
                : flags;
        // Skips only when bit 0 is clear and all three parameters read unchanged. 2 | 16 | 128 =
        // 146, so any 4, 32 or 256, or the force bit, makes the page run.
        if (engine.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            Context context = (Context) engine.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) engine.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // Subscribes to the view model's settings flow. uiState goes down to the cards so they
            // can re-read live values, while mpvSettings is this composition's snapshot.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getSettingsState(), null, engine, 0, 1);
            PreferenceValues mpvSettings = ((PlaybackPreferences) uiState.getValue()).getMpvOptions();
            BasicComponentColors colors = DanmakuSettingsUiKt.createTitleColors(engine);
            DropdownColors dropdownColors = DanmakuSettingsUiKt.createDropdownColors(engine);
            SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(engine);
            // Both messages are resolved here and are part of the export callback's key below, so
            // a change in their text rebuilds the callback.
            String exportSuccess = StringResources.getStringRes(engine, R.string.settings_playback_log_export_success);
            String exportFailedPrefix = StringResources.getStringRes(engine, R.string.settings_playback_log_export_failed_prefix);
            // Asks the system document picker to create a plain-text file; the chosen location
            // goes to the remembered result callback.
            ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument("text/plain");
            // True when viewModel was reported changed (256 without the 0x200 bit) or, with 0x200
            // set, when its instance differs from the last run.
            boolean viewModelChanged = (bits & 0x380) == 256 || (bits & 0x200) != 0 && engine.changedInstance(viewModel);
            // Uses a non-short-circuit | so that every changed call runs and takes its slot;
            // stopping early would shift the slots read after it.
            boolean callbackChanged = engine.changedInstance(context) | viewModelChanged | engine.changed(exportSuccess)
                    | engine.changed(exportFailedPrefix);
            Object rememberedCallback = engine.rememberedValue();
            // The callback is built on the first run or when any input changed; otherwise the
            // remembered instance is reused, so the launcher keeps a stable callback.
            if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                PlayerLauncher callback = new PlayerLauncher(viewModel, context, exportSuccess, exportFailedPrefix, 1);
                engine.updateRememberedValue(callback);
                rememberedCallback = callback;
            }
            // This launcher is the one MpvSettingsContent wraps in PlaybackLogExport for the log
            // card.
            ManagedActivityResultLauncher exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) rememberedCallback, engine, 0);
            // The labels follow HWDEC_MODES order, so a dropdown index maps to a mode by position:
            // index 2 is HW, index 3 is SW.
            List decoderOptions = CollectionsKt.listOf(new String[]{
                    StringResources.getStringRes(engine, R.string.settings_mpv_decoder_auto),
                    StringResources.getStringRes(engine, R.string.settings_mpv_decoder_hw_plus),
                    StringResources.getStringRes(engine, R.string.settings_mpv_decoder_hw),
                    StringResources.getStringRes(engine, R.string.settings_mpv_decoder_sw)});
            // The label loop gets its own group because it makes a string lookup on each pass.
            engine.startReplaceGroup(-492255770);
            Iterable bufferSizes = (Iterable) BUFFER_SIZES_MB;
            // Sized from the list's size (six); 10 applies only to iterables whose size is
            // unknown.
            ArrayList bufferLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bufferSizes, 10));
            Iterator iterator = bufferSizes.iterator();
            while (iterator.hasNext()) {
                // Each size is put into the settings_mb format, e.g. 700 fills that string with
                // 700. The labels keep BUFFER_SIZES_MB order, which CacheCard relies on.
                bufferLabels.add(StringResources.formatStringResource(R.string.settings_mb,
                        new Object[]{Integer.valueOf(((Number) iterator.next()).intValue())}, engine));
            }
            engine.endGroup(false);
            // The stored values and the shown labels are parallel lists. Index 3 stores zoom and
            // shows the localized fill-zoom label, while the two ratios are shown as written.
            List aspectValues = CollectionsKt.listOf(new String[]{"auto", "16:9", "4:3", "zoom", "stretch"});
            List aspectLabels = CollectionsKt.listOf(new String[]{
                    StringResources.getStringRes(engine, R.string.settings_default_ratio), "16:9", "4:3",
                    StringResources.getStringRes(engine, R.string.settings_fill_zoom),
                    StringResources.getStringRes(engine, R.string.settings_fill_stretch)});
            // The body lambda captures every prepared value and is remembered under a fixed key,
            // which keeps one lambda instance across recompositions. bits << 3 & 0x70 moves
            // onBack's slot to the scaffold's second-parameter position, e.g. 4 becomes 32.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(engine, R.string.settings_mpv_title), onBack, false, null,
                    false, false, null,
                    ChangedBits.rememberComposableLambda(-2032479181,
                            new MpvSettingsContent(onNavigate, HWDEC_MODES, mpvSettings, decoderOptions,
                                    colors, dropdownColors, viewModel, switchColors, aspectValues, aspectLabels, uiState,
                                    bufferLabels, resources, exportLauncher),
                            engine), engine, bits << 3 & 0x70 | 0xc00000, 124);
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            engine.skipToGroupEnd();
        }
        // A null scope means nothing this run read can trigger a rerun, so no restart block is
        // needed.
        RecomposeScope scope = engine.endRestartGroup();
        if (scope != null) {
            // Tells the scope how to rerun this page when the state it read changes; Restart
            // replays the original flags with the force bit set.
            scope.updateBlock = new Restart(onBack, onNavigate, viewModel, changed);
        }
    }

    /**
     * The page's body (MpvSettingsContent, named nowhere): three titled cards, the mpv options
     * (custom config, decoder, rendering, TLS, aspect ratio), the cache, and the playback log with
     * its export; only the first title passes true, as on the ExoPlayer page.
     */
    public static final class MpvSettingsContent implements Function3 {
        /**
         * The body uses these captured page values only to pass them on to its three cards.
         */
        public final Function1 onNavigate;
        public final List hwdecModes;
        public final PreferenceValues mpvSettings;
        public final List decoderOptions;
        public final BasicComponentColors colors;
        public final DropdownColors dropdownColors;
        public final BackupViewModel viewModel;
        public final SwitchColors switchColors;
        public final List aspectValues;
        public final List aspectLabels;
        public final State uiState;
        public final ArrayList bufferLabels;
        public final Resources resources;
        public final ManagedActivityResultLauncher exportLauncher;

        public MpvSettingsContent(Function1 onNavigate, List hwdecModes, PreferenceValues mpvSettings, List decoderOptions,
                BasicComponentColors colors, DropdownColors dropdownColors, BackupViewModel viewModel, SwitchColors switchColors,
                List aspectValues, List aspectLabels, State uiState, ArrayList bufferLabels, Resources resources,
                ManagedActivityResultLauncher exportLauncher) {
            this.onNavigate = onNavigate;
            this.hwdecModes = hwdecModes;
            this.mpvSettings = mpvSettings;
            this.decoderOptions = decoderOptions;
            this.colors = colors;
            this.dropdownColors = dropdownColors;
            this.viewModel = viewModel;
            this.switchColors = switchColors;
            this.aspectValues = aspectValues;
            this.aspectLabels = aspectLabels;
            this.uiState = uiState;
            this.bufferLabels = bufferLabels;
            this.resources = resources;
            this.exportLauncher = exportLauncher;
        }

        /**
         * Runs as the scaffold's content, receiving the column scope, the composer and the changed
         * flags.
         */
        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            // Throws NullPointerException if the scope is null, before anything is drawn.
            scope.getClass();
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            // Skips only when bit 0 is clear and the scope slot reads unchanged, that is when
            // changed & 17 equals 16.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                // The export helper is remembered and rebuilt only when the launcher instance
                // changes, so the log card keeps receiving the same object.
                boolean exportChanged = composer.changed(this.exportLauncher);
                Object export = composer.rememberedValue();
                if (exportChanged || export == Composer.Companion.getEmpty()) {
                    // Passes EngineType.MPV as the engine for this page's export.
                    export = new PlaybackLogExport(this.exportLauncher, EngineType.MPV);
                    composer.updateRememberedValue(export);
                }
                // The title and surface calls run in the page's visual order. Each surface gets
                // its own lambda key so the three cards keep separate groups.
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_decode), true, composer, 48, 0);
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1101871338, new MpvCard(this.onNavigate, this.hwdecModes, this.mpvSettings, this.decoderOptions, this.colors, this.dropdownColors, this.viewModel, this.switchColors, this.aspectValues, this.aspectLabels, this.uiState), composer), composer, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_buffer), false, composer, 0, 2);
                // The cache card reads the same mpvSettings snapshot together with the formatted
                // size labels built at page level.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1101871337, new CacheCard(this.mpvSettings, this.bufferLabels, this.colors, this.dropdownColors, this.viewModel, this.resources), composer), composer, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composer, R.string.settings_playback_log), false, composer, 0, 2);
                // Reuses the shared playback log card with tag 1. The remembered export is cast
                // back from the slot's Object type.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1101871336, new ExoPlayerSettingsPage.PlaybackLogCard(this.viewModel, this.colors, this.switchColors, (PlaybackLogExport) export, this.uiState, 1), composer), composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The mpv options card (SettingsPageContent variant 6, renderMpvSettings): the custom config
     * entry, hardware decoding, three switches and the aspect ratio.
     */
    public static final class MpvCard implements Function3 {
        /**
         * The fields are named by position; the constructor shows what each receives, e.g. sixth
         * holds the navigation callback and ninth the live settings state.
         */
        public final Function1 sixth;
        public final List first;
        public final PreferenceValues second;
        public final List third;
        public final BasicComponentColors fourth;
        public final DropdownColors fifth;
        public final BackupViewModel seventh;
        public final SwitchColors eighth;
        public final List tenth;
        public final List eleventh;
        public final State ninth;

        public MpvCard(Function1 openAdvancedMpv, List hwdecModes, PreferenceValues playerSettings,
                List hwdecLabels, BasicComponentColors colors, DropdownColors colors1, BackupViewModel viewModel,
                SwitchColors switchColors, List aspectModes, List aspectLabels, State preferencesState) {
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
         * Builds five rows separated by dividers. The remembered values are read and written in
         * the same order on every run, because the composer hands out slots by position.
         */
        @Override
        public final Object invoke(Object receiver, Object composerParam, Object changedFlags) {
            Function1 openAdvancedMpv = this.sixth;
            List hwdecModes = this.first;
            PreferenceValues playerSettings = this.second;
            List hwdecLabels = this.third;
            BasicComponentColors colors2 = this.fourth;
            DropdownColors colors3 = this.fifth;
            BackupViewModel viewModel = this.seventh;
            SwitchColors colors4 = this.eighth;
            List aspectModes = this.tenth;
            List aspectLabels = this.eleventh;
            State preferencesState = this.ninth;
            int flags = (Integer) changedFlags;
            ComposerImpl composer = ComposerImpl.wrap(composerParam);
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // Counts the entries parsed from the live custom config text, reparsed on each
                // run. The count is computed even for blank text but shown only in the non-blank
                // summary.
                int size = MpvConfigParser.parse(((PlaybackPreferences) preferencesState.getValue()).mpvCustomConfigText)
                        .entries.size();
                final String customConfigTitle = StringResources.getStringRes(composer, R.string.settings_mpv_custom_config);

                String configSummary;
                // Blank or whitespace-only text shows the empty summary. Otherwise the count is
                // shown, e.g. three parsed entries fill the count string with 3.
                if (StringsKt.isBlank(((PlaybackPreferences) preferencesState.getValue()).mpvCustomConfigText)) {
                    // The two branches use separate group keys so the composer can tell them apart
                    // when the text switches between blank and non-blank.
                    composer.startReplaceGroup(-1563801250);
                    configSummary = StringResources.getStringRes(composer, R.string.settings_mpv_custom_config_empty);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1563698423);
                    configSummary = StringResources.formatStringResource(R.string.settings_mpv_custom_config_count,
                            new Object[]{size}, composer);
                    composer.endGroup(false);
                }

                // The open action depends only on the navigation callback, so it is rebuilt only
                // when that callback changes.
                boolean changedConfig = composer.changed(openAdvancedMpv);
                Object configCallback = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedConfig || configCallback == empty) {
                    // Wraps the navigation callback, with tag 10, as the no-argument click action
                    // of the entry.
                    configCallback = new MpvConfigOpen(openAdvancedMpv, 10);
                    composer.updateRememberedValue(configCallback);
                }

                DanmakuSettingsUiKt.TitleWithSummary(customConfigTitle, configSummary, (Function0) configCallback,
                        composer, 0, 0);
                ComposeHelpers.ListDivider(composer, 0);

                final String hwdecTitle = StringResources.getStringRes(composer, R.string.settings_hwdec);
                String hwdecKey = playerSettings.getHwdec();
                // The index is the position in HWDEC_MODES of the mode parsed from the stored key,
                // e.g. a key resolving to HW gives 2 and selects the HW label.
                final int currentHwdec = hwdecModes.indexOf(AppearanceMode.fromKey(hwdecKey));

                // The pick callback captures the mode list as well as the view model and the
                // settings, so a change in any of them rebuilds it.
                boolean changedSource = composer.changedInstance(viewModel) | composer.changedInstance(playerSettings)
                        | composer.changed(hwdecModes);
                Object hwdecCallback = composer.rememberedValue();
                if (changedSource || hwdecCallback == empty) {
                    // Receives the chosen index from the dropdown; it is built with tag 1 and the
                    // mode list.
                    hwdecCallback = new MpvOptionPick(viewModel, playerSettings, hwdecModes, 1);
                    composer.updateRememberedValue(hwdecCallback);
                }

                // The labels and the index share HWDEC_MODES order; the optional arguments left as
                // null take the library's defaults.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(
                    hwdecLabels,
                    currentHwdec,
                    hwdecTitle,
                    null,
                    colors2,
                    null,
                    null,
                    colors3,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    (Function1) hwdecCallback,
                    composer,
                    0,
                    0,
                    65384
                );
                ComposeHelpers.ListDivider(composer, 0);

                final String gpuNextTitle = StringResources.getStringRes(composer, R.string.settings_gpu_next);
                // The switch shows the snapshot's stored value until the page recomposes with a
                // new options instance.
                final boolean gpuNextValue = playerSettings.getGpuNext();

                // Each switch callback captures viewModel and playerSettings. Rebuilding it when
                // either changes keeps the callback holding the current settings instance.
                boolean gpuNextChanged = composer.changedInstance(viewModel) | composer.changedInstance(playerSettings);
                Object gpuNextCallback = composer.rememberedValue();
                if (gpuNextChanged || gpuNextCallback == empty) {
                    // Tags 5, 6 and 7 give the three switches separate handlers of one class; each
                    // handler receives the toggled boolean.
                    gpuNextCallback = new SettingsUpdateHandler(viewModel, playerSettings, 5);
                    composer.updateRememberedValue(gpuNextCallback);
                }

                SwitchPreferenceKt.SwitchPreference(
                    gpuNextValue,
                    (Function1) gpuNextCallback,
                    gpuNextTitle,
                    null,
                    colors2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    colors4,
                    null,
                    false,
                    false,
                    composer,
                    0, 0,
                    15336
                );
                ComposeHelpers.ListDivider(composer, 0);

                final String dolbyTitle = StringResources.getStringRes(composer,
                        R.string.settings_dolby_vision_color_correction);
                final boolean dolbyState = playerSettings.getDolbyVisionColorCorrection();

                boolean dolbyChanged = composer.changedInstance(viewModel) | composer.changedInstance(playerSettings);
                Object dolbyCallback = composer.rememberedValue();
                if (dolbyChanged || dolbyCallback == empty) {
                    // Tag 6 is the Dolby Vision switch's handler, remembered and rebuilt under the
                    // same two keys as the others.
                    dolbyCallback = new SettingsUpdateHandler(viewModel, playerSettings, 6);
                    composer.updateRememberedValue(dolbyCallback);
                }

                SwitchPreferenceKt.SwitchPreference(
                    dolbyState,
                    (Function1) dolbyCallback,
                    dolbyTitle,
                    null,
                    colors2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    colors4,
                    null,
                    false,
                    false,
                    composer,
                    0, 0,
                    15336
                );
                ComposeHelpers.ListDivider(composer, 0);

                final String tlsTitle = StringResources.getStringRes(composer, R.string.settings_tls_verify);
                final boolean tlsState = playerSettings.getTlsVerify();

                boolean tlsChanged = composer.changedInstance(viewModel) | composer.changedInstance(playerSettings);
                Object tlsCallback = composer.rememberedValue();
                if (tlsChanged || tlsCallback == empty) {
                    // Tag 7 is the TLS switch's handler, keyed on the view model and the settings
                    // like the two before it.
                    tlsCallback = new SettingsUpdateHandler(viewModel, playerSettings, 7);
                    composer.updateRememberedValue(tlsCallback);
                }

                SwitchPreferenceKt.SwitchPreference(
                    tlsState,
                    (Function1) tlsCallback,
                    tlsTitle,
                    null,
                    colors2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    colors4,
                    null,
                    false,
                    false,
                    composer,
                    0, 0,
                    15336
                );
                ComposeHelpers.ListDivider(composer, 0);

                final String aspectTitle = StringResources.getStringRes(composer, R.string.settings_aspect_ratio);

                // Looks up the stored ratio among the value strings, e.g. zoom gives 3. An unknown
                // value gives -1, which falls back to 0 so the default-ratio label shows.
                int aspectIndex = aspectModes.indexOf(playerSettings.getAspectRatio());
                if (aspectIndex < 0) aspectIndex = 0;

                boolean aspectChanged = composer.changedInstance(viewModel) | composer.changedInstance(playerSettings);
                Object aspectCallback = composer.rememberedValue();
                if (aspectChanged || aspectCallback == empty) {
                    // Built with tag 2 and the value list aspectModes, not the shown labels.
                    aspectCallback = new MpvOptionPick(viewModel, playerSettings, aspectModes, 2);
                    composer.updateRememberedValue(aspectCallback);
                }

                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(
                    aspectLabels,
                    aspectIndex,
                    aspectTitle,
                    null,
                    colors2,
                    null,
                    null,
                    colors3,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    (Function1) aspectCallback,
                    composer,
                    0, 0,
                    65384
                );

            } else {
                // Nothing forced a run and the scope is unchanged, so the card's previous rows are
                // kept.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The cache card (ComposableLambda2 kind 10, renderCacheSettings): the cache size dropdown and
     * the cache duration slider. The labels are shown in the dropdown, but the selected index is
     * computed against {@link #BUFFER_SIZES_MB}; both lists share order and length.
     */
    public static final class CacheCard implements Function3 {
        /**
         * The fields are named by position; the constructor shows senary is the dropdown colors,
         * quaternary the view model and quinary the Resources.
         */
        public final PreferenceValues primary;
        public final ArrayList secondary;
        public final BasicComponentColors tertiary;
        public final DropdownColors senary;
        public final BackupViewModel quaternary;
        public final Resources quinary;

        public CacheCard(PreferenceValues settings, ArrayList sizeOptions, BasicComponentColors componentColors, DropdownColors dropdownColors,
                BackupViewModel viewModel, Resources resources) {
            this.primary = settings;
            this.secondary = sizeOptions;
            this.tertiary = componentColors;
            this.senary = dropdownColors;
            this.quaternary = viewModel;
            this.quinary = resources;
        }

        @Override
        public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
            PreferenceValues settings = this.primary;
            ArrayList sizeOptions = this.secondary;
            BasicComponentColors componentColors = this.tertiary;
            DropdownColors dropdownColors = this.senary;
            BackupViewModel viewModel = this.quaternary;
            Resources resources = this.quinary;
            Object columnScope = receiver;
            int dirty = (Integer) changedObj;
            // Throws NullPointerException if the column scope is null.
            columnScope.getClass();
            // The card is skipped only when bit 0 is clear and the scope slot reads unchanged
            // (16).
            boolean needsRender = (dirty & 0x11) != 16;
            int force = dirty & 1;
            ComposerImpl composerImpl = ComposerImpl.wrap(composerObj);
            if (composerImpl.shouldExecute(force, needsRender)) {
                String sizeTitle = StringResources.getStringRes(composerImpl, R.string.settings_cache_size);
                List sizes = BUFFER_SIZES_MB;
                // Finds the stored size's position in BUFFER_SIZES_MB, e.g. 1000 gives 3.
                int indexOf = sizes.indexOf(settings.getCacheMb());
                Integer integer = indexOf;
                // A stored size not on the list, such as 800, gives -1 and becomes null so the
                // fallback below applies.
                if (indexOf < 0) {
                    integer = null;
                }
                // The fallback selects 700's position, 2, so an unlisted size shows as the default
                // instead of no selection.
                int selectedIndex = integer != null ? integer.intValue() : sizes.indexOf(Integer.valueOf(700));
                boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(settings);
                Object onSizeSelected = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || onSizeSelected == empty) {
                    // The tag 0 handler receives the index the user chooses in the size dropdown.
                    onSizeSelected = new SettingsUpdateHandler(viewModel, settings, 0);
                    composerImpl.updateRememberedValue(onSizeSelected);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(sizeOptions, selectedIndex, sizeTitle, null, componentColors, null, null, dropdownColors, null, null,
                        null, null, false, false, false, null, (Function1) onSizeSelected, composerImpl, 0, 0, 65384);
                ComposeHelpers.ListDivider(composerImpl, 0);
                String durationTitle = StringResources.getStringRes(composerImpl, R.string.settings_cache_duration);
                float duration = settings.getCacheSecs();
                // The slider covers 0 to 1200, and the stored value is shown as it is within that
                // span.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1200.0F);
                // The value label depends only on Resources, so it is rebuilt only when those
                // change.
                boolean changed1 = composerImpl.changedInstance(resources);
                Object valueLabel = composerImpl.rememberedValue();
                if (changed1 || valueLabel == empty) {
                    valueLabel = new SettingsLabelFormatter(resources, 1);
                    composerImpl.updateRememberedValue(valueLabel);
                }
                Function1 labelFormatter = (Function1) valueLabel;
                // The duration handler, tag 1, captures the view model and the settings, so it is
                // keyed on both.
                boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(settings);
                Object onDurationChange = composerImpl.rememberedValue();
                if (changed2 || onDurationChange == empty) {
                    onDurationChange = new SettingsUpdateHandler(viewModel, settings, 1);
                    composerImpl.updateRememberedValue(onDurationChange);
                }
                // Under step-count semantics, 1199 stops between the ends of 0 to 1200 give 1200
                // one-unit increments.
                DanmakuSettingsUiKt.SliderSetting(durationTitle, duration, range, 1199, labelFormatter, (Function1) onDurationChange, composerImpl, 3072, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #MpvSettingsPage} again with the same arguments (MpvSettingsRestart kind 0). */
    public static final class Restart implements Function2 {
        /**
         * These fields hold the page's original arguments and flags, unchanged between reruns.
         */
        public final ClickAction onBack;
        public final Function1 onNavigate;
        public final BackupViewModel viewModel;
        public final int changed;

        public Restart(ClickAction onBack, Function1 onNavigate, BackupViewModel viewModel, int changed) {
            this.onBack = onBack;
            this.onNavigate = onNavigate;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // Sets bit 0 on the stored flags so the rerun page cannot skip itself.
            MpvSettingsPage(this.onBack, this.onNavigate, this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
