/*
 * Runs one action chosen by kind, casting receiver to the type that action needs and using flag as
 * its switch. Kind 0 refreshes a logger, 1 waits a frame and then launches a view-model refresh, 2
 * sets a state to true after a delay, and 3 saves danmaku settings with enabled set to flag. Any
 * other kind copies a non-collapsed, unmasked selection to the clipboard and, when flag is true,
 * first collapses it. A receiver of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutInput
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionCoroutine(
    val kind: Int,
    val flag: Boolean,
    val receiver: Any
) {
    suspend fun run() {
        when (kind) {
            0 -> (receiver as ScopedTaskRunner).logger.refresh(flag)
            1 -> {
                val viewModel = receiver as HotViewModel
                if (flag) {
                    // Waits for the next frame before refreshing.
                    FrameClocks.of(coroutineContext).awaitFrame { }
                    viewModel.viewModelScope.launch { viewModel.refresh() }
                }
            }

            2 -> {
                val state =
                    receiver as MutableStateHolder
                // Skips the delay when the value is already true, so the state is written only on
                // a false-to-true change.
                if (flag && state.value != true) {
                    delay(PulseAnimations.DURATION_MILLIS)
                    state.value = true
                }
            }
            3 -> {
                val negate_helper =
                    receiver as MediaViewModel
                negate_helper.settings.saveDanmakuSettings(
                    (negate_helper.uiState.value as ListUiState).danmakuSettings.copy(enabled = flag)
                )
            }
            else -> {
                val negate_helper =
                    receiver as ControllerState
                var selected: TextLayoutInput? = null
                if (!TextSelectionRange.isCollapsed(negate_helper.currentValue().selection) &&
                    negate_helper.transformation !is MaskedTransformation
                ) {
                    // Read before the callback below, so the clipboard gets the text that was
                    // selected.
                    selected = Logger2.selectedText(negate_helper.currentValue())
                    if (flag) {
                        // The smaller end is used, so a backward selection such as 8..3 also
                        // collapses to a caret at 3.
                        val start = TextSelectionRange.min(negate_helper.currentValue().selection)
                        negate_helper.callback(
                            ControllerState.createValue(negate_helper.currentValue().text, AppUtils2.packRange(start, start))
                        )
                        negate_helper.setHandleState(HandleState.None)
                    }
                }
                // A null clipboard ends run() without copying.
                if (selected != null) {
                    (negate_helper.clipboard ?: return)
                        .setClip(AppUtils.buildAnnotatedText(selected))
                }
            }
        }
    }
}
