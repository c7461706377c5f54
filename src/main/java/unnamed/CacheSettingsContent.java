package unnamed;

import kotlin.jvm.functions.Function3;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;

public final class CacheSettingsContent implements Function3 {
    public final int switching;
    public final Object scopeOrViewModel;
    public final Object storeOrColors;
    public final BasicComponentColors componentColors;
    public final List firstValues;
    public final List secondValues;
    public final DropdownColors dropdownColors;
    public final ObservableState state;
    public final List thirdValues;
    public final List fourthValues;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    public CacheSettingsContent(CoroutineScope scope, SettingsStore2 store, BasicComponentColors componentColors,
            List firstValues, List secondValues, DropdownColors dropdownColors, ObservableState state,
            List thirdValues, List fourthValues, ObservableState firstExtra, ObservableState secondExtra,
            ObservableState thirdExtra, ObservableState fourthExtra) {
        this.switching = 1;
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

    public CacheSettingsContent(BackupViewModel viewModel, BasicComponentColors componentColors,
            SwitchColors switchColors, List firstValues, ArrayList firstExtra, DropdownColors dropdownColors,
            ObservableState state, List secondValues, ArrayList secondExtra, List thirdValues, ArrayList thirdExtra,
            List fourthValues, ArrayList fourthExtra) {
        this.switching = 0;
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

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int switching = this.switching;
        UnitValue unit = UnitValue.INSTANCE;
        ValueVerifier empty = Composer.Companion.getEmpty();
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        ObservableState state = this.state;
        List firstValues = this.firstValues;
        Object storeOrColors = this.storeOrColors;
        Object scopeOrViewModel = this.scopeOrViewModel;
        int defaultFlag = 2;
        switch (switching) {
            case 0:
                {
                    BackupViewModel viewModel = (BackupViewModel) scopeOrViewModel;
                    SwitchColors colors = (SwitchColors) storeOrColors;
                    ArrayList sizeItems = (ArrayList) firstExtra;
                    ArrayList durationItems = (ArrayList) secondExtra;
                    ArrayList bufferItems = (ArrayList) thirdExtra;
                    ArrayList thresholdItems = (ArrayList) fourthExtra;
                    UiComposerImpl composer = (UiComposerImpl) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    if (composer.shouldExecute(force, shouldRun)) {
                        String performanceTitle = StringResources.getStringRes(composer, R.string.settings_exo_performance_mode);
                        boolean performanceEnabled = ((PlaybackPreferences) state.getValue()).exoPerformanceModeEnabled;
                        boolean performanceChanged = composer.changedInstance(viewModel);
                        Object performanceCallback = composer.rememberedValue();
                        if (performanceChanged || performanceCallback == empty) {
                            performanceCallback = new SwitchCallback(viewModel, 2);
                            composer.updateRememberedValue(performanceCallback);
                        }
                        ComposableSlot onPerformanceChange = (ComposableSlot) performanceCallback;
                        BasicComponentColors componentColors = this.componentColors;
                        SwitchPreferenceKt.SwitchPreference(performanceEnabled, onPerformanceChange, performanceTitle,
                                null, componentColors, null, null, null, null, null, colors, null, false, false,
                                composer, 0, 0, 15336);
                        ComposeHelpers.ListDivider(composer, 0);
                        String diskCacheTitle = StringResources.getStringRes(composer, R.string.settings_disk_cache);
                        boolean diskCacheEnabled = ((PlaybackPreferences) state.getValue()).exoDiskCacheEnabled;
                        boolean diskCacheChanged = composer.changedInstance(viewModel);
                        Object diskCacheCallback = composer.rememberedValue();
                        if (diskCacheChanged || diskCacheCallback == empty) {
                            diskCacheCallback = new SwitchCallback(viewModel, 3);
                            composer.updateRememberedValue(diskCacheCallback);
                        }
                        SwitchPreferenceKt.SwitchPreference(diskCacheEnabled, (ComposableSlot) diskCacheCallback,
                                diskCacheTitle, null, componentColors, null, null, null, null, null, colors, null,
                                false, false, composer, 0, 0, 15336);
                        boolean showCacheSize = ((PlaybackPreferences) state.getValue()).exoDiskCacheEnabled;
                        DropdownColors dropdownColors = this.dropdownColors;
                        if (showCacheSize) {
                            composer.startReplaceableGroup(-1810950880);
                            ComposeHelpers.ListDivider(composer, 0);
                            String sizeTitle = StringResources.getStringRes(composer, R.string.settings_max_cache_size);
                            int sizeIndex = firstValues.indexOf(((PlaybackPreferences) state.getValue()).bufferConfig.maxCacheSize);
                            int selectedSize = sizeIndex < 0 ? 0 : sizeIndex;
                            boolean sizeChanged = composer.changedInstance(viewModel) | composer.changed(state)
                                    | composer.changed(firstValues);
                            Object sizeCallback = composer.rememberedValue();
                            if (sizeChanged || sizeCallback == empty) {
                                sizeCallback = new IndexActionHandler(viewModel, firstValues, state, 2);
                                composer.updateRememberedValue(sizeCallback);
                            }
                            OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(sizeItems, selectedSize,
                                    sizeTitle, null, componentColors, null, null, dropdownColors, null, null, null,
                                    null, false, false, false, null, (ComposableSlot) sizeCallback, composer, 0, 0,
                                    65384);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1810337762);
                            composer.endReplaceableGroup(false);
                        }
                        ComposeHelpers.ListDivider(composer, 0);
                        String durationTitle = StringResources.getStringRes(composer, R.string.settings_max_cache_duration);
                        Integer duration = ((PlaybackPreferences) state.getValue()).bufferConfig.maxCacheDuration;
                        List secondValues = this.secondValues;
                        int durationIndex = secondValues.indexOf(duration);
                        int selectedDuration = durationIndex < 0 ? 0 : durationIndex;
                        boolean durationChanged = composer.changedInstance(viewModel) | composer.changed(state);
                        Object durationCallback = composer.rememberedValue();
                        if (durationChanged || durationCallback == empty) {
                            durationCallback = new IndexActionHandler(viewModel, secondValues, state, 3);
                            composer.updateRememberedValue(durationCallback);
                        }
                        OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(durationItems, selectedDuration,
                                durationTitle, null, componentColors, null, null, dropdownColors, null, null, null,
                                null, false, false, false, null, (ComposableSlot) durationCallback, composer, 0, 0,
                                65384);
                        ComposeHelpers.ListDivider(composer, 0);
                        String bufferTitle = StringResources.getStringRes(composer, R.string.settings_playback_buffer);
                        Integer buffer = ((PlaybackPreferences) state.getValue()).bufferConfig.playbackBuffer;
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
                                null, false, false, false, null, (ComposableSlot) bufferCallback, composer, 0, 0,
                                65384);
                        ComposeHelpers.ListDivider(composer, 0);
                        String preloadTitle = StringResources.getStringRes(composer, R.string.settings_next_episode_preload);
                        boolean preloadEnabled = ((PlaybackPreferences) state.getValue()).exoNextEpisodePreloadEnabled;
                        boolean preloadChanged = composer.changedInstance(viewModel);
                        Object preloadCallback = composer.rememberedValue();
                        if (preloadChanged || preloadCallback == empty) {
                            preloadCallback = new SwitchCallback(viewModel, 4);
                            composer.updateRememberedValue(preloadCallback);
                        }
                        SwitchPreferenceKt.SwitchPreference(preloadEnabled, (ComposableSlot) preloadCallback,
                                preloadTitle, null, componentColors, null, null, null, null, null, colors, null,
                                false, false, composer, 0, 0, 15336);
                        ComposeHelpers.ListDivider(composer, 0);
                        String thresholdTitle = StringResources.getStringRes(composer, R.string.settings_next_episode_preload_threshold);
                        Integer threshold = ((PlaybackPreferences) state.getValue()).exoNextEpisodePreloadThresholdPercent;
                        List fourthValues = this.fourthValues;
                        int thresholdIndex = fourthValues.indexOf(threshold);
                        int selectedThreshold = thresholdIndex < 0 ? 0 : thresholdIndex;
                        boolean thresholdChanged = composer.changedInstance(viewModel) | composer.changed(fourthValues);
                        Object thresholdCallback = composer.rememberedValue();
                        if (thresholdChanged || thresholdCallback == empty) {
                            thresholdCallback = new IndexCallback(viewModel, fourthValues, 0);
                            composer.updateRememberedValue(thresholdCallback);
                        }
                        OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(thresholdItems,
                                selectedThreshold, thresholdTitle, null, componentColors, null, null, dropdownColors,
                                null, null, null, null, false, false, false, null, (ComposableSlot) thresholdCallback,
                                composer, 0, 0, 65384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) scopeOrViewModel;
                    SettingsStore2 store = (SettingsStore2) storeOrColors;
                    ObservableState contentState = (ObservableState) firstExtra;
                    ObservableState modeState = (ObservableState) secondExtra;
                    ObservableState autoHideState = (ObservableState) thirdExtra;
                    ObservableState drawerState = (ObservableState) fourthExtra;
                    ItemScope itemScope = (ItemScope) receiver;
                    UiComposerImpl composer = (UiComposerImpl) composerObject;
                    int changed = (Integer) changedObject;
                    int flags = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : defaultFlag) : changed;
                    boolean shouldRun = (flags & 0x13) != 18;
                    int force = flags & 1;
                    if (composer.shouldExecute(force, shouldRun)) {
                        String floatingTitle = StringResources.getStringRes(composer, R.string.settings_floating_nav_bar);
                        boolean floatingEnabled = (Boolean) state.getValue();
                        SwitchColors floatingColors = ComposeHelpers.createSwitchColors(composer);
                        boolean floatingChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object floatingCallback = composer.rememberedValue();
                        if (floatingChanged || floatingCallback == empty) {
                            floatingCallback = new SettingToggleHandler(scope, store, 5);
                            composer.updateRememberedValue(floatingCallback);
                        }
                        ComposableSlot onFloatingChange = (ComposableSlot) floatingCallback;
                        BasicComponentColors componentColors = this.componentColors;
                        SwitchPreferenceKt.SwitchPreference(floatingEnabled, onFloatingChange, floatingTitle, null,
                                componentColors, null, null, null, null, null, floatingColors, null, false, false,
                                composer, 0, 0, 15336);
                        DropdownColors dropdownColors;
                        ItemList.showItem(itemScope, (Boolean) state.getValue(), null,
                                StyleDefaults.titleStyle(13).plus(StyleDefaults.paddingOf(null, 3)),
                                StyleDefaults.exitStyle(13).plus(StyleDefaults.paddingFor(null, 3)), null,
                                ComposableLambdas.rememberLambda(-2074763864,
                                        new DropdownPreferenceContent(this.thirdValues, this.fourthValues,
                                                componentColors, dropdownColors = this.dropdownColors, scope, store,
                                                contentState, 1),
                                        composer),
                                composer, flags & 0xe | 0x186c00, 18);
                        ComposeHelpers.ListDivider(composer, 0);
                        String modeTitle = StringResources.getStringRes(composer, R.string.settings_bottom_bar_mode);
                        int modeIndex = firstValues.indexOf((ZeroState) modeState.getValue());
                        int selectedMode = modeIndex < 0 ? 0 : modeIndex;
                        boolean modeChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object modeCallback = composer.rememberedValue();
                        if (modeChanged || modeCallback == empty) {
                            modeCallback = new SettingSelectHandler(scope, store, firstValues, 3);
                            composer.updateRememberedValue(modeCallback);
                        }
                        ComposableSlot onModeChange = (ComposableSlot) modeCallback;
                        OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(this.secondValues, selectedMode,
                                modeTitle, null, componentColors, null, null, dropdownColors, null, null, null, null,
                                false, false, false, null, onModeChange, composer, 0, 0, 65384);
                        ComposeHelpers.ListDivider(composer, 0);
                        String autoHideTitle = StringResources.getStringRes(composer, R.string.settings_auto_hide_bottom_bar);
                        boolean autoHideEnabled = (Boolean) autoHideState.getValue();
                        SwitchColors autoHideColors = ComposeHelpers.createSwitchColors(composer);
                        boolean autoHideChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object autoHideCallback = composer.rememberedValue();
                        if (autoHideChanged || autoHideCallback == empty) {
                            autoHideCallback = new SettingToggleHandler(scope, store, 6);
                            composer.updateRememberedValue(autoHideCallback);
                        }
                        SwitchPreferenceKt.SwitchPreference(autoHideEnabled, (ComposableSlot) autoHideCallback,
                                autoHideTitle, null, componentColors, null, null, null, null, null, autoHideColors,
                                null, false, false, composer, 0, 0, 15336);
                        ComposeHelpers.ListDivider(composer, 0);
                        String drawerTitle = StringResources.getStringRes(composer, R.string.settings_drawer_detail_page);
                        boolean drawerEnabled = (Boolean) drawerState.getValue();
                        SwitchColors drawerColors = ComposeHelpers.createSwitchColors(composer);
                        boolean drawerChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object drawerCallback = composer.rememberedValue();
                        if (drawerChanged || drawerCallback == empty) {
                            drawerCallback = new SettingToggleHandler(scope, store, 7);
                            composer.updateRememberedValue(drawerCallback);
                        }
                        SwitchPreferenceKt.SwitchPreference(drawerEnabled, (ComposableSlot) drawerCallback,
                                drawerTitle, null, componentColors, null, null, null, null, null, drawerColors, null,
                                false, false, composer, 0, 0, 15336);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
