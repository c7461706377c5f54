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
                // Moved to ExoPlayerSettingsPage.CacheCard (the ExoPlayer page's buffer card).
                return new ExoPlayerSettingsPage.CacheCard((BackupViewModel) scopeOrViewModel, this.componentColors, (SwitchColors) storeOrColors, firstValues, (ArrayList) firstExtra, this.dropdownColors,
                        (androidx.compose.runtime.State) state, this.secondValues, (ArrayList) secondExtra, this.thirdValues, (ArrayList) thirdExtra, this.fourthValues, (ArrayList) fourthExtra).invoke(receiver, composerObject, changedObject);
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
