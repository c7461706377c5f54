package unnamed

import kotlinx.coroutines.launch

/**
 * Modes 0 to 6 each launch a BackupToggleTask with a different last argument, and the pairs are
 * not in order, so change a mode and its number together. Any other mode updates the options
 * directly without launching.
 */
public class SwitchCallback(public val model: BackupViewModel, public val mode: Int) : Function1<Boolean, Unit> {
    public override fun invoke(value: Boolean) {
        when (mode) {
            0 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 9)) }
            1 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 6)) }
            2 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 8)) }
            3 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 5)) }
            4 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 7)) }
            5 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 4)) }
            6 -> { ViewModelScopes.scopeOf(model).launch(block = BackupToggleTask(model, value, null, 10)) }
            else -> { model.updateOptions(enabled = value) }
        }
    }
}
