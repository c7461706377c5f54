/*
 * A suspend action that adds query to the view model's history; the scope argument and variant do
 * not change what it does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryCallAction(
    val viewModel: ViewModelState,
    val query: String,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.addToHistory(query)
            else -> viewModel.addToHistory(query)
        }
    }
}
