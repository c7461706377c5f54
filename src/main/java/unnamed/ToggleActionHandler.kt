/*
 * Serves as a one-argument callback for settings controls. Variants 0 and 1 cast the value to
 * Boolean and launch a ToggleSettingTask carrying their own number. Any other variant casts the
 * value to Int and launches a BlurStyleTask. Every task is launched in the given scope with the
 * settings store and the settings State.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the settings update selected by [variant] with the new value.
class ToggleActionHandler(
    val `$this_createSettingsAction`: CoroutineScope,
    val `$settingsPrefs`: SettingsStore2,
    val `$settings`: State<*>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val boolValue = value as Boolean
                `$this_createSettingsAction`.launch(
                    block = ToggleSettingTask(
                        `$settingsPrefs`, boolValue, `$settings`, null, 0
                    )
                )
            }

            1 -> {
                val boolValue = value as Boolean
                `$this_createSettingsAction`.launch(
                    block = ToggleSettingTask(
                        `$settingsPrefs`, boolValue, `$settings`, null, 1
                    )
                )
            }

            else -> {
                // An Int of 1 selects Progressive, and 0 or any other Int selects Gaussian.
                val method = if ((value as Int) == 1) BlurStyle.Progressive else BlurStyle.Gaussian
                `$this_createSettingsAction`.launch(
                    block = BlurStyleTask(
                        `$settingsPrefs`, method, `$settings`, null, 2
                    )
                )
            }
        }
    }
}
