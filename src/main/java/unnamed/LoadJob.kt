package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect blocks of the lowered screens, the block chosen by [kind] (R8 merged them into one
 * class; only kind 18 is in the build so far).
 * Kind 18, the continue-watching list's route effect keyed on the scope: the view model
 * ([target], a HomeMediaViewModel) takes the scope key ([argument]) as its scope and loads the
 * first page. Coming back to the scope it already shows keeps the list as it is.
 */
class LoadJob(
    private val target: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val viewModel = target as HomeMediaViewModel
                val scopeKey = argument as String
                if (viewModel.initialized && viewModel.currentQuery == scopeKey) return
                viewModel.initialized = true
                viewModel.currentQuery = scopeKey
                viewModel.nextPage = 0
                viewModel.refresh(false)
            }
            else -> throw IllegalStateException("No load job of kind $kind")
        }
    }
}
