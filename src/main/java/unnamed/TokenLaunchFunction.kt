/*
 * Launches a scriptImportJob in the owner's viewModelScope for a token, with action and listener
 * wrapped in a ResultCallbackAdapter. The two cases swap kind numbers: case 0 pairs adapter kind 0
 * with SessionFetch kind 1, and every other case pairs adapter kind 1 with SessionFetch kind 0.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TokenLaunchFunction(
    val owner: StatusViewModel,
    val listener: MutableState<Any?>,
    val caseIndex: Int,
) : (String, (Any?, Any?) -> Any?) -> Unit {
    override fun invoke(token: String, action: (Any?, Any?) -> Any?) {
        when (caseIndex) {
            0 -> {
                val callback = ResultCallbackAdapter(action, listener, 0)
                val request = SessionFetch(owner, token, 1)
                // invoke returns at once; the job runs in viewModelScope, so it is cancelled when
                // the view model is cleared.
                owner.viewModelScope.launch(
                    block = scriptImportJob(request, owner, callback)
                )
            }
            else -> {
                val callback = ResultCallbackAdapter(action, listener, 1)
                val request = SessionFetch(owner, token, 0)
                owner.viewModelScope.launch(
                    block = scriptImportJob(request, owner, callback)
                )
            }
        }
    }
}
