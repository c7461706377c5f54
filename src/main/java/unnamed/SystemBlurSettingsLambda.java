/*
 * Composable content lambda for the system blur settings section, with mode choosing the body.
 * Mode 0 draws the section title and a ContentSurface whose content is this same class built in
 * mode 1. Any other mode draws the switch that shows and toggles the blur state. Both bodies run
 * only when composerImpl.W returns true and call composerImpl.Z otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SystemBlurSettingsLambda implements Function3 {
	/**
	 * 0 selects the section wrapper; any other value selects the switch row.
	 */
	public final int mode;
	public final State $blurEnabledState;
	public final CoroutineScope $scope;
	public final SettingsStore2 $viewModel;

	@Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		int mode = this.mode;
		UnitValue unit = UnitValue.INSTANCE;
		State blurState = this.$blurEnabledState;
		SettingsStore2 viewModel = this.$viewModel;
		CoroutineScope scope = this.$scope;
		switch(mode) {
        case 0: {
            ColumnScope contentScope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            contentScope.getClass();
            // Looks at bits 0 and 4 of changed. Only the value 16 there, with bit 4 set and bit 0
            // clear, gives false; 0 or 17 give true.
            boolean hasChanges = (changed & 0x11) != 16;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.W(forceFlag, hasChanges)) {
                DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_system_blur), true, composerImpl, 0x30, 0);
                // The inner lambda is passed to ChangedBits.rememberLambda under key 2106246852
                // with mode 1, so it renders the switch branch.
                DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.rememberLambda(2106246852, new SystemBlurSettingsLambda(scope, viewModel, blurState, 1), composerImpl), composerImpl, 0x30);
                return unit;
            }

            composerImpl.Z();
            return unit;
        }
        default: {
            boolean z;
            ColumnScope contentScope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            contentScope.getClass();
            if((changed & 0x11) != 16) {
                z = true;
            }
            else {
                z = false;
            }

            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.W(forceFlag, z)) {
                String title = StringResources.getStringRes(composerImpl, R.string.settings_system_blur_enabled);
                // The switch shows GlassState.enabled, read from the current value of blurState.
                boolean enabled = ((GlassState)blurState.getValue()).enabled;
                BasicComponentColors basicComponentColors = DanmakuSettingsUiKt.createTitleColors(composerImpl);
                SwitchColors switchColors = DanmakuSettingsUiKt.createSwitchColors(composerImpl);
                boolean scopeChanged = composerImpl.i(scope);
                boolean viewModelChanged = composerImpl.i(viewModel);
                boolean stateChanged = composerImpl.g(blurState);
                Object toggleHandler = composerImpl.R();
                // The single | makes all three i and g calls run every time. A new
                // ToggleActionHandler is built and passed to p0 when any of them reports true or
                // R() returns Composer.Companion.getEmpty(); otherwise the object from R() is
                // reused.
                if(scopeChanged | viewModelChanged | stateChanged || toggleHandler == Composer.Companion.getEmpty()) {
                    toggleHandler = new ToggleActionHandler(scope, viewModel, blurState, 0);
                    composerImpl.p0(toggleHandler);
                }

                SwitchPreferenceKt.SwitchPreference(enabled, ((Function1)toggleHandler), title, null, basicComponentColors, null, null, null, null, null, switchColors, null, false, false, composerImpl, 0, 0, 0x3BE8);
                return unit;
            }

            composerImpl.Z();
            return unit;
        }
    }
    }

	/**
	 * Captures the coroutine scope, settings store and blur state that both modes read.
	 */
	public SystemBlurSettingsLambda(CoroutineScope scope, SettingsStore2 viewModel, State blurState, int mode) {
		this.mode = mode;
		this.$scope = scope;
		this.$viewModel = viewModel;
		this.$blurEnabledState = blurState;
	}
}
