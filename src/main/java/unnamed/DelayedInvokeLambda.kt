/*
 * Bundles a suspend callback with its action and track option; invoking it passes the action and a
 * delay built from the option's milliseconds.
 */
package unnamed

class DelayedInvokeLambda(
    private val virtualFileAccessor: suspend (SuspendAction, DelayDuration) -> Unit,
    private val suspendAction: SuspendAction,
    private val trackOption: TrackOption
) {
    suspend operator fun invoke() {
        val delayDuration = DelayDuration(trackOption.delayMillis)
        virtualFileAccessor.invoke(suspendAction, delayDuration)
    }
}
