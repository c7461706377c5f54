/*
 * On invoke, launches a coroutine in the view model's scope that calls setDialogEnabled with that
 * coroutine, the target and the key; both mode branches do this.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchAction(
    private val scope: AuthViewModel,
    private val target: Target,
    private val key: String,
    private val mode: Int,
) : ClickAction {
    override fun invoke() {
        when (mode) {
            0 -> scope.viewModelScope.launch {
                scope.setDialogEnabled(this, target, key)
            }

            else -> scope.viewModelScope.launch {
                scope.setDialogEnabled(this, target, key)
            }
        }
    }
}
