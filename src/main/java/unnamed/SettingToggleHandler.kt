/*
 * Toggle callback that launches ApplyToggleAction in the view model's scope with two flags: kind 0
 * passes enabled first and the stored autoSkipOutroEnabled second, while any other kind passes the
 * stored autoSkipIntroEnabled first and enabled second.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SettingToggleHandler(
    private val viewModel: BackupViewModel,
    private val state: State<PlaybackPreferences>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(
                block = ApplyToggleAction(
                    viewModel,
                    enabled,
                    state.value.autoSkipOutroEnabled,
                )
            )

            else -> viewModel.viewModelScope.launch(
                block = ApplyToggleAction(
                    viewModel,
                    state.value.autoSkipIntroEnabled,
                    enabled,
                )
            )
        }
    }
}
