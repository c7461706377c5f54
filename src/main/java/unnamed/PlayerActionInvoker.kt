/*
 * Dispatches a parameterless callback on caseId to one of many actions on the receiver, whose
 * expected type depends on the id. Some ids rebuild a DismissCallback with the same receiver and
 * id and invoke it. Others call view-model methods directly or launch coroutines in the receiver's
 * viewModelScope. The secondary constructor fixes id 18, which runs the closePanel branch.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PlayerActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : ArityLambda(arity, flags, owner, receiver, name, signature), Function0<Unit> {

    /**
     * Builds an arity-0 callback bound to PlaybackSync.closePanel with caseId 18.
     */
    constructor(receiver: Any?) : this(
        0,
        receiver,
        PlaybackSync::class.java,
        "closePanel",
        "closePanel(Lcom/sample/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
        1,
        18,
    )

    /**
     * Each branch casts the receiver to the type its id expects. A receiver of another type throws
     * ClassCastException.
     */
    override fun invoke() {
        when (caseId) {
            // Kind 0 (cycleOrientation) moved to DismissCallback, the player controls' name.
            0 -> DismissCallback(0, receiver, null, name, signature, 1, caseId).invoke()

            // Kind 1 (seekBackward) moved to DismissCallback, the player controls' name.
            1 -> DismissCallback(0, receiver, null, name, signature, 1, caseId).invoke()

            // Kinds 2-8 (cast, overlay, screen lock, episode info) moved to DismissCallback, the player frame's name.
            2, 3, 4, 5, 6, 7, 8 -> DismissCallback(0, receiver, null, name, signature, 1, caseId).invoke()

            9, 10 -> {
                (receiver as PlayerViewModel).toggleControls()
            }

            // All of these ids run the same panel-closing call on a PlayerViewModel.
            11, 12, 14, 16, 18 -> {
                PlaybackSync.closePanel(receiver as PlayerViewModel)
            }

            13 -> {
                val vm = receiver as PlayerViewModel
                // The coroutine runs in viewModelScope and is cancelled together with the view
                // model.
                vm.viewModelScope.launch(block = BackgroundLauncher(vm, null, 0))
            }

            15 -> {
                val vm = receiver as PlayerViewModel
                // The mediaSource value is cast to PlayerSnapshot, and a launch happens only when
                // both the current item and its kind are non-null.
                val item = (vm.appState.mediaSource.value as PlayerSnapshot).currentItem
                if (item != null) {
                    val path = item.kind
                    if (path != null) {
                        vm.viewModelScope.launch(block = ForwardLauncher(vm, path, null, 2))
                    }
                }
            }

            // Kinds 17 and 19-22 (gesture feedback, decoder fallback, held fast-forward) moved to DismissCallback.
            17, 19, 20, 21, 22 -> DismissCallback(0, receiver, null, name, signature, 1, caseId).invoke()

            23 -> {
                val vm = receiver as TranslationViewModel
                // The running translation job is cancelled before the state is reset, so it cannot
                // write after the reset.
                vm.translateJob?.cancel()
                vm.mutableState.value = AppUtils.ZERO_OFFSET
            }

            24 -> {
                val holder = receiver as Key
                // The scope is cancelled first, then the holder is stopped, then the primary
                // channel and, if present, the secondary channel are closed.
                holder.coroutineScope.cancel()
                holder.stop()
                val manager = holder.connectionManager
                manager.primaryChannel.close()
                manager.secondaryChannel?.close()
            }

            25 -> {
                val vm = receiver as ViewModelState
                // This work runs on the IO dispatcher.
                vm.viewModelScope.launch(Dispatchers.IO, block = PendingLauncher(vm, null, 1))
            }

            26 -> {
                val vm = receiver as ViewModelState
                // The previous job is cancelled before the new one is stored, so this branch keeps
                // at most one pending job.
                vm.pendingJob?.cancel()
                vm.pendingJob = vm.viewModelScope.launch(block = SuspendLambdaTask(vm, null, 28))
            }

            27 -> {
                val vm = receiver as SearchViewModel
                val s = vm.mutableState.value
                // A search starts only when nothing is loading or refreshing, no launched job is
                // active, and neither query is blank. An empty kind resets page to 0 and launches
                // with true.
                if (!s.isLoading && !s.isRefreshing) {
                    val job = vm.launchedJob
                    if ((job == null || !job.isActive) && !StringUtils.isBlank(vm.query) && !StringUtils.isBlank(vm.lastQuery)) {
                        if (s.kind.isEmpty()) {
                            vm.page = 0
                            vm.launchSearch(true)
                        } else {
                            vm.launchSearch(false)
                        }
                    }
                }
            }

            28 -> {
                val vm = receiver as SearchViewModel
                val s = vm.mutableState.value
                // Loading more also requires canLoadMore to be set.
                if (!s.isLoading && !s.isRefreshing && s.canLoadMore) {
                    val job = vm.launchedJob
                    if (job == null || !job.isActive) {
                        vm.launchSearch(false)
                    }
                }
            }

            else -> {
                // Any id not listed above, out-of-range ones included, treats the receiver as
                // LinkState.
                val vm = receiver as LinkState
                vm.viewModelScope.launch(block = MultiTaskCoroutine(vm, null, 5))
            }
        }
    }
}
