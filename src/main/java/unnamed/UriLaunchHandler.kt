/*
 * Turns a picked Uri into a coroutine on the config view model's scope. The mode chooses which
 * task is launched and what it receives, and a null Uri does nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UriLaunchHandler(
    private val viewModel: MpvConfigStore,
    private val context: Context,
    private val mode: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        when (mode) {

            0 -> {
                if (uri != null) {
                    // The cast throws if the state is not an MpvCustomConfigEditorState; the draft
                    // revision is read now, before the task starts.
                    val revision = (viewModel.state.value as MpvCustomConfigEditorState).draftRevision

                    viewModel.viewModelScope.launch(
                        block = UriTask(viewModel, context, uri, revision, null, 5)
                    )
                }
            }

            else -> if (uri != null) {
                // Passes the whole current state to the task rather than only its revision.
                val value = viewModel.state.value as MpvCustomConfigEditorState

                viewModel.viewModelScope.launch(
                    block = UriStateTask(viewModel, context, uri, value, null, 29)
                )
            }
        }
    }
}
