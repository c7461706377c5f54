package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the auto-skip intro and outro switches of the settings screen. SettingToggleHandler
 * always passes both values, the changed one and the other as shown at the click; they are saved
 * intro first, each in its own settings call.
 */
class ApplyToggleAction(
    private val viewModel: BackupViewModel,
    private val introEnabled: Boolean,
    private val outroEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.saveAutoSkipIntroEnabled(introEnabled)
        viewModel.settings.saveAutoSkipOutroEnabled(outroEnabled)
    }
}
