/*
 * Runs one icon-pack action, picked by kind, against the view model's repository, its files and
 * its uiState. The viewModel string serves both as the pack id to delete and as the input to
 * fetchSafely. The import branches turn fetchSafely's Result into a loading flag or pending name
 * plus a message, and the delete branches share deletePackFiles.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// kind 0 removes the pack's stored data and files, 1 does that on the IO dispatcher and
// reports it, 2 imports and shows a loading state, any other value imports while the
// pack name is shown as pending.
class IconPackImportJob(
    private val component: NodeViewModel,
    private val viewModel: String,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            // Deletes on the caller's dispatcher and leaves uiState untouched.
            0 -> deletePackFiles()
            1 -> {
                // The message is set only after deletion on the IO dispatcher finishes. An
                // exception skips it.
                withContext(Dispatchers.IO) {
                    deletePackFiles()
                }
                component.uiState.update {
                    it.copy(message = "已删除图标包。")
                }
            }
            2 -> {
                // Clears any earlier message so it is not shown during loading.
                component.uiState.update { state ->
                    state.copy(loading = true, message = null)
                }
                val previewResult = component.fetchSafely(viewModel)
                component.uiState.update { state ->
                    previewResult.fold(
                        onSuccess = { data ->
                            state.copy(
                                loading = false,
                                message = "已导入 ${data.pack.displayName}，共 ${data.entries.size} 个图标。",
                            )
                        },
                        onFailure = {
                            state.copy(
                                loading = false,
                                message = "导入失败，请检查链接或 JSON 格式。",
                            )
                        },
                    )
                }
            }
            else -> {
                // packName marks the import as pending. Both outcomes reset it to null, but only
                // success clears link, so a failed link stays for editing.
                val state = component.uiState
                state.update {
                    it.copy(packName = viewModel, message = null)
                }
                val previewResult = component.fetchSafely(viewModel)
                if (previewResult.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked.
                    val data = previewResult.getOrThrow()
                    state.update {
                        it.copy(
                            link = "",
                            packName = null,
                            message = "已导入「${data.pack.displayName}」，共 ${data.entries.size} 个图标。",
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            packName = null,
                            message = "导入失败，请检查链接或 JSON 格式。",
                        )
                    }
                }
            }
        }
    }

    private suspend fun deletePackFiles() {
        // The stored data goes first, then the pack directory. deleteRecursively's result is
        // ignored, so a partial file deletion goes unreported.
        component.repository.deletePack(viewModel)
        val context = component.context.applicationContext
        File(context.filesDir, "icon-packs/$viewModel").deleteRecursively()
    }
}
