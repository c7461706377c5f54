/*
 * Composable content lambda for the playback settings screen, selected by variant. Variant 0 draws
 * one switch bound to exoAssSubtitleEnabled, and any other value draws the auto picture-in-picture
 * and background audio switches with a divider between them. Each switch reads its current value
 * from the PlaybackPreferences held in stateHolder. Its change callback is remembered in the
 * composer slot table and rebuilt only when the BackupViewModel instance changes or the slot is
 * still empty.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class PipAudioSwitches implements Function3 {
    public final int variant;
    public final BasicComponentColors componentColors;
    public final State stateHolder;
    public final SwitchColors switchColors;
    public final BackupViewModel viewModel;

    /**
     * variant picks the branch in invoke, while the view model, colours and preference state are
     * shared by both branches.
     */
    public PipAudioSwitches(BackupViewModel backupViewModel, BasicComponentColors basicComponentColors, SwitchColors switchColors, State stateValue, int i) {
        this.variant = i;
        this.viewModel = backupViewModel;
        this.componentColors = basicComponentColors;
        this.switchColors = switchColors;
        this.stateHolder = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Sentinel the composer returns for a slot with nothing stored yet, used below to detect
        // the first composition.
        Object arrangementSubtitleParser = Composer.Companion.getEmpty();
        State stateValue = this.stateHolder;
        BackupViewModel backupViewModel = this.viewModel;
        BasicComponentColors basicComponentColors = this.componentColors;
        SwitchColors switchColors = this.switchColors;
        switch (i) {
            case 0:
                yk2 composer = (yk2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Passes bit 0 of the change flags and whether bits 0 and 4 together differ from
                // 16; for example, with flags = 16 the second argument is false and, if W returns
                // false, the branch calls composer.Z instead of drawing.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes = StringResources.getStringRes(composer, R.string.settings_ass_subtitle);
                    boolean z = ((PlaybackPreferences) stateValue.getValue()).exoAssSubtitleEnabled;
                    boolean changedInstance = composer.i(backupViewModel);
                    Object rememberedValue = composer.R();
                    // Reuses the stored callback unless the view model instance changed or no
                    // callback has been stored yet; the new one is written back with p0 so the
                    // next recomposition finds it.
                    if (changedInstance || rememberedValue == arrangementSubtitleParser) {
                        rememberedValue = new SettingToggle(backupViewModel, 5);
                        composer.p0(rememberedValue);
                    }
                    // Bound to the current subtitle flag, with the resource label and the shared
                    // colours; 15336 is passed as the final flags argument.
                    SwitchPreferenceKt.SwitchPreference(z, (Function1) rememberedValue, stringRes, null, basicComponentColors, null, null, null, null, null, switchColors, null, false, false, composer, 0, 0, 15336);
                } else {
                    composer.Z();
                }
                return unitValue;
            // Reached for every variant other than 0.
            default:
                yk2 composerImpl2 = (yk2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composerImpl2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean autoEnterPiP = ((PlaybackPreferences) stateValue.getValue()).autoEnterPiP;
                    boolean changed = composerImpl2.i(backupViewModel);
                    Object rememberedValue2 = composerImpl2.R();
                    if (changed || rememberedValue2 == arrangementSubtitleParser) {
                        // Callback forwarding the new switch value to
                        // BackupViewModel.updateAutoEnterPiP, identified by name and by the
                        // descriptor taking one boolean.
                        PlaybackSettingReference autoEnterPiPReference = new PlaybackSettingReference(1, backupViewModel, BackupViewModel.class, "updateAutoEnterPiP", "updateAutoEnterPiP(Z)V", 0, 4);
                        composerImpl2.p0(autoEnterPiPReference);
                        rememberedValue2 = autoEnterPiPReference;
                    }
                    // Uses a fixed literal label instead of a string resource and passes 384 where
                    // case 0 passes 0.
                    SwitchPreferenceKt.SwitchPreference(autoEnterPiP, (Function1) rememberedValue2, "自动进入画中画", null, basicComponentColors, null, null, null, null, null, switchColors, null, false, false, composerImpl2, 384, 0, 15336);
                    ComposeHelpers.ListDivider(composerImpl2, 0);
                    // Reads the state value again for the second switch, which has its own
                    // remembered callback slot.
                    boolean backgroundAudioEnabled = ((PlaybackPreferences) stateValue.getValue()).backgroundAudioEnabled;
                    boolean changed2 = composerImpl2.i(backupViewModel);
                    Object rememberedValue3 = composerImpl2.R();
                    if (changed2 || rememberedValue3 == arrangementSubtitleParser) {
                        PlaybackSettingReference backgroundAudioReference = new PlaybackSettingReference(1, backupViewModel, BackupViewModel.class, "updateBackgroundAudio", "updateBackgroundAudio(Z)V", 0, 5);
                        composerImpl2.p0(backgroundAudioReference);
                        rememberedValue3 = backgroundAudioReference;
                    }
                    SwitchPreferenceKt.SwitchPreference(backgroundAudioEnabled, (Function1) rememberedValue3, "后台音频播放", null, basicComponentColors, null, null, null, null, null, switchColors, null, false, false, composerImpl2, 384, 0, 15336);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
        }
    }
}
