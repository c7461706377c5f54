/*
 * Holds the arguments of a composable call so the call can be run again when Compose recomposes.
 * Variant 0 reruns ScreenButtons.ActionButton, and any variant other than 0 and 1 reruns
 * SettingsUiUtils.ImageCacheSettings. Each call gets the stored click action, view model and
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;


public final class ComposeRunnerContent implements SuspendFunction2 {
    public final int variant;
    public final ClickAction content;
    public final BackupViewModel state;
    public final int changed;

    public ComposeRunnerContent(ClickAction content, BackupViewModel state, int changed, int i) {
        this.variant = i;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    /**
     * The Integer argument is only null-checked. The changed flags that get forwarded are the ones
     * stored at construction.
     */
    @Override
    public final Object invoke(Object p1, Object i) {
        ((Integer) i).getClass();
        BackupViewModel backupViewModel = this.state;
        ClickAction down = this.content;
        int changed = this.changed;
        UnitValue unitValue = UnitValue.INSTANCE;
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                // The low bit is ORed into the stored flags before they go through interleaveBits,
                // so a stored 4 is passed on as 5 and a stored 5 stays 5.
                ScreenButtons.ActionButton(down, backupViewModel, composer, StreamMediaUtils.interleaveBits(changed | 1));
                return unitValue;
            case 1:
                // Moved to BackupRestorePage.Restart (the backup page's restart).
                return unitValue;
            default:
                SettingsUiUtils.ImageCacheSettings(down, backupViewModel, composer, StreamMediaUtils.interleaveBits(changed | 1));
                return unitValue;
        }
    }
}
