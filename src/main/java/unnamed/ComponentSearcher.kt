/*
 * Runs component searches against the repository under fixed time limits and turns every outcome
 * into data. Loading the source list yields an empty list on timeout or error. A search yields a
 * SearchResult2 holding either the mapped cards or an error message. Other coroutine cancellations
 * are rethrown so that callers still see them.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class ComponentSearcher(
    private val repo: WidgetSourceRepository,
) {
    companion object {
        private const val COMPONENT_SEARCH_TIMEOUT_MS = 15_000L
        private const val COMPONENT_METADATA_LOAD_TIMEOUT_MS = 5_000L

        /**
         * Builds the result for a failed search: no items, the error text, and a title that falls
         * back to the source name when the metadata title is blank.
         */
        fun errorResult(
            ref: ComponentSearchRef,
            theme: SearchSectionKey,
            errorMsg: String,
        ): SearchResult2 =
            SearchResult2(
                "",
                title = ref.metadata.title.ifBlank { ref.source.name },
                items = emptyList(),
                error = errorMsg,
                iconUrl = ref.metadata.icon,
                header = theme,
            )
    }

    suspend fun loadItemsWithTimeout(): List<ComponentSearchRef> =
        try {
            withTimeout(COMPONENT_METADATA_LOAD_TIMEOUT_MS) {
                repo.fetchSources()
            }
        } catch (e: TimeoutCancellationException) {
            emptyList()
        } catch (e: CancellationException) {
            // This catch must come after the timeout catch, because TimeoutCancellationException
            // is itself a CancellationException and would otherwise be rethrown.
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

    suspend fun searchComponents(
        ref: ComponentSearchRef,
        query: String,
    ): SearchResult2 {
        val image = SearchSectionKey.Widget(ref.source.id)
        return try {
            val result = withTimeout(COMPONENT_SEARCH_TIMEOUT_MS) {
                repo.search(ref, query)
            }

            // Items that ForwardCards cannot convert come back as null and are dropped, so cards
            // can be shorter than result.
            val cards = result.mapNotNull { item -> ForwardCards.toForwardCard(item, ref) }
            SearchResult2(
                "",
                title = ref.metadata.title.ifBlank { ref.source.name },
                items = cards,
                iconUrl = ref.metadata.icon,
                header = image,
            )
        } catch (error: TimeoutCancellationException) {
            errorResult(ref, image, "组件搜索超时")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // A null or blank exception message is replaced by the fixed fallback text.
            val em = error.message?.takeUnless { it.isBlank() } ?: "组件搜索失败"
            errorResult(ref, image, em)
        }
    }
}
