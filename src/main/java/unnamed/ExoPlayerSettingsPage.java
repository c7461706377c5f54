/*
 * Builds the ExoPlayer settings screen by calling the Compose runtime and composable helpers
 * directly, passing a ComposerImpl and bit-packed changed flags in the way the Compose compiler
 * does. ExoPlayerSettings reads the view model's settings flow into one State, turns each fixed
 * value list into a matching label list, and remembers the log-export launcher and its holder. It
 * then hands all of these to PageContent inside the settings scaffold. PageContent draws four
 * titled cards: CacheCard and DecodeCard map stored preference values to dropdown indices with
 * indexOf, and PlaybackLogCard serves ExoPlayer or mpv depending on its kind. Every card reads the
 * same PlaybackPreferences State, and each value list is matched by index to a label list built in
 * the same order. Restart lets the runtime rerun the whole page with the arguments it was first
 * given.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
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

/**
 * The ExoPlayer settings page (the router's ItemList.exoPlayerScreen(onBack, viewModel), named
 * nowhere, written here in the form of the playback page's wrapper): a settings scaffold titled
 * ExoPlayer over the page's body, SettingsPageContent2 kind 1 (moved here as {@link PageContent}),
 * whose four cards lived in grab-bags: buffer (CacheSettingsContent kind 0), decode
 * (SettingsSlotRenderer kind 9), subtitle (PipAudioSwitches kind 0) and the playback log
 * (ScreenContentLambda4 kind 6).
 */
public final class ExoPlayerSettingsPage {
    /**
     * The private constructor keeps the class from being created from outside; its members are all
     * static or nested types.
     */
    private ExoPlayerSettingsPage() {
    }

    /** Disk cache sizes offered, in MB (the store keeps at least 200; 300 is the default). */
    public static final List CACHE_SIZES_MB = CollectionsKt.listOf(new Integer[]{200, 300, 500, 1000, 2000});
    /** Most media buffered ahead, in ms (50 s is the default). */
    public static final List MAX_BUFFERS_MS = CollectionsKt.listOf(new Integer[]{15000, 30000, 50000, 120000});
    /** Media buffered before playback starts, in ms (2.5 s is the default). */
    public static final List PLAYBACK_BUFFERS_MS = CollectionsKt.listOf(new Integer[]{1000, 2500, 5000, 10000});
    /** Share of the episode played when the next one is preloaded, in percent (95 is the default). */
    public static final List PRELOAD_THRESHOLDS = CollectionsKt.listOf(new Integer[]{80, 85, 90, 95});

    /**
     * Composes the page: reads settings and context, prepares labels and the remembered export
     * callbacks, then draws the scaffold with PageContent as its body. It either does this work or
     * skips to the end of its restart group, and in both cases it registers Restart so the runtime
     * can rerun it with the same onBack and viewModel.
     */
    public static final void ExoPlayerSettings(ClickAction onBack, BackupViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1466135297);
        int dirty;
        // Bits 1 to 3 of changed describe onBack. When the caller leaves them at 0, the composer
        // compares the instance and records 4 for a changed value or 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 describe viewModel and are filled in the same way: 32 for changed and 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            // Bit 64 selects instance comparison over equals for the view model.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        // The body may be skipped only when the force bit 0 is clear and both parameters carry
        // their unchanged marks 2 and 16. For example, dirty 18 masks to 18 and may skip. Dirty
        // 19, or 20 from a changed onBack, masks to something other than 18, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The current Android Context is read from the composition locals and is used only as
            // a key for, and an argument to, the export result callback.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Every card reads this single State through getValue during composition. A new value
            // from the view model's settings flow therefore recomposes the cards that read it.
            State preferences = SnapshotStateKt.collectAsState(viewModel.getSettingsState(), null, composerImpl, 0, 1);
            // The three colour sets are created once per composition and passed unchanged to every
            // card, so all rows on the page share one style.
            BasicComponentColors titleColors = DanmakuSettingsUiKt.createTitleColors(composerImpl);
            SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composerImpl);
            DropdownColors dropdownColors = DanmakuSettingsUiKt.createDropdownColors(composerImpl);
            // Each label list is built in the order of its value list, so a dropdown index picks
            // both the label shown and the value stored. For example, index 2 here is the
            // settings_mb string formatted with 500.
            ArrayList sizeLabels = new ArrayList(CACHE_SIZES_MB.size());
            for (Object size : CACHE_SIZES_MB) {
                sizeLabels.add(StringResources.formatStringResource(R.string.settings_mb, new Object[]{size}, composerImpl));
            }
            // Both buffer lists go through secondsLabel. 15000 becomes the settings_seconds text
            // for 15, and 2500 takes the fractional branch.
            ArrayList maxBufferLabels = new ArrayList(MAX_BUFFERS_MS.size());
            for (Object ms : MAX_BUFFERS_MS) {
                maxBufferLabels.add(secondsLabel(((Number) ms).intValue(), composerImpl));
            }
            ArrayList playbackBufferLabels = new ArrayList(PLAYBACK_BUFFERS_MS.size());
            for (Object ms : PLAYBACK_BUFFERS_MS) {
                playbackBufferLabels.add(secondsLabel(((Number) ms).intValue(), composerImpl));
            }
            ArrayList thresholdLabels = new ArrayList(PRELOAD_THRESHOLDS.size());
            for (Object percent : PRELOAD_THRESHOLDS) {
                // Threshold labels are plain concatenation rather than a string resource: 95
                // becomes "95%".
                thresholdLabels.add(percent + "%");
            }
            // The decoder dropdowns list every mode, labelled by ordinal in the same order.
            List decoderModes = CollectionsKt.listOf(DecoderMode.values());
            ArrayList decoderLabels = new ArrayList(decoderModes.size());
            decoderLabels.add(StringResources.getStringRes(composerImpl, R.string.settings_mpv_decoder_auto));
            decoderLabels.add(StringResources.getStringRes(composerImpl, R.string.settings_mpv_decoder_hw));
            decoderLabels.add(StringResources.getStringRes(composerImpl, R.string.settings_mpv_decoder_sw));
            // Both export messages are resolved here, during composition, and handed to the result
            // callback as plain strings.
            String exportSuccess = StringResources.getStringRes(composerImpl, R.string.settings_playback_log_export_success);
            String exportFailedPrefix = StringResources.getStringRes(composerImpl, R.string.settings_playback_log_export_failed_prefix);
            // The non-short-circuit | makes every changed check run, so each one consumes its slot
            // in order. If one were skipped, later slot reads would be misaligned.
            boolean callbackChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel) | composerImpl.changed(exportSuccess) | composerImpl.changed(exportFailedPrefix);
            Object rememberedCallback = composerImpl.rememberedValue();
            // The callback is rebuilt only when a key changed or the slot is still empty on first
            // composition; otherwise the instance stored in the slot table is reused.
            if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new PlayerLauncher(viewModel, context, exportSuccess, exportFailedPrefix, 0);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            // The CreateDocument contract asks the user to create a text/plain document. The
            // remembered callback receives the Uri that the picker returns.
            ManagedActivityResultLauncher exportLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.CreateDocument("text/plain"), (Function1) rememberedCallback, composerImpl, 0);
            boolean exportChanged = composerImpl.changed(exportLauncher);
            Object rememberedExport = composerImpl.rememberedValue();
            // The export holder pairs the launcher with EngineType.EXO. It is rebuilt only when
            // the launcher instance changes.
            if (exportChanged || rememberedExport == Composer.Companion.getEmpty()) {
                rememberedExport = new PlaybackLogExport(exportLauncher, EngineType.EXO);
                composerImpl.updateRememberedValue(rememberedExport);
            }
            // PageContent captures every list, colour set and the shared State, so the cards below
            // need no composer lookups of their own to find them.
            PageContent content = new PageContent(viewModel, titleColors, switchColors, CACHE_SIZES_MB, sizeLabels, dropdownColors, preferences, MAX_BUFFERS_MS, maxBufferLabels, PLAYBACK_BUFFERS_MS, playbackBufferLabels, PRELOAD_THRESHOLDS, thresholdLabels, decoderModes, decoderLabels, (PlaybackLogExport) rememberedExport);
            // (dirty << 3) & 112 moves onBack's flag bits from positions 1 to 3 up to 4 to 6,
            // matching its place as the scaffold's second argument. Other bits in that expression
            // are passed through as given.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_exoplayer_title), onBack, false, null, false, false, null, ChangedBits.rememberComposableLambda(-1062380541, content, composerImpl), composerImpl, (dirty << 3) & 112 | 12582912, 124);
        } else {
            // When skipping, the runtime keeps what was composed earlier for this group.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this function can be recomposed on its own; the Restart block
        // then replays the call with the stored arguments.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new Restart(onBack, viewModel, changed);
        }
    }

    /** A duration in ms as whole seconds (settings_seconds), or with one decimal when it has a fraction. */
    private static String secondsLabel(int ms, ComposerImpl composer) {
        // Whole seconds use the localized settings_seconds text. For example, 50000 passes 50.
        if (ms % 1000 == 0) {
            return StringResources.formatStringResource(R.string.settings_seconds, new Object[]{ms / 1000}, composer);
        }
        // Integer division keeps only the tenths digit, so 2500 gives "2.5" and 1250 would give
        // "1.2", followed by a fixed suffix instead of a resource.
        return (ms / 1000) + "." + (ms % 1000 / 100) + " 秒";
    }

    /**
     * The page's body (SettingsPageContent2 kind 1): four titled cards in a fixed order, buffer,
     * decode, subtitle and playback log; only the first title passes true.
     */
    public static final class PageContent implements Function3 {
        public final BackupViewModel viewModel;
        public final BasicComponentColors colors;
        public final SwitchColors switchColors;
        /**
         * items holds the cache sizes and itemLabels their texts. durations, buffers and
         * thresholds follow the same pattern, and each list and its label list must stay the same
         * length and order.
         */
        public final List items;
        public final ArrayList itemLabels;
        public final DropdownColors dropdownColors;
        /**
         * This is the shared preferences State from ExoPlayerSettings. It is passed to every card
         * so all of them show the same snapshot of the settings.
         */
        public final State preferences;
        public final List durations;
        public final ArrayList durationLabels;
        public final List buffers;
        public final ArrayList bufferLabels;
        public final List thresholds;
        public final ArrayList thresholdLabels;
        public final List decoders;
        public final ArrayList decoderLabels;
        /**
         * The remembered export holder for ExoPlayer's log, given only to the playback log card.
         */
        public final PlaybackLogExport logState;

        public PageContent(BackupViewModel backupViewModel, BasicComponentColors basicComponentColors, SwitchColors switchColors, List list, ArrayList arrayList, DropdownColors dropdownColors, State mutableStateHolder, List list2, ArrayList arrayList2, List list3, ArrayList arrayList3, List list4, ArrayList arrayList4, List list5, ArrayList arrayList5, PlaybackLogExport logState) {
            this.viewModel = backupViewModel;
            this.colors = basicComponentColors;
            this.switchColors = switchColors;
            this.items = list;
            this.itemLabels = arrayList;
            this.dropdownColors = dropdownColors;
            this.preferences = mutableStateHolder;
            this.durations = list2;
            this.durationLabels = arrayList2;
            this.buffers = list3;
            this.bufferLabels = arrayList3;
            this.thresholds = list4;
            this.thresholdLabels = arrayList4;
            this.decoders = list5;
            this.decoderLabels = arrayList5;
            this.logState = logState;
        }

        /**
         * Invoked as the scaffold body with its receiver scope, the composer, and the changed
         * flags for that scope.
         */
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            BackupViewModel backupViewModel = this.viewModel;
            BasicComponentColors basicComponentColors = this.colors;
            SwitchColors switchColors = this.switchColors;
            ArrayList arrayList = this.itemLabels;
            DropdownColors dropdownColors = this.dropdownColors;
            State stateValue = this.preferences;
            List list1 = this.durations;
            ArrayList list2 = this.durationLabels;
            List list3 = this.buffers;
            ArrayList list4 = this.bufferLabels;
            List list5 = this.thresholds;
            ArrayList list6 = this.thresholdLabels;
            List list7 = this.decoders;
            ArrayList list8 = this.decoderLabels;
            PlaybackLogExport logState = this.logState;
            Object boxScope = obj;
            int intValue2 = ((Integer) obj3).intValue();
            // boxScope must be non-null, since getClass throws otherwise. Unlike case 0, its
            // flag bits are not filled in here.
            boxScope.getClass();
            ComposerImpl composerImpl2 = ComposerImpl.wrap(obj2);
            // The second argument to W is false only when bit 0 is clear and bit 4 is set.
            if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                // Four sections are drawn in a fixed order: buffer, decode, subtitle, playback
                // log. Only the first title passes true with flags 48 and 0; the later ones
                // pass false, 0 and 2.
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl2, R.string.settings_buffer), true, composerImpl2, 48, 0);
                // The buffer card receives all four value and label pairs, in the order cache
                // size, max buffer, playback buffer, preload threshold.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(232773668, new CacheCard(backupViewModel, basicComponentColors, switchColors, this.items, arrayList, dropdownColors, stateValue, list1, list2, list3, list4, list5, list6), composerImpl2), composerImpl2, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl2, R.string.settings_decode), false, composerImpl2, 0, 2);
                // The decode card receives the decoder modes and their labels. One label list
                // serves both its dropdowns.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1213897563, new DecodeCard(list7, list8, basicComponentColors, dropdownColors, backupViewModel, stateValue, switchColors), composerImpl2), composerImpl2, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl2, R.string.settings_subtitle), false, composerImpl2, 0, 2);
                // The subtitle card is PipAudioSwitches with kind 0, built from the view model,
                // colours and shared State.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1390225820, new PipAudioSwitches(backupViewModel, basicComponentColors, switchColors, stateValue, 0), composerImpl2), composerImpl2, 48);
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl2, R.string.settings_playback_log), false, composerImpl2, 0, 2);
                // Kind 0 makes the playback log card read and toggle ExoPlayer's log switch and
                // export through ExoPlayer's holder.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1566554077, new PlaybackLogCard(backupViewModel, basicComponentColors, switchColors, logState, stateValue, 0), composerImpl2), composerImpl2, 48);
            } else {
                // Nothing in the body changed, so the four cards keep their earlier composition.
                composerImpl2.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The buffer card (CacheSettingsContent kind 0): performance mode, the disk cache and its
     * size, the buffer lengths and the next-episode preload with its threshold.
     */
    public static final class CacheCard implements Function3 {
        /**
         * The settings view model that receives every toggle and dropdown change in this card.
         */
        public final BackupViewModel scopeOrViewModel;
        public final BasicComponentColors componentColors;
        /**
         * The switch colours used by the three switches in this card.
         */
        public final SwitchColors storeOrColors;
        /**
         * These are the cache sizes in MB (CACHE_SIZES_MB), and firstExtra holds their labels.
         * secondValues and secondExtra are the max buffer lengths, thirdValues and thirdExtra the
         * playback buffers, and fourthValues and fourthExtra the preload thresholds.
         */
        public final List firstValues;
        public final ArrayList firstExtra;
        public final DropdownColors dropdownColors;
        /**
         * The shared PlaybackPreferences State. Each row reads it directly, so every row reflects
         * the latest settings.
         */
        public final State state;
        public final List secondValues;
        public final ArrayList secondExtra;
        public final List thirdValues;
        public final ArrayList thirdExtra;
        public final List fourthValues;
        public final ArrayList fourthExtra;

        public CacheCard(BackupViewModel viewModel, BasicComponentColors componentColors,
                SwitchColors switchColors, List firstValues, ArrayList firstExtra, DropdownColors dropdownColors,
                State state, List secondValues, ArrayList secondExtra, List thirdValues, ArrayList thirdExtra,
                List fourthValues, ArrayList fourthExtra) {
            this.scopeOrViewModel = viewModel;
            this.componentColors = componentColors;
            this.storeOrColors = switchColors;
            this.firstValues = firstValues;
            this.firstExtra = firstExtra;
            this.dropdownColors = dropdownColors;
            this.state = state;
            this.secondValues = secondValues;
            this.secondExtra = secondExtra;
            this.thirdValues = thirdValues;
            this.thirdExtra = thirdExtra;
            this.fourthValues = fourthValues;
            this.fourthExtra = fourthExtra;
        }

        /**
         * Draws the rows in a fixed order: performance switch, disk cache switch, an optional
         * cache size dropdown, two buffer dropdowns, the preload switch and the threshold
         * dropdown, separated by dividers.
         */
        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            Object empty = Composer.Companion.getEmpty();
            State state = this.state;
            List firstValues = this.firstValues;
            BackupViewModel viewModel = this.scopeOrViewModel;
            SwitchColors colors = this.storeOrColors;
            ArrayList sizeItems = this.firstExtra;
            ArrayList durationItems = this.secondExtra;
            ArrayList bufferItems = this.thirdExtra;
            ArrayList thresholdItems = this.fourthExtra;
            ComposerImpl composer = ComposerImpl.wrap(composerObject);
            int changed = (Integer) changedObject;
            // Unlike the other cards, no null check is made on the receiver. The body runs unless
            // the force bit is clear and bit 4 is set: changed 16 gives false, while 17 or 0 gives
            // true.
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, shouldRun)) {
                String performanceTitle = StringResources.getStringRes(composer, R.string.settings_exo_performance_mode);
                // The switch state is read fresh on every pass. Only its callback is remembered.
                boolean performanceEnabled = ((PlaybackPreferences) state.getValue()).exoPerformanceModeEnabled;
                boolean performanceChanged = composer.changedInstance(viewModel);
                Object performanceCallback = composer.rememberedValue();
                // SettingToggle kind 2 handles the performance switch, kind 3 the disk cache and
                // kind 4 the preload switch. Each is keyed only on the view model instance.
                if (performanceChanged || performanceCallback == empty) {
                    performanceCallback = new SettingToggle(viewModel, 2);
                    composer.updateRememberedValue(performanceCallback);
                }
                Function1 onPerformanceChange = (Function1) performanceCallback;
                BasicComponentColors componentColors = this.componentColors;
                SwitchPreferenceKt.SwitchPreference(performanceEnabled, onPerformanceChange, performanceTitle,
                        null, componentColors, null, null, null, null, null, colors, null, false, false,
                        composer, 0, 0, 15336);
                // A divider is drawn before every row except the first.
                ComposeHelpers.ListDivider(composer, 0);
                String diskCacheTitle = StringResources.getStringRes(composer, R.string.settings_disk_cache);
                boolean diskCacheEnabled = ((PlaybackPreferences) state.getValue()).exoDiskCacheEnabled;
                boolean diskCacheChanged = composer.changedInstance(viewModel);
                Object diskCacheCallback = composer.rememberedValue();
                if (diskCacheChanged || diskCacheCallback == empty) {
                    diskCacheCallback = new SettingToggle(viewModel, 3);
                    composer.updateRememberedValue(diskCacheCallback);
                }
                SwitchPreferenceKt.SwitchPreference(diskCacheEnabled, (Function1) diskCacheCallback,
                        diskCacheTitle, null, componentColors, null, null, null, null, null, colors, null,
                        false, false, composer, 0, 0, 15336);
                // The size dropdown and the divider before it appear only while the disk cache is
                // on. Turning the cache off removes both rows.
                boolean showCacheSize = ((PlaybackPreferences) state.getValue()).exoDiskCacheEnabled;
                DropdownColors dropdownColors = this.dropdownColors;
                if (showCacheSize) {
                    // The conditional rows sit in their own replaceable group, so the slots they
                    // use do not shift the remembered callbacks of the rows after them.
                    composer.startReplaceableGroup(-1810950880);
                    ComposeHelpers.ListDivider(composer, 0);
                    String sizeTitle = StringResources.getStringRes(composer, R.string.settings_max_cache_size);
                    // indexOf compares with equals. A stored 300 gives index 1, while 250, which
                    // is not offered, gives -1, and the dropdown then shows index 0, the 200 MB
                    // label.
                    int sizeIndex = firstValues.indexOf(((PlaybackPreferences) state.getValue()).bufferConfig.maxCacheSizeMb);
                    int selectedSize = sizeIndex < 0 ? 0 : sizeIndex;
                    // The size callback is keyed on the view model, the State and the size list.
                    // It maps a chosen index back through firstValues, using IndexActionHandler
                    // kind 2.
                    boolean sizeChanged = composer.changedInstance(viewModel) | composer.changed(state)
                            | composer.changed(firstValues);
                    Object sizeCallback = composer.rememberedValue();
                    if (sizeChanged || sizeCallback == empty) {
                        sizeCallback = new IndexActionHandler(viewModel, firstValues, state, 2);
                        composer.updateRememberedValue(sizeCallback);
                    }
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(sizeItems, selectedSize,
                            sizeTitle, null, componentColors, null, null, dropdownColors, null, null, null,
                            null, false, false, false, null, (Function1) sizeCallback, composer, 0, 0,
                            65384);
                    composer.endReplaceableGroup(false);
                } else {
                    // The else branch opens and closes an empty group, so both branches leave the
                    // same group structure behind.
                    composer.startReplaceableGroup(-1810337762);
                    composer.endReplaceableGroup(false);
                }
                ComposeHelpers.ListDivider(composer, 0);
                String durationTitle = StringResources.getStringRes(composer, R.string.settings_max_cache_duration);
                // The max buffer is matched the same way: a stored 50000 selects index 2. A value
                // outside MAX_BUFFERS_MS falls back to index 0.
                Integer duration = ((PlaybackPreferences) state.getValue()).bufferConfig.maxBufferMs;
                List secondValues = this.secondValues;
                int durationIndex = secondValues.indexOf(duration);
                int selectedDuration = durationIndex < 0 ? 0 : durationIndex;
                // This callback is keyed on the view model and the State, and it uses
                // IndexActionHandler kind 3 over secondValues.
                boolean durationChanged = composer.changedInstance(viewModel) | composer.changed(state);
                Object durationCallback = composer.rememberedValue();
                if (durationChanged || durationCallback == empty) {
                    durationCallback = new IndexActionHandler(viewModel, secondValues, state, 3);
                    composer.updateRememberedValue(durationCallback);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(durationItems, selectedDuration,
                        durationTitle, null, componentColors, null, null, dropdownColors, null, null, null,
                        null, false, false, false, null, (Function1) durationCallback, composer, 0, 0,
                        65384);
                ComposeHelpers.ListDivider(composer, 0);
                String bufferTitle = StringResources.getStringRes(composer, R.string.settings_playback_buffer);
                // The playback buffer row repeats the pattern with kind 4. A stored 2500 selects
                // index 1.
                Integer buffer = ((PlaybackPreferences) state.getValue()).bufferConfig.playbackBufferMs;
                List thirdValues = this.thirdValues;
                int bufferIndex = thirdValues.indexOf(buffer);
                int selectedBuffer = bufferIndex < 0 ? 0 : bufferIndex;
                boolean bufferChanged = composer.changedInstance(viewModel) | composer.changed(state);
                Object bufferCallback = composer.rememberedValue();
                if (bufferChanged || bufferCallback == empty) {
                    bufferCallback = new IndexActionHandler(viewModel, thirdValues, state, 4);
                    composer.updateRememberedValue(bufferCallback);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(bufferItems, selectedBuffer,
                        bufferTitle, null, componentColors, null, null, dropdownColors, null, null, null,
                        null, false, false, false, null, (Function1) bufferCallback, composer, 0, 0,
                        65384);
                ComposeHelpers.ListDivider(composer, 0);
                String preloadTitle = StringResources.getStringRes(composer, R.string.settings_next_episode_preload);
                // The preload switch and its threshold dropdown are both drawn whatever this
                // switch's value is.
                boolean preloadEnabled = ((PlaybackPreferences) state.getValue()).exoNextEpisodePreloadEnabled;
                boolean preloadChanged = composer.changedInstance(viewModel);
                Object preloadCallback = composer.rememberedValue();
                if (preloadChanged || preloadCallback == empty) {
                    preloadCallback = new SettingToggle(viewModel, 4);
                    composer.updateRememberedValue(preloadCallback);
                }
                SwitchPreferenceKt.SwitchPreference(preloadEnabled, (Function1) preloadCallback,
                        preloadTitle, null, componentColors, null, null, null, null, null, colors, null,
                        false, false, composer, 0, 0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String thresholdTitle = StringResources.getStringRes(composer, R.string.settings_next_episode_preload_threshold);
                // A stored 95 selects index 3. A value outside PRELOAD_THRESHOLDS selects index 0,
                // which shows "80%".
                Integer threshold = ((PlaybackPreferences) state.getValue()).exoNextEpisodePreloadThresholdPercent;
                List fourthValues = this.fourthValues;
                int thresholdIndex = fourthValues.indexOf(threshold);
                int selectedThreshold = thresholdIndex < 0 ? 0 : thresholdIndex;
                // The threshold callback is keyed on the view model and the threshold list. It is
                // built as PlayerActionHandler2 kind 0 and does not receive the State.
                boolean thresholdChanged = composer.changedInstance(viewModel) | composer.changed(fourthValues);
                Object thresholdCallback = composer.rememberedValue();
                if (thresholdChanged || thresholdCallback == empty) {
                    thresholdCallback = new PlayerActionHandler2(viewModel, fourthValues, 0);
                    composer.updateRememberedValue(thresholdCallback);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(thresholdItems,
                        selectedThreshold, thresholdTitle, null, componentColors, null, null, dropdownColors,
                        null, null, null, null, false, false, false, null, (Function1) thresholdCallback,
                        composer, 0, 0, 65384);
            } else {
                // Skipping leaves all seven rows as they were last composed.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The decode card (SettingsSlotRenderer kind 9, renderDecodeSettings): video and audio decoder
     * dropdowns and the FFmpeg extension switch.
     */
    public static final class DecodeCard implements Function3 {
        /**
         * first holds every DecoderMode value from ExoPlayerSettings, used to find the stored
         * decoder's index and to map a chosen index back.
         */
        public final List first;
        /**
         * second holds the decoder labels shown by both dropdowns, indexed like first.
         */
        public final ArrayList second;
        public final BasicComponentColors fourth;
        public final DropdownColors fifth;
        public final BackupViewModel sixth;
        /**
         * third is the shared preferences State, read on every pass for the two decoders and the
         * FFmpeg switch.
         */
        public final State third;
        public final SwitchColors seventh;

        public DecodeCard(List options, ArrayList labels, BasicComponentColors componentColors, DropdownColors dropdownColors,
                BackupViewModel controller, State preferencesState, SwitchColors switchColors) {
            this.first = options;
            this.second = labels;
            this.fourth = componentColors;
            this.fifth = dropdownColors;
            this.sixth = controller;
            this.third = preferencesState;
            this.seventh = switchColors;
        }

        /**
         * Draws the video decoder dropdown, the audio decoder dropdown and the FFmpeg extension
         * switch, separated by dividers.
         */
        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            List options = this.first;
            ArrayList labels = this.second;
            BasicComponentColors componentColors = this.fourth;
            DropdownColors dropdownColors = this.fifth;
            BackupViewModel controller = this.sixth;
            State preferencesState = this.third;
            SwitchColors switchColors = this.seventh;
            Object scope = p1;
            int changed = (Integer) p3;
            // getClass throws if the scope is null, so a null receiver fails here before anything
            // is drawn.
            scope.getClass();
            boolean render = (changed & 0x11) != 16;
            int forced = changed & 1;
            ComposerImpl composerImpl = ComposerImpl.wrap(p2);
            // The same flag rule as the other cards: the body runs unless bit 0 is clear and bit 4
            // is set.
            if (composerImpl.shouldRender(forced, render)) {
                String videoTitle = StringResources.getStringRes(composerImpl, R.string.settings_video_decode);
                // indexOf returns -1 when the saved decoder is not among the options. The dropdown
                // then shows the first option instead.
                int videoIndex = options.indexOf(((PlaybackPreferences) preferencesState.getValue()).decoderPreferences.getVideoDecoder());
                if (videoIndex < 0) {
                    videoIndex = 0;
                }
                boolean videoInvalid = composerImpl.isInstanceChanged(controller) | composerImpl.isChanged(options)
                        | composerImpl.isChanged(preferencesState);
                Object onVideoSelected = composerImpl.getRemembered();
                Object empty = Composer.Companion.getEmpty();
                if (videoInvalid || onVideoSelected == empty) {
                    // IndexActionHandler kind 0 serves the video dropdown and kind 1 the audio
                    // dropdown. Both get the same options list and State.
                    onVideoSelected = new IndexActionHandler(controller, options, preferencesState, 0);
                    composerImpl.setRemembered(onVideoSelected);
                }
                // The selected index comes from options but the dropdown shows labels. The two lists
                // must hold entries in the same order and of the same length.
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(labels, videoIndex, videoTitle, null, componentColors, null,
                        null, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onVideoSelected,
                        composerImpl, 0, 0, 65384);
                ComposeHelpers.ListDivider(composerImpl, 0);
                String audioTitle = StringResources.getStringRes(composerImpl, R.string.settings_audio_decode);
                // For example, a stored audio decoder at position 2 of options selects labels
                // entry 2, the settings_mpv_decoder_sw string.
                int foundAudioIndex = options.indexOf(((PlaybackPreferences) preferencesState.getValue()).decoderPreferences.getAudioDecoder());
                // This uses the same fallback as the video decoder: a missing entry selects index 0.
                int audioIndex = foundAudioIndex < 0 ? 0 : foundAudioIndex;
                boolean audioInvalid = composerImpl.isInstanceChanged(controller) | composerImpl.isChanged(preferencesState)
                        | composerImpl.isChanged(options);
                Object onAudioSelected = composerImpl.getRemembered();
                if (audioInvalid || onAudioSelected == empty) {
                    // The audio callback has the same keys as the video one, checked in a
                    // different order. Both sets of checks run in full because of the
                    // non-short-circuit |.
                    onAudioSelected = new IndexActionHandler(controller, options, preferencesState, 1);
                    composerImpl.setRemembered(onAudioSelected);
                }
                OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(labels, audioIndex, audioTitle, null, componentColors, null,
                        null, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onAudioSelected,
                        composerImpl, 0, 0, 65384);
                ComposeHelpers.ListDivider(composerImpl, 0);
                String ffmpegTitle = StringResources.getStringRes(composerImpl, R.string.settings_ffmpeg_extension);
                boolean checked = ((PlaybackPreferences) preferencesState.getValue()).exoFfmpegExtensionEnabled;
                // The switch callback depends only on the controller. The checked value is read fresh
                // from preferences on every pass.
                boolean switchInvalid = composerImpl.isInstanceChanged(controller);
                Object onCheckedChange = composerImpl.getRemembered();
                if (switchInvalid || onCheckedChange == empty) {
                    // SettingToggle kind 1 handles the FFmpeg extension switch.
                    onCheckedChange = new SettingToggle(controller, 1);
                    composerImpl.setRemembered(onCheckedChange);
                }
                SwitchPreferenceKt.SwitchPreference(checked, (Function1) onCheckedChange, ffmpegTitle, null, componentColors, null,
                        null, null, null, null, switchColors, null, false, false, composerImpl, 0, 0, 15336);
            } else {
                // When skipped, the earlier dropdowns and switch stay in place.
                composerImpl.skipContent();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The playback log card (ScreenContentLambda4 kind 6 for ExoPlayer, kind 11
     * (renderPlaybackLogSwitches) for mpv): the log switch, then the export row. Kind 0 reads
     * ExoPlayer's switch, kind 1 mpv's; each shows its own field.
     */
    public static final class PlaybackLogCard implements Function3 {
        public final BackupViewModel capturedA;
        public final BasicComponentColors capturedB;
        public final SwitchColors capturedC;
        /**
         * capturedD is the export holder, whose launcher opens the document picker for the log.
         */
        public final PlaybackLogExport capturedD;
        public final State capturedE;
        /**
         * Holds 0 for ExoPlayer; any other value takes the mpv branches for the switch field,
         * toggle kind and export kind.
         */
        public final int kind;

        public PlaybackLogCard(BackupViewModel viewModel, BasicComponentColors colors, SwitchColors switchColors, PlaybackLogExport export, State preferences, int kind) {
            this.capturedA = viewModel;
            this.capturedB = colors;
            this.capturedC = switchColors;
            this.capturedD = export;
            this.capturedE = preferences;
            this.kind = kind;
        }

        /**
         * Draws the log switch and the export row below it, after checking the receiver with
         * getClass.
         */
        @Override
        public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
            BackupViewModel viewModel = this.capturedA;
            BasicComponentColors colors = this.capturedB;
            SwitchColors switchColors = this.capturedC;
            PlaybackLogExport exportPlaybackLog = this.capturedD;
            State playbackState = this.capturedE;
            Object empty = Composer.Companion.getEmpty();
            Object scope = receiver;
            int changed = (Integer) changedObject;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerObject);
            if (composer.shouldExecute(changed & 1, shouldRun)) {
                String playbackLogTitle = StringResources.getStringRes(composer,
                        R.string.settings_enable_playback_log);
                // Kind 0 reads ExoPlayer's log switch, kind 1 mpv's. Each switch shows its own field.
                PlaybackPreferences preferences = (PlaybackPreferences) playbackState.getValue();
                boolean playbackLogEnabled = this.kind == 0 ? preferences.exoPlaybackLogEnabled : preferences.mpvPlaybackLogEnabled;
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object onToggle = composer.rememberedValue();
                if (changedViewModel || onToggle == empty) {
                    // Kind 0 builds toggle kind 0, and any other kind builds toggle kind 6. The
                    // toggle is keyed only on the view model, so the card's kind must not change
                    // for the same slot.
                    onToggle = new PlaybackLogToggleLambda(viewModel, this.kind == 0 ? 0 : 6);
                    composer.updateRememberedValue(onToggle);
                }
                SwitchPreferenceKt.SwitchPreference(playbackLogEnabled, (Function1) onToggle, playbackLogTitle,
                        null, colors, null, null, null, null, null, switchColors, null, false, false, composer, 0,
                        0, 15336);
                ComposeHelpers.ListDivider(composer, 0);
                String exportTitle = StringResources.getStringRes(composer,
                        R.string.settings_export_latest_playback_log);
                String exportSummary = StringResources.getStringRes(composer,
                        R.string.settings_export_latest_playback_log_summary);
                // The export handler is keyed only on the export holder instance.
                boolean changedExport = composer.changedInstance(exportPlaybackLog);
                Object onExport = composer.rememberedValue();
                if (changedExport || onExport == empty) {
                    // Kind 0 wraps the holder as ExportLambda kind 1, and other kinds as kind 4.
                    onExport = new ExportLambda(exportPlaybackLog, this.kind == 0 ? 1 : 4);
                    composer.updateRememberedValue(onExport);
                }
                // The export row has a title and a summary, and clicking it runs the remembered
                // export handler.
                DanmakuSettingsUiKt.TitleWithSummary(exportTitle, exportSummary, (Function0) onExport, composer, 0, 0);
            } else {
                // When skipped, both rows keep their earlier composition.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #ExoPlayerSettings} again with the same arguments. */
    public static final class Restart implements Function2 {
        public final ClickAction onBack;
        public final BackupViewModel viewModel;
        /**
         * The changed flags from the first call, stored so the rerun reports the same parameter
         * states.
         */
        public final int changed;

        public Restart(ClickAction onBack, BackupViewModel viewModel, int changed) {
            this.onBack = onBack;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        /**
         * The second argument is ignored; only the stored arguments and the composer matter.
         */
        @Override
        public final Object invoke(Object composer, Object force) {
            // Setting bit 0 forces the rerun to execute its body rather than skip it, and
            // updateChangedFlags adjusts the stored parameter bits for a restarted call.
            ExoPlayerSettings(this.onBack, this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
