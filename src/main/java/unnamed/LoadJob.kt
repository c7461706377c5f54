package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The continue-watching list's route effect (kind 18), keyed on the scope: the view model takes
 * [scopeKey] as its scope and loads the first page. Coming back to the scope it already shows
 * keeps the list as it is.
 */
class LoadJob(
    private val viewModel: HomeMediaViewModel,
    private val scopeKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 18) { "No load job of kind $kind" }
        if (viewModel.initialized && viewModel.currentQuery == scopeKey) return
        viewModel.initialized = true
        viewModel.currentQuery = scopeKey
        viewModel.nextPage = 0
        viewModel.refresh(false)
    }
}
