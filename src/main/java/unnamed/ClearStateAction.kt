package unnamed

/**
 * Both kinds do the same thing: cancel the install job, clear both job references, set
 * AddonImportIdle (the URL form), then call onReset.
 */
class ClearStateAction(
    val state: AddonsViewModel,
    val onReset: () -> Any?,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // The running job is cancelled before its reference is dropped, so it does not
                // keep running untracked.
                state.installJob?.cancel()
                state.installJob = null
                state.pendingJob = null
                state.mutableState.value = AddonImportIdle
                onReset.invoke()
                return Unit
            }
            else -> {
                state.installJob?.cancel()
                state.installJob = null
                state.pendingJob = null
                state.mutableState.value = AddonImportIdle
                onReset.invoke()
                return Unit
            }
        }
    }
}
