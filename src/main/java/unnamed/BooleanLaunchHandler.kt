/*
 * Adapts a Boolean callback into a coroutine launch: caseIndex picks an action code, which is
 * passed with the flag and the listener to ActionSwitchLambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BooleanLaunchHandler(
    private val `$scope`: CoroutineScope,
    private val listener: SettingsStore2,
    private val caseIndex: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val action =
            when (caseIndex) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                2 -> {
                    0
                }
                3 -> {
                    8
                }
                4 -> {
                    9
                }
                5 -> {
                    5
                }
                6 -> {
                    6
                }
                7 -> {
                    7
                }
                8 -> {
                    3
                }
                else -> {
                    4
                }
            }
        // The switch runs in a new coroutine, so invoke returns before the action finishes.
        `$scope`.launch {
            ActionSwitchLambda(action, listener, enabled).invoke()
        }
    }
}
