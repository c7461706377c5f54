/*
 * Click handler that launches hide() on the PanelState held in valueFlow, if there is one, inside
 * scope. It runs the callback only when flagFlow holds true, then clears the flag.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlagResetAction(
    val callback: ClickAction,
    val valueFlow: MutableStateHolder,
    val scope: CoroutineScope,
    val flagFlow: MutableStateHolder,
    val mode: Int
) : Lambda<Any?>(0), ClickAction {
    override fun invoke() {
        when (mode) {
            0 -> {
                val value = valueFlow.value as PanelState?
                if (value != null) scope.launch { value.hide() }
                // hide() is only launched, so it may still be running when callback fires. The
                // flag is read before it is reset, so callback runs once for each time the flag is
                // set to true.
                if (flagFlow.value as Boolean) callback.invoke()
                flagFlow.value = false
            }
            else -> {
                val value = valueFlow.value as PanelState?
                if (value != null) scope.launch { value.hide() }
                if (flagFlow.value as Boolean) callback.invoke()
                flagFlow.value = false
            }
        }
    }
}
