/*
 * Turns a suspending action into a click action whose kind picks how it starts; any kind other
 * than 0 or 1 launches it in the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.layout.B
import top.yukonga.miuix.kmp.layout.h

class ScopedLaunchAction(
    private val scope: CoroutineScope,
    private val action: suspend () -> Unit,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? =
        when (kind) {
            0 -> B(scope, action)
            1 -> h(scope, action)
            else -> {
                // UNDISPATCHED runs the action in the caller's thread until its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action()
                }
                Unit
            }
        }
}
