package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lantatro.streama.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The settings tab's page (SettingsUi.SettingsItem, moved here): the settings scaffold titled
 * 设置 without a back action, over the four sections of {@link SettingsScreenContent} kind 3. A
 * row hands its entry's key to onOpen.
 */
public final class SettingsMainPage {
    private SettingsMainPage() {
    }

    public static final void SettingsItem(boolean z, ComposableSlot composableSlot, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1111076643);
        int dirty = (composerImpl.changed(z) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_title), null, z, PaddingHelper.paddingValuesDefault(16.0F, 0.0F, 16.0F, 24.0F, 2), false, false, null,
                    ChangedBits.composableLambda(1771202150, new SettingsScreenContent(composableSlot, 3), composerImpl), composerImpl, dirty << 6 & 0x380 | 0xc00000, 114);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new Restart(z, composableSlot, changed);
        }
    }

    /** Runs {@link #SettingsItem} again with the same arguments (SwitchContent kind 3). */
    public static final class Restart implements Function2 {
        public final boolean z;
        public final ComposableSlot composableSlot;
        public final int changed;

        public Restart(boolean z, ComposableSlot composableSlot, int changed) {
            this.z = z;
            this.composableSlot = composableSlot;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            SettingsItem(this.z, this.composableSlot, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
