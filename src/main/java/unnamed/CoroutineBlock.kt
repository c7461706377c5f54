package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home section list's load effect (kind 19), keyed on the section: the view model starts
 * from the section the home page showed — its title and items as the first page, its paging
 * source (when it has one) for the pages after it.
 */
internal class CoroutineBlock(
    private val viewModel: HomeComponentViewModel?,
    private val section: HomeMediaSection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 19) { "No coroutine block of kind $kind" }
        val viewModel = viewModel!!
        val source = section.pagingSource
        viewModel.pagingSource = source
        viewModel.page = 1
        viewModel.endReached = false
        viewModel.mutableState.value = HomeSectionViewAllUiState(section.title, section.items, false, source != null, null)
    }
}
