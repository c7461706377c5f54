/*
 * Turns a switch change into a BackupViewModel action. Modes 0–6 each launch BackupToggleTask in
 * the model's scope with the new value and a fixed kind. Any other mode calls updateOptions
 * directly, without launching.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class SwitchCallback(public val model: BackupViewModel, public val mode: Int) : Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        // The kinds don't follow mode order: mode 0 uses 9 and mode 6 uses 10. Editing one row
        // changes which task that switch starts.
        when (mode) {
            0 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 9)) }
            1 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 6)) }
            2 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 8)) }
            3 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 5)) }
            4 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 7)) }
            5 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 4)) }
            6 -> { model.viewModelScope.launch(block = BackupToggleTask(model, value, null, 10)) }
            else -> { model.updateOptions(enabled = value) }
        }
    }
}
