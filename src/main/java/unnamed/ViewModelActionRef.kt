/*
 * Runs one numbered action against a receiver, so a single class can serve as many no-argument
 * callbacks. Indices 0 through 16 all pop a NavBackStack. Every other index casts the receiver to
 * MediaViewModel and changes its UI state, its player or its controls, and any index not listed
 * hides the controls. A receiver of the wrong type for its index makes the cast throw
 * ClassCastException.
 */
package unnamed

class ViewModelActionRef(
    private val index: Int,
    private val receiver: Any,
) {
    operator fun invoke() {
        when (index) {
            in 0..16 -> (receiver as NavBackStack).pop()
            17 -> {
                val viewModel = receiver as MediaViewModel
                viewModel._ui.value = viewModel._ui.value.copy(selectVisible = false)
            }

            18 -> ControlsVisibility.toggle(receiver as MediaViewModel)
            19 -> {
                val viewModel = receiver as MediaViewModel
                // Skips using the current playbackEpoch from the UI, then shows a forward seek
                // indicator and restarts the auto-hide timer.
                viewModel.player.skip(viewModel._ui.value.playbackEpoch)
                SeekActions.indicate(viewModel, SeekDirection.FORWARD)
                ControlsVisibility.scheduleAutoHide(viewModel)
            }

            20 -> {
                val viewModel = receiver as MediaViewModel
                EpisodeActions.savePosition(viewModel)
                // The position is saved first; if stepping back one episode returns null, the
                // current media restarts instead.
                if (EpisodeActions.step(viewModel, -1) == null) {
                    viewModel.player.controller(null).restart()
                }
                ControlsVisibility.scheduleAutoHide(viewModel)
            }

            21 -> EpisodeActions.playNext(receiver as MediaViewModel)
            22 -> {
                val viewModel = receiver as MediaViewModel
                ControlsVisibility.scheduleAutoHide(viewModel)
                // Uses the current position as freeAnchorMs and shows it, and also makes the
                // controls visible.
                viewModel.state.value =
                    viewModel.state.value.copy(
                        freeAnchorMs = viewModel.state.value.positionMs,
                        show = true,
                    )
                viewModel._ui.value = viewModel._ui.value.copy(controlsVisible = true)
            }

            23 -> EpisodeActions.showList(receiver as MediaViewModel)
            24 -> EpisodeActions.hideList(receiver as MediaViewModel)
            25 -> SeekActions.commit(receiver as MediaViewModel)
            26 -> ControlsVisibility.scheduleAutoHide(receiver as MediaViewModel)
            27 -> {
                val viewModel = receiver as MediaViewModel
                viewModel.shareTarget = null
                ControlsVisibility.scheduleAutoHide(viewModel)
            }

            28 -> {
                val viewModel = receiver as MediaViewModel
                // With no pending mediaId the action returns early and skips the auto-hide call.
                val mediaId = viewModel._ui.value.mediaId ?: return
                // Cancels the active job and clears mediaId before seeking, so the pending target
                // is used only once.
                viewModel.activeMediaId?.cancel()
                viewModel._ui.value = viewModel._ui.value.copy(mediaId = null)
                viewModel.player.seekTo(mediaId)
                ControlsVisibility.scheduleAutoHide(viewModel)
            }

            else -> ControlsVisibility.hide(receiver as MediaViewModel)
        }
    }
}
